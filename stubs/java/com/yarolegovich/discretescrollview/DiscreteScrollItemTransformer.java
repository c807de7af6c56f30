// Stand-in for DiscreteScrollView: transforms an item by its position (-1..1, 0 = centred).
package com.yarolegovich.discretescrollview;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}

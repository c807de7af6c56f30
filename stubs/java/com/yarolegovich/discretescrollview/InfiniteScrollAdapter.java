// Stand-in for DiscreteScrollView: the endless wrapper adapter, named by the app only as a field type.
package com.yarolegovich.discretescrollview;

import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> {
}

// Stand-in for DiscreteScrollView: the endless wrapper adapter, named by the app only as a field type.
package com.yarolegovich.discretescrollview;

public class InfiniteScrollAdapter {
}

/*
 * Declares three list callbacks: loading more items, refreshing, and scrolling back to the top.
 */
package com.dordedor.zigzag.presentation.ui.saved;

public interface SavedListListener {
    void onLoadMore();

    void onRefresh();

    void onScrollTop();
}

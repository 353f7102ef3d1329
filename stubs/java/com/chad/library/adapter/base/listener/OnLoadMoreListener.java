// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served here).
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}

/*
 * Multi-item-type list adapter with page-by-page loading: callers feed each fetched page to
 * onPageLoaded. onPageLoaded replaces or appends the rows and moves the load-more footer into its
 * fail, complete or end state. The page field it keeps is the next page number to request. convert
 * binds nothing here, so subclasses override it to fill rows.
 */
package com.lorvofen.liaoba.view.common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrelin.lite.R;

import java.util.List;

@Deprecated
public class BaseLoadMoreMultipleItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> implements LoadMoreModule {

    /**
     * 请求页数
     */
    protected int page = 1;
    /**
     * A page with fewer items than this is taken as the last one; it is fixed at 5 with no setter
     * in this class.
     */
    private int pageSize = 5;
    /**
     * 是否允许设置emptyView，默认不设置
     */
    public boolean emptyViewEnabled = false;

    public BaseLoadMoreMultipleItemQuickAdapter() {
        super(null);
    }

    @Override
    protected void convert(@NonNull K baseViewHolder, T t) {
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter adapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, adapter);
    }

    /**
     * A page of -1 signals a failed request. Example with pageSize 5: page 1 with 5 items replaces
     * the list and keeps loading enabled, and page 2 with 3 items is appended and ends loading,
     * leaving page at 3.
     */
    public void onPageLoaded(int page, List<T> result) {
        if (page == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        // A null or empty page ends loading without touching the current rows or the page counter.
        if (result == null || result.size() == 0) {
            getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (page == 1) {
            setNewInstance(result);
            if (result.size() >= pageSize) {
                getLoadMoreModule().setEnableLoadMore(true);
            } else {
                getLoadMoreModule().loadMoreEnd(true);
                if (emptyViewEnabled && result.size() == 0) {
                    this.setEmptyView(R.layout.sc_view_empty);
                }
            }
        } else {
            addData(result);
            if (result.size() >= pageSize) {
                getLoadMoreModule().loadMoreComplete();
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        }
        // Stores the next page to request; failed and empty pages return before reaching this.
        setPage(page + 1);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public BaseLoadMoreMultipleItemQuickAdapter(List<T> list) {
        super(list);
    }
}

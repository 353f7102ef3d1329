/*
 * Single-type list adapter built on BaseAdapter with paging. Fetched pages, either raw or wrapped
 * in PageData, go to onPageLoaded. onPageLoaded sets or appends rows, drives the load-more footer
 * and advances page to the next page number. An empty first page clears the list and can show the
 * empty layout, and the full-page size can be changed with setPageSize.
 */
package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.velrelin.lite.R;

import java.util.List;

/**
 * 带有加载更多的BaseQuickAdapter
 *
 * @param <T> 类型
 * @param <K> ViewHolder类型
 */
@Deprecated
public abstract class BaseLoadMoreQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter<T, K> implements LoadMoreModule {

    /**
     * 请求页数
     */
    protected int page = 1;
    /**
     * 是否开启加载更多功能
     */
    protected boolean loadMoreEnabled = true;
    /**
     * A page with fewer items than this is treated as the last one; the default is 5.
     */
    private int pageSize = 5;
    /**
     * 是否允许设置emptyView，默认不设置
     */
    public boolean emptyViewEnabled = false;

    public BaseLoadMoreQuickAdapter(int resId) {
        super(resId);
    }

    /**
     * 本地分页帮助方法
     *
     * @param result 新页数据列表
     * @param page   页面num
     */
    public void onPageLoaded(int page, List<T> result) {
        if (page == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        // An empty first page clears the list through setList and, if emptyViewEnabled is set,
        // shows R.layout.empty_view; an empty later page keeps the existing rows. Either way
        // loading ends and page is not advanced.
        if (result == null || result.size() == 0) {
            if (page == 1) {
                setList(result);
                if (emptyViewEnabled) {
                    this.setEmptyView(R.layout.empty_view);
                }
            }
            getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // Page 1 replaces the list: with pageSize 5, 5 items keep load-more enabled while 4 items
        // end it.
        if (page == 1) {
            setNewInstance(result);
            if (result.size() >= pageSize) {
                getLoadMoreModule().setEnableLoadMore(true);
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            addData(result);
            if (result.size() >= pageSize) {
                getLoadMoreModule().loadMoreComplete();
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        }
        setPage(page + 1);
    }

    /**
     * 本地分页帮助方法
     *
     * @param pageData 分页数据
     */
    public void onPageDataLoaded(PageData<T> pageData) {
        // Unwraps the page number and list and runs the same flow; pageData itself must be
        // non-null.
        onPageLoaded(pageData.getPage(), pageData.getData());
    }

    /**
     * Always 1, the page number that onPageLoaded treats as a refresh.
     */
    public int getFirstPage() {
        return 1;
    }

    public int getPage() {
        return page;
    }

    public void setPageSize(int size) {
        pageSize = size;
    }

    public void setPage(int page) {
        this.page = page;
    }

}

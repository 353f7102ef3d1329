/*
 * Combines a quick adapter with paging. Each page result goes through handlePageResult, which
 * replaces or appends rows, drives the load-more module and advances currentPage. The shared
 * AdapterStateManager shows the loading, empty or error view. When the adapter is attached with no
 * data, it shows the loading placeholder.
 */
package com.velrelin.lite.rvadapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData

/**
 * RecyclerView Adapter with built-in loading states and load more support.
 * Uses [AdapterStateManager] for state management.
 * Supports automatic clearing of ImageViews on view recycle.
 */
abstract class MBaseLoadMoreQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    dataList: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, dataList), LoadMoreModule {

    /**
     * The next page to request, starting at 1.
     */
    var currentPage = 1
    /**
     * A page with fewer items than this is treated as the last one; the default is 5.
     */
    private var pageSize = 5
    val stateManager = AdapterStateManager(this)

    private val imageViewIds: MutableSet<Int> = mutableSetOf()

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

    /**
     * Process a raw [PageData] result (auto-unwrap).
     */
    fun handlePageData(pageData: PageData<T>) {
        handlePageResult(pageData.page, pageData.data)
    }

    /**
     * A page of -1 marks a failed request; any other value is the page number the data belongs to.
     */
    fun handlePageResult(page: Int, data: MutableList<T>?) {
        if (page == -1) {
            // If the first page fails, rows already shown are left as they are; the error state is
            // used only when the list is empty.
            if (currentPage == 1) {
                if (this.data.size != 0) {
                    return
                }
                stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_ERROR))
            } else {
                loadMoreModule.loadMoreFail()
            }
            return
        }
        // An empty or null result always ends paging, but the list is cleared and the empty state
        // shown only for page 1.
        if (data.isNullOrEmpty()) {
            if (page == 1) {
                setList(data)
                stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_EMPTY))
            }
            loadMoreModule.loadMoreEnd(true)
        } else {
            if (page == 1) {
                setNewInstance(data)
                // For example, with pageSize 5, a first page of 3 items ends paging, while 5 items
                // turn load more on.
                if (data.size < pageSize) {
                    loadMoreModule.loadMoreEnd(true)
                } else {
                    loadMoreModule.setEnableLoadMore(true)
                }
            } else {
                addData(data)
                if (data.size < pageSize) {
                    loadMoreModule.loadMoreEnd(true)
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
            // currentPage only advances on a non-empty result, so a failed or empty load leaves it
            // unchanged.
            currentPage = page + 1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This runs after super so the state manager's check for an attached RecyclerView can
        // pass.
        stateManager.checkEmptyState()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (imageViewIds.size > 0) {
            for (id in imageViewIds) {
                val imageView = holder.getViewOrNull<ImageView>(id)
                if (imageView != null) {
                    Glide.with(imageView).clear(imageView)
                }
            }
        }
    }


    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Unlike plain setList, this also shows the empty state when the list is null or empty.
     */
    fun setListWithState(list: Collection<T>?) {
        super.setList(list)
        if (list.isNullOrEmpty()) {
            stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_EMPTY))
        }
    }

}

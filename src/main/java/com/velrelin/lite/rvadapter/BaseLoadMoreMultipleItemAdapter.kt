package com.velrelin.lite.rvadapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData

/**
 * Multi-type counterpart of [MBaseLoadMoreQuickAdapter]: each item names its layout through its
 * item type, with the same page loading and [AdapterStateManager] states.
 */
abstract class BaseLoadMoreMultipleItemAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    dataList: MutableList<T>? = null
) : BaseMultiItemQuickAdapter<T, VH>(dataList), LoadMoreModule {

    /** The next page to request. */
    var currentPage = 1

    /** A page with fewer items than this is the last one. */
    var pageSize = 5

    val stateManager = AdapterStateManager(this)

    fun handlePageData(pageData: PageData<T>) {
        handlePageResult(pageData.page, pageData.data)
    }

    /** A page of -1 marks a failed request; otherwise page is the page that was loaded. */
    fun handlePageResult(page: Int, data: MutableList<T>?) {
        if (page == -1) {
            if (currentPage == 1) {
                if (this.data.size != 0) return
                stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_ERROR))
            } else {
                loadMoreModule.loadMoreFail()
            }
            return
        }
        if (data.isNullOrEmpty()) {
            if (page == 1) {
                setList(data)
                stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_EMPTY))
            }
            loadMoreModule.loadMoreEnd(true)
            return
        }
        if (page == 1) setNewInstance(data) else addData(data)
        when {
            data.size < pageSize -> loadMoreModule.loadMoreEnd(true)
            page == 1 -> loadMoreModule.isEnableLoadMore = true
            else -> loadMoreModule.loadMoreComplete()
        }
        currentPage = page + 1
    }

    fun setListWithState(list: Collection<T>?) {
        super.setList(list)
        if (list.isNullOrEmpty()) {
            stateManager.showState(AdapterStateManager.State(AdapterStateManager.State.STATE_EMPTY))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        stateManager.checkEmptyState()
    }
}

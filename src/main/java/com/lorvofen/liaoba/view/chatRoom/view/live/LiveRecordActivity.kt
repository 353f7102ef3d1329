/*
 * Shows a paged list of live records for the room id passed in the intent, loading page 1 behind a
 * loading state and later pages only when the user asks for more. Each page result from the view
 * model goes to the adapter, and the first page also swaps the loading view for content. Tapping a
 * row opens that user's detail screen.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityLiveRecordBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import live.viewmodel.LiveRecordViewModel

class LiveRecordActivity : ModelMVVMActivity<ActivityLiveRecordBinding, LiveRecordViewModel>() {

    companion object {
        const val ROOM_ID = "room_id"
    }

    override fun onInit() {
        // A missing extra becomes an empty room id instead of null.
        viewModel.roomId = intent.getStringExtra(ROOM_ID) ?: ""
        val adapter = LiveRecordListAdapter(this).apply {
            loadMoreModule.isEnableLoadMore = true
            // Auto load is off, so the next page is requested only through the load-more action,
            // using the adapter's currentPage.
            loadMoreModule.isAutoLoadMore = false
            stateManager.setEmptyViewResId(R.layout.empty_view_dark)
            setOnItemClickListener { _, _, position ->
                UserDetailActivity.start(
                    this@LiveRecordActivity,
                    getItem(position).userId
                )
            }
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadLiveRecords(currentPage)
            }
        }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@LiveRecordActivity)
            setAdapter(adapter)
        }
        viewModel.liveRecords.observe(this) {
            // Only the first page's result leaves the loading state; later pages arrive while the
            // list is already showing.
            if (it.page == 1) {
                binding.progressLayout.showContent()
            }
            adapter.handlePageResult(it.page, it.data)
        }
        // The observer is registered before the first request, then page 1 is loaded.
        binding.progressLayout.showLoading()
        viewModel.loadLiveRecords(1)
    }

    override fun getLayout(): Int {
        return R.layout.activity_live_record
    }

    override fun setToolbar(): CommonToolbar {
        return roomThemeToolbar.apply {
            setToolbarTitle(R.string.chat_room_live_record)
        }
    }
}

/*
 * Shows a room's support history as a paged list that the view model fills. The pull-to-refresh
 * listener and the load-more listener both call loadRoomSupportHistory with the room id parsed to
 * an int. Refresh asks for page 1, and load-more asks for the adapter's current page. Each page
 * the view model posts to historyPage goes to the adapter after the refresh indicator is stopped.
 */
package com.velrelin.lite.view.room.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.RoomSupportViewModel
import app.util2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityRoomSupportHistoryBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.adapter.RoomSupportHistoryAdapter
import app.util.IdUtils

class RoomSupportHistoryActivity : ModelActivity<ActivityRoomSupportHistoryBinding, RoomSupportViewModel>() {

    companion object {
        /**
         * Launches the screen, and roomId is the only extra that initView reads.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RoomSupportHistoryActivity::class.java)
            intent.putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

    private var roomId = "0"

    private var adapter: RoomSupportHistoryAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "0" when the extra is missing, and this string is then parsed for every
        // request.
        roomId = intent.getStringExtra("roomId") ?: "0"
        adapter = RoomSupportHistoryAdapter().apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            loadMoreModule.setOnLoadMoreListener { viewModel.loadRoomSupportHistory(IdUtils.parseInt(roomId), this.currentPage) }
        }

        binding.recyclerView.let {
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(this)
            // The transparent 10dp dividers only add spacing between rows.
            it.addItemDecoration(DividerDecoration(this, R.color.transparent, DensityUtils.dpToPx(this, 10f),
                    DensityUtils.dpToPx(this, 10f)))
        }

    }

    override fun initEvent() {
        super.initEvent()

        viewModel.historyPage.observe(this) {
            // Ends the refresh indicator for every posted page before the adapter takes that page.
            binding.refreshLayout.finishRefresh()
            adapter?.handlePageData(it)
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadRoomSupportHistory(IdUtils.parseInt(roomId), 1) }
        // Fires the refresh listener, so page 1 is requested as soon as the screen opens.
        binding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.room_support_record)
                .build(this)
    }
}

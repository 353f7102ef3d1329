/*
 * Shows a paged list of game rooms inside a pull-to-refresh layout and opens a room when a row is
 * tapped. The refresh and load-more gestures both call loadRooms, which requests a page and pushes
 * any returned list into the roomList live data. The observer registered in initEvent then stops
 * the indicators and hands the page to the adapter, so every result comes back through that one
 * path.
 */
package com.velrelin.lite.view.home.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameRoom
import com.velrelin.lite.databinding.ActivityGameRoomBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import api.GameApiService
import app.chatroom4.ChatRoomEnterUtil
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.util2.DensityUtils
import kotlinx.coroutines.flow.onEach

class GameRoomActivity : ModelActivity<ActivityGameRoomBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GameRoomActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Built lazily, so the click listener is attached only once. A tap reads the room at that
     * position and enters it by its room_id as a string.
     */
    private val adapter by lazy {
        GameRoomAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val room = getItem(position)
                val roomId = room.room_id.toString()
                ChatRoomEnterUtil.enterRoomChecked(view.context, roomId)
            }
        }
    }

    /**
     * Holds the latest page as PageData of a page number and its rooms. Only loadRooms writes it,
     * and only the observer in initEvent reads it.
     */
    private val roomList = NullAllowedLiveData<PageData<GameRoom>>()

    private fun loadRooms(page: Int = 1) {
        flowRequest(
            flow = GameApiService.getGameRooms(page),
            onError = {viewModel.onError(it)}
        )
            .onEach {response ->
                response.list?.let {
                    // Posted only when the response list is non-null. A null list posts nothing,
                    // so the observer does not run for that response, and errors go to
                    // viewModel.onError instead.
                    roomList.value = PageData(page,it)
                }
            }
            .launchIn(viewModel.viewModelScope)
    }

    override fun initEvent() {
        // Each result stops the refresh and load-more indicators before the page reaches the adapter.
        roomList.observe(this){
            with(binding) {
                srlRefresh.finishRefresh()
                srlRefresh.finishLoadMore()
                // Load-more stays on only while the latest page had rooms. An empty page turns it
                // off until a later non-empty page turns it back on.
                srlRefresh.setEnableLoadMore(it.data.isNotEmpty())
                adapter.handlePageData(it)
            }
        }
        binding.srlRefresh.setOnRefreshListener(::onRefresh)
        binding.srlRefresh.setOnLoadMoreListener(::onLoadMore)
        // Runs after both listeners are set, so the first refresh reaches onRefresh and loads page
        // 1.
        binding.srlRefresh.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.game_room)
            .build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvGameRoom.apply {
            setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f), 0)
            layoutManager = LinearLayoutManager(this@GameRoomActivity)
            addItemDecoration(DividerDecoration(context, R.color.transparent, DensityUtils.dp2px(10f), 0))
            adapter = this@GameRoomActivity.adapter
        }
    }

    private fun onRefresh(layout: RefreshLayout) {
        loadRooms()
    }

    private fun onLoadMore(layout: RefreshLayout) {
        // Requests the page number the adapter reports as currentPage. The result comes back
        // through roomList, the same way a refresh does.
        loadRooms(adapter.currentPage)
    }
}

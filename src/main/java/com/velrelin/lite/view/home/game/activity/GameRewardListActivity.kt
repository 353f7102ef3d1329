/*
 * Lists game rewards page by page. Auto-refresh loads page 1, and load-more asks for the adapter's
 * currentPage. Each response with a non-null list is posted to pageData, whose observer ends the
 * refresh on page 1 and hands every page to the adapter. Clicking a row opens its game, while the
 * avatar and "go to see" go to the user's followed room or profile. Every request runs in
 * viewModel.viewModelScope and sends its errors to viewModel.onError.
 */
package com.velrelin.lite.view.home.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import api.GameApiService
import api.LiaobaApi
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.databinding.ActivityLiteGameRewardListBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.onEach
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchInDef
import app.chatroom4.ChatRoomEnterUtil
import app.state.AppStore
import app.users.UserCache
import app.util2.DensityUtils.dp2px
import app.util2.str

/**
 * 界面
 * 游戏奖励列表
 */
class GameRewardListActivity : ModelActivity<ActivityLiteGameRewardListBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, GameRewardListActivity::class.java))
        }
    }

    /**
     * Carries the page number along with the list, so the observer can tell a refresh from an
     * appended page.
     */
    private var pageData = NullAllowedLiveData<PageData<HomeGameReward>>()

    /**
     * 适配器
     */
    private val adapterDelegate = lazy {
        // Built on the first read of adapter, so the click and load-more listeners are attached
        // only once.
        GameRewardAdapter().apply {

            // Only these three ids are registered, and the when below handles each of them.
            addChildClickViewIds(R.id.iv_avatar,R.id.tv_go_to_see,R.id.cl_root)
            setOnItemChildClickListener { adapter, view, position ->
                val item = data[position]
                when(view.id){
                    R.id.cl_root -> onRewardClick(item)
                    R.id.iv_avatar,R.id.tv_go_to_see ->{
                        navToUser(item)
                    }
                }
            }


            // Requests whatever page number the adapter currently holds as currentPage.
            loadMoreModule.setOnLoadMoreListener {
                loadPage(currentPage)
            }
        }
    }

    private fun loadPage(page: Int = 1) {
        GameApiService.getGameBanners(page).flowRequest { viewModel.onError(it) }
            .onEach { bean ->
                val toot = bean.list;
                // A null list posts nothing, so neither the adapter nor the refresh state is
                // updated for that response.
                if (toot != null) {
                    pageData.value = PageData(page, toot)
                }
            }.launchInDef(viewModel.viewModelScope)
    }

    private val adapter get() = adapterDelegate.value

    private fun navToUser(item: HomeGameReward) {
        //进入房间
        LiaobaApi.getFollowRoom(item.user_id).flowRequest { viewModel.onError(it) }
            .onEach {
                // A room_id above 0 enters that room, and 0 or less opens the user's profile.
                if (it.room_id > 0) {
                    ChatRoomEnterUtil.enterRoomChecked(this, it.room_id.toString())
                } else {
                    UserDetailActivity.start(this, item.user_id)
                }
            }.launchInDef(viewModel.viewModelScope)
    }

    /**
     * 游戏奖励点击事件
     */
    private fun onRewardClick(item: HomeGameReward) {

        // If the game is not found in AppStore, the click does nothing.
        val game = AppStore.getInstance().findGame(item.game_type, item.game_id) ?: return
        // For example, platform 2 and not full screen goes to enterH5Game, while platform 1 or
        // full screen opens game.url in WebViewActivity.
        if ((game.platform == 1).not() && game.isFullScreen.not()) {
            enterH5Game(item.game_id,item.game_type)
        } else {
            WebViewActivity.start(this, game.url)
        }
    }

    private fun enterH5Game(game_id: Int,type:Int) {
        // The current chat room id comes first, then the cached UserCache.roomId. If both are
        // missing, a dialog offers to create a room and the method returns without entering.
        var roomID = ChatRoomManager.getInstance().roomId
        if (TextUtils.isEmpty(roomID)) {
            roomID = if (UserCache.roomId == 0) {
                viewModel.showTipDialog(str(R.string.no_room), false) { onCreateRoom(type,game_id) }
                return
            } else {
                UserCache.roomId.toString()
            }
        }
        // The game type is passed as roomStatus and the game id as turntableId.
        ChatRoomEnterUtil.enterRoomChecked(this, roomID.toString(), roomStatus = type, turntableId = game_id)
    }

    private fun onCreateRoom(
        type: Int,
        game_id: Int
    ) {
        LiaobaApi.createRoom().flowRequest { viewModel.onError(it) }
            .onEach {
                // Enters the newly created room with the same game type and id as the original
                // click.
                ChatRoomEnterUtil.enterRoomChecked(this,it.roomId.toString(), roomStatus = type, turntableId = game_id)
            }.launchInDef(viewModel.viewModelScope)
    }

    override fun initView(onSavedInstanceState: Bundle?) {
        binding.run {
            statusBarView.setToolbarTitle(str(R.string.game_headline))
            statusBarView.isHideLine(true)

            setupRecyclerView()
        }
    }

    /**
     * 加载 rv
     */
    private fun setupRecyclerView() {

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GameRewardListActivity)
            addItemDecoration(
                DividerDecoration(
                    context, R.color.transparent, dp2px(10f), 0
                )
            )
            adapter = this@GameRewardListActivity.adapter
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        // The default argument reloads from page 1.
        loadPage()
    }


    override fun initEvent() {
        super.initEvent()

        pageData.observe(this){ page->
            if (page.page == 1) binding.refreshLayout.finishRefresh()
            adapter.handlePageData(page)
        }

        binding.refreshLayout.run {
            setOnRefreshListener(::onRefresh)
            // Starts a refresh as soon as the screen sets up its events, which runs onRefresh and
            // loads the first page.
            autoRefresh()
        }
    }


}

/*
 * Shows a four-column grid of game entrances, split into a recent section and a hot section, each
 * headed by a full-width text title. Pull-to-refresh combines the recent-games request with the
 * hot list. The hot list comes from the app store's cached games when there are any, and from a
 * network request otherwise. The combined list of title strings and game beans is posted to a
 * LiveData, whose observer stops the spinner and replaces the adapter models. Tapping a game opens
 * it in a web view, or enters the user's chat room with the game's identifiers, offering to create
 * a room when the user has none.
 */
package com.velrelin.lite.view.home.game.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiChatRoomImpl
import api.GameApiService
import api.LiaobaApi
import app.chatroom.game.GameRunningChecker
import app.chatroom4.ChatRoomEnterUtil
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.state.AppStore
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadImageWithRadius
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityLiteGameListBinding
import com.velrelin.lite.databinding.ItemChatRoomGameEntranceBinding
import com.velrelin.lite.databinding.LayoutTitleBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class LuckyGameActivity : ModelActivity<ActivityLiteGameListBinding, BaseViewModel>() {
    /**
     * Holds the mixed list of String titles and H5GamesBean items, and is the only path by which
     * refreshed data reaches the RecyclerView.
     */
    private val adapter = NullAllowedLiveData<List<Any>>()
    override fun initView(savedInstanceState: Bundle?) {
        binding.statusBarView.setToolbarTitle(AppUtils.getStringRes(R.string.lucky_games))
        binding.statusBarView.isHideLine(true)
        initRecycler()
    }

    override fun initEvent() {
        // Runs for both success and error results, because the error path posts an empty list, so
        // the spinner stops either way.
        adapter.observe(this, {
            binding.refreshLayout.finishRefresh()
            binding.recyclerView.bindingAdapter.models = it })
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // Triggers onRefresh for the first load, so the listener must already be registered on the
        // line above.
        binding.refreshLayout.autoRefresh()
    }
    /**
     * The game's id is passed as turntableId and its gameId as roomStatus. A room id of zero or
     * less means the user has no room yet.
     */
    private fun enterGame(id: Int, gameId: Int) {
        val roomId = UserCache.instance.getRoomId()
        if (roomId <= 0) {
            val msg = AppUtils.getStringRes(R.string.no_room)
            // Confirming the dialog creates a room and then enters it with the same game
            // identifiers.
            viewModel.showTipDialog(msg, false) { view -> createRoomAndEnter(id, gameId, view) }
            return
        }
        ChatRoomEnterUtil.enterRoomChecked(this@LuckyGameActivity, roomId.toString(), turntableId = id, roomStatus = gameId)
    }
    /**
     * Collected in the view model's scope. A failed request is reported through viewModel.onError,
     * and no room is entered.
     */
    private fun createRoomAndEnter(id: Int, gameId: Int, view: View) {
        LiaobaApi.createRoom()
            .flowRequest{viewModel.onError(it)}
            .onEach {
                ChatRoomEnterUtil.enterRoomChecked(this@LuckyGameActivity, it.roomId.toString(), turntableId = id, roomStatus = gameId)
            }
            .logErrors(viewModel.viewModelScope)
    }
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Caps the spinner at 1.5 seconds even if the data has not arrived. The observer may stop
        // it earlier.
        binding.refreshLayout.finishRefresh(1500)
        refreshGameList()
    }
    private fun initRecycler() {
        val padding = DensityUtils.dp(12f)
        val margin = DensityUtils.dp(15f)
        val spanCount = 4
        val screenWidth = DensityUtils.screenWidth()
        // Example: with a width of 1080 px, dp(12)=36 and dp(15)=45, the height is (1080 - 108 -
        // 90) / 4 = 220 px after integer division.
        val size = (screenWidth - padding * 3 - margin * 2) / spanCount
        binding.recyclerView.setPadding(padding, 0, padding, 0)
        binding.recyclerView.also {
                val gridLayoutManager = GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Section titles take the whole row
                        val item = binding.recyclerView.bindingAdapter.models?.get(position)
                        return if (item is String) spanCount else 1
                    }
                }
                it.layoutManager = gridLayoutManager
            }.setup {
                addType<H5GamesBean>(R.layout.item_chat_room_game_entrance)
                addType<String>(R.layout.layout_title)
                onCreate { viewType ->
                    if (viewType == R.layout.item_chat_room_game_entrance) {
                        val layoutParams = itemView.layoutParams
                        // Set once per created holder, not on each bind, so recycled game cells
                        // keep this fixed height.
                        layoutParams.height = size
                        itemView.layoutParams = layoutParams
                    }
                }
                onFastClick(R.id.image) {
                    val model = getModelOrNull<H5GamesBean>() ?: return@onFastClick
                    // Platform 1 or full-screen games open their URL directly in the web view. All
                    // other games go through the chat room.
                    if (model.platform == 1 || model.isFullScreen)
                        WebViewActivity.start(this@LuckyGameActivity, model.url)
                    else enterGame(model.id, model.gameId)
                }
                onBind {
                    when (itemViewType) {
                        R.layout.layout_title -> {
                            getBindingOrNull<LayoutTitleBinding>()?.let { binding ->
                                val title = getModelOrNull<String>() ?: return@onBind
                                val padding = DensityUtils.dp(5f)
                                val bottomPadding = DensityUtils.dp(5f)
                                // Title styling is reapplied on every bind, because the shared
                                // title layout is not styled for this screen.
                                binding.title.setPadding(padding, 0, 0, bottomPadding)
                                binding.title.text = title
                                binding.title.textSize = 14f
                                binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                binding.title.setTextColor(ResourceUtils.getColor3(R.color.text_normal))
                            }
                        }
                        R.layout.item_chat_room_game_entrance -> {
                            getBindingOrNull<ItemChatRoomGameEntranceBinding>()?.let {
                                val model = getModelOrNull<H5GamesBean>() ?: return@onBind
                                // FIT_XY stretches the icon to fill the fixed-height cell.
                                it.image.scaleType = ImageView.ScaleType.FIT_XY
                                it.image.loadImageWithRadius(model.big_game_icon, R.drawable.game_preload)
                            }
                        }
                    }
                }
            }.models = ArrayList()
    }
    private fun refreshGameList() {
        val hot = AppStore.getInstance().games
        val recent = GameApiService.getRecentGames()
        // Cached games drop those that isBaseGameType flags and the one with gameId 12. The
        // network list is used unfiltered.
        val hotGames = if (hot.isNullOrEmpty())  ApiChatRoomImpl.getHotGameList() else flow {
            emit(hot
                .filterNot { GameRunningChecker.isBaseGameType(it.gameId) || it.gameId == 12 }
                .toMutableList())
        }
        // Emits once both flows have produced a value. The recent section comes first, and each
        // section and its title are added only when it has games. Example: no recent games and
        // three hot games give [hot title, g1, g2, g3].
        recent.combine(hotGames) { recentResponse, hotGamesFlow->
            val list: MutableList<Any> = ArrayList()
            // A null recent list is treated as empty.
            val recentGamesList = recentResponse.list ?: ArrayList()
            if (!recentGamesList.isNullOrEmpty()) {
                val rencentGames = AppUtils.getStringRes(R.string.recent_games)
                list.add(rencentGames)
                list.addAll(recentGamesList)
            }
            if (!hotGamesFlow.isNullOrEmpty()) {
                val hotGames = AppUtils.getStringRes(R.string.hot_games)
                list.add(hotGames)
                list.addAll(hotGamesFlow)
            }
            adapter.postValue(list)
        }.flowRequest{
            // On failure the grid is cleared, and the observer also stops the refresh spinner.
            adapter.value = ArrayList()
        }.logErrors(viewModel.viewModelScope)
    }

    companion object {
        /**
         * Does nothing when the context is null.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, LuckyGameActivity::class.java))
        }
    }
}

/*
 * Renders a home-feed section that lists game users vertically, under a title and a throttled
 * button that opens the game room screen. setupViews builds a fresh adapter and attaches it to the
 * recycler view, and bindData and setPageData feed data into that adapter, so they do nothing
 * until setupViews has run. Tapping a row asks the game API for an AI match with that row's game
 * type and user id on an IO-dispatched scope, then enters the returned room. Match errors go to
 * MatchErrorHandler.
 */
package party.item

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom4.ChatRoomEnterUtil
import app.home.marquee.BasePartyProvider
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import api.GameApiService
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.bean.game.HomeGameUser
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.home.game.HomeLiteGamesListAdapter
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.libs.utils.ActivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import app.util2.DensityUtils
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import com.velrelin.lite.view.home.game.activity.GameRoomActivity

/**
 * 游戏列表
 */
class GameListItemProvider() : BasePartyProvider() {


    /**
     * Replaced on every setupViews call; it stays null before the first call, so bindData,
     * getSpanCount and setPageData do nothing until then.
     */
    private var gamesAdapter: HomeLiteGamesListAdapter? = null

    /**
     * Created on first use and shared by all match requests so they run off the main thread;
     * getScope exposes it.
     */
    private val gameRepo by lazy { CoroutineScope(Dispatchers.IO) }

    /**
     * Opens the game room only when more than interval ms have passed since the time stored on the
     * view itself. For example, with interval 800 and a last click at 1000, a click at 1700 is
     * ignored (700 is not over 800) and leaves the stored time alone, while a click at 1900 opens
     * the room and stores 1900.
     */
    private class ThrottledClickListener(private val view: View, private val interval: Long) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = view.getLastClickTime()
            if (currentTime - lastTime > interval) {
                GameRoomActivity.start(view.context)
                view.setLastClickTime(currentTime)
            }
        }
    }

    override fun setupViews(holder: BaseViewHolder, item: Int) {
        val context = holder.itemView.context
        gamesAdapter = HomeLiteGamesListAdapter().also {
            it.stateManager.setEnabled(false)
            it.setOnItemClickListener { _, view, position ->
                val data = it.getItem(position)
                // The clicked row supplies both match arguments.
                startMatch(view, data.game_type, data.user_id)
            }
        }

        val gameRecyclerView = holder.getViewOrNull<RecyclerView>(R.id.recycler_view)
        gameRecyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Adds 10dp of transparent spacing between rows.
            addItemDecoration(DividerDecoration(context, R.color.transparent, DensityUtils.dp(10f), 0))
            adapter = gamesAdapter
        }
        val titleView = holder.getViewOrNull<TextView>(R.id.item_title)
        titleView?.text = AppUtils.getStringRes(R.string.play_with_others)

        val enterGameRoom = holder.getViewOrNull<TextView>(R.id.item_more)
        enterGameRoom?.text = AppUtils.getStringRes(R.string.game_room)
        enterGameRoom?.setOnClickListener(ThrottledClickListener(enterGameRoom, 800))
    }


    @Suppress("UNCHECKED_CAST")
    override fun bindData(holder: BaseViewHolder, item: PartyItem<Any>) {
        val data = item.data
        (data as? MutableList<HomeGameUser>)?.let {
            gamesAdapter?.setNewInstance(it)
        }
    }

    /**
     * Uses the adapter's currentPage, or 1 before setupViews has created the adapter.
     */
    fun getSpanCount() = gamesAdapter?.currentPage ?: 1

    fun getScope() = gameRepo

    fun setPageData(data: PageData<HomeGameUser>) {
        gamesAdapter?.handlePageData(data)
    }

    /**
     * 点击游戏项目
     */
    private fun startMatch(view: View, game_type: Int, user_id: Int) {
        // On success, the response's room_id is turned into a string and used to enter the room
        // with the row view's context.
        flowRequest(
            GameApiService.startMatchAi(game_type, user_id),
            onError = MatchErrorHandler(view)
        ).onEach { response ->
            ChatRoomEnterUtil.enterRoomChecked(
                context = view.context,
                roomId = response.room_id.toString()
            )
        }.logErrors(scope = gameRepo)
    }

    private class MatchErrorHandler(private val view: View) : (ApiErrorException) -> Unit {
        override fun invoke(it: ApiErrorException) {
            // For this code the error's errorData is used as the room id, so the user enters the
            // game they already joined.
            if (it.code == ErrorCode.HaveBeenJoinedTheGame) {
                ChatRoomEnterUtil.enterRoomChecked(view.context, it.errorData)
            } else {
                // The toast is posted to the current activity's UI thread; with no current
                // activity, nothing is shown.
                ActivityManager.newInstance.currentActivity()?.runOnUiThread {
                    // 匹配失败
                    showPlayFailedToast(view)
                }
            }
        }

        private fun showPlayFailedToast(view: View) {
            ToastUtils.show(view.context, AppUtils.getStringRes(R.string.play_failed))
        }

    }
}

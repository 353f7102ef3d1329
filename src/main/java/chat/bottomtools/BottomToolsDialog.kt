/*
 * Builds the chat room's bottom menu, which shows either a grid of room tools or a grid of games
 * that the presenter loads, four tiles per row. initViews inflates the layout and creates the
 * games adapter, and initData routes that adapter's clicks to onGameItemClick. Game lists arrive
 * in getH5GamesList, which fills the grid and, when openGame has set enteredGame, replays a tap on
 * that game. Tool taps, and game taps that open something, dismiss the menu before handing off to
 * a callback, a web page or a game list dialog.
 */
package chat.bottomtools

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.game.GameListDialog
import app.chatroom3.ChatRoomManager
import app.overlay.BaseDialog
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomBottomToolsBean
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.chatRoom.BottomToolsLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.BottomToolsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBottomToolsAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomBottomToolsDialogBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import java.lang.ref.WeakReference

class BottomToolsDialog : BaseDialog<BottomToolsLogic, BottomToolsPresenterImp>, BottomToolsContract.View {

    /**
     * Created in initViews, so it is null before then; only the replayed tap in getH5GamesList
     * uses it with !!.
     */
    private var gamesAdapter:ChatRoomGamesEntranceAdapter?=null

    /**
     * Inflated into contentContainer by initViews and holds both grids: recycler for tools and
     * recyclerGame for games.
     */
    private var menuBinding: ViewChatRoomBottomToolsDialogBinding? = null

    /** In the room's menu, what a room game's tile opens, by the game's id. */
    private var onRoomGame: ((Int) -> Unit)? = null

    /** The id of the game the room was entered for, opened as its tile opens it when the games come; 0 for none. */
    private var enteredGame = 0


    /**
     * onRoomGame stays null here, so tapping a game with a nonzero id shows an update notice
     * instead of opening it.
     */
    constructor(context: Context, groupId: String) : super(context) {

        // Starts loading this group's games as soon as the dialog is built.
        presenter?.getH5GamesListByGroup(groupId)
    }

    /**
     * The room's tools menu: its tools grid (a tile opens onTool with its ChatRoomBottomToolsBean
     * code), and the room's games (getH5GamesList) in the game grid.
     */
    constructor(context: Context, onTool: (Byte) -> Unit, onGame: (Int) -> Unit) : super(context) {
        onRoomGame = onGame
        // Twelve tools in fixed order, which a four-column grid lays out as three rows.
        val tools = listOf(
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.turntable, AppUtils.getStringRes(R.string.turntable), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.mora, AppUtils.getStringRes(R.string.finger_guessing_game), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.dice, AppUtils.getStringRes(R.string.chat_room_operation_dice), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.send_pic, AppUtils.getStringRes(R.string.chat_room_tool_picture), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.share, AppUtils.getStringRes(R.string.share), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.music, AppUtils.getStringRes(R.string.chat_room_tool_music), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.vote, AppUtils.getStringRes(R.string.vote), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.treasure, AppUtils.getStringRes(R.string.chat_room_icon_treasure), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.charmMode, AppUtils.getStringRes(R.string.chat_room_tool_charm), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.lottery, AppUtils.getStringRes(R.string.chat_room_lottery), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.gathering, AppUtils.getStringRes(R.string.gather), 0),
            ChatRoomBottomToolsBean(ChatRoomBottomToolsBean.room_pk, AppUtils.getStringRes(R.string.room_pk), 0),
        )
        val toolsAdapter = ChatRoomBottomToolsAdapter(tools, DensityUtils.dp(8f))
        // The type passed to onTool is read back from the adapter's data at the tapped position.
        toolsAdapter.setOnItemClickListener { _, _, position ->
            dismissWithAnimation()
            onTool(toolsAdapter.data[position].type)
        }
        menuBinding?.recycler?.layoutManager = GridLayoutManager(context, 4)
        menuBinding?.recycler?.adapter = toolsAdapter
    }

    /** Shows the room's tools grid, or its game grid, whose list is loaded on each showing. */
    fun showRoomMenu(games: Boolean) {
        // Exactly one grid is visible at a time, and games = true hides the tools.
        menuBinding?.recycler?.visibility = if (games) View.GONE else View.VISIBLE
        menuBinding?.recyclerGame?.visibility = if (games) View.VISIBLE else View.GONE
        show()
        // The list is requested after show(), so the game grid shows its previous contents until
        // setList replaces them.
        if (games) presenter?.getH5GamesList()
    }

    /** Opens the room's game of this id (a lucky game's tile entered the room for it) as its tile in the game grid does. */
    fun openGame(id: Int) {
        // The next getH5GamesList call clears this, whether or not the id is found.
        enteredGame = id
        presenter?.getH5GamesList()
    }


    /**
     * Splits on game id. An id of 0 is a web game opened from its URL; a nonzero id goes to
     * onRoomGame, or to an update notice when there is no room callback.
     */
    private fun onGameItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ChatRoomGamesEntranceAdapter) {
            val item = adapter.getItem(position)!!
            val gameId: Int = item!!.getGameId()
            if (gameId == 0) {
                // An item with no URL is ignored, and the menu stays open.
                if (TextUtils.isEmpty(item.getUrl())) return
                if (item.isFullScreen()) { // 全屏
                    // Appends room_id=<current room id> to the game's URL before opening it full
                    // screen in WebViewActivity.
                    val url = AppUtils.buildUrlWithParams(
                        item.getUrl(),
                        "room_id=" + ChatRoomManager.getInstance().getRoomId()
                    )
                    WebViewActivity.launcher.startWithTitle(context, url, "")
                } else { // 非全屏
                    // Collect the non-fullscreen H5 games and remember the position of the clicked one
                    val gameList: MutableList<H5GamesBean> = ArrayList()
                    // The list holds only web games with rate above 0 that are not full screen,
                    // matched by URL; a tapped item with rate 0 is left out, so the index stays 0.
                    // For example, tapping C among A(u1), a room game and C(u2), all with rate 1,
                    // gives the list [A, C] and index 1.
                    var selectedIndex = 0
                    for (bean in adapter.getData()) {
                        if (bean!!.getGameId() == 0 && bean.getRate() > 0f && !bean.isFullScreen()) {
                            if (bean.getUrl() == item.getUrl()) {
                                selectedIndex = gameList.size
                            }
                            gameList.add(bean)
                        }
                    }
                    val gameListDialog = GameListDialog(context, gameList)
                    val dialog: GameListDialog? = WeakReference(gameListDialog).get()
                    if (null != dialog) {
                        dialog!!.setSelectedIndex(selectedIndex)
                    }
                }
                // Both web-game branches reach this line, but the empty-URL return above does not.
                dismissWithAnimation()
            } else if (onRoomGame != null) {
                // In the room, a room game opens in the room's game area.
                dismissWithAnimation()
                onRoomGame?.invoke(gameId)
            } else {
                // The menu is neither dismissed nor opened; it stays up with the notice.
                ToastUtils.showToast(context, R.string.update_version)
            }
        }
    }

    override fun getContractView(): BaseView<*>? {
        return this
    }

    override fun initViews() {
        // attachToParent is true, so the views go into contentContainer immediately.
        val binding = ViewChatRoomBottomToolsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        menuBinding = binding
        binding.viewPartyGame.visibility = View.GONE

        binding.recyclerGame.layoutManager = GridLayoutManager(binding.recyclerGame.context, 4)
        gamesAdapter =ChatRoomGamesEntranceAdapter(binding.recyclerGame.context)
        binding.recyclerGame.adapter =gamesAdapter
    }

    override fun initListeners() {
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
    }

    override fun initData() {
        // Every game tap goes through onGameItemClick, and so does the tap that getH5GamesList
        // replays.
        gamesAdapter?.setOnItemClickListener { adapter, view, position -> onGameItemClick(adapter, view, position) }
    }

    override fun getH5GamesList(data: MutableList<H5GamesBean>) {
        gamesAdapter?.setList(data)
        // The enteredGame > 0 guard makes the search return -1 when nothing is pending. It
        // compares the beans' id field; for example, enteredGame 7 with ids [3, 7] gives index 1.
        val entered = data.indexOfFirst { enteredGame > 0 && it.id == enteredGame }
        // Cleared before the replayed tap, so a later list load does not reopen the same game.
        enteredGame = 0
        // Replays a tile tap, so the game opens just as a user tap would open it, dismissing the
        // menu included.
        if (entered >= 0) onGameItemClick(gamesAdapter!!, menuBinding!!.recyclerGame, entered)
    }

    /**
     * Load errors are not shown, and the game grid keeps its last list.
     */
    override fun showErrorWithStatus(msg: String) {

    }
}

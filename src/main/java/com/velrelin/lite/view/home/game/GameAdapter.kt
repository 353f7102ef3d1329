/*
 * Backs a grid of games on the home screen, working in one of two modes fixed by the constructor's
 * type: type 11 is match mode, and anything else is room mode. createViewBinding sizes each cell
 * once from the screen width. convert then fills the cell with built-in drawables and names in
 * match mode, or with the server icon and title otherwise. A tap in match mode opens a match
 * screen or, for gameId -1, a dialog fed with the list from setGames. In room mode a tap opens a
 * web page or enters the user's own room, offering to create one first if the user has none.
 */
package com.velrelin.lite.view.home.game

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import api.LiaobaApi
import app.chatroom4.ChatRoomEnterUtil
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemHomeLiteGameBinding
import com.velrelin.lite.rvadapter.BaseLoadMoreVBAdapter
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import com.velrelin.lite.view.home.game.activity.MatchActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.dialog2.ConfirmDialog
import app.users.UserCache
import app.users.showDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import app.network.flowRequest
import app.network.logErrors
import social.SocialGameDialog
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadImageWithRadius

class GameAdapter(private val type: Int) :
    BaseLoadMoreVBAdapter<H5GamesBean, ItemHomeLiteGameBinding>() {

    // gameList
    private val games: MutableList<H5GamesBean> = ArrayList()

    init {
        // Load-more is switched off, so the list never asks for further pages when it reaches the
        // end.
        loadMoreModule.isEnableLoadMore = false
        setOnItemClickListener { _, view, position ->
            val game = getItem(position)
            // The click uses the foreground activity from ActivityManager rather than the
            // adapter's context, and stops early when that activity is not active, so nothing is
            // opened on it.
            val activity = ActivityManager.newInstance.currentActivity()
            if (!ActivityManager.newInstance.isActive(activity)) {
                return@setOnItemClickListener
            }
            if (isMatchMode) {
                // A gameId of -1 opens the game-list dialog; any other id starts MatchActivity for
                // that game with the fixed second argument 2.
                if (game.gameId != -1) {
                    MatchActivity.start(context, game.gameId, 2)
                } else {
                    activity?.let {
                        (it as? FragmentActivity)?.supportFragmentManager?.let { fm ->
                            if (fm.findFragmentByTag("SocialGameDialog") is SocialGameDialog) {
                                return@setOnItemClickListener
                            }
                            SocialGameDialog().let { dialog ->
                                dialog.setType(this.type)
                                dialog.setGames(games)
                                dialog.showDialog(
                                    fragmentManager = fm,
                                    tag = "SocialGameDialog")
                            }
                        }
                    }
                }
            } else {
                // Full-screen games open their url in WebViewActivity; the rest go through
                // joinRoom, with the item's id passed as the room status and its gameId as the
                // turntable id.
                if (game.isFullScreen) {
                    WebViewActivity.start(context, game.url)
                } else {
                    joinRoom(activity, game.id, game.gameId)
                }
            }
        }
    }

    /**
     * Main-thread scope for the create-room request. It is declared after the init block but is
     * only read from click callbacks, which run after construction, so the lazy delegate exists by
     * then.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Main) }

    /**
     * Computed once, on first read, against a 360-unit design width. On a 1080 px screen, match
     * mode gives 1080*105/360 = 315 and room mode gives 1080*77/360 = 231; integer division drops
     * any fraction.
     */
    val itemWidth: Int by lazy {
        val base = if (isMatchMode) 105 else 77

        DensityUtils.screenWidth() * base / 360
    }

    /**
     * Enters the user's own room with the chosen game. When UserCache holds no room id above zero,
     * it shows a one-button dialog whose confirm creates a room first.
     */
    private fun joinRoom(activity: Activity?, roomType: Int, gameId: Int) {
        activity?.let {
            val roomId = UserCache.getRoomId()
            if (roomId <= 0) {
                val noRoomMsg = AppUtils.getStringRes(R.string.no_room)
                val customView = View.inflate(activity, R.layout.dialog_confirm_tips, null)
                val dialog = ConfirmDialog.Builder()
                    .setCustomView(customView)
                    .setCancelVisible(false)
                    .setBackgroundRes(R.drawable.bg_dialog_confirm_normal)
                    .setConfirmButton(R.string.sure) {
                        // On failure the no-room text is toasted on the UI thread; on success the
                        // returned roomId is entered with the same roomType and gameId as the
                        // direct path below.
                        LiaobaApi.createRoom()
                            .flowRequest(onError = {
                                activity.runOnUiThread {
                                    ToastUtils.showToast(activity, noRoomMsg)
                                }
                            })
                            .onEach { data ->
                                ChatRoomEnterUtil.enterRoomChecked(
                                    activity,
                                    data.roomId.toString(),
                                    roomStatus = roomType,
                                    turntableId = gameId
                                )
                            }
                            .logErrors(scope)
                    }
                    .build(activity)
                // The message is written into the custom layout's tips view after build but before
                // show, so the dialog appears with its text in place.
                customView.findViewById<TextView>(R.id.tips).run {
                    setTextColor(ResourceUtils.getColor3(R.color.text_normal))
                    this.text = noRoomMsg
                }
                dialog.show()
            } else {
                ChatRoomEnterUtil.enterRoomChecked(activity, roomId.toString(), roomStatus = roomType, turntableId = gameId)

            }
        }
    }

    override fun convert(holder: BaseViewBindingHolder<ItemHomeLiteGameBinding>, item: H5GamesBean) {
        val binding = holder.viewBinding
        // A non-empty title from the bean wins; otherwise the built-in name is shown, e.g. an
        // empty title for the uno id shows the game_uno string.
        if (isMatchMode) {
            val resStyle = getGameStyle(item.gameId)
            binding.ivGameBg.setBackgroundResource(resStyle.first)
            binding.ivGameIcon.setImageResource(resStyle.second)
            binding.tvGameName.text = if (TextUtils.isEmpty(item.title)) resStyle.third else item.title
        } else {
            // Room mode clears the container padding and loads the remote big_game_icon with
            // game_preload as placeholder; a null title becomes empty text.
            binding.clGameItem.setPadding(0,0,0,0)
            binding.ivGameBg.setBackgroundResource(R.drawable.main_game_bg_lucky_item)
            binding.ivGameIcon.loadImageWithRadius(item.big_game_icon, R.drawable.game_preload)
            binding.tvGameName.text = item.title ?: ""
        }
    }

    /**
     * Maps a gameId to (background, icon, display name); any id not listed, including -1, falls to
     * the more-games style.
     */
    private fun getGameStyle(gameId: Int): Triple<Int, Int, String> {
        val resBg: Int
        val resIcon: Int
        val name: String
        when (gameId) {
            ChatRoomGameContract.uno -> {//uno
                resBg = R.drawable.main_game_bg_item_5
                resIcon = R.drawable.main_game_ic_item_uno
                name = AppUtils.getStringRes(R.string.game_uno)
            }

            ChatRoomGameContract.magicLudo -> {//MAGIC LUDO
                resBg = R.drawable.main_game_bg_item_2
                resIcon = R.drawable.main_game_ic_item_ludo
                name = AppUtils.getStringRes(R.string.game_magic_ludo)
            }

            ChatRoomGameContract.crush -> {//CRUSH
                resBg = R.drawable.main_game_bg_item_3
                resIcon = R.drawable.main_game_ic_item_crush
                name = AppUtils.getStringRes(R.string.game_crush)
            }

            ChatRoomGameContract.ralsatra -> {//RALSATRA
                resBg = R.drawable.main_game_bg_item_1
                resIcon = R.drawable.main_game_ic_item_ralsatra
                name = AppUtils.getStringRes(R.string.game_ralsatra)
            }

            ChatRoomGameContract.mimerex -> {//MIMEREX
                resBg = R.drawable.main_game_bg_item_7
                resIcon = R.drawable.main_game_ic_item_mimerex
                name = AppUtils.getStringRes(R.string.game_mimerex)
            }

            ChatRoomGameContract.jackaroo -> {// JACKAROO
                resBg = R.drawable.main_game_bg_item_8
                resIcon = R.drawable.main_game_ic_item_jackaroo
                name = AppUtils.getStringRes(R.string.game_jackaroo)
            }

            ChatRoomGameContract.okey101 -> {//Okey 101
                resBg = R.drawable.main_game_bg_item_6
                resIcon = R.drawable.main_game_ic_item_okey
                name = AppUtils.getStringRes(R.string.game_okey101)
            }

            ChatRoomGameContract.domino -> {// Domino
                resBg = R.drawable.main_game_bg_item_4
                resIcon = R.drawable.main_game_ic_item_domino
                name = AppUtils.getStringRes(R.string.game_domino)
            }

            else -> {
                resBg = R.drawable.main_game_bg_item_more
                resIcon = R.drawable.main_game_ic_item_more
                name = AppUtils.getStringRes(R.string.more_games)
            }
        }
        return Triple(resBg, resIcon, name)
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ItemHomeLiteGameBinding {
        val binding = ItemHomeLiteGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Sizes are applied once per inflated view, not in convert, so they rely on the mode and
        // itemWidth staying fixed. Reassigning the edited layoutParams makes the view take the new
        // size.
        if (isMatchMode) {
            binding.run {
                ivGameBg.let {
                    it.layoutParams.run {
                        width = itemWidth
                        // Keeps a 105:120 aspect, so an itemWidth of 315 gives a height of
                        // 315*120/105 = 360.
                        height = itemWidth * 120 / 105
                        it.layoutParams = this
                    }
                }
                ivGameIcon.let {
                    it.layoutParams.run {
                        // This icon is sized from the screen width, not from itemWidth:
                        // 1080*86/360 = 258, square.
                        width = DensityUtils.screenWidth() * 86 / 360
                        height = width
                        it.layoutParams = this
                    }
                }
                tvGameName.run {
                    setTextSize(12f)
                    setTextColor(ResourceUtils.getColor3(R.color.text_home_game))
                    setShadowLayer(3f, 0f, 0f, ResourceUtils.getColor3(R.color.black_alpha_50))
                }
            }
        } else {
            binding.run {
                ivGameBg.let {
                    it.layoutParams.run {
                        width = itemWidth
                        // Keeps an 81:77 aspect, so an itemWidth of 231 gives a height of 243, and
                        // the icon below is 231*38/77 = 114, square.
                        height = itemWidth * 81 / 77
                        it.layoutParams = this
                    }
                }
                ivGameIcon.let {
                    it.layoutParams.run {
                        width = itemWidth * 38 / 77
                        height = width
                        // The cast guards the margin write; with any other LayoutParams type the
                        // margin stays as inflated.
                        if (this is ConstraintLayout.LayoutParams) {
                            topMargin = DensityUtils.dpToPx(8f)
                        }
                        it.layoutParams = this
                    }
                }
                tvGameName.run {
                    layoutParams.run {
                        if (this is ConstraintLayout.LayoutParams) {
                            topMargin = DensityUtils.dpToPx(6f)
                        }
                        layoutParams = this
                    }
                    setTextSize(12f)
                    setTextColor(ResourceUtils.getColor3(R.color.text_theme))
                }
                clGameItem.let {
                    it.layoutParams.run {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutParams = this
                    }
                }
            }
        }
        return binding
    }

    /**
     * An empty list is ignored and the previous games stay, while a non-empty one replaces them.
     * The adapter's displayed items are not touched.
     */
    fun setGames(lst: List<H5GamesBean>) {
        if (lst.isNotEmpty()) {
            games.clear()
            games.addAll(lst)
        }
    }


    /**
     * Evaluated on each access; it drives sizing, binding and click handling alike.
     */
    private val isMatchMode: Boolean
        get() = type == 11
}

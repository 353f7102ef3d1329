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
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.model.chatRoom.BottomToolsLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.BottomToolsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomGamesEntranceAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomBottomToolsDialogBinding
import com.velrelin.lite.view.room.activity.WebViewActivity
import java.lang.ref.WeakReference

class BottomToolsDialog : BaseDialog<BottomToolsLogic, BottomToolsPresenterImp>, BottomToolsContract.View {

    private var gamesAdapter:ChatRoomGamesEntranceAdapter?=null



    constructor(context: Context, groupId: String) : super(context) {

        // The list is requested at construction; results arrive through getH5GamesList.
        presenter?.getH5GamesListByGroup(groupId)
    }


    private fun onGameItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ChatRoomGamesEntranceAdapter) {
            val item = adapter.getItem(position)!!
            val gameId: Int = item!!.getGameId()
            // Only gameId 0 entries open here; any other id shows the update-version toast.
            if (gameId == 0) {
                // An entry without a URL is ignored and the dialog stays open.
                if (TextUtils.isEmpty(item.getUrl())) return
                if (item.isFullScreen()) { // 全屏
                    // The current room id is appended to the URL as a room_id parameter.
                    val url = AppUtils.buildUrlWithParams(
                        item.getUrl(),
                        "room_id=" + ChatRoomManager.getInstance().getRoomId()
                    )
                    WebViewActivity.launcher.startWithTitle(context, url, "")
                } else { // 非全屏
                    // Collect the non-fullscreen H5 games and remember the position of the clicked one
                    val gameList: MutableList<H5GamesBean> = ArrayList()
                    // Stays 0 if the clicked entry is filtered out (e.g. rate 0); with duplicate
                    // URLs the last match wins.
                    var selectedIndex = 0
                    for (bean in adapter.getData()) {
                        // Only gameId 0 entries with a positive rate that are not full screen are
                        // listed.
                        if (bean!!.getGameId() == 0 && bean.getRate() > 0f && !bean.isFullScreen()) {
                            if (bean.getUrl() == item.getUrl()) {
                                // Read before the add, so this is the index within gameList, not
                                // the adapter.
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
                // Dismissed after either launch path, never after an empty URL or a non-zero id.
                dismissWithAnimation()
            } else {
                ToastUtils.showToast(context, R.string.update_version)
            }
        }
    }

    override fun getContractView(): BaseView<*>? {
        return this
    }

    override fun initViews() {
        val binding = ViewChatRoomBottomToolsDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        binding.viewPartyGame.visibility = View.GONE

        binding.recyclerGame.layoutManager = GridLayoutManager(binding.recyclerGame.context, 4)
        gamesAdapter =ChatRoomGamesEntranceAdapter(binding.recyclerGame.context)
        binding.recyclerGame.adapter =gamesAdapter
    }

    override fun initListeners() {
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
    }

    override fun initData() {
        gamesAdapter?.setOnItemClickListener { adapter, view, position -> onGameItemClick(adapter, view, position) }
    }

    override fun getH5GamesList(data: MutableList<H5GamesBean>) {
        gamesAdapter?.setList(data)
    }

    /**
     * Failures show nothing; the grid keeps whatever it already holds.
     */
    override fun showErrorWithStatus(msg: String) {

    }
}

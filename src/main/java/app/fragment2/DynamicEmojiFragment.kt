/*
 * Shows a four-column grid of room emojis and sends the tapped one as a socket message for the
 * current user's seat. onInitView reads the "type" argument and builds the adapter. lazyFetchData
 * then shows a loading view and asks the presenter for the list, which comes back through
 * getDynamicEmojiList. onEvent passes taps through a 3000 ms debounce, and canSendEmoji decides
 * whether to send or to open a dialog instead. The type field ties the argument, the presenter
 * request and the SVIP check together.
 */
package app.fragment2

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.chatroom4.ChatMessageBuilder2
import app.click.DebouncedItemClickListener
import app.config.ConfigData2
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import chatroom.dialog.ChatRoomDetailDialog
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.model.chatRoom.DynamicEmojiLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.DynamicEmojiPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract
import com.lorvofen.liaoba.view.chatRoom.adapter.DynamicEmojiNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatRoomEmojiBinding
import com.velrelin.lite.view.user.activity.SVIPDetailActivity

/**
 * 房间表情列表
 */
class DynamicEmojiFragment :
    BaseVBFragment<FragmentChatRoomEmojiBinding, DynamicEmojiLogic, DynamicEmojiPresenterImp>(),
    DynamicEmojiContract.View {

    private var adapter: DynamicEmojiNewAdapter? = null
    /**
     * Copied from the "type" argument in onInitView; a value of 1 makes canSendEmoji demand an
     * SVIP level above 1.
     */
    private var type = 0

    /**
     * The checks run in order and the first match decides. With no role view, sending is denied.
     * An SVIP level above 1 allows everything. Type 1 is denied and offers SVIP. A tourist with
     * noble level 0 is denied and gets the room detail dialog. Example: SVIP level 1 on type 1 is
     * denied, while level 2 passes.
     */
    private fun canSendEmoji(): Boolean {
        var isPermission = true
        if (ChatRoomManager.getInstance().roleView == null) {
            isPermission = false
        } else if (LevelHelper.getSvipLevel() > 1) {
            // SVIP 不受限制
        } else if (type == 1) {
            // SVIP专属表情，普通用户弹窗提示开通SVIP
            isPermission = false
            ChatDialogs.showConfirmTips(
                context, getString(R.string.get),
                getString(R.string.svip_emoji_hint), true
            ) {
                context?.let { ctx -> SVIPDetailActivity.LAUNCHER.start(ctx) }
            }
        } else if (ChatRoomManager.getInstance().roleView?.role == RoomRole.TOURIST && LevelHelper.getNobleLevel() == 0) {
            // 游客
            isPermission = false
            ChatRoomDetailDialog(context).show()
        }
        return isPermission
    }

    override fun getDynamicEmojiList(
        emojiType: Int,
        list: MutableList<DynamicEmoji>,
    ) {
        // 系统表情
        if (emojiType == 0) {
            // For type 0 the configured system emojis are appended before the empty check, so an
            // empty presenter list still shows them.
            list.addAll(ConfigData2.getDynamicEmojis())
        }
        if (list.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view_dark)
        } else {
            adapter?.setList(list)
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        adapter?.setEmptyView(R.layout.sc_empty_view_loading)
        // Missing arguments fall back to type 0, the same default onInitView uses.
        mPresenter?.getDynamicEmojiList(arguments?.getInt("type") ?: 0)
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener(DebouncedItemClickListener({ _, _, position ->
            if (canSendEmoji()) {
                val emoji = adapter?.getItemOrNull(position)
                // An emoji is sendable only if it has an SVGA face or a nonzero asset id.
                if (emoji != null && (!TextUtils.isEmpty(emoji.faceSvga) || emoji.assetsFileId != 0)) {
                    val seatId = ChatRoomManager.getInstance().indexOfSeatUser(AppUtils.getUserIdText())
                    // A negative index means the user holds no seat, so nothing is sent.
                    if (seatId >= 0) {
                        ChatRoomManager.getInstance().sendSocketText(
                            ChatMessageBuilder2.buildEmojiMessage(
                                seatId,
                                emoji
                            )
                        )
                    }
                }
            }
        }, 3000L))
    }

    override fun onInitView(argument: Bundle?) {
        type = arguments?.getInt("type") ?: 0
        context?.let { context ->
            viewBinding?.let { binding ->
                adapter = DynamicEmojiNewAdapter(context)
                binding.recycler.layoutManager = GridLayoutManager(context, 4)
                binding.recycler.adapter = adapter
            }
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        hasFetchData = false
    }

    companion object {
        /**
         * Stores type in the arguments, where both onInitView and lazyFetchData read it.
         */
        fun newInstance(type: Int) = DynamicEmojiFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }
}

/*
 * Group chat presenter that reports chat type 3 and its own message item layout. It loads type-0
 * history through the view model instead of the superclass. It can also drop one loaded message by
 * sequence number and tell the adapter.
 */
package chat.group

import app.chatroom5.AVChatRoomViewModel
import com.velrelin.lite.R
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils

class AvGroupChatPresenter(private val viewModel: AVChatRoomViewModel) : GroupChatPresenter() {

    override fun getChatType(): Int {
        return 3
    }

    override fun getMessageContent(): Int {
        // 自定义消息布局
        return R.layout.message_adapter_item_content_av
    }

    override fun loadMessage(type: Int, message: TUIMessageBean?, callback: IUIKitCallback<List<TUIMessageBean>>) {
        if (type == 0) {
            // Loads from the sequence just before the given message, so seq 120 gives 119; with no
            // message it passes 0.
            val seq: Long = if (message == null) 0L else message.v2TIMMessage.seq - 1
            viewModel.loadChatMessages(seq) { msgList ->
                onMessageLoadCompleted(msgList, type)
                TUIChatUtils.callbackOnSuccess(callback, msgList)
            }
        } else {
            super.loadMessage(type, message, callback)
        }
    }

    fun removeMessageBySeq(seq: Long) {
        // Ignores seq of 0 or below and removes only the first match. The index is read before
        // removal, so the adapter gets the old position.
        if (safetyCall() && seq > 0) {
            loadedMessageInfoList?.run {
                for (item in this) {
                    if (item.v2TIMMessage.seq == seq) {
                        val index = indexOf(item)
                        remove(item)
                        updateAdapter(5, index)
                        break
                    }
                }
            }
        }
    }
}

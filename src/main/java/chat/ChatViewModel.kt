/*
 * Shared state of the chat screens, published through LiveData for their fragments to observe.
 * Outgoing messages leave through messageLiveData or, for custom JSON messages,
 * customMessageLiveData; picked videos leave as uris through uriLiveData; unreadCount carries the
 * unread total of the conversation list. observeUnreadCount registers an IM conversation listener
 * that recounts on each change, and onCleared removes it again.
 */
package chat

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import app.picture.finalPath
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import kotlinx.coroutines.launch

/**
 * What every chat screen shares: messages to send (plain or custom), picked media and the unread
 * count of the other conversations.
 */
open class ChatViewModel : BaseViewModel() {
    val messageLiveData = MutableLiveData<TUIMessageBean>()
    val customMessageLiveData = MutableLiveData<JsonContentMessage>()
    val uriLiveData = MutableLiveData<List<Uri>>()
    val unreadCount = MutableLiveData<Long>()

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
            refreshUnreadCount()
        }
    }

    fun observeUnreadCount() {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        refreshUnreadCount()
    }

    private fun refreshUnreadCount() {
        // Reads one page of at most 100 conversations starting at 0, so unread messages beyond it
        // are not counted; an error keeps the last posted total.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // postValue works from whichever thread the IM callback runs on; unread counts add
                // up as Long, e.g. 3, 0 and 12 give 15.
                unreadCount.postValue(result.conversationList.sumOf { it.unreadCount.toLong() })
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /**
     * Pictures go out as image messages; videos go back to the fragment, which builds their
     * messages from the uris.
     */
    fun checkMedia(result: List<LocalMedia>) {
        val (videos, images) = result.partition { PictureMimeType.isHasVideo(it.mimeType) }
        // Each image is set on its own; an active observer gets every one, while an inactive one
        // sees only the last. Media without a final path are dropped.
        images.mapNotNull { it.finalPath }.forEach { messageLiveData.value = ChatMessageBuilder.buildImageMessage(it) }
        if (videos.isNotEmpty()) uriLiveData.value = videos.map { Uri.parse(it.availablePath) }
    }

    fun sendMessageList(messages: List<TUIMessageBean>) {
        messages.forEach { messageLiveData.value = it }
    }

    /**
     * A flash photo: uploaded first, then sent as a PhotoAndText message of type 1.
     */
    fun uploadImage(path: String) {
        // Leaving the screen cancels a pending upload through viewModelScope; only
        // ApiErrorException reaches onError.
        viewModelScope.launch {
            try {
                val url = ApiCommon.uploadPhotoFile(path, "user/chat/")
                // Set after the suspending upload returns, on viewModelScope's main-thread
                // dispatcher, so value can be set directly.
                customMessageLiveData.value = PhotoAndTextMessage().apply {
                    type = 1
                    photo = url
                    time = System.currentTimeMillis()
                }
            } catch (e: ApiErrorException) {
                onError(e)
            }
        }
    }

    override fun onCleared() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onCleared()
    }
}

package app.chatroom

import api.ApiChatRoomImpl
import toast.ToastUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import kotlinx.coroutines.delay

/**
 * Both paths clear uploading and the preview before the callback runs, so the callback
 * sees the upload as finished.
 */
suspend fun ChatRoomViewModel.uploadImageCoroutine(bean: ChatRoomImageBean) {
    try {
        val upload = ApiChatRoomImpl.uploadImage(bean)
        delay(250);
        uploading = false
        updateUploadingImage("", false, "") // 上传图片成功
        callback?.uploadCallbackResult(0, upload.url, upload.isFlash, bean.messageId)
    } catch (e: Exception) {
        e.printStackTrace()
        uploading = false
        updateUploadingImage("", false, "")
        // Failure reports code -1 with an empty url and the flash flag from the request bean;
        // success reports 0.
        callback?.uploadCallbackResult(-1, "", bean.isFlash, bean.messageId)
        ToastUtils.show(
            BaseApplication.appContext,
            R.string.chat_room_hint_send_picture_error
        );
    }
}

/*
 * Loads the image and video messages around a chosen chat message for a media viewer, and saves
 * one image or video to the device. loadInitialMessages records the chat and fetches pages on both
 * sides of the chosen message through loadMessagesAround and fetchHistoryMessages, which query the
 * IM SDK's history for image and video elements only. Each resulting list passes through
 * loadMedia, which marks GIF images and publishes the list on the main thread to one of two
 * LiveData holders. loadOlderMessages and loadNewerMessages page further from a given message and
 * use the chat id and group flag stored by loadInitialMessages, so that call must come first.
 */
package com.lorvofen.liaoba.tencentIM

import android.app.ProgressDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util2.AndroidVersion as SdkVersionUtils
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import download.VideoUrlHelper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaScanViewModel : BaseViewModel() {

    private val tag = MediaScanViewModel::class.java.simpleName

    /**
     * Carries a page of media messages plus the index the viewer should show. medias is a var
     * because loadMedia swaps in its processed list before publishing. isForward is true only for
     * pages from loadNewerMessages.
     */
    data class MediaResource(
        var medias: List<TUIMessageBean>,
        val position: Int,
        val isForward: Boolean = false
    )

    /**
     * Receives only the list built by loadInitialMessages.
     */
    private val forwardFlow by lazy { NullAllowedLiveData<MediaResource>() }

    /**
     * Receives the pages from both loadOlderMessages and loadNewerMessages, so observers tell them
     * apart by MediaResource.isForward.
     */
    private val backwardFlow by lazy { NullAllowedLiveData<MediaResource>() }

    fun getHomeFlowHolder(): NullAllowedLiveData<MediaResource> {
        return forwardFlow
    }

    fun getBackwardFlowHolder(): NullAllowedLiveData<MediaResource> {
        return backwardFlow
    }

    /**
     * Runs on the IO dispatcher because it opens each image file to read its header. isForward
     * selects the holder to publish to. isBackward reverses the order, because inserting each item
     * at index 0 turns [a, b, c] into [c, b, a].
     */
    private fun loadMedia(
        isForward: Boolean,
        isBackward: Boolean,
        mediaResource: MediaResource
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultList = ArrayList<TUIMessageBean>()
            var imagePath: String?
            for (media in mediaResource.medias) {
                if (media is ImageMessageBean) {
                    imagePath = media.dataPath
                    // A non-empty original image path wins over dataPath, so the GIF check reads
                    // the original file when one exists.
                    val originPath = TUIChatUtils.getOriginImagePath(media)
                    if (!TextUtils.isEmpty(originPath)) {
                        imagePath = originPath
                    }
                    if (!imagePath.isNullOrEmpty()) {
                        // A missing or unreadable file is ignored and the message stays unmarked,
                        // but it is still added to the result.
                        try {
                            val fis = FileInputStream(File(imagePath))
                            fis.use {
                                val header = ByteArray(4)
                                // If the file holds fewer than four bytes, the unread slots stay
                                // zero and the check below reports not GIF.
                                fis.read(header, 0, 4)
                                // GIF files start with the signature "GIF8"
                                val isGif =
                                    (header[0] == 'G'.toByte() && header[1] == 'I'.toByte() && header[2] == 'F'.toByte() && header[3] == '8'.toByte())
                                if (isGif) {
                                    // The flag is written onto the SDK message object itself, so
                                    // any later reader of that object sees 1 in localCustomInt.
                                    media.v2TIMMessage.localCustomInt = 1
                                }
                            }
                        } catch (_: IOException) {
                        }
                    }
                }
                if (isBackward) {
                    resultList.add(0, media)
                } else {
                    resultList.add(media)
                }
            }

            // Replaces the caller's list before switching to Main, so observers receive the
            // processed list on the UI thread.
            mediaResource.medias = resultList
            withContext(Dispatchers.Main) {
                if (isForward){
                    forwardFlow.setValue(mediaResource)
                }else{
                    backwardFlow.setValue(mediaResource)
                }
            }
        }
    }

    /**
     * Set by loadInitialMessages and reused by the paging methods, which take no chat id of their
     * own.
     */
    private var groupChat: Boolean = false
    /**
     * Each SDK query asks for at most 20 messages, so the initial list holds at most 41 entries:
     * up to 20 from each query plus the chosen message.
     */
    private val pageSize: Int = 20

    private var currentChatId = ""

    fun loadInitialMessages(message: TUIMessageBean) {
        groupChat = message.isGroup
        // The group ID is used for group chats and the peer user ID otherwise;
        // fetchHistoryMessages sets the matching field on the query.
        val chatId: String = if (message.isGroup) message.v2TIMMessage.groupID else
            message.v2TIMMessage.userID
        currentChatId = chatId
        loadMessagesAround(chatId, message.isGroup, message, object : IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(data: List<TUIMessageBean>) {
                // Locates the chosen message by id so the viewer opens on it; if no id matches,
                // position 0 is used. For example, with three messages from the type 3 query, the
                // chosen message sits at index 3.
                var startPosition = 0
                var index = 0
                for (bean in data) {
                    if (bean.id == message.id) {
                        startPosition = index
                        break
                    }
                    index++
                }
                loadMedia(true, false, MediaResource(data, startPosition))
            }

            // Never reached from loadMessagesAround, which turns every failure into a shorter
            // success list.
            override fun onError(module: String?, errCode: Int, errMsg: String?) { }
        })
    }

    /**
     * Chains two queries anchored on currentBean and stitches the results as [type 3 page
     * reversed, currentBean, type 4 page].
     */
    private fun loadMessagesAround(
        chatId: String,
        groupChat: Boolean,
        currentBean : TUIMessageBean,
        callback: IUIKitCallback<List<TUIMessageBean>>?
    ) {
        // 4: newer local messages
        fetchHistoryMessages(chatId, groupChat, pageSize, currentBean, 4, object :
            IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(firstData: List<TUIMessageBean>) {
                val firstMsgList = firstData.toMutableList()
                // The anchor is prepended so it ends up between the two pages once the second page
                // is joined in front.
                firstMsgList.add(0, currentBean)

                // 3: older local messages
                fetchHistoryMessages(chatId, groupChat, pageSize, currentBean, 3, object :
                    IUIKitCallback<List<TUIMessageBean>> {
                    override fun onSuccess(secondData: List<TUIMessageBean>) {
                        val messages: MutableList<TUIMessageBean> = secondData.toMutableList()
                        // Reversing moves the first message the SDK returned to the end, directly
                        // before the anchor.
                        messages.reverse()
                        // 拼接 messages 和 firstMsgList
                        messages.addAll(firstMsgList)
                        callback?.onSuccess(messages)
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        // 如果第二次请求失败，返回第一次的数据
                        callback?.onSuccess(firstMsgList)
                    }
                })
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // 如果第一次请求失败，直接返回当前消息
                callback?.onSuccess(listOf(currentBean))
            }
        })
    }

    fun loadOlderMessages(
        message: TUIMessageBean,
        mediaPosition: Int
    ) {
        // Queries with get type 4 from the given message in the stored chat and publishes on
        // backwardFlow without reordering; mediaPosition is passed through unchanged.
        fetchHistoryMessages(currentChatId, groupChat, pageSize, message, 4, object : IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(data: List<TUIMessageBean>) {
                loadMedia(false, false, MediaResource(data, mediaPosition, false))
            }

            // Failures are dropped, so no value is published for this request.
            override fun onError(module: String, errCode: Int, errMsg: String) { }
        })
    }

    fun loadNewerMessages(
        message: TUIMessageBean,
        mediaPosition: Int
    ) {
        // Uses get type 3 and has loadMedia reverse the page before publishing it on backwardFlow,
        // tagged with isForward = true.
        fetchHistoryMessages(currentChatId, groupChat, pageSize, message, 3, object : IUIKitCallback<List<TUIMessageBean>> {
            override fun onSuccess(data: List<TUIMessageBean>) {
                loadMedia(false, true, MediaResource(data, mediaPosition, true))
            }

            // Failures are dropped here as well, leaving backwardFlow unchanged.
            override fun onError(module: String, errCode: Int, errMsg: String) { }
        })
    }

    private fun fetchHistoryMessages(
        chatId: String,
        isGroup: Boolean,
        pageCount: Int,
        lastMessage: TUIMessageBean?,
        direction: Int,
        callback: IUIKitCallback<List<TUIMessageBean>>?
    ) {
        // Builds one SDK history query restricted to image and video elements; a null lastMessage
        // leaves the anchor unset.
        val option = V2TIMMessageListGetOption()
        option.setCount(pageCount)
        option.setGetType(direction)
        option.setMessageTypeList(
            listOf(
                V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE,
                V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
            )
        )
        if (lastMessage != null) {
            option.setLastMsg(lastMessage.getV2TIMMessage())
        }
        if (isGroup) {
            option.setGroupID(chatId)
        } else {
            option.setUserID(chatId)
        }

        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
            override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                // A null or empty result is reported as success with an empty list, so callers see
                // no error for an empty history.
                if (v2TIMMessages == null || v2TIMMessages.isEmpty()) {
                    Log.e(tag, "getHistoryMessageList is null")
                    callback?.onSuccess(ArrayList<TUIMessageBean>())
                    return
                }

                val iterator: MutableIterator<V2TIMMessage> = v2TIMMessages.iterator()
                while (iterator.hasNext()) {
                    val msg = iterator.next()
                    // Locally revoked and deleted messages are removed through the iterator, which
                    // allows editing the list while walking it.
                    if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
                        iterator.remove()
                    }
                }
                val data = ChatMessageParser.parseMessageList(v2TIMMessages)
                callback?.onSuccess(data)
            }

            override fun onError(code: Int, desc: String?) {
                // Errors are forwarded with this class's name as the module; callers in this class
                // either substitute data or ignore them.
                callback?.onError(tag, code, desc)
                Log.e(tag, "getHistoryMessageList failed, code = $code, desc = $desc")
            }
        })
    }

    /**
     * Saves the image or video behind message to the device and reports the outcome to the user;
     * any other message kind does nothing.
     */
    fun downloadMedia(message: TUIMessageBean, context: Context) {
        if (message is ImageMessageBean) {
            var path: String? = message.dataPath
            val originImagePath = TUIChatUtils.getOriginImagePath(message)
            if (!TextUtils.isEmpty(originImagePath)) {
                path = originImagePath
            }
            viewModelScope.launch (Dispatchers.IO) {
                // Decoding gives null for a missing or undecodable file, which is reported as a
                // download error; postValue is used because this runs on IO.
                val bitmap = BitmapFactory.decodeFile(path)
                if (bitmap == null) {
                    onErrorAction.postValue(AppUtils.getStringRes(R.string.download_file_error))
                    return@launch
                }
                FileUtil.saveImageToGallery(BaseApplication.appContext, bitmap)
                onErrorAction.postValue(AppUtils.getStringRes(R.string.save_tips))
            }
        } else if (message is VideoMessageBean) {
            // Only the branch below API 29 writes to this path; the API 29 and above branch hands
            // the URL to VideoUrlHelper and never reads it.
            val path: String = FileUtil.rootPath + message.videoUUID
            // The dialog is cancelable by the user, and every success and error path below cancels
            // it.
            val progressDialog = ProgressDialog.show(
                context, "", AppUtils.getStringRes(
                    R.string.saving_tips
                ), false, true
            )
            // Android 10 (API 29) and above
            if (SdkVersionUtils.isAtLeast(29)) {
                logErrors(
                    flowRequest<Boolean>(
                        flow {
                            // suspendCoroutine folds the two nested callbacks into one Boolean
                            // that is true only if both the URL lookup and the download succeed;
                            // each callback branch resumes once.
                            val success = suspendCoroutine { continuation ->
                                message.getVideoUrl(object : V2TIMValueCallback<String> {
                                    override fun onSuccess(url: String?) {
                                        VideoUrlHelper.downloadVideo(url, object : VideoUrlHelper.Callback {
                                            override fun onSuccess(localPath: String) {
                                                continuation.resume(true)
                                            }

                                            override fun onFailure(errMsg: String) {
                                                continuation.resume(false)
                                            }
                                        })
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                        continuation.resume(false)
                                    }
                                })
                            }
                            emit(success)
                        },
                        onError = {
                            progressDialog.cancel()
                            showToast(R.string.download_file_error)
                        }
                    ).onEach {
                        // Status 6 is set only on success, the same as in the branch below API 29.
                        if (it) message.status = 6
                        progressDialog.cancel()
                        showToast(
                            if (it) {
                                R.string.save_tips
                            } else {
                                R.string.download_file_error
                            }
                        )
                    },
                    viewModelScope
                )
            } else {
                message.downloadVideo(path, object : VideoMessageBean.VideoDownloadCallback {
                    override fun onError(code: Int, desc: String?) {
                        progressDialog.cancel()
                        onErrorAction.value = AppUtils.getStringRes(R.string.download_file_error)
                    }

                    override fun onSuccess() {
                        // Scanning the saved file lets the system media index pick it up; no
                        // completion listener is passed.
                        MediaScannerConnection.scanFile(
                            BaseApplication.appContext, arrayOf(path), null,
                            null
                        )
                        progressDialog.cancel()
                        val successTips: String = AppUtils.getStringRes(R.string.save_tips)
                        showToast(successTips)
                        message.status = 6
                    }

                    // Progress is ignored, so the dialog shows no progress while the video
                    // downloads.
                    override fun onProgress(currentSize: Long, totalSize: Long) { }
                })
            }
        }
    }
}

/*
 * Collects a user's feedback, uploads attached photos and videos, and, when a report is pending,
 * joins the submission with side actions against the reported room or user. toFeedBack reads the
 * mutable fields pendingFeedback, roomAuth, roleGiven, roomOwner and blockRoomHistory, so callers
 * set these first. toFeedBackObservable chooses which flows to join, and each result passes
 * through flowRequest and onEach into LiveData fields the screen observes. checkBlockRoom fills
 * roomAuth on an IO coroutine, so toFeedBack can run before that value arrives.
 */
package app.accountbind

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.ApiCommon
import api.LiaobaApi
import api.MessageApi
import app.config.VoiceRoomManager
import app.util.IdUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.unpack
import app.picture.toMediaBean
import app.state.AppStore
import app.util2.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.velrelin.libs.net.exception.ResponseThrowable
import com.velrelin.libs.net.handler.ExceptionHandler
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import upload.UploadManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FeedBackViewModel : BaseViewModel() {
    /**
     * Set to 200 by loginFeedback and toFeedBack once their request emits.
     */
    val resultCode: NullAllowedLiveData<Int> = NullAllowedLiveData()
    /**
     * When true, toFeedBack adds room or user side actions to the submission; toFeedBack clears it
     * after a successful send.
     */
    var pendingFeedback: Boolean = false
    /**
     * Written by checkBlockRoom from the local block lookup and passed to toFeedBackObservable as
     * isRoomAuth.
     */
    var roomAuth: Boolean = false
    /**
     * Saved to the local block store with the room id when a room report is sent.
     */
    var blockRoomHistory: UserBlockRoomHistory? = null
    /**
     * When true, a room report also removes the user's room identity.
     */
    var roleGiven: Boolean = false
    val photoUrl: NullAllowedLiveData<String> = NullAllowedLiveData<String>()
    val videoLiveData: NullAllowedLiveData<VideoBean> = NullAllowedLiveData<VideoBean>()
    val mediaLiveData: NullAllowedLiveData<MediaBean> =
        NullAllowedLiveData<MediaBean>()
    /**
     * When true, a room report also calls favoriteRoom for that room.
     */
    var roomOwner = false


    private fun feedbackObservable(
        type: String?,
        msg: String?,
        contact: String?,
        userIdText: String?,
        roomId: String?,
        roomName: String?
    ): Flow<Any?> {
        // Null arguments are passed as empty strings, so the API always receives six non-null
        // values.
        return MessageApi.feedBack(
            type.orEmpty(),
            msg.orEmpty(),
            contact.orEmpty(),
            userIdText.orEmpty(),
            roomId.orEmpty(),
            roomName.orEmpty()
        )
    }


    /**
     * 提交反馈
     *
     * @param type
     * @param msg
     * @param qq
     * @param userIdText
     * @param roomId
     * @param roomName
     * @return
     */
    private fun toFeedBackObservable(
        type: String?,
        msg: String?,
        qq: String?,
        userIdText: String?,
        roomId: String?,
        roomName: String?,
        pendingFeedback: Boolean,
        isRoomAuth: Boolean,
        isRoleGiven: Boolean,
        blockRoomHistory: UserBlockRoomHistory?
    ): Flow<Any?>? {
        // Three outcomes: pending with a non-empty roomId joins five room flows; pending with an
        // empty roomId but a non-empty userIdText zips the blacklist call with the feedback;
        // anything else sends the feedback alone.
        if (pendingFeedback) {
            if (!TextUtils.isEmpty(roomId)) {
                //房间反馈
                return combine(
                    giveUpRoleObservable(isRoleGiven, roomId!!),
                    roomAuthCancelObservable(roomId),
                    roomAuthObservable(roomOwner, roomId),
                    blockRoomObservable(isRoomAuth, roomId, blockRoomHistory),
                    feedbackObservable(type, msg, qq, userIdText, roomId, roomName)
                ) { _: Any?, _: Any?, _: Any?, _: Any?, _: Any? -> }
            } else if (!TextUtils.isEmpty(userIdText)) {
                //用户信息反馈
                return lookUpObservable(userIdText ?: "").zip(
                    feedbackObservable(type, msg, qq, userIdText, roomId, roomName)
                ) { _: Any?, _: Any? -> }
            }
        }
        // Reached when nothing is pending, or when both roomId and userIdText are empty.
        return feedbackObservable(type, msg, qq, userIdText, roomId, roomName)
    }


    private fun lookUpObservable(userId: String): Flow<Any?> {
        return LiaobaApi.setBlack(IdUtils.parseId(userId), true)
    }

    private fun roomAuthCancelObservable(roomId: String): Flow<Any> {
        return ApiChatRoomImpl.deleteRecentRoom(IdUtils.parseId(roomId))
    }

    /**
     * 弃麦
     *
     * @param roomId
     * @return
     */
    private fun giveUpRoleObservable(isRoleGiven: Boolean, roomId: String): Flow<Any> {
        // The placeholder flow emits once so this slot in combine still produces a value when no
        // role was given.
        return if (isRoleGiven) {
            ApiChatRoomImpl.removeRoomIdentity(roomId)
        } else {
            flow {
                emit(Any())
            }
        }
    }

    /**
     * 屏蔽房间
     *
     * @param isRoomAuth
     * @param roomId
     * @param blockRoomHistory
     * @return
     */
    private fun blockRoomObservable(
        isRoomAuth: Boolean,
        roomId: String,
        blockRoomHistory: UserBlockRoomHistory?
    ): Flow<Any> {
        // The database write runs only when the flow is collected, on the collector's context.
        // Emitting Unit afterwards lets combine count this slot.
        return flow {
            // 历史记录
            LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao().saveBlock(
                AppUtils.getUserIdText(), roomId, blockRoomHistory
            )
            emit(Unit)
        }
    }


    private fun roomAuthObservable(isRoomOwner: Boolean, roomId: String?): Flow<Any> {
        // Only a room owner triggers the favoriteRoom call; everyone else gets a single
        // placeholder emission.
        if (isRoomOwner) {
            return ApiChatRoomImpl.favoriteRoom(roomId, 2)
        }
        return flow {
            emit(Any())
        }
    }

    fun logFeedbackEvent(type: String?, msg: String?, qq: String?, userId: String?) {
    }

    fun checkBlockRoom(roomName: String?) {
        // On failure the stack trace is printed and roomAuth keeps its previous value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val secondaryDao =
                    LocalDb.getDatabase(BaseApplication.getInstance()).getSecondaryDao()
                this@FeedBackViewModel.roomAuth =
                    secondaryDao.isBlocked(AppUtils.getUserIdText(), roomName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 处理媒体文件
     */
    fun handleMedia(media: LocalMedia) {
        // The conversion runs on Dispatchers.IO, so the result is delivered with postValue.
        // Failures are mapped by ExceptionHandler before reaching onError.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                mediaLiveData.postValue(media.toMediaBean())
            } catch (e: Exception) {
                onError(ExceptionHandler.handleException(e))
            }
        }
    }


    fun loginFeedback(
        content: String?,
        contact: String?,
        ext: String?,
        remark: String?,
        images: List<String>?,
        challenge: Boolean
    ) {
        // Null text fields become empty strings, while images and challenge are passed as given.
        // unpack starts collection in viewModelScope.
        LiaobaApi.submitFeedback(content.orEmpty(), contact.orEmpty(), ext.orEmpty(), remark.orEmpty(), images, challenge)
            .flowRequest { onError(it) }
            .onEach {
                resultCode.value = 200
            }
            .unpack(viewModelScope)

    }

    /**
     * 提交反馈
     *
     * @param type
     * @param msg
     * @param qq
     * @param userIdText
     * @param roomId
     * @param roomName
     */
    fun toFeedBack(
        type: String?,
        msg: String?,
        qq: String?,
        userIdText: String?,
        roomId: String?,
        roomName: String?
    ) {
        // Field values are read once at this point. Later changes do not affect a submission
        // already in flight.
        val feedBack: Flow<Any?>? = toFeedBackObservable(
            type,
            msg,
            qq,
            userIdText,
            roomId,
            roomName,
            pendingFeedback,
            roomAuth,
            roleGiven, blockRoomHistory
        )

        feedBack
            ?.flowRequest(onLoading = { setLoading(it) }) { onError(it) }
            ?.onEach {
                // After success the next submission is plain again until pendingFeedback is set
                // anew. The voice room is left before the result is published.
                pendingFeedback = false
                VoiceRoomManager.leaveRoom()
                resultCode.value = 200
                // Key and value are the same concatenation. With current user "u1", userIdText
                // "u2" and roomId null, both become "u1u2null", because Kotlin string
                // concatenation writes null as "null".
                AppStore.getInstance().cacheString(
                    AppUtils.getUserIdText() + userIdText + roomId,
                    AppUtils.getUserIdText() + userIdText + roomId,
                    86400
                )
            }
            ?.unpack(viewModelScope)

    }

    /**
     * 上传图片
     */
    fun uploadPhoto(photoPath: String?) {
        flow {
            // suspendCoroutine turns the upload callback into a single suspended value. That value
            // is then emitted as the flow's one item.
            emit(suspendCoroutine<String> { con ->
                BaseApplication.getInstance().obtainImManager()
                    ?.uploadImagePath(photoPath!!, "feedback/image/", object : UploadManager.UploadCallback {
                        override fun onFailure(errorMessage: String) {
                            // Upload failure resumes the coroutine with a ResponseThrowable.
                            // flowRequest then passes that error to onError.
                            con.resumeWithException(ResponseThrowable("", "upload fail"))
                        }

                        override fun onSuccess(url: String, objectKey: String) {
                            con.resume(url)
                        }
                    })
            })
        }.flowRequest { onError(it) }
            .onEach {
                // Publishes the URL returned by a successful upload.
                photoUrl.value = it
            }
            .unpack(viewModelScope)
    }

    /**
     * 上传视频
     */
    fun uploadVideo(path: String) {
        ApiCommon.uploadVideo(path, "feedback/video/")
            .flowRequest { onError(it) }
            .onEach {
                // Wraps the upload result in a VideoBean with 100 as its first argument.
                videoLiveData.value = VideoBean(100, it)
            }
            .unpack(viewModelScope)
    }
}

/*
 * Uploads a picked photo or video and shares links as custom IM messages, reporting outcomes
 * through LiveData. uploadMedia hands the item to a ThreadHelper worker. There, validateAndUpload
 * checks a video's duration against the given bounds, then starts uploadPhoto or uploadVideo. Both
 * uploads run the network call on Dispatchers.IO and post the returned URL to uploadedUrl.
 * sendShareMessage sets shareSuccess to true only when the sent count equals the recipient count.
 */
package app.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.picture.toMediaBean
import toast.ToastUtils
import app.util2.StringFormatter
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.velrelin.lite.R
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.tencent.qcloud.tuicore.util.ThreadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class WebViewModel : BaseViewModel() {
    val photoUrl = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    //是否分享成功
    val shareSuccess = NullAllowedLiveData<Boolean>()
    val uploadedUrl = NullAllowedLiveData<String>()

    private fun validateAndUpload(
        media: LocalMedia,
        ratioLimitMax: Int,
        ratioLimitMin: Int,
        uploadPath: String
    ) {
        media.toMediaBean().run {
            if (isVideo) {
                // The bounds are inclusive: with min 3 and max 15, a duration of 15 uploads, but
                // 20 shows a toast with both limits and uploads nothing.
                if (videoDuration > ratioLimitMax || videoDuration < ratioLimitMin) {
                    ToastUtils.show(
                        BaseApplication.appContext,
                        StringFormatter.format(R.string.web_video_limit, ratioLimitMin, ratioLimitMax)
                    )
                    return
                } else {
                    uploadVideo(path, uploadPath)
                }
            } else {
                uploadPhoto(path, uploadPath)
            }
        }
    }

    /**
     * 上传图片 或 视频
     * ratioLimit：视频时长限制
     */
    fun uploadMedia(
        media: LocalMedia,
        uploadPath: String,
        ratioLimitMax: Int,
        ratioLimitMin: Int,
    ) {
        // Validation and the upload start run on a ThreadHelper worker, not on the caller's
        // thread.
        ThreadHelper.INST.execute { validateAndUpload(media, ratioLimitMax, ratioLimitMin, uploadPath) }
    }

    /**
     * 发送邀请自定义消息
     */
    fun sendShareMessage(ids: List<String>, url: String, banner: String, title: String) {
        val customMsg = TIMManager.getInstance().createShareMessage(url, banner, title, 1)
        TIMManager.getInstance().sendCustomMessage(ids, customMsg).flowRequest(
            onError = {
                shareSuccess.setValue(false)
            }
        ).onEach {
            // Every recipient must be counted: with 3 ids, a result of 2 sets nothing, so
            // shareSuccess keeps its previous value rather than becoming false.
            if (ids.size == it) {
                shareSuccess.setValue(true)
            }
        }.logErrors(
            viewModelScope
        )
    }

    fun uploadPhoto(path: String, uploadPath: String) {
        flow {
            // Wrapping the blocking upload call in a flow lets flowOn move it onto the IO
            // dispatcher.
            emit(ApiCommon.uploadPhotoFile(path, uploadPath))
        }.flowOn(Dispatchers.IO).flowRequest(
            onLoading = {
                setLoading(it)
            },
            onError = {
                onError(it)
            }
        ).map {
            // postValue is used so the URL can be published from any thread.
            uploadedUrl.postValue(it)
        }.logErrors(viewModelScope)
    }

    fun uploadVideo(path: String?, uploadPath: String) {
        // A null path skips the upload without setting loading or error state.
        path?.let {
            ApiCommon.uploadVideo(it, uploadPath).flowOn(Dispatchers.IO)
                .flowRequest(
                    onLoading = {
                        setLoading(it)
                    },
                    onError = {
                        onError(it)
                    }
                ).map {
                    uploadedUrl.postValue(it)
                }.logErrors(viewModelScope)
        }
    }
}

package app.user.viewmodel

import api.ApiCommon
import app.svga.SvgaDrawable
import com.google.gson.JsonElement
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class UserDetailViewModel : BaseViewModel() {

    /**
     * 用户信息与特殊关系合并：用户已注销或被封禁时清空特殊关系列表
     */
    private val mergeUserAndSpecialRelation: suspend (User, SpecialRelationInfo) -> Pair<User, SpecialRelationInfo> =
        { user, info ->
            if (!user.isDestroy) {
                // A positive closure time counts as banned and clears the special relation list;
                // zero or negative keeps it.
                if (user.closureTime.toLong() > 0L) {
                    info.list = null
                }
            } else {
                // A destroyed account always loses the list, whatever its closure time. info is
                // changed in place, so the returned pair holds the same object.
                info.list = null
            }
            Pair(user, info)
        }

    /**
     * 不处理错误
     */
    private val ignoreError: (ApiErrorException) -> Unit = { }

    /**
     * 错误信息转交给 [onError] 处理
     */
    private fun forwardError(): (ApiErrorException) -> Unit = { error ->
        onError(error)
    }

    /**
     * 删除密友位成功处理
     */
    private fun deleteCloseFriendSeatSuccess(onSuccess: () -> Unit): suspend (JsonElement) -> Unit = {
        onSuccess()
    }

    /**
     * 勋章排序成功处理
     */
    private fun sortMedalSuccess(callback: (Boolean) -> Unit): suspend (JsonElement) -> Unit = {
        callback(true)
    }

    /**
     * 勋章排序失败处理
     */
    private fun sortMedalFailure(callback: (Boolean) -> Unit): (ApiErrorException) -> Unit = {
        callback(false)
    }

    /**
     * 举报用户图片上传 Flow
     */
    private fun warnUserPathFlow(bean: MediaBean): Flow<String> = flow {
        // flow is cold, so the upload runs again on every collection. The three upload flows share
        // this folder prefix.
        emit(ApiCommon.uploadPhotoFile(bean.path, "user/banned/"))
    }

    /**
     * 屏蔽用户图片上传 Flow
     */
    private fun blockUserPathFlow(bean: MediaBean): Flow<String> = flow {
        emit(ApiCommon.uploadPhotoFile(bean.path, "user/banned/"))
    }

    /**
     * 重置头像图片上传 Flow
     */
    private fun resetAvatarPathFlow(path: String): Flow<String> = flow {
        emit(ApiCommon.uploadPhotoFile(path, "user/banned/"))
    }

    /**
     * 加载名牌 SVGA，解析失败时发射 null
     */
    private fun nameplateSvgaFlow(data: NameplateLoadData?): Flow<NameplateLoadData?> = flow {
        // Null input emits null without parsing, matching what a failed parse emits.
        if (data == null) {
            emit(null)
            return@flow
        }
        // The flow suspends here until one parser callback resumes it.
        val loaded = suspendCoroutine<NameplateLoadData?> { continuation ->
            SVGAParser.shareParser().w(URL(data.svgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    // The fields are filled on the passed-in object, so the emitted value is the
                    // same instance.
                    data.svgaWidth = svgaVideoEntity.t().b().toInt()
                    data.svgaHeight = svgaVideoEntity.t().a().toInt()
                    data.svgaDrawable = SvgaDrawable(svgaVideoEntity)
                    continuation.resume(data)
                }

                override fun onError() {
                    // A parse failure completes the flow normally with a null emission instead of
                    // an exception.
                    continuation.resume(null)
                }
            })
        }
        emit(loaded)
    }

    /**
     * 名牌 SVGA 加载结果回调
     */
    private fun nameplateSvgaLoaded(
        callback: (Int, NameplateLoadData?) -> Unit,
        index: Int
    ): suspend (NameplateLoadData?) -> Unit = { data ->
        callback(index, data)
    }
}

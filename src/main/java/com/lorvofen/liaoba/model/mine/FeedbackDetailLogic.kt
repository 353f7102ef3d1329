/*
 * Uploads feedback media and loads and posts feedback conversation data. A video upload is one
 * RxJava chain. Compression into the app cache runs first. The path it emits (the compressed file,
 * or the source on failure) goes through flatMap to the IM manager's uploader, and progress and
 * the final URL reach subscribers on the main thread. Photos skip compression and go straight to
 * upload. Network calls use the UserApi service as coroutine Flows moved to Dispatchers.IO, and
 * the detail response is reshaped so each message carries a ready-made image list.
 */
package com.lorvofen.liaoba.model.mine

import app.api.UserApi
import app.util2.ActivityStateChecker
import app.util2.GsonUtils2
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.Compressor
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.net.exception.ResponseThrowable
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import schedulers.SchedulerProvider
import upload.UploadManager
import java.io.File

class FeedbackDetailLogic : FeedbackDetailContract.Model {

    override fun uploadVideo(path: String): Observable<VideoBean> {
        return Observable.create<String> {
            // Compressed copies go into an outputs folder under the cache directory; mkdir creates
            // only that one level, which is enough because the cache directory is its parent.
            val outputDir = File(BaseApplication.appContext.cacheDir, "outputs")
            if (!outputDir.exists()) {
                outputDir.mkdir()
            }
            // createTempFile gives each call its own file name, so two compressions running at
            // once do not write to the same output.
            val outputFilePath = File.createTempFile("compress", ".mp4", outputDir).path
            Compressor.compress(path, outputFilePath, object : Compressor.Listener {
                override fun onStart() {
                    //压缩开始前调用
                }

                // On success the source file is handed to the file cleaner and the compressed path
                // is emitted for upload.
                override fun onSuccess() {
                    //压缩成功后调用
                    ActivityStateChecker.fileCleaner.deleteFile(File(path))
                    // Emitting only while not disposed keeps events from reaching a subscriber
                    // that has already left.
                    if (!it.isDisposed) {
                        it.onNext(outputFilePath)
                    }
                }

                // On failure the partial output is handed to the cleaner and the source path is
                // emitted, so the video is still uploaded, just uncompressed.
                override fun onFail() {
                    //压缩失败后调用
                    ActivityStateChecker.fileCleaner.deleteFile(File(outputFilePath))
                    if (!it.isDisposed) {
                        it.onNext(path)
                    }
                }

                override fun onProgress(percent: Float) {
                    //压缩进度回调
                }
            })
        }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.io())
            .flatMap { path ->
                Observable.create<VideoBean> {
                    // Each emitted path starts one upload under the feedback/video/ prefix; the
                    // resulting stream carries progress values and then the URL.
                    BaseApplication.getInstance().obtainImManager().uploadVideoPath(path, "feedback/video/", object : UploadManager.UploadCallback{
                        // Progress events carry an empty string as the second value, so a
                        // subscriber can tell them apart from the final event.
                        override fun onProgress(percent: Int) {
                            if (!it.isDisposed) {
                                it.onNext(VideoBean(percent, ""))
                            }
                        }

                        // Success always reports 100 together with the URL, whatever the last
                        // progress value was.
                        override fun onSuccess(url: String, objKey: String?) {
                            if (!it.isDisposed){
                                it.onNext(VideoBean(100, url))
                            }
                        }

                        // The uploader's error text is dropped; subscribers only get a generic
                        // ResponseThrowable with the message upload fail.
                        override fun onFailure(error: String?) {
                            if (!it.isDisposed){
                                it.onError(ResponseThrowable("", "upload fail"))
                            }
                        }

                    })
                }
            }
            .observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Uploads one image under feedback/image/ without compression and emits its URL; any failure
     * becomes the same generic upload fail error.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> {
            BaseApplication.getInstance().obtainImManager().uploadImagePath(path, "feedback/image/", object : UploadManager.UploadCallback {
                override fun onSuccess(url: String, objKey: String) {
                    if (!it.isDisposed){
                        it.onNext(url)
                    }
                }

                override fun onFailure(error: String) {
                    if (!it.isDisposed) {
                        it.onError(ResponseThrowable("", "upload fail"))
                    }
                }
            })
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.mainThread())
    }

    /**
     * Gets the UserApi service from HttpUtils on every call rather than keeping it in a field.
     */
    private fun api() = HttpUtils.getInstance().build(UserApi::class.java)

    /**
     * Each message's images (a JSON list) become its image list, a video when it has a length;
     * the question, the first message, carries the order number.
     */
    override fun getFeedbackDetailById(type: String, id: String, op: String): Flow<FeedbackDetailBean> =
        api().feedbackDetail(CommonParamsMapUtils.getFeedbackDetailById(type, id, op)).map { detail ->
            detail.list.forEach { reply ->
                val images: List<String>? = GsonUtils2.createGson().fromJson(reply.images, object : TypeToken<List<String>>() {}.type)
                // A missing video length becomes "0". For example, videoTime "12" gives a hint
                // flag of true with type "12", while null becomes "0" and "" stays "", and both of
                // those give false.
                val videoTime = reply.videoTime ?: "0"
                reply.imageList = sortImageResource(images, videoTime != "0" && videoTime.isNotEmpty(), videoTime)
            }
            // Only the first message gets the order number; an empty list skips this step without
            // error.
            detail.list.firstOrNull()?.setOrderNumber(detail.order_number)
            detail
        }.flowOn(Dispatchers.IO)

    override fun replyFeedback(id: String, content: String, videoTime: String, images: List<String>, close: Boolean): Flow<String> =
        api().fetchText(CommonParamsMapUtils.replyFeedback(id, content, videoTime, images, close)).flowOn(Dispatchers.IO)

    override fun userEvaluation(id: String, score: String): Flow<String> =
        api().fetchText(CommonParamsMapUtils.userEvaluation(id, score)).flowOn(Dispatchers.IO)

    /**
     * Wraps each URL in a FeedbackImageBean in input order, with flag 1 when showHint is true and
     * 0 otherwise, and the video length as the type. For example, ["a"] with "12" gives ("a", 1,
     * "12"). A null list gives an empty list, so each message still gets a non-null list.
     */
    private fun sortImageResource(list: List<String>?, showHint: Boolean, showType: String): List<FeedbackImageBean> {
        if (list == null)
            return arrayListOf()
        val result = arrayListOf<FeedbackImageBean>()
        list.forEach {
            result.add(FeedbackImageBean(it, if (showHint) {
                1
            } else {
                0
            }, showType))
        }
        return result
    }
}

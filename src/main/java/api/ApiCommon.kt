/*
 * Wraps the app's network calls and media uploads: fetching the server config, contacting the
 * admin, toggling follow, and uploading photos and videos. Callback-style upload manager calls are
 * turned into coroutines with suspendCancellableCoroutine. Each upload gets a manager from the
 * application and releases it once its success or failure callback fires. A video upload runs in
 * two steps. It first compresses the video into a temp file, then feeds the resulting path (the
 * compressed file, or the original if compression fails) into realUploadVideo through
 * flatMapLatest.
 */
package api

import app.api.ConfigApi
import app.api.UserApi
import app.users.UserCache
import app.util2.ActivityStateChecker
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.Compressor
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.bean.LiteApiRsp
import request.RequestParams
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import upload.UploadManager
import upload.UploadUtils
import toast.ToastUtils

internal object ApiCommon {
    /**
     * Builds a UserApi client on every call; this object keeps no client between requests.
     */
    private fun createApi() = HttpUtils.getNewInstance().build(UserApi::class.java)

    /**
     * Emits a single URL, then completes. If the upload fails, the flow errors with
     * ApiErrorException instead, and the callback's errorMessage is not passed on. Progress
     * updates are ignored here.
     */
    private fun realUploadVideo(savedPath: String, savedPackage: String): Flow<String> {
        return flow {
            val result = suspendCancellableCoroutine<String> {
                val manager = BaseApplication.getInstance().obtainImManager()
                manager.uploadVideoUrl(savedPath, savedPackage,  object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, objectKey: String) {
                        it.resume(url)
                        manager.release()
                    }

                    override fun onFailure(errorMessage: String) {
                        it.resumeWithException(ApiErrorException("upload fail"))
                        manager.release()
                    }

                    override fun onProgress(progress: Int) {
                    }

                })


            }
            // Reached only after a successful resume, so a failed upload never emits.
            emit(result)
        }.flowOn(Dispatchers.IO)
    }


    fun getNewApi():Flow<LiteApiRsp>{
        // If NetWorkApi.LOCAL_SERVER is null, the fixed config URL is used. The current time in
        // milliseconds is passed as a string argument to liteApiConfig.
        return  HttpUtils.getNewInstance().build(ConfigApi::class.java, NetWorkApi.LOCAL_SERVER ?: "https://cdn.config-server.example")
            .liteApiConfig(System.currentTimeMillis().toString()).map {
                ToastUtils.log("getNewApi", "success  url size = " + it.base_api.size)
                // The response is cached even when base_api is empty. Only the network
                // re-initialisation below depends on it having entries.
                UserCache.saveLiteApiRsp(it)
                // A non-empty server list switches the app over to the new endpoints
                if (it.base_api.isNotEmpty()) {
                    // isChange is set before the server list and the network stack are
                    // reinitialised.
                    HttpUtils.getInstance().isChange = true
                    NetWorkApi.initServer()
                    BaseApplication.getInstance().initNetwork()
                }
                // The same response object is passed downstream unchanged.
                it
            }

    }

    /**
     * Sends a request with op "contact_admin". What it returns is whatever getOfficialUser
     * returns.
     */
    fun contactAdmin() = createApi()
        .getOfficialUser(
            RequestParams().put("op", "contact_admin")
                .build()
        )

    // 设置关注TA
    fun setFollow(isFollow: Boolean) = createApi()
        .postUserAction(
            RequestParams().put("op", "set_is_follow")
                .put("type", if (isFollow) 1 else 2)
                .build()
        )

    /**
     * Deletes resource.file whether the upload succeeds or fails, before resuming the caller.
     * Progress is forwarded to UploadUtils, keyed by the callback object itself.
     */
    suspend fun uploadPhotoBean(savedPackage: String, resource: MimeTypeBean): String {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { con ->
                val manager = BaseApplication.getInstance().obtainImManager()
                manager.uploadFile(resource.file, savedPackage, resource.isGif, object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, objectKey: String) {
                        ActivityStateChecker.instance.deleteFile(resource.file)
                        con.resume(url)
                        manager.release()
                    }

                    override fun onFailure(errorMessage: String) {
                        ActivityStateChecker.instance.deleteFile(resource.file)
                        // Failure surfaces as a bare Throwable, not ApiErrorException, so callers
                        // that catch only ApiErrorException will not see it.
                        con.resumeWithException(Throwable())
                        manager.release()
                    }

                    override fun onProgress(progress: Int) {
                        UploadUtils.reportProgress(this, progress)
                    }

                })

                // If the caller is cancelled before any callback fires, this releases the manager.
                con.invokeOnCancellation {
                    manager.release()
                }

            }

        }
    }

    /**
     * Unlike uploadPhotoBean, this leaves the source file at path in place. The manager is
     * released only from the success or failure callbacks.
     */
    suspend fun uploadPhotoFile(path: String, uploadPackage: String): String {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { coroutine ->
                val uploadManager = BaseApplication.getInstance().obtainImManager()
                uploadManager.uploadImageWithKey(path, uploadPackage, object : UploadManager.UploadCallback {
                    override fun onSuccess(url: String, objectKey: String) {

                        coroutine.resume(url)
                        uploadManager.release()
                    }

                    override fun onFailure(errorMessage: String) {
                        coroutine.resumeWithException(ApiErrorException("upload fail"))
                        uploadManager.release()
                    }

                    override fun onProgress(progress: Int) {
                        UploadUtils.reportProgress(this, progress)
                    }
                })
            }

        }
    }

    fun uploadVideo(
        path: String,
        uploadPackage: String
    ): Flow<String> {
        return flow {

            val rst = suspendCancellableCoroutine<String> { coroutine ->
                val cacheDir = File(BaseApplication.appContext.cacheDir, "outputs")
                if (!cacheDir.exists()) cacheDir.mkdir()
                // Each call gets a uniquely named "compress*.mp4" file, so concurrent uploads do
                // not overwrite each other's output.
                val outputPath = File.createTempFile("compress", ".mp4", cacheDir).path
                Compressor.compress(
                    path,
                    outputPath,
                    object : Compressor.Listener {
                        override fun onStart() {
                        }

                        // The original video is deleted and the compressed path is emitted. For
                        // example, a path like ".../a.mp4" becomes ".../outputs/compress123.mp4".
                        override fun onSuccess() {
                            ActivityStateChecker.instance.deleteFile(File(path))
                            coroutine.resume(outputPath)
                        }

                        // Falls back to uploading the original file
                        override fun onFail() {
                            // Removes the partial output. The original path is then used, so the
                            // upload still goes ahead, just uncompressed.
                            ActivityStateChecker.instance.deleteFile(File(outputPath))
                            coroutine.resume(path)
                        }

                        override fun onProgress(percent: Float) {

                        }
                    }
                )
            }
            emit(rst)
        }.flowOn(Dispatchers.IO).flatMapLatest {
            realUploadVideo(
                it,
                uploadPackage
            )
        }

    }
}

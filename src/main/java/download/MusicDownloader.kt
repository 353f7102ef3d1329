/*
 * A single OkHttp client, built on the first download, serves every later one. download() builds
 * the request and enqueues it, and the response is written to a file from OkHttp's callback, so
 * the callback here runs on OkHttp's worker thread, not the caller's. The file goes into the app's
 * external music folder, or into a music folder in internal storage when external storage is
 * unavailable.
 */
package download

import android.os.Environment
import com.lorvofen.liaoba.common.base.BaseApplication
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a room music track into the app's music folder under the name it is listed with; the
 * callback hears the saved file's path or the error, once.
 */
object MusicDownloader {

    interface DownloadCallback {
        fun onSuccess(localPath: String)

        fun onFailure(errMsg: String)
    }

    private val client by lazy { OkHttpClient() }

    fun download(url: String, name: String, callback: DownloadCallback) {
        // A malformed address makes the builder throw IllegalArgumentException. That is reported
        // as a failure, carrying the address itself when the exception has no message, and nothing
        // is enqueued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e.message ?: url)
            return
        }
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(e.message ?: "")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // A status outside 2xx, such as 404, is reported as "HTTP 404", and no file is
                    // created.
                    if (!it.isSuccessful || body == null) {
                        callback.onFailure("HTTP ${it.code}")
                        return
                    }
                    val context = BaseApplication.appContext
                    val dir = (context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: File(context.filesDir, "music")).apply { mkdirs() }
                    // The output stream truncates, so a file of the same name is overwritten.
                    val file = File(dir, name)
                    try {
                        file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        callback.onSuccess(file.absolutePath)
                    } catch (e: IOException) {
                        // A partly written file is deleted before the failure is reported.
                        file.delete()
                        callback.onFailure(e.message ?: "")
                    }
                }
            }
        })
    }
}

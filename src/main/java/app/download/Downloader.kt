package app.download

import com.lorvofen.liaoba.common.base.BaseApplication
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file into the app cache's "splash" folder, named after the last segment of its
 * URL, which is where the splash screen and its cache cleanup look for it.
 */
object Downloader {

    interface Callback {
        fun onFailure(errMsg: String)

        fun onSuccess(path: String)
    }

    private val client by lazy { OkHttpClient() }

    /** Runs in the background; the callback hears the saved file's path or the error. */
    fun download(url: String, callback: Callback) {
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
                    if (!it.isSuccessful || body == null) {
                        callback.onFailure("HTTP ${it.code}")
                        return
                    }
                    val dir = File(BaseApplication.appContext.cacheDir, "splash").apply { mkdirs() }
                    val file = File(dir, url.substring(url.lastIndexOf("/") + 1))
                    try {
                        file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        callback.onSuccess(file.absolutePath)
                    } catch (e: IOException) {
                        file.delete()
                        callback.onFailure(e.message ?: "")
                    }
                }
            }
        })
    }
}

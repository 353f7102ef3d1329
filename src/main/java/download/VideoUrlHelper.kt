/*
 * downloadVideo takes one of two paths. An address starting with "http" is fetched asynchronously
 * with the shared OkHttp client. Anything else is parsed as a uri and read at once on the caller's
 * thread: through the file system for file uris and through the content resolver otherwise. Both
 * paths end in save, which copies the stream into a new mp4 in Movies and then reports its path.
 */
package download

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Saves a chat video (a web address or a file uri) into the public Movies folder and registers it
 * with the gallery.
 */
object VideoUrlHelper {
    interface Callback {
        fun onSuccess(localPath: String)

        fun onFailure(errMsg: String)
    }

    private val client = OkHttpClient()

    fun downloadVideo(url: String?, callback: Callback) {
        // Null and empty input fail at once with "empty url".
        if (url.isNullOrEmpty()) {
            callback.onFailure("empty url")
            return
        }
        if (!url.startsWith("http")) {
            try {
                val uri = Uri.parse(url)
                // A file uri without a path, or a null stream from the resolver, throws through
                // !!. The catch turns that, like any read error, into a failure.
                val input = if (uri.scheme == "file") File(uri.path!!).inputStream()
                else BaseApplication.appContext.contentResolver.openInputStream(uri)!!
                save(input, callback)
            } catch (e: Exception) {
                callback.onFailure(e.message ?: "download fail")
            }
            return
        }
        client.newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onFailure(e.message ?: "download fail")

            override fun onResponse(call: Call, response: Response) = response.use {
                // The body is copied inside use, so the response stays open until save returns. An
                // unsuccessful status reports the response's message.
                if (it.isSuccessful) save(it.body!!.byteStream(), callback) else callback.onFailure(it.message)
            }
        })
    }

    private fun save(input: InputStream, callback: Callback) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        // The name comes from the current time in milliseconds, so a new save does not replace an
        // earlier video.
        val file = File(dir, "video_${System.currentTimeMillis()}.mp4")
        try {
            dir.mkdirs()
            // Both use blocks close their streams whether the copy succeeds or throws.
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
        } catch (e: IOException) {
            callback.onFailure(e.message ?: "download fail")
            return
        }
        // The gallery scan starts only after the copy succeeded, and success is reported without
        // waiting for the scan.
        MediaScannerConnection.scanFile(BaseApplication.appContext, arrayOf(file.absolutePath), null, null)
        callback.onSuccess(file.absolutePath)
    }
}

/*
 * Sends a file's bytes to the upload host with an HTTP PUT and reports the stored address, an
 * error or one progress step to a listener. Every entry point first gets the bytes into memory,
 * from a file, a content uri or a download, then hands them to put, which builds the URL from the
 * request and parses the JSON reply. Network replies arrive on OkHttp's background threads, so
 * listeners must switch threads before touching views.
 */
package storage

import android.content.Context
import android.net.Uri
import com.google.gson.JsonParser
import com.lorvofen.liaoba.api.NetWorkApi
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Uploads media to the upload host: PUT <host>/upload/<directory><file name> with the bytes; the
 * answer's data.url is the address of the stored file.
 */
class MediaCacheManager(private val context: Context) {
    private val client = OkHttpClient()
    /**
     * Uses the local server when it is set; otherwise the base URL with trailing slashes trimmed,
     * e.g. "host/" becomes "host", so the path below adds exactly one.
     */
    private val host = NetWorkApi.LOCAL_SERVER ?: NetWorkApi.AWS3_BASE_URL.trimEnd('/')

    /**
     * Every callback does nothing by default, so callers override only the ones they need.
     */
    open class UploadListener {
        open fun onSuccess(url: String) {}

        open fun onProgress(type: Int, progress: Long, total: Long) {}

        open fun onError(errCode: Int, msg: String) {}
    }

    fun uploadFile(file: File, request: UploadRequest, listener: UploadListener) {
        val bytes = try {
            // Reads the whole file on the caller's thread before any network call is made.
            file.readBytes()
        } catch (e: IOException) {
            listener.onError(-1, e.message ?: "upload fail")
            return
        }
        put(bytes, request, listener)
    }

    /**
     * A local path, a content uri or a web address.
     */
    fun uploadPath(path: String, request: UploadRequest, listener: UploadListener) {
        // The http prefix also matches https; such an address is downloaded first and its bytes
        // uploaded.
        if (!path.startsWith("http")) {
            val bytes = try {
                if (path.startsWith("content:")) {
                    // openInputStream can return null; the !! then throws, and the catch below
                    // reports it as an error with -1.
                    context.contentResolver.openInputStream(Uri.parse(path))!!.use { it.readBytes() }
                } else {
                    File(path).readBytes()
                }
            } catch (e: Exception) {
                listener.onError(-1, e.message ?: "upload fail")
                return
            }
            put(bytes, request, listener)
            return
        }
        client.newCall(Request.Builder().url(path).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onError(-1, e.message ?: "upload fail")

            override fun onResponse(call: Call, response: Response) = response.use {
                // A download that isn't successful reports its HTTP code and message instead of
                // uploading.
                if (it.isSuccessful) put(it.body!!.bytes(), request, listener) else listener.onError(it.code, it.message)
            }
        })
    }

    private fun put(bytes: ByteArray, request: UploadRequest, listener: UploadListener) {
        // Directory and file name join with no separator, so directory "img/" and name "a.jpg"
        // give /upload/img/a.jpg.
        val upload = Request.Builder().url("$host/upload/${request.directory}${request.fileName}").put(bytes.toRequestBody()).build()
        client.newCall(upload).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onError(-1, e.message ?: "upload fail")

            override fun onResponse(call: Call, response: Response) = response.use {
                // A body that isn't a JSON object gives null here, so the error branch falls back
                // to the HTTP code and message.
                val envelope = runCatching { JsonParser.parseString(it.body!!.string()).asJsonObject }.getOrNull()
                if (it.isSuccessful && envelope?.get("status")?.asInt == 200) {
                    // Progress is reported once, at full size, and only after the server accepts
                    // the upload.
                    listener.onProgress(0, bytes.size.toLong(), bytes.size.toLong())
                    listener.onSuccess(envelope.getAsJsonObject("data").get("url").asString)
                } else {
                    listener.onError(envelope?.get("status")?.asInt ?: it.code, envelope?.get("info")?.asString ?: it.message)
                }
            }
        })
    }

    fun release() {
        // Cancelled calls fail with an IOException, so their listeners still get onError with -1.
        client.dispatcher.cancelAll()
    }
}

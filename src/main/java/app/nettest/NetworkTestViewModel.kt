/*
 * Runs a network diagnostic and gathers its results into one plain-text report, reporting progress
 * as a percentage through a callback. startTest drives a flow that starts from the header built by
 * buildReport. It then appends SIM, connection type, local and public IP and DNS details, followed
 * by ping output for each configured host, a websocket probe, an image upload and a zipped log
 * upload, emitting a percentage between steps. Each suspending helper wraps a callback API in
 * suspendCoroutine, builds its own text section and resumes with it, and startTest appends these
 * sections to one StringBuilder in a fixed order. The finished report is written to a log file and
 * uploaded last.
 */
package app.nettest

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.network.flowRequest
import app.network.logErrors
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DrawableLoader
import app.util2.LogFile
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import storage.MediaCacheManager
import storage.UploadRequest
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import upload.UploadManager
import util.FileUtils
import utils.NetworkUtils
import toast.ToastUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Holds no state between runs; every test builds a fresh report inside the flow started by
 * startTest.
 */
class NetworkTestViewModel : BaseViewModel() {

    /**
     * Returns a mutable builder rather than a String so that startTest can keep appending every
     * later section to the same buffer.
     */
    private fun buildReport(): StringBuilder {
        val builder = StringBuilder().apply {
            val currentTime = DateFormatter.currentTime()
            val formattedDateTime =
                DateFormatter.format(currentTime = currentTime, pattern = "yyyy-MM-dd HH:mm:ss")
            appendLine("Test Time:$formattedDateTime")
            appendLine()
            appendLine("User no:${AppUtils.getUserNo()}")
            appendLine()
            appendLine("Device Info: \n ${Build.MODEL} \n System Version:${Build.VERSION.RELEASE}")
            appendLine()
            // The version text is a literal, so it does not follow the installed build.
            appendLine("App Version:1.32.3(73)")
            appendLine()
        }
        return builder
    }

    /**
     * The elvis operator applies to the whole try expression, so a null body or an exception with
     * a null message both produce "not Available". Any other exception yields its message text in
     * the report instead of an address.
     */
    private fun fetchPublicIp(): String = try {
        OkHttpClient.Builder()
            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
            .build()
            .newCall(Request.Builder().url(NetWorkApi.LOCAL_SERVER?.let { "$it/ip" } ?: "https://ifconfig.me/ip").build())
            .execute().body?.string()
    } catch (exception: Exception) {
        // The failure text is placed in the report line where the address would have gone.
        exception.message
    } ?: "not Available"

    /**
     * Runs the system ping command on one host and returns the host name followed by at most four
     * output lines.
     */
    private fun pingHost(baseUrlAbroad: String): String {
        val host = baseUrlAbroad.replace("http://", "").replace("https://", "")

        return buildString {
            append(host)
            appendLine()
            var process: Process? = null
            try {
                // Ping is started without a count option, so reading stops after four lines and
                // the process is then killed rather than left to exit.
                process = Runtime.getRuntime().exec("ping $host")
                val inputStream = process.inputStream
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var line: String? = null
                var count = 0
                // Only the first four lines of the ping output are kept
                while (count < 4 && bufferedReader.readLine()
                        .also { line = it } != null
                ) {
                    append(line)
                    appendLine()
                    count++
                }
                // destroyForcibly exists only from API 26 (O), so older devices fall back to
                // destroy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    process.destroyForcibly()
                } else {
                    process.destroy()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Repeats the kill in finally so the process is also ended when reading throws
                // before the kill in the try block runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    process?.destroyForcibly()
                } else {
                    process?.destroy()
                }
            }
        }
    }

    /**
     * Opens a websocket to WEBSOCKET_URL_1 and resumes with whichever of close, failure or first
     * text message arrives first, including the time elapsed since the start.
     */
    private suspend fun checkWebSocket(): String = suspendCoroutine { continuation ->
        val startTime = DateFormatter.elapsedRealtime()
        // A Continuation may be resumed only once, and a second resume throws
        // IllegalStateException. This flag lets only the first of the three callbacks write and
        // resume, and the rest return early.
        var done = false
        val builder =
            StringBuilder().apply {
                appendLine()
                append("Socket connect start:(${NetWorkApi.WEBSOCKET_URL_1})")
            }
        val client = OkHttpClient().newBuilder().build()
        val request = Request.Builder().url(NetWorkApi.WEBSOCKET_URL_1).build()
        client.newWebSocket(request = request, object : WebSocketListener() {
            // Opening alone does not finish the probe; the test waits for a message, a close or a
            // failure.
            override fun onOpen(webSocket: WebSocket, response: Response) {}

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (done) return
                done = true
                webSocket.cancel()
                // The time is measured from startTime on the elapsedRealtime clock. For example, a
                // close arriving 120 ms after the start prints "time = 120ms".
                builder.appendLine("\nonClosed(time = ${DateFormatter.elapsedRealtime() - startTime}ms)")
                builder.append("code = $code , reason: $reason")
                builder.appendLine()
                continuation.resume(builder.toString())
            }

            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?
            ) {
                if (done) return
                done = true
                webSocket.cancel()
                builder.appendLine("\nonFailure(time = ${DateFormatter.elapsedRealtime() - startTime}ms)")
                builder.append(t.message)
                builder.appendLine()
                continuation.resume(builder.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (done) return
                done = true
                webSocket.cancel()
                builder.appendLine("\nOnMessage(time = ${DateFormatter.elapsedRealtime() - startTime}ms)")
                builder.append(text)
                builder.appendLine()
                continuation.resume(builder.toString())
            }
        })
    }

    /**
     * Zips the cache's agora_log folder and uploads the archive. It resumes with a section that
     * states success with the returned url, a failure message, or that the archive does not exist.
     */
    private suspend fun uploadAgoraLog(): String =
        suspendCoroutine { continuation ->
            val builder = StringBuilder().apply {
                appendLine()
                appendLine("start upload agora log:")
            }
            // The target path ends in the current time, so each run writes a new archive name
            // instead of overwriting an earlier one.
            val zipDirectory = zipDirectory(
                fromPath = "${BaseApplication.getInstance().cacheDir}/agora_log",
                targetPath = "${BaseApplication.getInstance().cacheDir}/zip/${DateFormatter.currentTime()}"
            )
            // The check is on the zip file itself, so an empty or missing agora_log folder that
            // adds nothing ends here with the not-exists message.
            if (!zipDirectory.exists()) {
                builder.append("agora-rtc.log is not exists")
                continuation.resume(builder.toString())
                return@suspendCoroutine
            }
            val uploader = BaseApplication.getInstance().obtainImManager().getUploader()
            uploader?.uploadPath(
                path = zipDirectory.absolutePath,
                request = UploadRequest()
                    .setDirectory("client_log/agora_log_android/${DateFormatter.formatNow("yyyy/MM/dd/")}")
                    .setFileName("${AppUtils.getUserNo()}_${AppUtils.getUserIdText()}_${DateFormatter.currentTime()}.zip"),
                listener = object : MediaCacheManager.UploadListener() {
                    // Before resuming, the returned url is stored under the
                    // "network_test_file_path" key with a fixed host prefix.
                    override fun onSuccess(url: String) {
                        ToastUtils.put(
                            "network_test_file_path",
                            "https://cdn.example/${url}"
                        )
                        builder.append("upload agora log status:Success($url)")
                        continuation.resume(builder.toString())
                    }

                    override fun onError(errorCode: Int, msg: String) {
                        builder.append("upload agora log status:Failure($msg)")
                        continuation.resume(builder.toString())
                    }
                }
            )
        }

    /**
     * Writes the finished report to a timestamped file under the cache's log folder and uploads
     * it. It resumes with true only on upload success, and with false when the write or the upload
     * fails.
     */
    private suspend fun uploadNetworkLog(logs: String): Boolean =
        suspendCoroutine { continuation ->
            val logFile = LogFile.createFile(
                path = "${BaseApplication.getInstance().cacheDir}/log/network_test_${DateFormatter.currentTime()}.log",
                isPath = false
            )
            // If the write fails, the method resumes early with false and no upload is attempted.
            val writed = LogFile.write(logs, file = logFile)
            if (!writed) {
                continuation.resume(false)
                return@suspendCoroutine
            }
            // The upload target directory is dated as yyyy/MM/dd, and the file name joins the user
            // number, the user id text and the current time.
            val uploader = BaseApplication.getInstance().obtainImManager().getUploader()
            uploader?.let {
                it.uploadPath(
                    path = logFile.absolutePath,
                    request = UploadRequest()
                        .setDirectory("client_log/network_test_log_android/${DateFormatter.formatNow("yyyy/MM/dd/")}")
                        .setFileName("${AppUtils.getUserNo()}_${AppUtils.getUserIdText()}_${DateFormatter.currentTime()}.log"),
                    listener = object : MediaCacheManager.UploadListener() {
                        // Unlike uploadAgoraLog, this method resumes first and stores the url key
                        // afterwards.
                        override fun onSuccess(url: String) {
                            continuation.resume(true)
                            ToastUtils.put(
                                "network_test_file_path",
                                "https://cdn.example/${url}"
                            )
                        }

                        override fun onError(errorCode: Int, msg: String) {
                            continuation.resume(false)
                        }
                    }
                )
            }
        }

    /**
     * Renders the view_invite_code layout off screen into a bitmap, saves it as a JPEG and uploads
     * it as a chat-room image. It reports the file size, the end time, the url and the elapsed
     * upload time.
     */
    private suspend fun uploadScreenshot(): String = suspendCoroutine { continuation ->
        val startTime = DateFormatter.elapsedRealtime()
        val builder = StringBuilder().apply {
            appendLine()
            appendLine("start upload Image test:")
            appendLine("start time:${startTime}")
        }
        // The view is inflated without a parent, so it has no size until it is measured and laid
        // out below.
        val view =
            View.inflate(BaseApplication.getInstance(), R.layout.view_invite_code, null)
        // UNSPECIFIED on both axes lets the layout take its natural content size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laying the view out at the origin gives it the measured bounds, and captureView needs
        // those bounds to draw the view.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        val bitmap = DrawableLoader.captureView(view)
        // If no bitmap is produced, the method resumes with a short failure text instead of the
        // section built so far.
        if (bitmap == null) {
            continuation.resume("upload image failure")
            return@suspendCoroutine
        }
        val directory = File("${BaseApplication.appContext.cacheDir}/ScreenPtr")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Naming the file with the current milliseconds keeps repeated runs from overwriting each
        // other in ScreenPtr.
        val file = File(directory.absolutePath, "${System.currentTimeMillis()}.jpg")
        val fileOutputStream = FileOutputStream(file)
        // A JPEG quality of 100 gives the least compression, so the reported FileSize is close to
        // the largest this image can produce.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        // The pixel data is already encoded into the stream, so the bitmap can be released before
        // the stream is closed.
        bitmap.recycle()
        fileOutputStream.flush()
        fileOutputStream.close()
        builder.appendLine("FileSize: ${FileUtils.formatSize(file.length())}")
        BaseApplication.getInstance().obtainImManager()?.let {
            it.uploadChatRoomImage(file.absolutePath, object : UploadManager.UploadCallback {
                override fun onFailure(errorInfo: String?) {
                    builder.append("end time:${DateFormatter.elapsedRealtime()} failure\n")
                    builder.append("errorInfo:$errorInfo")
                    continuation.resume(builder.toString())
                }

                override fun onSuccess(url: String, fileKey: String?) {
                    builder.append("end time:${DateFormatter.elapsedRealtime()} success")
                    builder.appendLine()
                    builder.appendLine("url: $url")
                    // Uses the same elapsedRealtime clock as startTime. A start at 5000 and a
                    // success at 5800 reports "upload Time: 800ms".
                    val uploadTime = DateFormatter.elapsedRealtime() - startTime
                    builder.append("upload Time: ${uploadTime}ms")
                    continuation.resume(builder.toString())
                }
            })
        }
    }

    /**
     * Adds each top-level entry of fromPath to an archive at targetPath plus ".zip", adding
     * folders recursively and files singly, with DEFLATE at normal level.
     */
    private fun zipDirectory(fromPath: String, targetPath: String): File {
        val absolutePath = File(fromPath)
        val targetDir = File(targetPath)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        // The archive sits beside targetPath and not inside it. The created directory
        // ".../zip/123" remains empty, and the archive is written to ".../zip/123.zip".
        val zipFileName = "$targetPath.zip"
        val zipArchive = ZipFile(zipFileName)
        // GBK is used to encode entry names inside the archive.
        val charset: Charset = Charset.forName("GBK")
        zipArchive.setCharset(charset)
        val zipParameters = ZipParameters()
        zipParameters.compressionMethod = CompressionMethod.DEFLATE
        zipParameters.compressionLevel = CompressionLevel.NORMAL
        // listFiles returns null when fromPath is missing or is not a directory. In that case
        // nothing is added.
        val filesToZip = absolutePath.listFiles()
        filesToZip?.forEach { file ->
            if (file.isDirectory) {
                zipArchive.addFolder(file, zipParameters)
            } else {
                zipArchive.addFile(file, zipParameters)
            }
        }
        // This is the archive's path whether or not anything was written; callers check exists()
        // to tell whether it was created.
        return zipArchive.file
    }

    // Emits the test progress in percent while the report is collected and uploaded
    fun startTest(result: (Int) -> Unit) {
        // Steps run in order inside one flow. Each suspending helper finishes before the next step
        // starts, so sections appear in the report in the same order as the progress values.
        flow {
            val builder = buildReport()
            // With no network the flow throws before any emit, so no progress value is reported
            // for the run.
            val available = NetworkUtils.isNetworkAvailable(BaseApplication.appContext)
            if (!available) {
                throw IllegalStateException("Net work not available")
            }
            val simInfo = StringBuffer()
            // The SIM details are written into simInfo by NetworkUtils.getSimType, and the
            // returned code selects the bracketed label. Codes -1, 1, 2 and 3 have fixed labels,
            // and every other code falls to [SIM_UnKnow].
            val simType = NetworkUtils.getSimType(BaseApplication.appContext, simInfo)
            val simName = when (simType) {
                -1 -> "[SIM_NO]"
                1 -> "[中国移动]"
                2 -> "[中国联通]"
                3 -> "[中国电信]"
                else -> "[SIM_UnKnow]"
            }
            builder.append("NSP_INFO:").append(simName).append("\n").append(simInfo).append("\n")
            val connectivityManager =
                BaseApplication.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = connectivityManager?.activeNetworkInfo
            // Connection type, IP and DNS details, along with the 5 percent step, are produced
            // only when both the manager and an active network are present.
            if (connectivityManager != null && networkInfo != null) {
                val type = networkInfo.type
                // Only Wi-Fi and mobile add a type line; any other active type adds no type or
                // local IP text.
                when (type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        builder.append("Network type: Wifi \n")
                        builder.append(
                            "Local IP Address: ${
                                NetworkUtils.getWifiIp(BaseApplication.appContext)
                            }\n"
                        )
                        builder.append("\n")
                    }

                    ConnectivityManager.TYPE_MOBILE -> {
                        builder.append("Network type:Mobile \n")
                        builder.append(
                            "Local IP Address: ${
                                NetworkUtils.getMobileIp()
                            }\n"
                        )
                        builder.append("\n")
                    }
                }
                // The next step is a blocking HTTP call of up to ten seconds to connect, so 5
                // percent is emitted before it starts.
                emit(5)
                builder.append("Public IP Address: ${fetchPublicIp()}\n")
                builder.append("\n")
                builder.append("Local DNS Address:\n")
                // DNS servers are collected from every network whose type matches the active one,
                // so two networks of that type each add their entries.
                connectivityManager.allNetworks.forEach {
                    val info = connectivityManager.getNetworkInfo(it) ?: return@forEach
                    if (info.type == networkInfo.type) {
                        val properties = connectivityManager.getLinkProperties(it) ?: return@forEach
                        val dnsServers = properties.dnsServers
                        dnsServers?.forEach { address ->
                            builder.append(address.hostName)
                            builder.appendLine()
                            builder.append(address.canonicalHostName)
                            builder.appendLine()
                            builder.append(address.hostAddress)
                            builder.appendLine()
                        }
                    }
                }
            }
            // Emitted whether or not the connection details were collected.
            emit(20)
            // 30 is emitted after each host, so with several hosts the value stays at 30 instead
            // of rising between them.
            NetWorkApi.baseUrl_abroads.forEach {
                builder.append("\n")
                builder.append("ping start:\n")
                builder.append(pingHost(it))
                emit(30)
            }
            // The websocket, image and log sections each begin with their own newline, so
            // appending them back to back keeps them apart.
            builder.append("\n").append(checkWebSocket()).append("\n")
            emit(50)
            builder.append(uploadScreenshot()).append("\n")
            emit(70)
            builder.append(uploadAgoraLog())
            emit(85)
            // The returned Boolean is not used, and 100 is emitted whatever the upload outcome.
            uploadNetworkLog(builder.toString())
            emit(100)
        }.flowRequest {
            result(-1)
        }.onEach {
            result(it)
        }.logErrors(viewModelScope)
    }
}

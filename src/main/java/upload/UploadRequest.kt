/*
 * Takes one file upload from the builder to a coroutine on the IO dispatcher. The coroutine hands
 * the path and directory to the IM manager's uploader and relays its answer to the UploadCallback.
 * A tag, if given, files the request in a shared map, so that cancel(tag) can flag every request
 * under that tag at once. The flag only silences later callbacks; nothing here stops the upload
 * itself.
 */
package upload

import android.net.Uri
import com.lorvofen.liaoba.common.base.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One upload of a local file into a directory of the upload host, built with Builder and run by
 * start through the app's UploadManager.
 */
class UploadRequest private constructor(private val builder: Builder) {

    class Builder {
        internal var path = ""
        internal var directory = ""
        internal var type = UploadType.IMAGE
        internal var callback: UploadCallback? = null
        internal var tag: Any? = null

        fun path(path: String) = apply { this.path = path }

        fun directory(directory: String) = apply { this.directory = directory }

        fun type(type: UploadType) = apply { this.type = type }

        fun callback(callback: UploadCallback) = apply { this.callback = callback }

        fun tag(tag: Any) = apply { this.tag = tag }

        fun start(scope: CoroutineScope) = UploadRequest(this).start(scope)
    }

    @Volatile
    private var cancelled = false

    companion object {
        /**
         * Shared across threads, so every access happens inside synchronized(running). Only cancel
         * removes entries, so a tagged request stays listed until its tag is cancelled.
         */
        private val running = mutableMapOf<Any, MutableList<UploadRequest>>()

        /**
         * Cancels the requests that were started with this tag: their callbacks are no longer called.
         */
        fun cancel(tag: Any) = synchronized(running) { running.remove(tag) }?.forEach { it.cancelled = true }
    }

    private fun start(scope: CoroutineScope) = scope.launch(Dispatchers.IO) {
        // The tag is registered before the upload call, so a cancel that comes after this point
        // also covers a request whose upload is still running.
        builder.tag?.let { synchronized(running) { running.getOrPut(it) { mutableListOf() }.add(this@UploadRequest) } }
        BaseApplication.getInstance().obtainImManager().uploadImagePath(builder.path, builder.directory, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String, objectKey: String) {
                if (!cancelled) builder.callback?.onSuccess(UploadResult(Uri.parse(url).path ?: url, url))
            }

            override fun onFailure(error: String) {
                // A failure arrives as onEmpty with two empty strings; the error text is not
                // passed on.
                if (!cancelled) builder.callback?.onEmpty(UploadResult("", ""))
            }
        })
    }
}

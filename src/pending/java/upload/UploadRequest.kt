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

    private fun start(scope: CoroutineScope) = scope.launch(Dispatchers.IO) {
        BaseApplication.getInstance().obtainImManager().uploadImagePath(builder.path, builder.directory, object : UploadManager.UploadCallback {
            override fun onSuccess(url: String, objectKey: String) {
                builder.callback?.onSuccess(UploadResult(Uri.parse(url).path ?: url, url))
            }

            override fun onFailure(error: String) {
                builder.callback?.onEmpty(UploadResult("", ""))
            }
        })
    }
}

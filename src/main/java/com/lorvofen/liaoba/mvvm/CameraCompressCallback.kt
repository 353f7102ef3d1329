/*
 * Bridges Luban compression results to the picture selector's key/value listener: each source is
 * reported with its compressed file's path on success or with null on error, and nothing happens
 * without a listener.
 */
package com.lorvofen.liaoba.mvvm

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CameraCompressCallback(private val listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
    override fun onStart() {
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        if (listener != null) {
            listener.onCallback(source, compressFile?.absolutePath)
        }
    }

    override fun onError(source: String?, e: Throwable?) {
        if (listener != null) {
            listener.onCallback(source, null)
        }
    }

}

/*
 * Compresses the gallery images chosen in the selector with Luban, leaving files under 100 KB
 * uncompressed, and routes each result through GalleryCompressCallback to the selector's listener;
 * a null context or source list returns without any callback.
 */
package com.lorvofen.liaoba.mvvm

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban

class GalleryCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        if (source == null) {
            return
        }
        if (context == null) {
            return
        }
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setCompressListener(GalleryCompressCallback(call))
            .launch()
    }
}

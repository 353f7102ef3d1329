/*
 * Bridges Downloader callbacks to a suspended coroutine, resuming it with the saved file path.
 */
package com.velrelin.lite.view.home.main

import app.download.Downloader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DownloadCallback(private val continuation: Continuation<String>):Downloader.Callback{

    override fun onFailure(errMsg: String) {
        // Failure resumes with an empty string rather than throwing.
        continuation.resume("")
    }

    override fun onSuccess(path: String) {
        continuation.resume(path)
    }

}

/*
 * Presents hot-music, search and downloaded lists and downloads tracks one at a time. downMusic
 * queues a track and starts one background loop that polls the queue every 300 ms. The isDownload
 * flag stops the loop from taking the next track until the current request succeeds or fails.
 * Model requests run as flows in the presenter's MainScope and pass their results to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.content.Context
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.velrelin.libs.net.exception.ApiErrorException
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HotMusicPresenterImp : HotMusicContract.Presenter() {
    private val scope = MainScope()

    /**
     * Holds at most 256 entries; put() blocks the caller while the queue is full.
     */
    private val downloadQueue: LinkedBlockingQueue<HotMusicBean> = LinkedBlockingQueue<HotMusicBean>(256)
    /**
     * Set before a download starts and cleared on both success and error, so at most one download
     * runs at a time.
     */
    private var isDownload = false

    private var job: Job? = null


    @Throws(InterruptedException::class)
    override fun downMusic(bean: HotMusicBean) {
        downloadQueue.put(bean)
        // Only the first call starts the loop; later calls just enqueue until stopThread clears
        // job.
        if (job == null) {
            job = GlobalScope.launch {
                checkQueue()
            }
        }
    }

    /**
     * 检查下载队列
     */
    private suspend fun checkQueue() {
        delay(300)
        while (true) {

            if (!isDownload) {
                // poll() returns null when nothing is queued, so the loop stays cancellable.
                val bean = downloadQueue.poll()
                if (bean != null) {
                    download(bean)
                }
            }
            delay(300)
        }
    }

    /**
     * 下载音乐
     */
    private fun download(bean: HotMusicBean) {
        isDownload = true
        // On failure the view is told with an empty message, and clearing the flag lets the loop
        // take the next track.
        val invalidFeatureView: (ApiErrorException) -> Unit = {
            isDownload = false
            getView()?.downLoadFailure(bean.id, "")
        }
        getModel()?.downMusic(bean.id, bean.name, bean.url)?.flowRequest(
                onError = invalidFeatureView)?.onEach {
            isDownload = false
            // An empty result skips the success callback, but the download is still reported
            // below.
            if (it.isNotEmpty()) {
                getView()?.downLoadSuccess(bean, it)
            }
            reportDownload(bean.id)
        }?.logErrors(scope)

    }

    override fun getHotMusicList(page: Int) {

        val invalidFeatureView: (ApiErrorException) -> Unit = {
        }

        getModel()?.getHotMusicList(page)?.flowRequest(
                onError = invalidFeatureView)?.onEach {
            getView()?.getHotMusicList(page, it, 0)
        }?.logErrors(scope)

    }

    override fun reportDownload(id: String) {
        val invalidFeatureView: (ApiErrorException) -> Unit = {
        }

        getModel()?.reportDownload(id)?.flowRequest(
                onError = invalidFeatureView)?.onEach {

        }?.logErrors(scope)
    }

    override fun getDownloadedList(mContext: Context) {

        val invalidFeatureView: (ApiErrorException) -> Unit = {
        }

        getModel()?.getDownloadedList(mContext)?.flowRequest(
            onError = invalidFeatureView)?.onEach {
            getView()?.getDownloaded(it)
        }?.logErrors(scope)
    }

    override fun searchMusic(key: String) {
        var invalidFeatureView: (ApiErrorException) -> Unit = {
        }
        getModel()?.searchMusic(key)?.flowRequest(
                onError = invalidFeatureView)?.onEach {
            // Sorts shortest names first, so "Go" comes before "Gone". The last argument to the
            // view is 1 here and 0 in getHotMusicList.
            Collections.sort(it) { o1, o2 -> o1.name.length - o2.name.length }
            getView()?.getHotMusicList(1, it, 1)
        }?.logErrors(scope)
    }

    fun stopThread() {
        job?.cancel()
        job = null
    }

    override fun detachView() {
        // The download loop runs in GlobalScope, so cancelling scope alone would not stop it.
        stopThread()
        scope.cancel()
        super.detachView()
    }
}

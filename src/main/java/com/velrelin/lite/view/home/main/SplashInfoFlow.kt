/*
 * For each SplashBean from the source flow, saves the bean under a fixed key, deletes files in the
 * splash cache folder whose names match no image URL, downloads URLs with no matching file one at
 * a time, then emits Unit downstream. Cache-sync errors are printed and swallowed, so the Unit is
 * still emitted. Work runs only while the flow is collected.
 */
package com.velrelin.lite.view.home.main

import app.download.Downloader
import app.users.KeyValueStore
import toast.ToastUtils
import com.lorvofen.liaoba.bean.SplashBean
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存启动页信息并同步本地启动图缓存
 */
class SplashInfoFlow(
    private val source: Flow<SplashBean>
) : Flow<Unit> {

    class SplashMapCollector(
        private val downstream: FlowCollector<Unit>
    ) : FlowCollector<SplashBean> {

        override suspend fun emit(splash: SplashBean) {
            KeyValueStore.instance.putObject("app_splash_info", splash, splash.time)
            //缓存管理
            val cacheUrl = ArrayList(splash.imagesUrl)
            try {
                val temp = ArrayList<File>()
                // A missing folder makes listFiles return null, so nothing is deleted and every
                // non-empty URL is downloaded.
                File(BaseApplication.appContext.cacheDir, "splash").listFiles()?.forEach {
                    var isExist = false
                    for (url in cacheUrl) {
                        if (url.isNullOrEmpty()) {
                            continue
                        }
                        // The file name is the text after the last slash, e.g. "a/b/c.png" gives
                        // "c.png".
                        val fileName = url.substring(url.lastIndexOf("/") + 1)
                        if (fileName == it.name) {
                            isExist = true
                            // Matched URLs leave the list, so only missing images remain; breaking
                            // right after removal stops iteration over the changed list.
                            cacheUrl.remove(url)
                            break
                        }
                    }
                    if (!isExist) {
                        temp.add(it)
                    }
                }
                temp.forEach {
                    if (!it.delete()) {
                        it.deleteOnExit()
                    }
                }
                // 下载本地还没有的启动图
                for (url in cacheUrl) {
                    if (url.isNullOrEmpty()) continue
                    // Suspends until the callback resumes; the path is empty on failure.
                    val path = suspendCoroutine {
                        Downloader.download(url, DownloadCallback(it))
                    }
                    ToastUtils.log("splash", "splash download $path")
                    delay(100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            downstream.emit(Unit)
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(SplashMapCollector(collector))
    }
}

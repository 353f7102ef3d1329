/*
 * Implements the hot-music model for the chat room. Song lists, search and download reports are
 * server requests built with HttpUtils, and each is returned as a cold Flow that runs only when
 * collected. A download is turned from a MusicDownloader callback into a single-value flow. The
 * downloaded list is read from the device's content resolver. The class holds no state, so the
 * calls need no set order.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.content.Context
import app.api.RoomApi
import app.api.UserApi
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.HotMusicContract
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.velrelin.libs.net.HttpUtils
import download.MusicDownloader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * 热门歌曲列表接口
 */
class HotMusicLogic : HotMusicContract.Model {

    override fun reportDownload(id: String): Flow<String> {
        return HttpUtils.getInstance().build(UserApi::class.java).getUserString(
            ChatRoomParamsMapUtils.getReportMusicDownParams(id)
        )
    }

    override fun getHotMusicList(page: Int): Flow<List<HotMusicBean>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getHotMusicList(
            ChatRoomParamsMapUtils.getHotMusicListParams(page)
        )
    }

    /**
     * Search calls the same getHotMusicList endpoint as the paged list and only swaps the
     * parameter map, so both give the same HotMusicBean shape.
     */
    override fun searchMusic(key: String): Flow<List<HotMusicBean>> {
        return HttpUtils.getInstance().build(RoomApi::class.java).getHotMusicList(
            ChatRoomParamsMapUtils.getHotMusicSearchParams(key)
        )
    }

    override fun downMusic(
        id: String,
        name: String,
        path: String
    ): Flow<String> = flow {
        // suspendCoroutine parks the flow until MusicDownloader answers. Success emits the local
        // file path, and failure ends the flow with a Throwable carrying errMsg, which the
        // collector must catch.
        emit(suspendCoroutine<String> {
            MusicDownloader.download(path, name, object : MusicDownloader.DownloadCallback {
                override fun onSuccess(localPath: String) {
                    it.resume(localPath)
                }

                override fun onFailure(errMsg: String) {
                    it.resumeWithException(Throwable(errMsg))
                }
            })
        })
    }

    override fun getDownloadedList(mContext: Context): Flow<List<MusicLoader.MusicInfo>> = flow {
        // The loader is built with the application context's resolver, and the query runs each
        // time the flow is collected.
        val musicLoader = MusicLoader(mContext.applicationContext.contentResolver)
        emit(musicLoader.queryLocalMusic())
    }
}

/*
 * Each method returns a cold flow that does its work only when collected and emits at most one
 * value. getLocalMusic turns the loader's callback into a suspension and cleans up artist names.
 * musicDelete removes the file, asks the media scanner to rescan it, and, when allowed, removes
 * the MediaStore row. searchMusic reads the shared MusicLoader.myMusicList. getLocalMusic and
 * getLocalMusicId change the MusicInfo objects they are given, so anyone holding those objects
 * sees the updates.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.MyMusicContract
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.util2.ActivityStateChecker
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MyMusicLogic : MyMusicContract.Model {
    override fun getLocalMusic(loader: MusicLoader?, isLocalMusic: Boolean): Flow<List<MusicLoader.MusicInfo>> {
        return flow {
            // A missing loader gives an empty list instead of an error, so collectors always
            // receive a list.
            if (loader == null) {
                val list: MutableList<MusicLoader.MusicInfo> = mutableListOf()
                emit(list)
            } else {
                // The flow waits here until the loader calls back; the callback must fire exactly
                // once, since resuming a continuation twice throws IllegalStateException.
                val list = suspendCoroutine<List<MusicLoader.MusicInfo>> { cont ->
                    loader.loadMusic({ musicList ->
                        for (musicInfo in musicList) {
                            // The list's elements are changed in place before being emitted.
                            if (TextUtils.equals("<unknown>", musicInfo.artist))
                                musicInfo.artist = ""
                        }
                        cont.resume(musicList)
                    }, isLocalMusic)
                }
                emit(list)
            }
        }
    }

    override fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo, musicLoader: MusicLoader): Flow<MusicLoader.MusicInfo> {
        return flow {
            val localMusicId: Long = musicLoader.findMusicId(musicInfo)
            // The same object that was passed in is changed and emitted, not a copy.
            musicInfo.id = localMusicId
            emit(musicInfo)
        }
    }

    override fun musicDelete(filePath: String, id: String?): Flow<Boolean> {
        return flow {
            var deleteIs = false
            val file = File(filePath)
            try {
                var fileDeleted = false
                // A missing path or a directory leaves fileDeleted false.
                if (file.exists() && file.isFile) {
                    fileDeleted = file.delete()
                    if (fileDeleted) {
                        // The scan lets the media index notice the removed file; with null
                        // callbacks the call does not wait for the scan to finish.
                        MediaScannerConnection.scanFile(
                            BaseApplication.getInstance(),
                            arrayOf(file.absolutePath),
                            null,
                            null
                        )
                    }
                }
                // 更新系统音乐
                if (ActivityStateChecker.isForeground() && !TextUtils.isEmpty(id)) {
                    // For example, if the row is removed (result 1) but the file was already gone,
                    // the flow still reports true.
                    val result = BaseApplication.getInstance().contentResolver.delete(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Audio.Media._ID + "=?", arrayOf(
                            id
                        )
                    )
                    if (result > 0 || fileDeleted) {
                        deleteIs = true
                    }
                } else {
                    // Without the MediaStore delete, success means only that the file was removed;
                    // with it, success means a media row or the file was removed.
                    deleteIs = fileDeleted
                }
            } catch (e: Exception) {
                // On any exception, deleteIs keeps its last value and is still emitted rather than
                // thrown.
                e.printStackTrace()
            }
            emit(deleteIs)
        }
    }

    override fun searchMusic(key: String): Flow<List<MusicLoader.MusicInfo>> {
        return flow {
            val results = mutableListOf<MusicLoader.MusicInfo>()
            // Null entries and null names are skipped; contains is case-sensitive.
            for (music in MusicLoader.myMusicList) {
                if (music?.displayName?.contains(key) == true) {
                    results.add(music)
                }
            }
            // 按标题长度排序，长度比较长的排下面
            results.sortWith { o1, o2 -> o1.displayName.length - o2.displayName.length }
            // The sort is stable, so titles of equal length keep their original list order.
            emit(results)
        }
    }
}

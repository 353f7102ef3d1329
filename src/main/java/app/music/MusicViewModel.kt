/*
 * Keeps music lists and the current track for the UI in nullable LiveData, filling them from the
 * MusicPlayer singleton in viewModelScope coroutines on Dispatchers.IO. Each public method only
 * launches a coroutine and returns at once, so results arrive later through postValue, which is
 * used because the work runs off the main thread. Deleting a track takes it out of the player,
 * deletes its file and updates the media index. Search filters the player's in-memory playlist.
 */
package app.music

import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.livedata.NullAllowedLiveData
import app.util2.ActivityStateChecker
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Collections

class MusicViewModel : BaseViewModel() {

    val myMusicList = NullAllowedLiveData<List<MusicLoader.MusicInfo>>()
    val localMusicList = NullAllowedLiveData<List<MusicLoader.MusicInfo>>()
    val searchResults = NullAllowedLiveData<List<MusicLoader.MusicInfo>>()
    val currentMusic = NullAllowedLiveData<MusicLoader.MusicInfo>()

    /**
     * getMyMusicList launches its own coroutine and is not awaited, so setLoading(false) can run
     * before the refreshed myMusicList is posted.
     */
    fun addToTop(musicInfo: MusicLoader.MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            MusicPlayer.getInstance().moveToTop(musicInfo.id)
            getMyMusicList()
            setLoading(false)
        }
    }

    /**
     * Only removes the entry from MusicPlayer and leaves the file on disk alone.
     */
    fun delMusic(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            MusicPlayer.getInstance().removeMusic(id)
        }
    }

    fun delMusic(musicInfo: MusicLoader.MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // 删除音乐
            MusicPlayer.getInstance().removeMusic(musicInfo.id)
            val file = File(musicInfo.path)
            try {
                if (file.exists() && file.isFile) {
                    if (file.delete()) {
                        // Rescans the deleted path so the media index drops the file that is now
                        // gone.
                        MediaScannerConnection.scanFile(
                            BaseApplication.getInstance(), arrayOf(
                                file.absolutePath
                            ), null, null
                        )
                    }
                }
                if (ActivityStateChecker.shouldUseMediaStore() && !TextUtils.isEmpty(musicInfo.id.toString())) {
                    val resolver = BaseApplication.getInstance().contentResolver
                    resolver.delete(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.MediaColumns._ID + "=?",
                        arrayOf(musicInfo.id.toString())
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getLocalMusicId(musicInfo: MusicLoader.MusicInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val localId: Long = MusicPlayer.getInstance().findMusicIdByName(musicInfo)
            // Mutates the caller's object in place, so other holders of the same instance see the
            // new id before currentMusic is posted.
            musicInfo.id = localId
            currentMusic.postValue(musicInfo)
        }
    }

    fun getLocalMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            localMusicList.postValue(MusicPlayer.getInstance().scanLocalMusic(true))
        }
    }

    fun getMyMusicList() {
        viewModelScope.launch(Dispatchers.IO) {
            myMusicList.postValue(MusicPlayer.getInstance().scanLocalMusic(false))
        }
    }

    fun search(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val array = ArrayList<MusicLoader.MusicInfo>()
            for (musicInfo in MusicPlayer.getInstance().playlist) {
                val name = musicInfo.displayName
                if (name != null) {
                    // The match is case-sensitive, and an empty key matches every non-null name
                    // because contains("") is true.
                    if (name.contains(key)) {
                        array.add(musicInfo)
                    }
                }
            }
            // Shorter titles first
            Collections.sort(array) { o1, o2 -> o1.displayName.length - o2.displayName.length }
            searchResults.postValue(array)
        }
    }
}

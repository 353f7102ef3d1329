/*
 * Loads, deletes and uploads the user's album photos. setAlbumsAndUpload stores the list and calls
 * uploadPending, which uploads one local file at a time and calls itself until none is left.
 * saveAlbum then sends the joined URLs and puts the server's result in place of the unsaved
 * entries, publishing it through savedAlbums.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.UserCache
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyAlbumViewModel : BaseViewModel() {

    val userAlbums = NullAllowedLiveData<List<UserAlbumBean>>()
    /**
     * Working list shared by the upload chain; it is set only by setAlbumsAndUpload and edited in
     * place after a save.
     */
    private var albumList: MutableList<UserAlbumBean>? = null


    val savedAlbums = NullAllowedLiveData<List<UserAlbumBean>>()

    private fun saveAlbum() {
        flowRequest(flow {
            var imageUrl = ""
            var index = 0
            // Only entries with no id but both an image URL and a local path are sent; for
            // example, URLs a and b join to "a|b".
            albumList?.filter { it.id.isNullOrEmpty() && !it.imageUrl.isNullOrEmpty() && !it.localPath.isNullOrEmpty() }
                ?.forEach {
                    imageUrl = if (index++ == 0) {
                        "$imageUrl${it.imageUrl}"
                    } else {
                        "$imageUrl|${it.imageUrl}"
                    }

                }
            emit(imageUrl)
        }.flowOn(Dispatchers.IO).flatMapLatest { LiaobaApi.uploadAlbum(it) },
            onLoading = { setLoading(it) }, onError = { onError(it) }).onEach {
            showToast(R.string.action_success_tips)
            viewModelScope.launch(Dispatchers.IO) {

                // Removes every entry with a null or empty id and appends the server's returned
                // albums with status set to 1, so only saved items remain.
                albumList?.let { list ->
                    list.removeAll { it.id.isNullOrEmpty() }
                    list.addAll(it.map { bean ->
                        bean.apply {
                            bean.status = 1
                        }
                    })
                }
                savedAlbums.postValue(albumList)
            }
        }.logErrors(viewModelScope)
    }

    private fun uploadPending() {
        // Takes the first entry not marked uploaded that has a local file; once its URL is stored,
        // the method runs again, and saveAlbum is reached only when no such entry is found.
        albumList?.firstOrNull { !it.isUploaded && !it.localPath.isNullOrEmpty() }?.let { album ->
            flowRequest(flow {
                emit(ApiCommon.uploadPhotoFile(album.localPath!!, "user/album/"))
            }, onError = {
                setLoading(false)
                onError(it)
            }).onEach {
                album.imageUrl = it
                uploadPending()
            }.logErrors(viewModelScope)
            return
        }
        saveAlbum()
    }

    fun deleteImage(imageId: String?, success: () -> Unit) {
        flowRequest(
            LiaobaApi.deleteAlbum(imageId.orEmpty(), UserCache.id),
            onLoading = { setLoading(it) },
            onError = { onError(it) }).onEach {
            success.invoke()
        }.logErrors(viewModelScope)
    }

    fun loadUserInfo() {
        flowRequest(
            LiaobaApi.getUserCenter(),
            onLoading = { setLoading(it) },
            onError = { onError(it) }).onEach {
            userAlbums.value = it.album_list
        }.logErrors(viewModelScope)
    }

    fun setAlbumsAndUpload(albums: MutableList<UserAlbumBean>?) {

        setLoading(true)

        albumList = albums

        uploadPending()
    }
}

/*
 * Uploads a post's images one at a time, then sends the create-post request with the finished
 * media list. uploadImages stores the list in a shared volatile field and fills in each item's md5
 * and uploaded paths. Only after that does it call postCreate, which reads the same field. On
 * success, postCreate builds a local PostsInfoBean, broadcasts it as an event and publishes the
 * server response through resultData. Uploads tagged with this view model are cancelled when it is
 * cleared.
 */
package app.community.viewmodel

import androidx.lifecycle.viewModelScope
import app.community2.PostsInfoCalculator
import app.community2.CommunityUserManager
import app.hash.FileHasher
import app.viewmodel2.MessageViewModel
import chat.events.PostsEvent
import app.network.flowRequest
import app.network.startIn
import com.lorvofen.core.feature.api.community.impl.ApiCommunityPostsImpl
import com.lorvofen.core.feature.bean.community.PostsCreateMediaBean
import com.lorvofen.core.feature.bean.community.PostsInfoBean
import com.lorvofen.core.feature.bean.community.PostsInfoMediaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import toast.ToastUtils as AppLog
import upload.UploadCallback
import upload.UploadManager
import upload.UploadRequest
import upload.UploadResult
import upload.UploadType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PostsCreateViewModel : MessageViewModel() {

    /**
     * Written by uploadImages on the IO dispatcher and read by postCreate, so the volatile marking
     * makes the latest list visible across threads.
     */
    @Volatile
    private var mediaList: List<PostsCreateMediaBean>? = null

    private fun postCreate(type: Int, content: String) {
        // If no list has been stored yet, postCreate returns without sending anything.
        val mediaList = mediaList ?: return
        ApiCommunityPostsImpl.postsCreate(type, mediaList, content).flowRequest(
            onLoading = { setLoading(it) },
            onError = this::onApiError
        ).onEach {
            val mediaListInfos = ArrayList<PostsInfoMediaBean>()
            // Each entry gets the constant 1 and the absolute path that uploadImages filled in, so
            // the count here matches the stored list's size.
            this.mediaList?.forEach { mediaListInfos.add(PostsInfoMediaBean(1, it.uploadedPathAbsolute, it.size ,it.width, it.height)) }
            val postsInfo = PostsInfoBean(
                it.asString
                ,content
                ,mediaListInfos
                ,CommunityUserManager.userId
                ,createTime = System.currentTimeMillis()
                ,status = PostsInfoCalculator.calculateStatus(mediaListInfos.size))
            // The post is broadcast under the id taken from the create response.
            CommunityUserManager.postEvent(PostsEvent(4096, postsInfo.id, postsInfo))

            resultData.value = 1 to it
        }.startIn(viewModelScope)
    }

    private suspend fun uploadImage(path: String): UploadResult? {
        // Turns the callback-based upload into a suspend call: the coroutine resumes with the
        // result from onSuccess or with null from onEmpty.
        return suspendCoroutine { continuation ->
            UploadRequest.Builder()
                .path(path)
                .directory("post/images/")
                .type(UploadType.IMAGE)
                .callback(ImageUploadCallback(continuation))
                .tag(this)
                .start(viewModelScope)
        }
    }

    class ImageUploadCallback(private val continuation: Continuation<UploadResult?>) : UploadCallback {
        override fun onEmpty(result: UploadResult) {
            continuation.resume(null)
        }

        override fun onSuccess(result: UploadResult) {
            continuation.resume(result)
        }
    }

    // Uploads every image not yet uploaded, then creates the post; stops on the first failed upload.
    fun uploadImages(type: Int = 1, content: String = "", mediaList: List<PostsCreateMediaBean>) {
        // Loading is cleared here only when an upload fails; on the success path, postCreate's
        // flowRequest controls it through onLoading.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {

            // Stored before uploading so that postCreate later reads this same list, with the
            // uploaded paths already written into its items.
            this@PostsCreateViewModel.mediaList = mediaList
            val mediaList = this@PostsCreateViewModel.mediaList

            mediaList?.forEach {
                // Items with no local path, or already uploaded, are skipped, so calling again
                // after a failure uploads only the remaining images.
                if (!it.path.isNullOrEmpty() && it.uploadedPath.isNullOrEmpty()) {
                    val path = it.path
                        ?: return@launch
                    it.md5 = FileHasher.md5(path)
                    val uploadResult = uploadImage(path)

                    // A null result or an empty uploaded path ends the whole operation without
                    // creating the post, while items uploaded earlier keep their paths.
                    if (uploadResult?.uploadedPath.isNullOrEmpty()) {
                        setLoading(false)
                        return@launch
                    } else {
                        it.uploadedPath = uploadResult!!.uploadedPath
                        it.uploadedPathAbsolute = uploadResult!!.uploadedPathAbsolute
                        AppLog.info("PostsCreateViewModel", "w_${it.width},h_${it.height},uploadPath=${uploadResult.uploadedPath}")
                    }
                }
            }
            // Reached only when every pending image uploaded successfully.
            postCreate(type, content)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels uploads started by uploadImage, which tags each request with this view model.
        UploadRequest.cancel(this)
    }
}

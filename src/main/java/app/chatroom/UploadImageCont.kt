/*
 * Turns the callback-based upload into a suspend call that returns the uploaded file's URL, with
 * the file stored under the "user/banned/" path.
 */
package app.chatroom

import com.lorvofen.liaoba.common.base.BaseApplication
import upload.UploadManager
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * suspendCoroutine must be resumed exactly once, and a second resume from the callback would throw
 * IllegalStateException.
 */
internal suspend fun uploadImageCont(filePath: String): String = suspendCoroutine { cont ->
    BaseApplication.getInstance().obtainImManager().uploadFile(File(filePath),
            "user/banned/", false,
            object : UploadManager.UploadCallback {
                override fun onSuccess(url: String, objectKey: String) {
                    cont.resumeWith(Result.success(url))
                }

                override fun onFailure(errorMessage: String) {
                    // Failure resumes with a bare Throwable, so the caller receives an exception
                    // that does not carry the errorMessage text.
                    cont.resumeWith(Result.failure(Throwable()))
                }
            })
}

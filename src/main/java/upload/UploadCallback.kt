package upload

/**
 * Result of an UploadRequest: onSuccess with the stored file, onEmpty when nothing was stored.
 */
interface UploadCallback {
    fun onSuccess(result: UploadResult)

    fun onEmpty(result: UploadResult)
}

package upload

/**
 * The kind of media an UploadRequest sends.
 */
enum class UploadType {
    IMAGE
}

package storage

/**
 * Where an upload goes: the directory and the file name that make its object key.
 */
class UploadRequest {
    internal var directory = ""
    internal var fileName = ""

    fun setDirectory(directory: String) = apply { this.directory = directory }

    fun setFileName(fileName: String) = apply { this.fileName = fileName }

    enum class MediaType {
        IMAGE, VIDEO, AUDIO, GIF
    }
}

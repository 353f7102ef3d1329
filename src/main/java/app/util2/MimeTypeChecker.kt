package app.util2

import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.FileInputStream

/**
 * Prepares a picked picture for upload.
 */
object MimeTypeChecker {

    /**
     * Emits the picture at [path] as an upload copy in the cache (the uploader deletes it when
     * done), its size, and whether it is a GIF; a GIF counts as one only when [enableGif] allows
     * animated pictures.
     */
    fun checkMimeType(path: String, enableGif: Boolean): Flow<MimeTypeBean> = flow {
        val source = ActivityStateChecker.toFile(path) ?: File(path)
        val gif = enableGif && isGif(source)
        val copy = File(BaseApplication.getInstance().cacheDir, "upload_" + System.currentTimeMillis() + if (gif) ".gif" else ".jpg")
        source.copyTo(copy, overwrite = true)
        emit(MimeTypeBean(copy.absolutePath, gif).apply {
            size = copy.length()
            file = copy
        })
    }

    /** A GIF file starts with "GIF8". */
    private fun isGif(file: File): Boolean {
        val head = ByteArray(4)
        val read = FileInputStream(file).use { it.read(head) }
        return read == 4 && String(head, Charsets.US_ASCII) == "GIF8"
    }
}

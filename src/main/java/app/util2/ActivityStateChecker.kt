package app.util2

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileInputStream

/**
 * Files the app works on: picked media (plain paths or content:// addresses), copies in the
 * cache, deleting them, saving a picture to the gallery, and the checks for the Android version
 * and the state of a screen.
 */
class ActivityStateChecker {

    /** Deletes [file]; false when there was nothing to delete. */
    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()

    /** Path of a file called [name] in the app's cache folder. */
    fun getCacheFile(context: Context, name: String): String = File(context.cacheDir, name).absolutePath

    /**
     * Saves the picture [file] to the gallery (media type [type], e.g. "image"); true when it was
     * stored.
     */
    fun toShareUri(context: Context, file: File, type: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "$type/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return context.contentResolver.openOutputStream(uri)?.use { out ->
            FileInputStream(file).use { it.copyTo(out) }
            true
        } ?: false
    }

    /** See [MimeTypeChecker.checkMimeType]. */
    fun checkMimeType(path: String, enableGif: Boolean): Flow<MimeTypeBean> = MimeTypeChecker.checkMimeType(path, enableGif)

    /** Folder the resources downloaded from [url] are kept in. */
    fun resolveResourcePath(context: Context, url: String): String =
        File(context.filesDir, "skin_" + Integer.toHexString(url.hashCode())).absolutePath

    companion object {
        @JvmField
        val INSTANCE = ActivityStateChecker()

        val instance: ActivityStateChecker get() = INSTANCE
        val resolver: ActivityStateChecker get() = INSTANCE
        val fileCleaner: ActivityStateChecker get() = INSTANCE

        @JvmStatic
        fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        /** From Android 10 on media files are reached through the MediaStore. */
        fun shouldUseMediaStore(): Boolean = isAndroidQ()

        fun isForeground(): Boolean = isAndroidQ()

        /** A screen that is finishing or gone takes no more work. */
        fun isInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

        /** The address of a picked file: content:// addresses as they are, paths as file addresses. */
        fun resolveUri(path: String?, isImage: Boolean): Uri? = when {
            path.isNullOrEmpty() -> null
            path.startsWith("content://") || path.startsWith("file://") -> Uri.parse(path)
            else -> Uri.fromFile(File(path))
        }

        fun toImageUrl(path: String?): Uri? = resolveUri(path, true)

        /** A picked file as a file: a content:// address is copied into the cache first. */
        fun toFile(path: String?): File? {
            if (path.isNullOrEmpty()) return null
            if (!path.startsWith("content://")) return File(path)
            val context = BaseApplication.getInstance()
            val uri = Uri.parse(path)
            val dest = File(context.cacheDir, "media_" + Integer.toHexString(path.hashCode()) + "_" + (uri.lastPathSegment ?: "").substringAfterLast('/'))
            return try {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    dest.outputStream().use { input.copyTo(it) }
                    dest
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}

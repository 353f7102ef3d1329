package cache

import android.content.Context
import util.FileUtils

/**
 * The app's disk cache: the files under its internal and external cache folders.
 */
class CacheUtils private constructor(private val context: Context) {

    fun clearCache() {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    companion object {
        @JvmStatic
        fun get(context: Context) = CacheUtils(context.applicationContext)

        /** A size in bytes as text, e.g. "1.50 MB". */
        @JvmStatic
        fun formatSize(size: Double): String = FileUtils.formatSize(size.toLong())
    }
}

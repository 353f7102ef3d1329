package util

import java.io.File
import java.util.Locale

object FileUtils {

    /**
     * The extension of [path] with its dot, e.g. ".svga"; "" when there is none. A query or
     * fragment after the name (in an address) is left out.
     */
    @JvmStatic
    fun getFileExtension(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val name = path.substringBefore('?').substringBefore('#').substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot) else ""
    }

    /** A file size as text, e.g. "1.50 MB". */
    @JvmStatic
    fun formatSize(bytes: Long): String = when {
        bytes >= 1024L * 1024 * 1024 -> String.format(Locale.ENGLISH, "%.2f GB", bytes / (1024.0 * 1024 * 1024))
        bytes >= 1024L * 1024 -> String.format(Locale.ENGLISH, "%.2f MB", bytes / (1024.0 * 1024))
        bytes >= 1024L -> String.format(Locale.ENGLISH, "%.2f KB", bytes / 1024.0)
        else -> "$bytes B"
    }

    /** The text of [file] (UTF-8). */
    @JvmStatic
    fun readFileToString(file: File): String = file.readText()
}

package app.util2

import java.io.File

/**
 * Log files written by the app.
 */
object LogFile {

    /**
     * The file at [path], created with its folders (or, when [isPath] is true, the folder at
     * [path]). A failure shows when writing to it.
     */
    fun createFile(path: String, isPath: Boolean): File {
        val file = File(path)
        try {
            if (isPath) {
                file.mkdirs()
            } else {
                file.parentFile?.mkdirs()
                file.createNewFile()
            }
        } catch (e: Exception) {
            // Left to write, which then reports false.
        }
        return file
    }

    /** Writes [content] into [file]; false when writing fails. */
    fun write(content: String, file: File): Boolean {
        return try {
            file.writeText(content)
            true
        } catch (e: Exception) {
            false
        }
    }
}

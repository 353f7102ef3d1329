/*
 * Streams a file through an MD5 digest in 4096-byte chunks and returns the digest as lowercase
 * hex, or null when the path has no file.
 */
package app.hash

import java.io.File
import java.security.MessageDigest

object FileHasher {

    fun md5(path: String): String? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        val buf = ByteArray(4096)
        val md = MessageDigest.getInstance("MD5")
        file.inputStream().use { inputStream ->
            while (true) {
                val bytes = inputStream.read(buf)
                if (bytes == -1) {
                    break
                }
                md.update(buf, 0, bytes)
            }
        }
        // Two hex digits per byte give a 32-character string.
        return md.digest().joinToString("") { "%02x".format(it) }
    }
}

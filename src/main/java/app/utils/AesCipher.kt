/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of the key and
 * IV strings, and returns the ciphertext as Base64 text.
 */
package app.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    fun encrypt(
        value: String?,
        key: String = "96JUWCODEHTTPI41CTK5520N2BNYLSER",
        keyHv: String = "AD50BC5287C7743B"
    ): String? {
        if (value.isNullOrEmpty()) return null
        var encryptedBase64: String? = null
        try {
            val skeySpec = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.ENCRYPT_MODE,
                skeySpec,
                IvParameterSpec(keyHv.toByteArray())
            )
            val encrypt = cipher.doFinal(value.toByteArray())
            encryptedBase64 = Base64.encodeToString(
                encrypt,
                Base64.DEFAULT
            )
            // DEFAULT Base64 wraps long output and ends with a newline; trim removes only the
            // ends. Null or empty input, or any failure, returns null.
            encryptedBase64 = encryptedBase64.trim { it <= ' ' }
        } catch (ignored: Exception) {
        }
        return encryptedBase64
    }
}

package utils

import app.util2.AppUtils

/**
 * Request signature: the MD5 hex digest of the text the caller composes; a map is signed as its
 * key=value pairs in key order joined by '&'.
 */
object SignUtils {

    @JvmStatic
    fun sign(data: String): String = AppUtils.md5(data)

    @JvmStatic
    fun sign(params: Map<String, String>): String =
        sign(params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" })
}

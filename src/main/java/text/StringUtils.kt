package text

/**
 * Text checks that take a null text as empty.
 */
object StringUtils {
    @JvmStatic
    fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean =
        text?.endsWith(suffix, ignoreCase) ?: false

    @JvmStatic
    fun indexOf(text: String?, needle: String, startIndex: Int, ignoreCase: Boolean): Int =
        text?.indexOf(needle, startIndex, ignoreCase) ?: -1
}

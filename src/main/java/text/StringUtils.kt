package text

/**
 * Text checks that take a null text as empty.
 */
object StringUtils {
    @JvmStatic
    fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean =
        text?.endsWith(suffix, ignoreCase) ?: false
}

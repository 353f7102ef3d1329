package time

/**
 * A time given as text in seconds or milliseconds, in milliseconds; 0 when the text is no number.
 */
fun String?.toMillis(): Long {
    val value = this?.trim()?.toLongOrNull() ?: return 0L
    return if (value >= 100_000_000_000L) value else value * 1000L
}

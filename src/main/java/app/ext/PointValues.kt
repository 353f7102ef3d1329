package app.ext

/**
 * The whole number in a privilege's point text: "1,000" gives 1000; text without digits gives 0.
 */
fun String?.parsePointValue(): Long = this?.filter { it.isDigit() }?.toLongOrNull() ?: 0L

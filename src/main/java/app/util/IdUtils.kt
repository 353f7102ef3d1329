package app.util

import java.math.BigDecimal

/**
 * Reads the ids, counts and amounts the server sends (as numbers or numeric strings) into the
 * numeric types requests and views need. Anything that is not a number reads as 0; "12.0" reads
 * as 12 where a whole number is wanted.
 */
object IdUtils {

    private fun whole(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        null -> 0L
        else -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }
    }

    private fun number(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        null -> 0.0
        else -> value.toString().trim().toDoubleOrNull() ?: 0.0
    }

    @JvmStatic fun toId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun formatId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun encode(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun encodeId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toEncodedId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun convertId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun idToInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toIntId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseRoomId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun keywordToId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toParam(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toIdParam(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toRequestParam(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun orZero(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toParseInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toIntValue(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toIntOrZero(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parse(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseCount(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun normalizeType(value: Any?): Int = whole(value).toInt()

    /** The sign of an id: below 0, 0 or above 0. */
    @JvmStatic fun compareId(value: Any?): Int = whole(value).compareTo(0L)

    /** A sex as the numeric code the gender icons use. */
    @JvmStatic fun sexIconRes(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun convertSex(value: Any?): Int = whole(value).toInt()

    @JvmStatic fun toLong(value: Any?): Long = whole(value)
    @JvmStatic fun parseLong(value: Any?): Long = whole(value)
    @JvmStatic fun toLongId(value: Any?): Long = whole(value)
    @JvmStatic fun parseTime(value: Any?): Long = whole(value)
    @JvmStatic fun parseDays(value: Any?): Long = whole(value)

    @JvmStatic fun toDouble(value: Any?): Double = number(value)
    @JvmStatic fun parseDouble(value: Any?): Double = number(value)
    @JvmStatic fun toDoubleOrZero(value: Any?): Double = number(value)
    @JvmStatic fun parseNumber(value: Any?): Double = number(value)
    @JvmStatic fun parseAmount(value: Any?): Double = number(value)
    @JvmStatic fun normalize(value: Any?): Double = number(value)

    /** A size in dp given as text. */
    @JvmStatic fun parseDp(value: Any?): Float = number(value).toFloat()

    /** A gold amount as plain digits, without a trailing ".0". */
    @JvmStatic fun toGold(value: Any?): String = BigDecimal.valueOf(number(value)).stripTrailingZeros().toPlainString()

    /** A time sent as text. */
    @JvmStatic fun toTimeString(value: Any?): String = value?.toString() ?: ""
}

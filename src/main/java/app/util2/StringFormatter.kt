/*
 * Fills text patterns with values and reads numbers out of loosely typed values. Each format
 * method, whatever its name, ends in fill (String.format, %-style placeholders) or messageFormat
 * (MessageFormat, {0}-style); the resource-id variants first fetch the pattern through res, and
 * the others take it as given. A formatting failure returns the unfilled pattern instead of
 * throwing. The reading methods all end in number or whole, which turn null or unreadable input
 * into zero.
 */
package app.util2

import app.config2.AppConfig
import java.math.BigDecimal
import java.text.MessageFormat
import java.util.Locale

/**
 * Fills string resources and patterns with values (%-style placeholders, or {0}-style for
 * messageFormat), and reads numbers out of the strings the server sends. A pattern whose
 * placeholders do not match its values comes back unfilled; a value that is not a number reads
 * as 0.
 */
object StringFormatter {

    /**
     * The lookup runs before fill's try block, so an id missing from the resources throws from
     * here rather than falling back to a pattern.
     */
    private fun res(resId: Int): String = AppConfig.getApplication().getString(resId)

    private fun fill(locale: Locale?, pattern: String, args: Array<out Any?>): String {
        // With no values the pattern is returned as written, so "50%%" stays "50%%" here, while
        // with any value String.format turns it into "50%".
        if (args.isEmpty()) return pattern
        return try {
            // The two-argument String.format uses the device's default format locale, so "%.1f"
            // with 1.5 can give "1,5"; the locale variants pin the separator.
            if (locale == null) String.format(pattern, *args) else String.format(locale, pattern, *args)
        } catch (e: Exception) {
            // Covers IllegalFormatException cases such as "%d" given "abc" or "%s %s" given one
            // value; values beyond the placeholders are simply ignored and do not land here.
            pattern
        }
    }

    @JvmStatic fun format(resId: Int, vararg args: Any?): String = fill(null, res(resId), args)
    @JvmStatic fun format(pattern: String, vararg args: Any?): String = fill(null, pattern, args)
    @JvmStatic fun format(pattern: String, locale: Locale, vararg args: Any?): String = fill(locale, pattern, args)
    @JvmStatic fun formatRes(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun getString(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun getFormattedString(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResource(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResourceWith(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResourceArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResourceWithArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResWithArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResTwoArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatRes2Args(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatResName(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatString(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatString(pattern: String, vararg args: Any?): String = format(pattern, *args)
    @JvmStatic fun formatStr(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatStr(pattern: String, vararg args: Any?): String = format(pattern, *args)
    @JvmStatic fun formatStringPair(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatText(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatText(pattern: String, vararg args: Any?): String = format(pattern, *args)
    @JvmStatic fun formatTwo(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatTwoArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatPair(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatMulti(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatInts(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatNumbers(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatWith(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatWithArg(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatWithArgs(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatWithValue(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatLockedHint(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatDefault(resId: Int, vararg args: Any?): String = format(resId, *args)
    @JvmStatic fun formatPattern(pattern: String, vararg args: Any?): String = format(pattern, *args)
    @JvmStatic fun formatTemplate(pattern: String, vararg args: Any?): String = format(pattern, *args)

    /**
     * Same as the resource-id format methods, but the given locale decides separators, e.g.
     * Locale.US gives "1.5" for "%.1f".
     */
    @JvmStatic fun formatLocalized(resId: Int, locale: Locale, vararg args: Any?): String = fill(locale, res(resId), args)
    @JvmStatic fun formatNumber(resId: Int, locale: Locale, vararg args: Any?): String = fill(locale, res(resId), args)
    @JvmStatic fun formatLocale(resId: Int, locale: Locale, vararg args: Any?): String = fill(locale, res(resId), args)
    @JvmStatic fun formatLocale(pattern: String, locale: Locale, vararg args: Any?): String = fill(locale, pattern, args)
    @JvmStatic fun formatWithLocale(pattern: String, locale: Locale, vararg args: Any?): String = fill(locale, pattern, args)

    /** Fills {0}-style placeholders. */
    @JvmStatic
    fun messageFormat(resId: Int, vararg args: Any?): String {
        // Unlike fill, this always parses the pattern, even with no values, so MessageFormat's
        // quote rule applies: "it's {0}" comes out as "its {0}", because the apostrophe opens a
        // quoted span.
        val pattern = res(resId)
        return try {
            MessageFormat.format(pattern, *args)
        } catch (e: Exception) {
            // An unparsable pattern such as an unmatched "{" throws IllegalArgumentException and
            // is shown as written.
            pattern
        }
    }

    /**
     * Numbers convert directly; other values are parsed from their trimmed text, so " 12.5 " gives
     * 12.5 while "1,000", "" or "abc" give 0.0.
     */
    private fun number(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        null -> 0.0
        else -> value.toString().trim().toDoubleOrNull() ?: 0.0
    }

    /**
     * Tries a whole-number parse first, then a decimal one cut toward zero, so "42" gives 42,
     * "3.9" gives 3 and "-3.9" gives -3; Number inputs are cut the same way.
     */
    private fun whole(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        null -> 0L
        else -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() ?: 0L }
    }

    /**
     * The Int variants keep only the low 32 bits of the Long, so 4294967297 becomes 1 instead of
     * failing.
     */
    @JvmStatic fun toInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseInt(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun parseId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toUid(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun getGenderCode(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun formatCount(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun formatId(value: Any?): Int = whole(value).toInt()
    @JvmStatic fun toLong(value: Any?): Long = whole(value)
    @JvmStatic fun parseLong(value: Any?): Long = whole(value)
    @JvmStatic fun toDouble(value: Any?): Double = number(value)
    @JvmStatic fun toDoubleOrZero(value: Any?): Double = number(value)
    @JvmStatic fun parseDouble(value: Any?): Double = number(value)
    @JvmStatic fun parseNumber(value: Any?): Double = number(value)
    @JvmStatic fun parseMoney(value: Any?): Double = number(value)

    /** A gold amount as plain digits, without a trailing ".0". */
    @JvmStatic
    fun toGoldValue(value: Any?): String = BigDecimal.valueOf(number(value)).stripTrailingZeros().toPlainString()
}

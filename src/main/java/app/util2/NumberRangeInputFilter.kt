package app.util2

import android.text.InputFilter
import android.text.Spanned

/**
 * 只允许输入 [min] 到 [max] 之间的整数
 */
class NumberRangeInputFilter(private val min: Long, private val max: Long) : InputFilter {

    constructor(min: Int, max: Int) : this(min.toLong(), max.toLong())

    constructor(min: String, max: String) : this(min.toLong(), max.toLong())

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The text as it would read after the edit; an empty field is always allowed.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
            dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        val value = result.toLongOrNull() ?: return ""
        // A number below min is let through as the first digits of one in range.
        return if (value in min..max || value in 0 until min) null else ""
    }
}

/*
 * Input filter that keeps each typed or pasted chunk whole when at least one of its characters is
 * in the character class held by emojiPattern, and drops the chunk otherwise.
 */
package app.util2

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 输入中不含任何允许字符时拒绝该输入
 */
class CharInputFilter: InputFilter {

    private var emojiPattern = Pattern.compile("[a-zA-Z0-9\\u0900-\\u097f\\u0400-\\u052f\\u0000-\\u024f\\u0600-\\u077f\\u0e00-\\u0e7f\\uab00-\\uab5f\\uac00-\\ud7af\\.\\-]")

    override fun filter(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val matcher = emojiPattern.matcher(charSequence.subSequence(start, end))
        // find() needs only one match anywhere, so a mixed chunk passes unchanged, while returning
        // "" inserts nothing.
        if (!matcher.find()) {
            return ""
        }
        return charSequence.subSequence(start, end)
    }
}

/*
 * Drops a whole inserted chunk, by returning an empty string, when any character in it matches the
 * listed surrogate-pair or 2600-27FF ranges; returning null keeps the input.
 */
package com.velrelin.lite.view.home.family

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Emoji输入过滤器
 */
class EmojiInputFilter : InputFilter {

    private val emojiPattern = Pattern.compile(
        "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]"
    )

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val matcher = emojiPattern.matcher(source.subSequence(start, end))
        return if (matcher.find()) "" else null
    }
}

/*
 * Adds a span over the first occurrence of content in a SpannableString and returns the receiver
 * for chaining.
 */
package app.ui.util

import android.text.SpannableString
import android.text.Spanned

fun <T : SpannableString> T.applySpan(what: Any, content: String?): T {
    if (content.isNullOrEmpty()) {
        return this
    }
    if (this.isEmpty()) {
        return this
    }
    // Only the first match is spanned; when there is no match, start is -1 and no span is set.
    val start = this.indexOf(content)
    val end = start + content.length
    if (start >= 0 && end <= this.length) {
        this.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return this
}

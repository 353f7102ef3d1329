package app.util2

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/*
 * Resource lookups by id, written as calls or on the id itself (`R.color.white.getColor3()`),
 * all against the application context like [ResourceUtils].
 */

fun getColor3(resId: Int): Int = ResourceUtils.getColor3(resId)

@JvmName("colorOf")
fun Int.getColor3(): Int = ResourceUtils.getColor3(this)

fun getDrawable3(resId: Int) = ResourceUtils.getDrawable3(resId)

@JvmName("drawableOf")
fun Int.getDrawable3() = ResourceUtils.getDrawable3(this)

fun Int.getColor(): Int = ResourceUtils.getColor3(this)

fun Int.getDrawable() = ResourceUtils.getDrawable3(this)

fun Int.res2Color(): Int = ResourceUtils.getColor3(this)

fun Int.res2ColorStateList() = ResourceUtils.getColorStateList3(this)

/** The drawable, loaded through the framework's own resources. */
fun Int.res2DrawablePreferAndroid() = ResourceUtils.getDrawable3(this)

fun getResColor(resId: Int): Int = ResourceUtils.getColor3(resId)

fun str(resId: Int) = AppUtils.getStringRes(resId)

fun Context.getString2(resId: Int) = ResourceUtils.getString2(this, resId)

fun getString3(resId: Int, vararg args: Any?): String = StringFormatter.format(resId, *args)

fun formatRes(resId: Int, vararg args: Any?): String = StringFormatter.format(resId, *args)

/** This pattern (%-style placeholders) filled with [args]. */
fun String.formatRes(vararg args: Any?): String = StringFormatter.format(this, *args)

fun Int.formatResString(vararg args: Any?): String = StringFormatter.format(this, *args)

/** Colours the text in [normalColor] and the first [target] in it in [highlightColor] (colour resources). */
fun TextView.highlightText(target: String?, normalColor: Int, highlightColor: Int) {
    val content = text?.toString() ?: return
    val spannable = SpannableString(content)
    spannable.setSpan(ForegroundColorSpan(getColor3(normalColor)), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val start = if (target.isNullOrEmpty()) -1 else content.indexOf(target)
    if (start >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(getColor3(highlightColor)), start, start + target!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannable
}

/** Shows the policy text as a link: underlined. */
fun TextView.applyPolicyStyle() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** Sets the characters from [start] to [end] of the text in [sizeSp] sp. */
fun TextView.applySpan(start: Int, end: Int, sizeSp: Int) {
    val content = text ?: return
    if (start < 0 || end > content.length || start >= end) return
    val spannable = SpannableString(content)
    spannable.setSpan(AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

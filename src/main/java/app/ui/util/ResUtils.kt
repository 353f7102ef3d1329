/*
 * Reads colors, drawables and strings through the application held by AppConfig, so no Context is
 * needed, but these work only once that application is available. The ResUtils object forwards to
 * the same top-level functions for callers that want an object-style call.
 */
package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.LocaleList
import androidx.core.content.ContextCompat
import app.config2.AppConfig
import java.text.MessageFormat
import java.util.Locale

fun getColor(resId: Int): Int {
    return ContextCompat.getColor(AppConfig.getApplication(), resId)
}

fun getDrawable(resId: Int): Drawable? {
    return ContextCompat.getDrawable(AppConfig.getApplication(), resId)
}

fun currentLocale(): Locale {
    // From Android N onward, the first entry of the default LocaleList is used; older versions
    // fall back to Locale.getDefault.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getDefault()[0]
    } else {
        Locale.getDefault()
    }
}

fun getStringRes(resId: Int): String {
    return ContextCompat.getString(AppConfig.getApplication(), resId)
}

fun formatString(resId: Int, vararg args: Any?): String {
    return try {
        // MessageFormat expects {0}-style placeholders; on any formatting error the unformatted
        // string is returned.
        MessageFormat.format(getStringRes(resId), *args)
    } catch (e: Exception) {
        getStringRes(resId)
    }
}

fun formatLocalized(resId: Int, vararg args: Any?): String {
    return try {
        // String.format expects %-style placeholders and applies the current locale; if the
        // arguments do not match, it throws and the raw string is returned.
        String.format(currentLocale(), getStringRes(resId), *args)
    } catch (e: Exception) {
        getStringRes(resId)
    }
}

/**
 * The functions of this file, called as `ResUtils.getColor(id)`.
 */
object ResUtils {
    fun getColor(resId: Int): Int = app.ui.util.getColor(resId)
    fun getDrawable(resId: Int): Drawable? = app.ui.util.getDrawable(resId)
    fun getStringRes(resId: Int): String = app.ui.util.getStringRes(resId)
    /**
     * Gives the same result as getStringRes.
     */
    fun getString(resId: Int): String = app.ui.util.getStringRes(resId)
    /**
     * Uses the given context instead of the application, so the string follows that context's
     * configuration.
     */
    fun getString(context: Context, resId: Int): String = context.getString(resId)
    fun formatLocalized(resId: Int, vararg args: Any?): String = app.ui.util.formatLocalized(resId, *args)
}

/*
 * Puts Android toasts and logcat output behind static entry points that Java can call. Every
 * show-style entry point ends in one of two private toast overloads. The resource overload looks
 * up the string and passes it to the text overload, which does the checks and shows the toast.
 * Every logging entry point ends in print, which reads the shared, mutable logLevel, so one
 * setLogLevel call changes all later log output at once. Only showLong asks for the long duration;
 * every other path uses the short one.
 */
package toast

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Short Android toasts from a string resource or a text, plus the debug log the app writes
 * through the same helper. An empty text or a missing context shows nothing.
 */
object ToastUtils {

    /**
     * Used in place of a null tag, and as the fixed tag of the helpers that take no tag, except
     * the event ones.
     */
    private const val TAG = "ToastUtils"

    /** Log calls print only while the level is above 0; release builds set it to 0. */
    private var logLevel = Log.VERBOSE

    /**
     * Callers need no checks of their own: a null context or a null or empty text returns here
     * without showing anything. The application context is used when it exists, otherwise the
     * given context.
     */
    private fun toast(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null || text.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }

    /**
     * A resId of 0 counts as no resource and returns before getString is called. The resolved
     * string then goes through the text overload, so an empty resource string also shows nothing.
     */
    private fun toast(context: Context?, resId: Int) {
        if (context == null || resId == 0) return
        toast(context, context.getString(resId))
    }

    /**
     * These aliases, through showMsg and toastInfo, all delegate unchanged. An Int argument takes
     * the resource path and a CharSequence takes the text path, always with the short duration.
     */
    @JvmStatic fun show(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun show(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showToast(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showToast(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showText(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showText(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showRes(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showToastRes(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showShort(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showShort(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showMessage(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showMessage(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showResource(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showTextRes(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showToastMessage(context: Context?, text: CharSequence?) = toast(context, text)
    @JvmStatic fun showResToast(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showMessageRes(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showMsg(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun toastInfo(context: Context?, resId: Int) = toast(context, resId)
    @JvmStatic fun showLong(context: Context?, text: CharSequence?) = toast(context, text, Toast.LENGTH_LONG)

    /** Shows [format] filled with [args] (%-style placeholders). */
    @JvmStatic
    fun showFormatted(context: Context?, format: String?, vararg args: Any?) {
        if (format == null) return
        // If the placeholders do not match the arguments, String.format throws and the raw format
        // is shown. For example, "%d left" with the argument "x" shows "%d left" as written.
        toast(context, try { String.format(format, *args) } catch (e: Exception) { format })
    }

    /**
     * Any value of 0 or below silences every print call. All positive values behave alike, because
     * print only compares the level with 0.
     */
    @JvmStatic fun setLogLevel(level: Int) { logLevel = level }

    private fun print(priority: Int, tag: String?, msg: String?) {
        // A null tag becomes TAG and a null message becomes the literal "null", so Log.println is
        // always given a non-null message.
        if (logLevel > 0) Log.println(priority, tag ?: TAG, msg ?: "null")
    }

    @JvmStatic fun d(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(msg: String?) = print(Log.DEBUG, TAG, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = print(Log.DEBUG, tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = print(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(msg: String?) = print(Log.INFO, TAG, msg)
    @JvmStatic fun logWarning(tag: String?, msg: String?) = print(Log.WARN, tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = print(Log.ERROR, tag, msg)
    /**
     * Logs the full stack trace at ERROR under TAG. For a null throwable, Log.getStackTraceString
     * yields an empty string.
     */
    @JvmStatic fun error(e: Throwable?) = print(Log.ERROR, TAG, Log.getStackTraceString(e))

    /** Records a named event (and its value) in the log. */
    @JvmStatic fun logEvent(name: String?) = print(Log.INFO, "event", name)
    /**
     * Both parts are interpolated as text, so a null shows as "null". For example,
     * logEvent("open", null) logs "open = null" under the tag "event".
     */
    @JvmStatic fun logEvent(name: String?, value: String?) = print(Log.INFO, "event", "$name = $value")

    /** Records a key and its value in the log. */
    @JvmStatic fun put(key: String?, value: String?) = print(Log.INFO, TAG, "$key = $value")

    /**
     * These three give the same output as error(Throwable). None of them shows a toast or
     * rethrows; they only log.
     */
    @JvmStatic fun handleException(e: Throwable?) = print(Log.ERROR, TAG, Log.getStackTraceString(e))
    @JvmStatic fun logError(e: Throwable?) = print(Log.ERROR, TAG, Log.getStackTraceString(e))
    @JvmStatic fun showError(e: Throwable?) = print(Log.ERROR, TAG, Log.getStackTraceString(e))
}

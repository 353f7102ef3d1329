package app.chatroom4

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. The hide calls take the window of the view, of the
 * activity's focused view or of a dialog; a null argument does nothing.
 */
object KeyboardUtils {

    private fun manager(context: Context?): InputMethodManager? =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        view ?: return
        manager(context ?: view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        hideKeyboard(activity, activity.currentFocus ?: activity.window?.decorView)
    }

    @JvmStatic
    fun hideKeyboard(dialog: DialogInterface?) {
        val window = (dialog as? Dialog)?.window ?: return
        hideKeyboard(window.context, window.currentFocus ?: window.decorView)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun hideSoftInput(context: Context?, view: View?) = hideKeyboard(context, view)

    @JvmStatic
    fun hide(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun hide(context: Context?, view: View?) = hideKeyboard(context, view)

    /** Focuses the view and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        view ?: return
        view.requestFocus()
        manager(context ?: view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboard(view: View?) = showKeyboard(view?.context, view)

    @JvmStatic
    fun showSoftInput(view: View?) = showKeyboard(view?.context, view)

    @JvmStatic
    fun showSoftInput(context: Context?, view: View?) = showKeyboard(context, view)
}

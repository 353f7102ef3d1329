/*
 * Changes a screen's window flags and decor view visibility bits to style the system bars, and
 * reads bar heights from the system's dimension resources. Most public functions are aliases that
 * call one of a few core functions. Visibility changes set or clear single bits on the current
 * value, so flags set elsewhere are kept and the functions can be combined.
 */
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Status and navigation bar looks of a screen. "Light" (and "dark text/font") means dark icons
 * for a light bar; from API 23 on for the status bar and API 26 for the navigation bar, below
 * that the icons stay light.
 */
object StatusBarUtils {

    /** Transparent status bar with the content drawn behind it. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        // Clearing the translucent flag and letting the window draw the bar background is what
        // makes statusBarColor take effect; with translucency on, the system draws its own scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        // LAYOUT_FULLSCREEN lets content run under the status bar and LAYOUT_STABLE keeps the
        // insets as if the bars were shown; the OR keeps bits already set.
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    @JvmStatic
    fun setTransparent(activity: Activity, light: Boolean) {
        // Below API 23 the transparency still applies and only the icon change is skipped.
        setTransparent(activity)
        setLightMode(activity, light)
    }

    @JvmStatic fun setTransparentStatusBar(activity: Activity) = setTransparent(activity)
    @JvmStatic fun setTransparentStatusBar(activity: Activity, light: Boolean) = setTransparent(activity, light)
    @JvmStatic fun setTranslucentStatus(activity: Activity) = setTransparent(activity)
    @JvmStatic fun setTranslucent(activity: Activity) = setTransparent(activity)
    @JvmStatic fun setStatusBarTransparent(activity: Activity) = setTransparent(activity)
    @JvmStatic fun transparentStatusBar(activity: Activity) = setTransparent(activity)
    @JvmStatic fun transparent(activity: Activity) = setTransparent(activity)
    @JvmStatic fun setImmersive(activity: Activity) = setTransparent(activity)
    @JvmStatic fun applyImmersive(activity: Activity) = setTransparent(activity)
    @JvmStatic fun initStatusBar(activity: Activity) = setTransparent(activity)
    @JvmStatic fun setup(activity: Activity) = setTransparent(activity)

    /** Dark status bar icons when [light]; returns whether the system could apply it. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean): Boolean {
        // The light status bar flag exists from API 23; below it nothing changes and false tells
        // the caller so.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light bit, e.g. LAYOUT_FULLSCREEN|LIGHT_STATUS_BAR becomes
            // LAYOUT_FULLSCREEN, so other flags survive.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        return true
    }

    @JvmStatic fun isLightMode(activity: Activity, light: Boolean): Boolean = setLightMode(activity, light)
    @JvmStatic fun setLightStatusBar(activity: Activity, light: Boolean) = setLightMode(activity, light)
    /**
     * Here dark means dark icons, so true passes straight through as light; setDarkMode below
     * inverts instead.
     */
    @JvmStatic fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) = setLightMode(activity, dark)
    @JvmStatic fun setStatusBarDarkText(activity: Activity, dark: Boolean) = setLightMode(activity, dark)
    @JvmStatic fun setStatusBarDarkFont(activity: Activity, dark: Boolean) = setLightMode(activity, dark)
    @JvmStatic fun setDarkFont(activity: Activity, dark: Boolean) = setLightMode(activity, dark)
    @JvmStatic fun setStatusBarMode(activity: Activity, dark: Boolean) = setLightMode(activity, dark)

    /** A dark-mode bar has light icons. */
    @JvmStatic fun setDarkMode(activity: Activity, dark: Boolean) = setLightMode(activity, !dark)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Same flag setup as setTransparent, but content is not laid out behind the bar.
        window.statusBarColor = color
    }

    @JvmStatic fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    /** Shows or hides the status bar. */
    @JvmStatic
    fun setStatusBarShown(activity: Activity, shown: Boolean) {
        if (shown) {
            // FLAG_FULLSCREEN hides the status bar for the whole window; clearing it shows the bar
            // again.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    @JvmStatic fun setFullScreen(activity: Activity) = setStatusBarShown(activity, false)

    /** Whether the screen's content view keeps clear of the system bars. */
    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity, fit: Boolean) {
        // Does nothing if the content frame or its first child is missing, e.g. before
        // setContentView.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val root = content.getChildAt(0) ?: return
        root.fitsSystemWindows = fit
        // Asks the system to send insets again so the new setting takes effect without waiting for
        // the next layout change.
        root.requestApplyInsets()
    }

    @JvmStatic fun setFitsSystemWindows(activity: Activity, fit: Boolean) = setRootViewFitsSystemWindows(activity, fit)

    /** Lays the content out below the status bar. */
    @JvmStatic fun fitStatusBar(activity: Activity) = setRootViewFitsSystemWindows(activity, true)

    @JvmStatic
    fun setNavigationBarDarkFont(activity: Activity, dark: Boolean) {
        // The light navigation bar flag exists from API 26; below it the call returns without
        // change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    /**
     * A light navigation bar means dark buttons, so this passes true.
     */
    @JvmStatic fun setNavigationBarLight(activity: Activity) = setNavigationBarDarkFont(activity, true)

    @JvmStatic fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")
    @JvmStatic fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    private fun systemDimen(context: Context, name: String): Int {
        // Looks the dimension up by name in the android package; an id of 0 means the device has
        // no such resource, and the height is then 0.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

package util

import android.content.res.Resources

object NavigationBarUtils {

    /** Whether the system shows an on-screen navigation bar. */
    @JvmStatic
    fun hasNavigationBar(): Boolean {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && resources.getBoolean(id)
    }
}

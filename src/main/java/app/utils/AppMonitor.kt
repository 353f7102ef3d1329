package app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import org.json.JSONObject

/**
 * Identifies this device to the server: a device token and a description of the device. It is
 * attached to the application once at start.
 */
class AppMonitor private constructor() {

    private var context: Context? = null
    private var enabled = true

    fun attach(context: Context): AppMonitor {
        this.context = context.applicationContext
        return this
    }

    /** Switches the monitoring on or off; the token and device info stay available. */
    fun setEnabled(enabled: Boolean): AppMonitor {
        this.enabled = enabled
        return this
    }

    /** The device's Android id; "" before [attach]. */
    @SuppressLint("HardwareIds")
    fun getToken(): String {
        val c = context ?: return ""
        return Settings.Secure.getString(c.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** Brand, model and system version of the device as JSON. */
    fun getDeviceInfo(): String = JSONObject()
        .put("brand", Build.BRAND)
        .put("model", Build.MODEL)
        .put("os", Build.VERSION.RELEASE)
        .put("sdk", Build.VERSION.SDK_INT)
        .put("token", getToken())
        .toString()

    companion object {
        @JvmField
        val instance = AppMonitor()

        @JvmStatic
        fun getInstance(): AppMonitor = instance
    }
}

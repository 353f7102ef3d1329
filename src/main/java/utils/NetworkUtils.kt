package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's connection and SIM card, for the network test and the web pages.
 */
object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun hasSimCard(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return manager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * The carrier of the SIM: -1 without one, 1 China Mobile, 2 China Unicom, 3 China Telecom,
     * 0 any other. Its operator code and name are appended to [info].
     */
    @JvmStatic
    fun getSimType(context: Context?, info: StringBuffer): Int {
        val manager = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return -1
        if (manager.simState != TelephonyManager.SIM_STATE_READY) return -1
        val operator = manager.simOperator ?: ""
        info.append("operator:").append(operator).append(" ").append(manager.simOperatorName ?: "")
        return when (operator) {
            "46000", "46002", "46004", "46007", "46008" -> 1
            "46001", "46006", "46009" -> 2
            "46003", "46005", "46011" -> 3
            else -> 0
        }
    }

    /** The Wi-Fi IPv4 address, e.g. "192.168.1.20". */
    @JvmStatic
    fun getWifiIp(context: Context?): String {
        val manager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return ""
        val ip = manager.connectionInfo?.ipAddress ?: return ""
        return "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
    }

    /** The first IPv4 address of a network interface other than loopback. */
    @JvmStatic
    fun getMobileIp(): String {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}

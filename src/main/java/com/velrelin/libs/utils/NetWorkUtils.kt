/*
 * Reports whether the active network declares internet capability, answering false at the first
 * absent piece: no app context, no connectivity service, no active network or no capabilities.
 */
package com.velrelin.libs.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.velrelin.libs.BaseModuleApp

object NetWorkUtils {
    /**
     * Whether the active network has internet; false before the module is loaded.
     */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val context = BaseModuleApp.appContext ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Only the capability is read, not whether the network was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

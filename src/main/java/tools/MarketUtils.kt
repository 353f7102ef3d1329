package tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {

    /**
     * Opens the store page of [appPackage] (this app by default) in the store app
     * [storePackage], e.g. "com.android.vending"; without that app, in the browser.
     */
    @JvmStatic
    @JvmOverloads
    fun openMarket(context: Context, storePackage: String, appPackage: String? = context.packageName) {
        val app = appPackage ?: context.packageName
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$app"))
            .setPackage(storePackage)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$app"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

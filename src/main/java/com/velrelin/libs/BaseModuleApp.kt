/*
 * Acts as a module entry point. onLoad keeps the application as a shared context and registers a
 * lifecycle callback for activities; onLoadApplicationId stores the app id. The companion holds
 * process-wide flags and settings, along with string helpers for URLs and socket text.
 */
package com.velrelin.libs

import android.app.Application
import android.content.Context
import com.velrelin.libs.module.ModuleImpl
import com.velrelin.libs.utils.ActivityManager

class BaseModuleApp : ModuleImpl {

    override fun onLoad(app: Application) {
        // appContext stays null until this runs, so code reading it before onLoad gets null.
        appContext = app
        app.registerActivityLifecycleCallbacks(ActivityManager.instance)
    }

    override fun onLoadApplicationId(appId: String) {
        // Companion is named explicitly because the parameter hides the companion's appId.
        Companion.appId = appId
    }

    companion object {
        @JvmField var startTime = 0L
        @JvmField var appContext: Context? = null
        @JvmField var isInitialized = false
        @JvmField var enabled = false
        /**
         * Returns null or empty input as it is; otherwise it replaces the OSS host first, then the
         * image host, in every match.
         */
        fun mapCdnUrl(url: String?): String? {
            if (url.isNullOrEmpty()) {
                return url
            }
            // The patterns are regular expressions, so each dot in them matches any character, not
            // only a literal dot.
            val ossReplaced = Regex("oss.source.example").replace(url,"oss.target.example")
            val imageReplaced = Regex("image.source.example").replace(ossReplaced,"image.target.example")
            return imageReplaced
        }

        var appId: String = ""
        val EMPTY_STRING = ""
        @JvmField var defaultUrl = ""

        /**
         * Salt joined to the signed request text.
         */
        @JvmField
        val emptyString = EMPTY_STRING

        /**
         * Socket frames come as plain JSON text.
         */
        fun decrypt(text: String): String = text
    }
}

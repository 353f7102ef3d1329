/*
 * One lazily created instance is shared by all callers, and getInstance ignores its context.
 * setConfiguration stores the configuration and copies its cache flag. setCacheEnabled can then
 * override that flag until the next setConfiguration.
 */
package http

import android.content.Context
import com.velrelin.libs.net.config.NetWorkConfiguration

/**
 * Holds the configuration of the legacy http client.
 */
class HttpClientManager private constructor() {
    var configuration: NetWorkConfiguration? = null
        private set
    var cacheEnabled = false
        private set

    fun setConfiguration(configuration: NetWorkConfiguration) {
        this.configuration = configuration
        cacheEnabled = configuration.isCache
    }

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    companion object {
        private val instance by lazy { HttpClientManager() }

        @JvmStatic
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): HttpClientManager = instance
    }
}

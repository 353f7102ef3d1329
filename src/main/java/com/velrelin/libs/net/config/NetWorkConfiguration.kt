package com.velrelin.libs.net.config

import android.content.Context
import com.velrelin.libs.net.HttpUtils
import java.io.File
import java.io.InputStream
import okhttp3.Cache
import okhttp3.ConnectionPool

/**
 * Settings of the http clients: the api hosts in fail-over order, timeouts, pool and cache.
 */
class NetWorkConfiguration(context: Context?) {
    private var baseUrls: Array<String> = arrayOf()
    val connectTimeout = 15_000
    val connectionPool = ConnectionPool()
    var isCache = false
        private set
    var isDiskCache = false
        private set
    var isMemoryCache = false
        private set
    val diskCache: Cache? = context?.let { Cache(File(it.cacheDir, "http_cache"), 10L * 1024 * 1024) }
    val certificates: Array<InputStream>? = null

    /**
     * Seconds a cached response stays fresh, and seconds it may still be used once stale.
     */
    val cacheTime = 60
    val expiredTime = 7 * 24 * 60 * 60

    fun baseUrls(urls: Array<String>) = apply { baseUrls = urls }

    fun isCache(cache: Boolean) = apply { isCache = cache }

    fun isDiskCache(cache: Boolean) = apply { isDiskCache = cache }

    fun isMemoryCache(cache: Boolean) = apply { isMemoryCache = cache }

    /**
     * The host for the given build count, going round the list.
     */
    fun getBaseUrl(index: Int): String = baseUrls[index % baseUrls.size]

    /**
     * The next api client is built on the next host.
     */
    fun changeBaseUrl() {
        HttpUtils.getInstance().isChange = true
    }
}

/*
 * Builds Retrofit service proxies on one shared OkHttp client. The constructor reads the
 * companion's configuration, which is created on demand or set by the caller. It builds the client
 * with shared timeouts, the connection pool, the domain-switch interceptor, optional cache
 * interceptors and an optional TLS socket factory. The first build overload caches a Retrofit and
 * rebuilds it with the next base URL whenever isChange is set. The second overload makes a new
 * client and Retrofit for a given base URL on every call.
 */
package com.velrelin.libs.net

import com.velrelin.libs.BaseModuleApp
import com.velrelin.libs.net.config.NetWorkConfiguration
import com.velrelin.libs.net.factory.ExCommonGsonConverterFactory
import com.velrelin.libs.net.flowCallAdapter.FlowCallAdapterFactory
import com.velrelin.libs.net.interceptor.DomainSwitchInterceptor
import com.velrelin.libs.net.interceptor.LogInterceptor
import com.velrelin.libs.net.interceptor.RequestInterceptor
import com.velrelin.libs.net.interceptor.ResponseInterceptor
import com.velrelin.libs.utils.GsonUtils
import java.net.Proxy
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HttpUtils {
    /**
     * Index passed to getBaseUrl, incremented after each Retrofit rebuild: the first build uses 0,
     * the next rebuild 1, and so on.
     */
    private var changeCount = 0
    /**
     * Set by callers to make the next build call create a new Retrofit; build clears it, and the
     * volatile write is visible to other threads.
     */
    @Volatile
    var isChange = false
    private var retrofit: Retrofit? = null
    private var logInterceptor = LogInterceptor()

    private lateinit var httpClient: OkHttpClient
    init {
        val configuration = getConfiguration()
        val builder = OkHttpClient().newBuilder()
        // Read and write timeouts also use connectTimeout, so a value of 15000 gives 15 seconds
        // for all three.
        builder
            .connectTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .connectionPool(configuration.connectionPool)
            .retryOnConnectionFailure(true)
            .addInterceptor(DomainSwitchInterceptor());

        // The cache interceptors and disk cache are attached only when isCache is true.
        if (configuration.isCache) {
            builder.addInterceptor(RequestInterceptor())
                .addNetworkInterceptor(ResponseInterceptor())
                .cache(configuration.diskCache)
        }
        // Requests bypass any system proxy settings.
        builder.proxy(Proxy.NO_PROXY)
        httpClient = builder.build()
        if (configuration.certificates != null) {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trust store.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers;
                // sslSocketFactory needs exactly one X509TrustManager; any other case throws, the
                // catch swallows it and httpClient keeps its default SSL.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
                }
                val trustManager = trustManagers[0] as X509TrustManager

                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf(trustManager), null)
                val sslSocketFactory = sslContext.socketFactory
                // newBuilder keeps the existing pool, interceptors and cache.
                httpClient = httpClient.newBuilder().sslSocketFactory(sslSocketFactory, trustManager).build()
            } catch (e: Exception) {
                // 失败时沿用未设置 SSL 的 httpClient
            }
        }
    }



    @Synchronized
    fun <T> build(clazz: Class<T>): T {
        // Synchronized, so concurrent callers never both read the same changeCount or build two
        // Retrofits for one switch.
        if (retrofit == null || isChange) {
            isChange = false
            val baseUrl: String = getConfiguration().getBaseUrl(changeCount++)
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(com.velrelin.libs.net.factory.ExGsonConverterFactory.create())
                .addCallAdapterFactory(FlowCallAdapterFactory.create())
                .build()
        }
        // A new proxy comes from the cached Retrofit on each call.
        return retrofit!!.create(clazz)
    }
    /**
     * Not synchronized and touches no fields; the client here lacks the domain-switch, cache and
     * TLS setup.
     */
    fun <T> build(clazz: Class<T>,baseUrl : String): T {
        val configuration = getConfiguration()
        val builder = OkHttpClient().newBuilder()
        builder
            .connectTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(configuration.connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .connectionPool(configuration.connectionPool)
            .retryOnConnectionFailure(true)
        val client = builder.build()
        return  Retrofit.Builder().baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ExCommonGsonConverterFactory(GsonUtils.gson))
            .addCallAdapterFactory(FlowCallAdapterFactory.create()).build().create(clazz)


    }

    companion object {

        /**
         * The singleton reads this once in its constructor, so a later setConfiguration affects
         * base URLs and the second overload, not the shared client.
         */
        private var configurationParam: NetWorkConfiguration? = null

        fun getConfiguration(): NetWorkConfiguration {
            if (configurationParam != null) return configurationParam!!
            configurationParam = NetWorkConfiguration(BaseModuleApp.appContext)
            return configurationParam!!
        }

        @JvmStatic
        fun setConfiguration(config: NetWorkConfiguration) {
            configurationParam = config
        }

        /**
         * The synchronized lazy creates only one instance even on concurrent first access; the
         * JvmName avoids a clash with getNewInstance.
         */
        @get:JvmName("newInstanceLazy") private val newInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){ HttpUtils() }

        @JvmStatic
        fun getNewInstance(): HttpUtils {
            return newInstance
        }

        /**
         * Returns the same singleton as getNewInstance.
         */
        @JvmStatic
        fun getInstance(): HttpUtils {
            return  getNewInstance()
        }
    }


}

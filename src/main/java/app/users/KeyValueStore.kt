/*
 * Keeps key/value data in two MMKV stores that are opened once, inside a single lazily created
 * instance that all four companion accessors return. Every typed put/get method reads or writes
 * `userInfo`. `appInfo` is opened the same way but is only exposed as a property. Primitives, byte
 * arrays and string sets use MMKV's own encoders. Lists and other objects are turned into JSON
 * strings with Gson on write and parsed back on read. Each write may carry its own expiry
 * duration.
 */
package app.users

import androidx.collection.ArraySet
import app.util2.TypeTokenHelper
import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.libs.utils.GsonUtils
import com.tencent.mmkv.MMKV

class KeyValueStore {
    companion object {
        /**
         * SYNCHRONIZED mode runs the constructor at most once, even when several threads ask at
         * the same moment, so both MMKV stores are opened only once.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KeyValueStore() }

        @get:JvmName("instanceValue")
        val instance: KeyValueStore
            get() = lazyInstance.value

        /** The same store, under the name other callers use. */
        @get:JvmName("lazyHolderValue")
        val lazyHolder: KeyValueStore
            get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): KeyValueStore = lazyInstance.value

        @JvmStatic
        fun getLazyHolder(): KeyValueStore = lazyInstance.value
    }

    /**
     * If opening throws, for example because MMKV has not been initialized yet, it initializes
     * MMKV with the application context and retries once. A second failure escapes the
     * constructor. Auto key expiry is switched on so that durations passed to `encode` take
     * effect, with no expiry by default.
     */
    val appInfo: MMKV = try {
        MMKV.mmkvWithID("app_info")
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.appContext)
        MMKV.mmkvWithID("app_info")
    }.apply {
        this.enableAutoKeyExpire(MMKV.ExpireNever)
    }

    /**
     * Built the same way as `appInfo`. Only this store is touched by the methods below, so
     * `clear()` and `remove()` leave `appInfo` as it is.
     */
    val userInfo: MMKV = try {
        MMKV.mmkvWithID("user_info")
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.appContext)
        MMKV.mmkvWithID("user_info")
    }.apply {
        this.enableAutoKeyExpire(MMKV.ExpireNever)
    }

    fun putBoolean(
        key: String, value: Boolean, expireDuration: Int = MMKV.ExpireNever
    ) {
        this.userInfo.encode(key, value, expireDuration)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return this.userInfo.decodeBool(key, defaultValue)
    }

    /**
     * Unlike `putBoolean`, there is no default duration here, so callers must pass one, such as
     * MMKV.ExpireNever. The same holds for `putDouble` and `putString`.
     */
    fun putBytes(
        key: String, bytes: ByteArray?, expireDuration: Int
    ) {
        this.userInfo.encode(key, bytes, expireDuration)
    }

    fun getBytes(key: String, value: ByteArray): ByteArray {
        // `decodeBytes` may return null, so the caller's fallback array is returned in that case
        // too.
        return this.userInfo.decodeBytes(key, value) ?: value
    }

    fun putDouble(
        key: String, value: Double, expireDuration: Int
    ) {
        this.userInfo.encode(key, value, expireDuration)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return this.userInfo.decodeDouble(key, defaultValue)
    }

    fun putInt(
        key: String, value: Int, expireDuration: Int = MMKV.ExpireNever
    ) {
        this.userInfo.encode(key, value, expireDuration)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return this.userInfo.decodeInt(key, defaultValue)
    }

    fun putLong(
        key: String, value: Long, expireDuration: Int = MMKV.ExpireNever
    ) {
        this.userInfo.encode(key, value, expireDuration)
    }

    fun getLong(key: String, defaultValue: Long = 0): Long {
        return this.userInfo.decodeLong(key, defaultValue)
    }

    fun putString(
        key: String, value: String?, expireDuration: Int
    ) {
        // A null value writes nothing and leaves any earlier value under the key in place. Use
        // `remove` to delete it.
        if (value == null) {
            return
        }

        this.userInfo.encode(key, value, expireDuration)
    }

    fun getString(key: String, default: String): String {
        return this.userInfo.decodeString(key, default) ?: default
    }

    fun putStringSet(key: String, value: Set<String>, expireDuration: Int = MMKV.ExpireNever) {
        this.userInfo.encode(key, value, expireDuration)
    }

    fun getStringSet(key: String): MutableSet<String> {
        // A missing key yields a new empty ArraySet that is not tied to the store. Changes to it
        // persist only through `putStringSet`.
        return this.userInfo.decodeStringSet(key) ?: ArraySet()
    }

    fun putList(key: String, list: List<Any>, expireDuration: Int = MMKV.ExpireNever) {
        // The list is stored as a JSON string, so `getString` on the same key returns the raw
        // JSON.
        this.userInfo.encode(key, GsonUtils.getGson().toJson(list), expireDuration)
    }

    fun <T> getList(key: String, clazz: Class<T>): List<T> {
        // An absent key decodes as "[]", which parses to an empty list. The element type comes
        // from `clazz` by way of TypeTokenHelper.
        val jsonArray: String? = this.userInfo.decodeString(key, "[]")
        return GsonUtils.getGson()
            .fromJson(jsonArray, TypeTokenHelper(clazz))
    }

    fun putObject(key: String, value: Any?, expireDuration: Int = MMKV.ExpireNever) {
        if (value == null) {
            return
        }

        this.userInfo.encode(key, GsonUtils.getGson().toJson(value), expireDuration)
    }

    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // The default is "", so both a missing key and a stored empty string return null without
        // calling Gson.
        val json: String? = this.userInfo.decodeString(key, "")
        return if (json == null || json.isEmpty()) {
            null
        } else {
            GsonUtils.getGson().fromJson(json, clazz)
        }
    }

    fun clear() {
        this.userInfo.clearAll()
    }

    fun remove(key: String) {
        this.userInfo.removeValueForKey(key)
    }
}

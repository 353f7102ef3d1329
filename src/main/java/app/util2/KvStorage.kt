/*
 * Process-wide singleton over one MMKV store. Scalars go straight to MMKV, while lists and objects
 * are written as Gson JSON strings and parsed back on read. getInstance() creates the instance
 * lazily, under a lock, on first use, and the mmkv field is opened at that moment. Setters with an
 * expireSeconds argument rely on the auto key expiry switched on when the store is opened.
 */
package app.util2

import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

class KvStorage private constructor() {
    companion object {
        private val kvStorage: KvStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KvStorage() }

        @JvmStatic
        fun getInstance(): KvStorage = kvStorage
    }

    /**
     * If opening the store throws, for example when MMKV has not been initialised yet, the catch
     * initialises it with the application context and tries once more; a second failure propagates
     * out of the constructor. enableAutoKeyExpire(0) turns per-key expiry on with no default
     * lifetime, so only keys written with an expiry ever lapse.
     */
    val mmkv: MMKV = try {
        MMKV.mmkvWithID("StarChatMMKV")!!
    } catch (e: Exception) {
        MMKV.initialize(BaseApplication.appContext)
        MMKV.mmkvWithID("StarChatMMKV")!!
    }.apply { enableAutoKeyExpire(0) }

    private fun logRead(key: String, value: String) = Unit

    private fun logError(key: String, error: String?) = Unit

    fun<T> getList(key: String, mClass: Class<T>): List<T>? {
        val jsonStr = getString(key, "")
        logRead(key, jsonStr)
        // A missing key comes back as the empty default, and this turns it into null without
        // calling Gson. Any parse failure is also reported as null, not thrown.
        if (jsonStr.isEmpty()) return null
        return try {
            GsonUtils2.createGson().fromJson(jsonStr, TypeTokenHelper(mClass)) as List<T>?
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun<T> getObject(key: String, mClass: Class<T>): T? {
        val jsonStr = getStringDefault(key, "")
        logRead(key, jsonStr)
        if (jsonStr.isEmpty()) return null
        return try {
            GsonUtils2.createGson().fromJson(jsonStr, mClass)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    fun getFlag(key: String, default: Boolean) = mmkv.decodeBool(key, default)

    fun getBool(key: String, default: Boolean): Boolean {
        return mmkv.decodeBool(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return mmkv.decodeInt(key, default)
    }

    fun getLong(key: String, default: Long): Long {
        return mmkv.decodeLong(key, default)
    }

    fun getStringDefault(key: String, default: String?): String {
        return mmkv.decodeString(key, default) ?: default ?: ""
    }

    fun getString(key: String, default: String?): String {
        return mmkv.decodeString(key, default) ?: default ?: ""
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun putBooleanExpire(key: String, value: Boolean, expireSeconds: Int) {
        mmkv.encode(key, value, expireSeconds)
    }

    fun putInt(key: String, value: Int, expireSeconds: Int) {
        mmkv.encode(key, value, expireSeconds)
    }

    fun<T> putList(key: String, list: List<T>?, expireSeconds: Int) {
        // A null list writes nothing and leaves any stored value in place; putObject below follows
        // the same rule but stores without expiry.
        list ?: return
        val jsonStr = GsonUtils2.createGson().toJson(list)
        putStringExpire(key, jsonStr, expireSeconds)
    }

    fun putLong(key: String, value: Long, expireSeconds: Int) {
        mmkv.encode(key, value, expireSeconds)
    }

    fun putObject(key: String, obj: Any?) {
        obj?: return
        val jsonStr = GsonUtils2.createGson().toJson(obj)
        putString(key, jsonStr)
    }

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun putStringExpire(key: String, value: String?, expireSeconds: Int) {
        mmkv.encode(key, value, expireSeconds)
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }
}

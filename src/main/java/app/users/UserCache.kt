/*
 * Keeps the signed-in user's profile, session tokens and room effect toggles in a persistent
 * key-value store, with a few app-wide values kept in a separate appInfo store. saveUser is the
 * main writer: it copies a User into many keys field by field and also stores a JSON copy of the
 * whole object. The typed getters and the generic get and put helpers each read or write a single
 * key. Profile getters go to the store on every call, so they reflect the last write. idList is
 * the one value held only in memory. clear() wipes the user store and idList but leaves appInfo
 * entries untouched.
 */
package app.users

import app.chatroom3.ChatRoomManager
import app.util.IdUtils
import app.util2.GsonUtils2
import com.lorvofen.liaoba.bean.User
import com.velrelin.libs.BaseModuleApp
import com.velrelin.lite.bean.LiteApiRsp

object UserCache {
    private val store = KeyValueStore.lazyHolder.userInfo

    @get:JvmName("instanceValue")
    val instance: UserCache
        get() = this

    // The getters below, under the property names the Kotlin callers read.
    @get:JvmName("idValue")
    val id: Int get() = getId()
    /**
     * Each property needs a JvmName because its default JVM getter, such as getFamilyId, would
     * clash with the function of the same name that it delegates to.
     */
    @get:JvmName("familyIdValue")
    val familyId: Int get() = getFamilyId()
    @get:JvmName("roomIdValue")
    val roomId: Int get() = getRoomId()
    @get:JvmName("avatarValue")
    val avatar: String get() = getAvatar()
    @get:JvmName("userNoValue")
    val userNo: String get() = getUserNo()
    @get:JvmName("userNameValue")
    val userName: String get() = getUserName()
    @get:JvmName("cachedUserValue")
    val cachedUser: User? get() = getCachedUser()
    @get:JvmName("countryIdValue")
    val countryId: String get() = getCountryId()
    @get:JvmName("tokenValue")
    val token: String get() = getToken()
    @get:JvmName("sexValue")
    val sex: Int get() = getSex()
    @get:JvmName("coupleIdValue")
    val coupleId: Int get() = getCoupleId()
    /**
     * Lives only in memory: it is never written to the store and is reset by clear(). containsId
     * scans it linearly, so duplicate entries do not change the result.
     */
    val idList = mutableListOf<Int>()

    fun containsId(id: Int): Boolean = idList.contains(id)

    @JvmStatic
    fun isAreaAdmin(): Boolean = store.decodeBool("is_area_admin", false)

    @JvmStatic
    fun isRoomHideCrystalEffect(): Boolean = getBoolean("room_hide_crystal_effect", false)

    @JvmStatic
    fun isRoomHideGiftEffect(): Boolean = getBoolean("room_hide_gift_effect", false)

    @JvmStatic
    fun isRoomHideMountEffect(): Boolean = getBoolean("room_hide_mount_effect", false)

    @JvmStatic
    fun isNewUser(): Boolean = store.decodeBool("user_is_new", false)

    @JvmStatic
    fun isNiceNumber(): Boolean = store.decodeBool("user_no_is_nice")

    @JvmStatic
    fun isRoomAudioMuted(): Boolean = getBoolean("room_audio_muted", false)

    @JvmStatic
    fun isRoomAudioAinsMode(): Boolean = getBoolean("room_audio_ains_mode", false)

    @JvmStatic
    fun isSuperAdmin(): Boolean = store.decodeBool("is_super_admin", false)

    /**
     * Writes the same family keys that saveUser fills, plus user_family_role, which saveUser never
     * writes; role defaults to 0.
     */
    fun saveFamily(familyId: Int, familyName: String, familyLevel: Int, role:Int = 0) {
        store.encode("user_family_id", familyId)
        store.encode("user_family", familyName)
        store.encode("user_family_level", familyLevel)
        store.encode("user_family_role", role)
    }

    @JvmStatic
    fun setRoomHideCrystalEffect(value: Boolean) {
        putBoolean("room_hide_crystal_effect", value)
    }

    @JvmStatic
    fun setRoomHideGiftEffect(value: Boolean) {
        putBoolean("room_hide_gift_effect", value)
    }

    @JvmStatic
    fun setRoomHideMountEffect(value: Boolean) {
        putBoolean("room_hide_mount_effect", value)
    }

    @JvmStatic
    fun setGooglePushToken(token: String) {
        // Goes to appInfo rather than the user store, so the push token is kept when clear() runs.
        KeyValueStore.lazyHolder.appInfo.encode("google_push_token", token)
    }

    @JvmStatic
    fun saveLiteApiRsp(rsp: LiteApiRsp) {
        KeyValueStore.lazyHolder.appInfo.encode("sc_lite_api_rsp", rsp)
    }

    @JvmStatic
    fun setRoomAudioAinsMode(value: Boolean) {
        putBoolean("room_audio_ains_mode", value)
    }

    @JvmStatic
    fun getAgent(): Int = store.decodeInt("user_agent", 0)

    @JvmStatic
    fun getAvatar(): String = store.decodeString("user_avatar", "") ?: ""

    /**
     * Reads the key that saveUser fills from user.birthday.
     */
    val birthday: String get() = getString("user_birthday", "")

    /**
     * The default passed to the store is "0", but a null read still becomes an empty string.
     */
    @JvmStatic
    fun getCountryId(): String = store.decodeString("user_country_id", "0") ?: ""

    @JvmStatic
    fun getCoupleId(): Int = store.decodeInt("user_couple_id", 0)

    @JvmStatic
    fun getDeviceId(): String = store.decodeString("device_id", "") ?: ""

    fun getFamilyId(): Int = store.decodeInt("user_family_id", 0)

    @JvmStatic
    fun getFamilyLevel(): Int = store.decodeInt("user_family_level", 0)

    @JvmStatic
    fun getGooglePushToken() = KeyValueStore.lazyHolder.appInfo.decodeString("google_push_token") ?: ""

    @JvmStatic
    fun getId(): Int = store.decodeInt("id", 0)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = store.decodeInt(key, defaultValue)

    /**
     * Reads the first-recharge flag. setFirstRecharged sets it to true, and every saveUser call
     * overwrites it with user.isRecharged.
     */
    fun isGarteVia()= store.decodeBool("user_is_first_recharge",false)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = store.decodeLong(key, defaultValue)


    @JvmStatic
    fun getLiteApiRsp(): LiteApiRsp {
       // When the store returns null, a built-in response is used instead, with empty arrays, an
       // empty string and a fixed default URL.
       val rsp= KeyValueStore.lazyHolder.appInfo.decodeParcelable("sc_lite_api_rsp",LiteApiRsp::class.java)
        return rsp?:LiteApiRsp(emptyArray(), emptyArray(),"","https://mirror.example")
    }

    @JvmStatic
    fun getUserName(): String = store.decodeString("user_name", "") ?: ""

    @JvmStatic
    val region: String get() = store.decodeString("user_region", "") ?: ""

    @JvmStatic
    fun getSex(): Int = store.decodeInt("user_sex", 0)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = store.decodeString(key, defaultValue) ?: ""

    fun setAvatar(avatar: String) {
        putString("user_avatar", avatar)
    }

    @JvmStatic
    fun getStringSet(key: String): MutableSet<String> {
       // The empty fallback is a new set on each call. Changes to the returned set are stored only
       // when it is passed to putStringSet.
       return store.decodeStringSet(key)?: mutableSetOf()
    }

    @JvmStatic
    fun getToken(): String = store.decodeString("token", "") ?: ""

    fun getTimToken(): String = store.decodeString("tim_token", "") ?: ""

    fun setTimToken(value: String) {
        store.encode("tim_token", value)
    }

    @JvmStatic
    fun getUserNo(): String = store.decodeString("user_no", "") ?: ""

    fun getRoomId(): Int = store.decodeInt("user_room_id", 0)

    fun getRoomNumber(): Int = store.decodeInt("user_room_number", 0)

    fun isProfileComplete(): Boolean = store.decodeBool("user_profile_is_complete")

    fun setFirstRecharged(){
        store.encode("user_is_first_recharge", true)
    }

    // 1: follow the chat room's state, 2: off, anything else: on
    val isGiftBroadcastEnabled: Boolean get() = when (KeyValueStore.lazyHolder.appInfo.decodeInt("gift_broadcast_notice", 0)) {
        // Example: a stored 1 makes the result follow hasListener() on each read. An unset key
        // decodes as 0, falls to the else branch and gives true.
        1 -> ChatRoomManager.getInstance().hasListener()
        2 -> false
        else -> true
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean): Boolean = store.encode(key, value)

    @JvmStatic
    fun putBooleanMode(key: String, value: Boolean, mode: Int): Boolean =
        store.encode(key, value, mode)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    /**
     * Reads the same appInfo key as isGiftBroadcastEnabled. The raw mode is returned so callers
     * can tell which of the three cases is set.
     */
    @JvmStatic
    val giftBroadcastNotice: Int get() = KeyValueStore.lazyHolder.appInfo.decodeInt("gift_broadcast_notice", 0)

    fun putInt(key: String, value: Int): Boolean = store.encode(key, value)

    fun putLong(key: String, value: Long): Boolean = store.encode(key, value)

    fun setUserName(nickName: String) {
        putString("user_name", nickName)
    }

    fun putString(key: String, value: String): Boolean = store.encode(key, value)

    @JvmStatic
    fun putStringSet(key: String, value: MutableSet<String>): Boolean = store.encode(key, value)

    fun cacheUserInfo(user: User) {
        // Writes the same key as the JSON copy in saveUser, so getCachedUser returns whichever was
        // written last.
        store.encode("user_info_cache", GsonUtils2.createGson().toJson(user))
    }

    @JvmStatic
    fun clear() {
        // Only the user store is wiped. Values in appInfo, such as the push token, the saved API
        // response and the gift broadcast setting, remain.
        store.clearAll()
        idList.clear()
    }

    @JvmStatic
    fun getCachedUser(): User? {
       // A missing or empty entry returns null. Any exception while reading or parsing the JSON is
       // also turned into null, so callers cannot tell a broken cache from no cache.
       return try {
             val userCacheJson = store.getString("user_info_cache", "")
             if (!userCacheJson.isNullOrEmpty()) {
                 GsonUtils2.createGson().fromJson(userCacheJson, User::class.java)
             } else {
                 null
             }
        } catch (e: Exception) {
           null
        }
    }

    /**
     * 保存用户信息到缓存
     * @param user 用户信息对象
     */
    @JvmStatic
    fun saveUser(user: User) {
        // The id goes through IdUtils.toInt so that getId can read it back as an Int.
        store.encode("id", IdUtils.toInt(user.id))
        store.encode("mobile", user.mobile)
        store.encode("user_name", user.nickname)
        store.encode("user_avatar", user.avatar)
        store.encode("user_no", user.user_no)
        store.encode("user_sex", user.sex2)
        store.encode("user_wealth_level", user.wealth_level)
        store.encode("user_charm_level", user.charm_level)
        store.encode("user_active_level", user.active_level)
        store.encode("user_family", user.family_name)
        store.encode("user_family_id", user.family_id)
        store.encode("user_family_level", user.family_level)
        store.encode("is_super_admin", user.isSuper)
        store.encode("is_area_admin", user.isAdmin)
        store.encode("is_support_manager", user.isSupportManager)
        // Stored as 1 or 0 rather than a boolean, so anything reading is_promotion must decode it
        // as an Int.
        store.encode("is_promotion", if (user.isPromotion) 1 else 0)
        store.encode("user_agent", user.agent)
        store.encode("user_no_is_nice", user.isNiceNumber)
        store.encode("user_noble_level", user.vip)
        store.encode("user_noble_level_time", user.vip_time)
        store.encode("user_go_after_status", user.isOpenGoAfterStatus)
        store.encode("user_is_anchor", user.isAnchor)
        store.encode("user_invitor", user.superior)
        store.encode("user_country_id", user.countryId)
        store.encode("user_region", user.region)
        // credit1 is converted to Long, so this key has to be read with getLong, not getInt.
        store.encode("user_credit_gold", user.credit1.toLong())
        store.encode("user_is_patriarch", user.isPatriarch)
        store.encode("user_register_time", user.createTime)
        store.encode("user_country_flag", user.country_url)
        store.encode("user_profile_is_complete", user.isComplete)

        // The SVIP level and its time are saved through LevelHelper instead of as keys in this
        // store.
        LevelHelper.saveSvipLevel(user.getSVIP(), user.getSVIP_time())

        store.encode("user_add_friend_level", user.levelLimit)
        store.encode("user_room_id", user.my_room_id)
        store.encode("user_room_number", user.room_number)
        store.encode("user_sub_premium", user.isPremium)
        store.encode("user_is_new", user.isNew)
        store.encode("user_is_first_recharge", user.isRecharged)
        val couple = user.cp_info
        // The couple id stays 0 unless cp_info exists with type 1. For example, type 1 with
        // accepter_id 42 stores 42. Any other type stores 0, which replaces an older couple id.
        var coupleId = 0
        if (couple != null && couple.type == 1) {
            coupleId = couple.accepter_id
        }
        store.encode("user_birthday", user.birthday)
        store.encode("user_couple_id", coupleId)
        // This JSON copy of the full User is what getCachedUser parses back.
        store.encode("user_info_cache",GsonUtils2.createGson().toJson(user))
        // The token is written only when non-empty, so a User without a token leaves the previous
        // token in place. The same rule applies to tim_token below.
        if (user.token.isNullOrEmpty().not()) {
            BaseModuleApp.defaultUrl = user.token
            store.encode("token", user.token)
        }
        val timToken = user.tencentSign
        if (timToken.isNullOrEmpty().not()) {
            store.encode("tim_token", user.tencentSign)
        }
        // Unlike the two tokens above, device_id is written every time, even when it is empty.
        store.encode("device_id", user.deviceId)
    }

}

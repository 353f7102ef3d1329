/*
 * Holds app-wide settings that Gson maps from JSON: jump URLs, prices, on/off values, search
 * banners and treasure settings. Most fields start as "" or 0, so a missing key leaves a usable
 * value. A few nullable fields have getters that return "" or a new default object in place of
 * null. crystalLevelInfo and bannerCostInfo have private setters, so only this class or Gson's
 * reflective field access can fill them. mSkinInfo, activeFruitUrl and the three search banners
 * have no fallback, so callers must check them for null.
 */
package com.lorvofen.liaoba.bean

import com.google.gson.annotations.SerializedName
import com.velrelin.lite.bean.PKActiveInfo
import com.velrelin.lite.bean.ServerTreasureConfig

class CommonConfigBean {
    @SerializedName("jump_url")
    var jumpUrl: String = ""

    @SerializedName("jump_vip_url")
    var sVIPJumpUrl: String = ""

    @SerializedName("lite_setting_version")
    var liteSettingVersion: String = ""

    @SerializedName("active_support_url")
    var activeUrl: String = ""

    @SerializedName("family_price")
    var priceGatherAgency: Int = 0

    @SerializedName("gather_fans_price")
    var priceGatherFans: Int = 0   //贩卖粉丝

    @SerializedName("gather_member_price")
    var priceGatherMember: Int = 0

    /**
     * Top-room price is a Long, unlike the other prices, which are Int.
     */
    @SerializedName("room_top")
    var priceTopRoom: Long = 0

    @SerializedName("broadcast_price")
    var priceSendBroadcast: Int = 0

    @SerializedName("room_live_gather_count")
    var liveLiveGatherFanCount: Int = 0  //聚粉累计人气

    @SerializedName("room_live_gather_fan_number")
    var liveLiveGatherFanNumber: Int = 0 //聚粉累计粉丝

    @SerializedName("live_video_gather_fan_number")
    var liveVideoGatherFanNumber: Int = 0 //聚粉累计粉丝

    @SerializedName("crystal_level_info")
    var crystalLevelInfo: CrystalLevel?=null
    get() {
        // With no parsed value, each read builds a new CrystalLevel, so two reads give separate
        // instances.
        return if(field==null) CrystalLevel() else field
    }
    private set

    /**
     * Defaults to 5, not 0, when the key is absent from the JSON.
     */
    @SerializedName("exchange_level")
    var exchangeGoldLimit: Int = 5

    @SerializedName("is_recharge")
    var isRecharge: Int = 0

    @SerializedName("skin_info")
    var mSkinInfo: SkinInfo? = null

    @SerializedName("check_invite_code_switch")
    var inputInviteCodeOnOff: Int = 0

    @SerializedName("invite_on_off")
    var inviteOnOff: Int = 0

    @SerializedName("banner_cost_info")
    var bannerCostInfo: BannerCost? =null
        get() {
            // Same fallback as crystalLevelInfo: a new BannerCost on every read while the field is
            // null.
            return if(field==null)  BannerCost() else field
        }
        private set

    @SerializedName("cp_jump_url")
    var cpJumpUrl: String? = null
        get() {
            // The setter is public, but even after null is assigned, reads still return "".
            return if(field==null)  "" else field
        }
    //送礼物横幅的金币信息
    @SerializedName("send_gift_banner_gold")
    var familyDailyTaskGiftGold: Long = 0

    @SerializedName("family_jump_url")
    var familyJumpUrl: String? = null
        get() {
            return if(field==null)  "" else field
        }

    @SerializedName("active_fruit_url")
    var activeFruitUrl: String? = null


    @SerializedName("invite_url")
    var inviteUrl: String = ""

    @SerializedName("check_invite_code_url")
    var checkInviteCodeUrl: String = ""

    @SerializedName("invite_landing_url")
    var inviteLandingUrl: String = ""

    @SerializedName("family_game_url")
    var familyGameUrl: String = ""

    @SerializedName("share_url_router")
    var shareUrlRouter: String = ""

    @SerializedName("family_game_switch")
    var familyGameOnOff: Int = 0

    @SerializedName("agent_invite_url")
    var agentInviteUrl: String = ""

    @SerializedName("game_wheel_on_off")
    var gameWheelOnOff: Int = 0

    @SerializedName("room_search_info")
    var roomSearchBanner: PKActiveInfo? = null

    @SerializedName("user_search_info")
    var userSearchBanner: PKActiveInfo? = null

    @SerializedName("group_search_info")
    var groupSearchBanner: PKActiveInfo? = null

    @SerializedName("treasure_config")
    var treasureConfig: MutableList<ServerTreasureConfig> = mutableListOf()

    @SerializedName("room_pk_level")
    var galdeToTreasureGradient:MutableList<Long> = mutableListOf()


}

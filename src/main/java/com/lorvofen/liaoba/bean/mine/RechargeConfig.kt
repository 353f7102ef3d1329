/*
 * Carries recharge settings parsed from JSON, and the helper methods turn its integer flags into
 * booleans for the UI.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class RechargeConfig {

    @SerializedName("is_pay")
    var isPay: Int = 0
    @SerializedName("country_agent")
    var countryAgent: Int = 0
    @SerializedName("is_tap")
    var isTap: Int = 0
    @SerializedName("is_control")
    var isControl: Int = 0

    var freeze = false

    var url: String? = ""
    var jump_url: String? = ""

    var content: String = ""

    var auto: HashMap<String, String>? = HashMap()

    /**
     * Recharge is allowed unless isControl is exactly 1, so 0 or any other value allows it.
     */
    fun canRecharge(): Boolean =
        isControl != 1

    /**
     * 是否显示代理充值选项
     */
    fun isShowAgentChargeOptions(): Boolean =
        isPay == 1

    /**
     * 是否显示代理充值
     */
    fun isShowAgentRecharge(): Boolean =
        countryAgent == 1

    /**
     * Like the other helpers except canRecharge, only the value 1 counts as enabled.
     */
    fun isShowWebRecharge() =
        isTap == 1
}

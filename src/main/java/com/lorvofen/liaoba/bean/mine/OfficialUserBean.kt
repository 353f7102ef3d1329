/*
 * Holds an official account's profile and contact channels from Gson. The two contact getters
 * choose the same channel, and the sex arrives as text and is parsed on demand.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class OfficialUserBean {

    @SerializedName("user_id")
    var userId = ""

    @SerializedName("user_no")
    var userNo = ""

    var nickname = ""
    var credit4 = ""
    var avatar = ""
    /**
     * Kept as text and read only through getSex.
     */
    @SerializedName("sex")
    private var sexText = ""
    var number = ""
    var whatsapp = ""
    var mobile = ""
    var mailbox = ""
    var wechat = ""

    @SerializedName("country_flag")
    var countryFlag: String = ""

    /**
     * Checks WhatsApp, WeChat, email and mobile in that order and labels the first non-empty
     * value; it returns "" when all are empty.
     */
    fun getContactFormat(): String {
        return if (whatsapp.isNotEmpty()) {
            "WhatsApp: $whatsapp"
        } else if (wechat.isNotEmpty()) {
            "WeChat: $wechat"
        } else if (mailbox.isNotEmpty()) {
            "Email: $mailbox"
        } else if (mobile.isNotEmpty()) {
            "Mobile: $mobile"
        } else ""
    }

    /**
     * Uses the same order as getContactFormat without the label, so a change to either order must
     * be made in both.
     */
    fun getContactInfo(): String {
        return if (whatsapp.isNotEmpty()) {
            whatsapp
        } else if (wechat.isNotEmpty()) {
            wechat
        } else if (mailbox.isNotEmpty()) {
            mailbox
        } else if (mobile.isNotEmpty()) {
            mobile
        } else ""
    }

    /**
     * An empty or non-numeric value returns 0.
     */
    fun getSex(): Int {
        return try {
            sexText.toInt()
        } catch (e: Exception) {
            return 0
        }
    }

}

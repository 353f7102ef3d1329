/*
 * Holds one couple in the congratulation list, with both partners' names and avatars, the bless
 * count, the blessers' avatars and the bless list. Two transient fields keep the list position and
 * a loaded animation drawable, and the getters shape the count and the partner's name for display.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.opensource.svgaplayer.SVGADrawable
import app.util.IdUtils

/**
 * 祝贺的情侣列表
*/
class HomeBlessCoupleBean {

    @SerializedName("user_id")
    var userId: String? = null

    var nickname: String? = null
    var avatar: String? = null

    @SerializedName("other_nickname")
    var otherNickname: String? = null

    @SerializedName("other_id")
    var otherId: String? = null

    @SerializedName("other_avatar")
    var otherAvatar: String? = null

    /**
     * Counts above 99 read as "99+", so 150 gives "99+" and 42 gives "42".
     */
    @SerializedName("bless_number")
    var blessNum: String? = null
        get() {
            val num = IdUtils.parseCount(field)
            return if (num > 99) "99+" else num.toString()
        }

    /**
     * A null list reads as a new empty list each time, and that list is not stored back.
     */
    @SerializedName("bless_avatar")
    var blessAvatar: List<String>? = null
        get() = field ?: ArrayList()

    @SerializedName("bless_list")
    var blessList: List<HomeBlessListBean>? = null

    /**
     * Transient fields are skipped by Gson, so -1 remains until the code sets a position.
     */
    @Transient
    var position: Int = -1


    var svga: String? = null

    @Transient
    var drawable: SVGADrawable? = null

    /**
     * Names longer than 12 characters keep their first 12 plus "...", so a 15-character name shows
     * 12 characters and the dots; null gives "".
     */
    fun getOtherNickFormat(): String {
        var otherName = otherNickname
        if (otherName != null) {
            if (otherName.length > 12) {
                otherName = otherName.substring(0, 12) + "..."
            }
            return otherName
        }
        return ""
    }

}

/*
 * Represents a special relationship between the user and another user, parsed from JSON, shown as
 * a multi-type list item and passed between screens as a Parcelable. Computed properties parse the
 * string fields into a level label, a progress text, the days since creation and the other user's
 * sex, and fall back to defaults when parsing fails. The parcel constructor reads fields in the
 * exact order that writeToParcel writes them, and CREATOR connects the two.
 */
package com.lorvofen.liaoba.bean.mine

import app.config.NumberFormatter
import app.users.LevelHelper

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.velrelin.lite.R

class SpecialRelationBean() : MultiItemEntity, Parcelable {
    @SerializedName("user_id")
    var userId = ""
    var avatar = ""
    var sex = ""
    var nickname = ""
    var vip = ""
    @SerializedName("vip_time")
    var vipTime = ""

    @SerializedName("other_id")
    var otherId = ""
    @SerializedName("other_avatar")
    var otherAvatar = ""
    @SerializedName("other_sex")
    var otherSex = ""
    @SerializedName("other_nickname")
    var otherNickname = ""
    @SerializedName("remark_name")
    var remarkName = ""
    @SerializedName("other_vip")
    var otherVip = ""
    @SerializedName("other_vip_time")
    var otherVipTime = ""

    var value = ""
    var createtime = ""
    @SerializedName("user_no")
    var userNo: String? = ""
    var country = ""
    @SerializedName("other_no")
    var otherUserNo: String? = ""
    @SerializedName("other_country")
    var otherCountry = ""
    var type = 0
    var cp_level: String? = ""
    @SerializedName("shop_show")
    var shopShow: String = ""

    /**
     * Marks placeholder items made by the two-argument constructor; Gson skips it.
     */
    @Transient
    var isPit = false

    /**
     * Prefixes cp_level with "LV", so "5" gives "LV5".
     */
    fun getCPLevel(): String {
        return try {
            "LV" + cp_level
        } catch (e: Exception) {
            ""
        }
    }

    val otherSexToInt: Int
        get() {
            return try {
                // An empty or non-numeric otherSex gives 0.
                otherSex.toInt()
            } catch (e: Exception) {
                0
            }
        }

    val createTimeFormat: String
        get() {
            return try {
                // A createtime that is not a number throws and returns "0".
                val diff = LevelHelper.getCurrentTime() - createtime.toLong()
                // A zero or negative difference also gives "0".
                if (diff > 0) {
                    // Integer division drops partial days, so a diff of 172800 gives "2".
                    val timeDays = diff / 86400

                    timeDays.toString()
                } else
                    "0"

            } catch (e: Exception) {
                "0"
            }
        }

    val level: String
        get() {
            // value is parsed as a Long and mapped to a level index by LevelHelper; parse errors
            // give an empty string.
            return try {
                "LV" + LevelHelper.getNobleIndex(value.toLong())
            } catch (e: Exception) {
                ""
            }
        }

    val levelDetail: String
        get() {
            return try {
                val max = LevelHelper.getNobleThreshold(value.toLong())
                // The current value is parsed as an Int here, so a value outside Int range throws
                // and gives "0/0", as does any non-numeric value.
                NumberFormatter.formatCompactInt(value.toInt()) + "/" + NumberFormatter.formatCompactLong(max)
            } catch (e: Exception) {
                "0/0"
            }
        }

    /**
     * Builds a placeholder row that carries only the flag and the type.
     */
    constructor(isPit: Boolean,type: Int) : this(){
        this.isPit = isPit
        this.type = type
    }

    /**
     * Reads in the same order as writeToParcel and maps null strings to "". isPit and shopShow are
     * not parcelled, so they keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        sex = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        vip = parcel.readString() ?: ""
        vipTime = parcel.readString() ?: ""
        otherId = parcel.readString() ?: ""
        otherAvatar = parcel.readString() ?: ""
        otherSex = parcel.readString() ?: ""
        otherNickname = parcel.readString() ?: ""
        remarkName = parcel.readString() ?: ""
        otherVip = parcel.readString() ?: ""
        otherVipTime = parcel.readString() ?: ""
        type = parcel.readInt()
        value = parcel.readString() ?: ""
        createtime = parcel.readString() ?: ""
        userNo = parcel.readString() ?: ""
        country = parcel.readString() ?: ""
        otherUserNo = parcel.readString() ?: ""
        otherCountry = parcel.readString() ?: ""
        cp_level = parcel.readString() ?: ""
    }

    /**
     * Types 3 and 2 keep their own view type, while 1, -1 and any other type share view type 0.
     */
    override val itemType: Int get() {
        return when (type) {
            3 -> 3
            2 -> 2
            else -> 0
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(userId)
            writeString(avatar)
            writeString(sex)
            writeString(nickname)
            writeString(vip)
            writeString(vipTime)

            writeString(otherId)
            writeString(otherAvatar)
            writeString(otherSex)
            writeString(otherNickname)
            writeString(remarkName)
            writeString(otherVip)
            writeString(otherVipTime)

            // The Int type sits between otherVipTime and value, and the reader expects it at that
            // exact position.
            writeInt(type)
            writeString(value)
            writeString(createtime)
            writeString(userNo)
            writeString(country)
            writeString(otherUserNo)
            writeString(otherCountry)
            writeString(cp_level)
        }
    }

    /**
     * Both countries must be non-empty, so two empty strings do not count as the same country.
     */
    fun isSameCountry() =
        !TextUtils.isEmpty(country)
                && !TextUtils.isEmpty(otherCountry)
                && country == otherCountry

    override fun describeContents(): Int {
        return 0
    }

    fun getTypeName(): Int {
        return when (type) {
            // Type 1 maps to the CP string and -1 maps to the proposal string. Type 0 and unknown
            // types fall back to the close-friend string.
            1 -> R.string.ranking_cp
            2 -> R.string.special_friend_forever
            -1 -> R.string.special_couple_proposal
            else -> R.string.special_friend_close
        }
    }

    /**
     * Android looks up this object as CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SpecialRelationBean> {
        override fun createFromParcel(parcel: Parcel): SpecialRelationBean {
            return SpecialRelationBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecialRelationBean?> {
            // Returns an array of nulls for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one ludo player as it arrives from the server, with several flags held as "0"/"1"
 * strings or numbers rather than booleans. Read-only properties turn those raw values into
 * booleans for display. Clone gives a shallow copy.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LudoMember(userId: String) : Serializable, Cloneable {
        @SerializedName("user_id")
        var userId = userId

        @SerializedName("nickname")
        var nickName: String = ""

        @SerializedName("drum_tag")
        var drumTag: Int = 0

        @SerializedName("user_status")
        var isLudoRunaway = 0

        @SerializedName("join_code")
        var joinCode: Int = 0
        var avatar = ""
        var golds = ""
        var score = "0"
        var runaway = "0"
        @SerializedName("is_auto")
        var isAuto: String? = "0"
        @SerializedName("base64_nickname")
        var base64Nickname: String? = ""
        @SerializedName("is_escaped")
        var isEscaped = ""
        @SerializedName("is_managed")
        var isManaged = ""


        @SerializedName("seat_index")
        var seatIndex = 0

        /**
         * Parses runaway first. A non-numeric value throws and is caught, so the result stays
         * false even when isEscaped is "1".
         */
        val isRunaway: Boolean
            get() {
                var result = false
                try {
                    result = runaway.toInt() > 0
                    if (isEscaped == "1") {
                        result = true
                    }
                } catch (ex: Exception) {
                }
                return result
            }

        val isShowGold: Boolean
            get() = !("0" == golds || "-0" == golds || "+0" == golds || TextUtils.isEmpty(golds))

        /**
         * On CloneNotSupportedException the result is a blank member with an empty userId instead
         * of a copy.
         */
        public override fun clone(): LudoMember {
            var newMember: LudoMember
            try {
                newMember = super.clone() as LudoMember
            } catch (ce: CloneNotSupportedException) {
                newMember = LudoMember(userId = "")
                ce.printStackTrace()
            }
            return newMember
        }
        val isAutoOrManaged: Boolean
            get() = "1" == isAuto || isManaged == "1"

        val isLudoRunawayActive: Boolean
            get() = isLudoRunaway > 0
    }

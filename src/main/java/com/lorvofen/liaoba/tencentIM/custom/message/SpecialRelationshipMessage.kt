/*
 * Defines the chat payload for a special-relationship invitation card. encode() puts type, uid,
 * user_no, avatar and url into a nested "content" object, tags it with sys_type
 * "SpecialRelationship" and returns UTF-8 JSON bytes. onProcessMessage reads the same keys back
 * from contentJson after the base class has handled the incoming message. The numeric type chooses
 * the relationship label in getSpecialName, and that label builds the hint stored in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils
import app.util2.StringFormatter

/**
 * 自定义消息:特殊关系邀请卡片
 */
class SpecialRelationshipMessage : JsonContentMessage() {

    /**
     * Written as sys_type in every payload this class encodes.
     */
    companion object CREATOR {
        const val objectName = "SpecialRelationship"
    }

    @Transient
    var operationType = 0

    var type = 0

    var uid = ""

    var userNo = ""

    var avatar = ""

    var url = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val contentObj = JSONObject().apply {
            put("type", type)
            put("uid", uid)
            put("user_no", userNo)
            put("avatar", avatar)
            put("url", url)
        }
        jsonObj.apply {
            put("content", contentObj)
            put("sys_type", objectName)
        }
        // For type 2 and uid "7", the output starts as
        // {"content":{"type":2,"uid":"7",...},"sys_type":"SpecialRelationship"}.
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Types 1 to 4 each map to one string resource; any other value, including the default 0,
     * gives an empty label.
     */
    fun getSpecialName(): String {
        return when (type) {
            1 -> {
                AppUtils.getStringRes(R.string.ranking_cp)
            }
            2 -> {
                AppUtils.getStringRes(R.string.special_friend_forever)
            }
            3 -> {
                AppUtils.getStringRes(R.string.special_friend_close)
            }
            4 -> {
                AppUtils.getStringRes(R.string.mall_special_expandable_card)
            }
            else -> ""
        }
    }

    override fun onGetDisplayString(): String {
        return StringFormatter.format(R.string.mall_special_invite_hint2, getSpecialName())
    }

    /**
     * A missing key leaves that field at its current value rather than resetting it.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        contentJson?.apply {
            try {
                if (has("type")) {
                    type = optInt("type")
                }

                if (has("uid")) {
                    uid = optString("uid")
                }

                if (has("user_no")) {
                    userNo = optString("user_no")
                }

                if (has("avatar")) {
                    avatar = optString("avatar")
                }

                if (has("url")) {
                    url = optString("url")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This must run after parsing so that the hint uses the decoded type and not the default
        // 0.
        extra = onGetDisplayString()
    }
}

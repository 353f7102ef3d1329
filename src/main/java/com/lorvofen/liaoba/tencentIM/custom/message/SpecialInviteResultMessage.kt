/*
 * Models the result of a special-relationship invite, carrying a type, the user's uid, number and
 * avatar, and a url, serialized under sys_type "InviteSpecial". onProcessMessage copies each
 * present JSON key onto the fields and encode writes the same keys back. onGetDisplayString
 * chooses its summary text from type alone.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject

/**
 * 特殊邀请结果
 *
 */
class SpecialInviteResultMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "InviteSpecial"
    }

    var type = 0

    var uid = ""
    var userNo = ""
    var avatar = ""
    var url = ""

    /**
     * 转换为字节数组
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val result = JSONObject()
        result.put("type", type)
        result.put("uid", uid)
        result.put("user_no", userNo)
        result.put("avatar", avatar)
        result.put("url", url)
        data.put("content", result)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(charset("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // Only type 1 uses the from-relationship text; every other value, including the default 0,
        // uses the relation tag text.
        return AppUtils.getStringRes(if (type == 1) R.string.mall_special_from_relationship else R.string.special_relation_tag)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        this.contentJson?.let { json ->
            try {
                if (json.has("type")) {
                    type = json.optInt("type")
                }
                if (json.has("uid")) {
                    uid = json.optString("uid")
                }
                if (json.has("user_no")) {
                    userNo = json.optString("user_no")
                }
                if (json.has("avatar")) {
                    avatar = json.optString("avatar")
                }
                if (json.has("url")) {
                    url = json.optString("url")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Set after parsing so the summary reflects the received type; with no contentJson it uses
        // the current type.
        extra = onGetDisplayString()
    }
}

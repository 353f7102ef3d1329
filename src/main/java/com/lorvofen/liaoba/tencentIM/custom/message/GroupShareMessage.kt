/*
 * Carries a JSON share of a group, holding its ids, number, name and avatar plus a type. An
 * instance is built empty for receiving or through the second constructor for sending. encode
 * writes the fields under "content" with objectName as "sys_type", and onProcessMessage reads the
 * same keys back and stores content in extra. The type picks one of two templates around the group
 * name, or else a default tip.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class GroupShareMessage : JsonContentMessage {
    var shareGroupId = ""

    /**
     * Stored under the key "tc_group_id"; the other group fields use "group_id", "group_no",
     * "group_name" and "group_avatar".
     */
    var shareTIMGroupId = ""

    var shareGroupNo = ""

    var shareGroupName = ""

    var shareGroupAvatar = ""

    var type = 0

    constructor() {}

    /**
     * Delegates to the empty constructor first and then assigns every field, so no setter needs
     * calling before encode.
     */
    constructor(
        type: Int,
        shareGroupId: String,
        shareTIMGroupId: String,
        shareGroupNo: String,
        shareGroupName: String,
        shareGroupAvatar: String
    ) : this() {
        this.type = type
        this.shareGroupId = shareGroupId
        this.shareTIMGroupId = shareTIMGroupId
        this.shareGroupNo = shareGroupNo
        this.shareGroupName = shareGroupName
        this.shareGroupAvatar = shareGroupAvatar
    }

    /**
     * If building the payload throws a JSONException or UnsupportedEncodingException, it goes to
     * ToastUtils.handleException and an empty byte array is returned.
     */
    override fun encode(): ByteArray {
        val json = JSONObject()
        val ext = JSONObject()
        try {
            ext.put("type", type)
            ext.put("group_id", shareGroupId)
            ext.put("tc_group_id", shareTIMGroupId)
            ext.put("group_no", shareGroupNo)
            ext.put("group_avatar", shareGroupAvatar)
            ext.put("group_name", shareGroupName)
            json.put("content", ext)
            json.put("sys_type", objectName)
            return json.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        return ByteArray(0)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        // Absent keys, or a null contentJson, leave the fields unchanged; the display text is
        // still recomputed below.
        if (json != null) {
            if (json.has("type")) {
                type = json.optInt("type", 0)
            }
            if (json.has("group_id")) {
                shareGroupId = json.optString("group_id", "")
            }
            if (json.has("tc_group_id")) {
                shareTIMGroupId = json.optString("tc_group_id", "")
            }
            if (json.has("group_no")) {
                shareGroupNo = json.optString("group_no", "")
            }
            if (json.has("group_avatar")) {
                shareGroupAvatar = json.optString("group_avatar", "")
            }
            if (json.has("group_name")) {
                shareGroupName = json.optString("group_name", "")
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String? {
        // Returns content unchanged, so for the same fields extra and content are the same text.
        return content
    }

    val content: String
        get() {
            // Types 2 and 1 each format shareGroupName into their own template; any other type,
            // such as 0 or 3, gives the default tip.
            return when (type) {
                2 -> {
                    StringFormatter.format(R.string.av_chat_room_help_message_format, shareGroupName)
                }
                1 -> {
                    StringFormatter.format(R.string.group_share_to_room_hint, shareGroupName)
                }
                else -> {
                    AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                }
            }
        }

    companion object CREATOR {
        const val objectName = "GroupShare"
    }
}

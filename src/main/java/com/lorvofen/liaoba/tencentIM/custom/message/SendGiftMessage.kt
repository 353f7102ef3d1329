/*
 * Carries a gift event as a JSON chat message. encode nests every gift field under "content" and
 * picks the sys_type from type. onProcessMessage reads the same keys back after the superclass
 * handler and caches the list label in extra. getBigEffect turns the animation fields into a
 * BigEffect, or returns null when no animation is set.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.ImageUrlUtils
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SendGiftMessage : JsonContentMessage() {
    /**
     * For encode, 0 marks a one-to-one gift; in list text, types 0 to 3 share the gift label.
     */
    var type = 0
    var giftUrl = ""            // 图片
    var giftSvga = ""           // 动画
    var giftSender = ""         // 发送人
    var giftReceiver = ""       // 接收人
    var receiverName = ""       //　接收人姓名
    var senderName = ""         //　发送人姓名
    var giftText = ""           // 大文字
    var giftNumber = 0          // 显示数量
    var groupChatId = ""        // 聊天房id
    var dynamicUid = ""         // 动态id

    /**
     * Keys mix snake_case and camelCase; onProcessMessage reads the identical strings, so renaming
     * a key on one side alone loses that field.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataJsonObj = JSONObject()
        dataJsonObj.put("type", type)
        dataJsonObj.put("gift_url", giftUrl)
        dataJsonObj.put("giftSvga", giftSvga)
        dataJsonObj.put("giftSender", giftSender)
        dataJsonObj.put("senderName", senderName)
        dataJsonObj.put("giftReceiver", giftReceiver)
        dataJsonObj.put("receiverName", receiverName)
        dataJsonObj.put("giftText", giftText)
        dataJsonObj.put("gift_number", giftNumber)
        dataJsonObj.put("group_chat_id", groupChatId)
        dataJsonObj.put("dynamicUid", dynamicUid)
        jsonObj.put("content", dataJsonObj)
        // Example: type 0 gives "SendGift", while 2 or 5 give "SendGroupGift".
        jsonObj.put("sys_type", if (type == 0) objectName_c2c else objectName_group)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    fun getBigEffect(): BigEffect? {
        return when {
            // An empty animation path yields no effect object at all, even when the other fields
            // are set.
            giftSvga.isEmpty() -> null
            else -> BigEffect(
                giftSvga,
                ImageUrlUtils.circleAvatarUrl(giftSender),
                ImageUrlUtils.circleAvatarUrl(giftReceiver),
                giftText,
                dynamicUid
            )
        }
    }

    override fun onGetDisplayString(): String {
        return when (type) {
            // Example: type 2 yields the bracketed gift label, while type 5 yields the default
            // tips string with no brackets.
            0, 1, 2, 3 -> "[${AppUtils.getStringRes(R.string.chat_room_gift)}]"
            else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val content: JSONObject? = contentJson
        if (null != content) {
            try {
                // A key overwrites its field only when present; absent keys keep their earlier
                // values.
                if (content.has("type")) {
                    this.type = content.optInt("type")
                }
                if (content.has("gift_url")) {
                    this.giftUrl = content.optString("gift_url")
                }
                if (content.has("giftSvga")) {
                    this.giftSvga = content.optString("giftSvga")
                }
                if (content.has("giftSender")) {
                    this.giftSender = content.optString("giftSender")
                }
                if (content.has("senderName")) {
                    this.senderName = content.optString("senderName")
                }
                if (content.has("giftReceiver")) {
                    this.giftReceiver = content.optString("giftReceiver")
                }
                if (content.has("receiverName")) {
                    this.receiverName = content.optString("receiverName")
                }
                if (content.has("giftText")) {
                    this.giftText = content.optString("giftText")
                }
                if (content.has("gift_number")) {
                    // optInt gives 0 when the value cannot be read as a number.
                    this.giftNumber = content.optInt("gift_number")
                }
                if (content.has("group_chat_id")) {
                    this.groupChatId = content.optString("group_chat_id")
                }
                if (content.has("dynamicUid")) {
                    this.dynamicUid = content.optString("dynamicUid")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs even when contentJson is null; the label then comes from the current type.
        extra = onGetDisplayString()
    }

    /**
     * These are the two sys_type values that encode chooses between.
     */
    companion object CREATOR {
        const val objectName_c2c = "SendGift"
        const val objectName_group = "SendGroupGift"
    }
}

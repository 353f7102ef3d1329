/*
 * Builds and parses a chat message that carries a photo reference, a type, a time value and a
 * status code as JSON tagged PhotoAndText. encode and onProcessMessage use the same keys, so a
 * message survives a round trip. After parsing, the preview label chosen by type is stored in
 * extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class PhotoAndTextMessage : JsonContentMessage() {

    companion object {
        const val objectName = "PhotoAndText"
    }

    var type = 0
    var photo = ""
    var time:Long=0
    /**
     * statusCode travels under the JSON key flashStatus, not under its own name, and both encode
     * and onProcessMessage use that key.
     */
    var statusCode=0
    /**
     * 将消息内容编码为json，并转成UTF-8的格式
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonContent.put("photo", photo)
        jsonContent.put("flashStatus", statusCode)
        jsonContent.put("time", time)
        jsonObj.put("content", jsonContent)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * 生成会话列表中的消息内容
     */
    override fun onGetDisplayString(): String {
        // Type 1 gives the flash photo label in brackets, type 2 gives the video call label in
        // brackets, and anything else gives the default tip.
        return when (type) {
            1 -> "[" + AppUtils.getStringRes(R.string.chat_room_operation_flash_photo_take) + "]"
            2 -> "[" + AppUtils.getStringRes(R.string.video_call) + "]"
            else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
        }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }
                if (jsonContent.has("photo")) {
                    photo = jsonContent.optString("photo")
                }
                if (jsonContent.has("time")) {
                    // time is read with optLong, so values beyond the Int range are kept.
                    time = jsonContent.optLong("time")
                }
                if (jsonContent.has("flashStatus")) {
                    statusCode = jsonContent.optInt("flashStatus")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This is computed after parsing, so the label matches the received type.
        this@PhotoAndTextMessage.extra = onGetDisplayString()
    }

}

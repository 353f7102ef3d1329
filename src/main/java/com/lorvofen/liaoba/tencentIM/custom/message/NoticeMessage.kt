/*
 * Builds and parses a notice chat message whose type, url, reason and content are nested under a
 * content object tagged MessageNotice. onProcessMessage copies the keys that are present back into
 * the fields and stores the preview in extra. The preview is a fixed warning string, whatever the
 * payload.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NoticeMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "MessageNotice"
    }

    var type = 0

    var url = ""

    var reason = ""

    /**
     * The JSON key content is used twice: once for the outer wrapper and once for this field
     * inside it.
     */
    var content = ""

    /**
     * 将消息内容编码为json，并转成UTF-8的格式
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonContent.put("url", url)
        jsonContent.put("reason", reason)
        jsonContent.put("content", content)
        jsonObj.put("content", jsonContent)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * 生成会话列表中的消息内容
     */
    override fun onGetDisplayString(): String {
        // This always returns the warning string, and none of the parsed fields change the
        // preview.
        return AppUtils.getStringRes(R.string.warning)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                // Only keys that are present overwrite their fields, so absent keys keep the
                // current values.
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }
                if (jsonContent.has("url")) {
                    url = jsonContent.optString("url")
                }
                if (jsonContent.has("reason")) {
                    reason = jsonContent.optString("reason")
                }
                if (jsonContent.has("content")) {
                    content = jsonContent.optString("content")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This runs after parsing, but the value does not depend on the parsed fields.
        this@NoticeMessage.extra = onGetDisplayString()
    }

}

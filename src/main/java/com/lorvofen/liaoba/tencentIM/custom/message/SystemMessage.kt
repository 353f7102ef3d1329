/*
 * Defines a system-notice chat payload with countryId, content and region. encode() nests these
 * under "content" next to sys_type "SysMessage" and returns UTF-8 JSON bytes. onProcessMessage
 * runs the base handling, copies any present keys from contentJson and then caches the display
 * text in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 自定义消息:系统消息
 */
class SystemMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "SysMessage"
    }

    var countryId: String = ""

    var content: String = ""

    var region: String = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val contentObj = JSONObject().apply {
            put("countryId", countryId)
            put("content", content)
            put("region", region)
        }
        jsonObj.apply {
            put("content", contentObj)
            put("sys_type", objectName)
        }
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // A body of "Hi" is shown as "[Hi]", and an empty body is shown as "[]".
        return "[$content]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        contentJson?.apply {
            try {
                // Accepts camelCase first; "country_id" is read only when "countryId" is absent,
                // and encode always writes the camelCase form.
                if (has("countryId")) {
                    countryId = optString("countryId")
                } else if (has("country_id")) {
                    countryId = optString("country_id")
                }
                if (has("content")) {
                    content = optString("content")
                }

                if (has("region")) {
                    region = optString("region")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // Runs after parsing so the cached text holds the decoded content.
        extra = onGetDisplayString()
    }
}

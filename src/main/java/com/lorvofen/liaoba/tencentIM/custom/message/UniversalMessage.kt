/*
 * Defines a general-purpose chat payload with an int type, a text msg, a jump_value and a
 * show_url. encode() nests these under "content" with sys_type "UniversalMsg" and returns UTF-8
 * JSON bytes. onProcessMessage runs the base handling, then copies whichever keys are present from
 * contentJson, leaving absent ones unchanged. Finally it caches onGetDisplayString in extra, so
 * the preview reflects the parsed msg.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils

/**
 * 自定义消息:通用消息
 */
class UniversalMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "UniversalMsg"
    }

    var type: Int = 0
    var msg: String = ""
    var jumpValue: String = ""
    var showUrl: String = ""


    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val contentObj = JSONObject().apply {
            put("type", type)
            put("msg", msg)
            put("jump_value", jumpValue)
            put("show_url", showUrl)
        }
        jsonObj.apply {
            put("content", contentObj)
            put("sys_type", objectName)
        }
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // An empty msg falls back to the comment_photo string, so the preview is never blank; a
        // non-empty msg is shown as is.
        return msg.ifEmpty { AppUtils.getStringRes(R.string.comment_photo) }
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        contentJson?.apply {
            try {
                if (has("type")) {
                    type = optInt("type")
                }
                if (has("msg")) {
                    msg = optString("msg")
                }
                if (has("show_url")) {
                    showUrl = optString("show_url")
                }
                if (has("jump_value")) {
                    jumpValue = optString("jump_value")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()

    }
}

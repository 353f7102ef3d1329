/*
 * Carries a broadcast chat message holding a numeric type and a text. encode nests both under
 * "content" and tags them with a sys_type of "useSkill". onProcessMessage reads them back after
 * the superclass handler and caches the fixed bracketed broadcast label in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class SendBroadcastMessage : JsonContentMessage() {
    var type: Int = 0
    /**
     * Private and assigned only in onProcessMessage, so encode writes an empty string unless a
     * received message filled it.
     */
    private var content: String = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val dataJsonObj = JSONObject()
        dataJsonObj.put("type", type)
        dataJsonObj.put("content", content)
        jsonObj.put("content", dataJsonObj)
        jsonObj.put("sys_type", "useSkill")
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }


    fun getContent(): CharSequence {
        // Type 1 shows the received text; any other type, including the default 0, shows the
        // update_version string instead.
        return if (type == 1) content else AppUtils.getStringRes(R.string.update_version)
    }

    fun getOriginalContent(): String {
        // Returns the raw text whatever the type.
        return content
    }

    override fun onGetDisplayString(): String {
        return "[${AppUtils.getStringRes(R.string.broadcast)}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val content: JSONObject? = contentJson
        if (null != content) {
            try {
                if (content.has("type")) {
                    type = content.optInt("type")
                }
                if (content.has("content")) {
                    this.content = content.optString("content")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    companion object {
        const val objectName = "sendBroadcast"
    }
}

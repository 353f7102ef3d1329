/*
 * Carries a link with text and an image address as a custom IM message. encode wraps link, content
 * and imgUrl under "content" with sys_type SCLinkMessage as UTF-8 JSON. onProcessMessage restores
 * whichever of those keys arrive in contentJson. The text alone serves as the display string
 * stored in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class CustomLinkMessage : JsonContentMessage() {

    /**
     * These fields are nullable, and org.json's put removes a key when given null, so a null field
     * is left out of the encoded JSON.
     */
    var link: String? = ""
    var content: String? = ""
    var imgUrl: String? = ""
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()

        item.put("link", link)
        item.put("content", content)
        item.put("imgUrl", imgUrl)
        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val item = contentJson
        if (item != null) {
            try {
                if (item.has("link")) {
                    link = item.optString("link")
                }
                if (item.has("content")) {
                    content = item.optString("content")
                }
                if (item.has("imgUrl")) {
                    imgUrl = item.optString("imgUrl")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String {
          // A null content gives an empty display string rather than null.
          return  content ?: ""
    }

    companion object CREATOR  {
        const val objectName = "SCLinkMessage"
    }
}

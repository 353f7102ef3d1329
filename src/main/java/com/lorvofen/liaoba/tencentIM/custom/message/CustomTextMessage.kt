/*
 * Carries a text payload (an integer type and a msg string) as a JSON custom IM message. encode
 * nests both under "content", tags it with sys_type "CustomTextMessage" and returns UTF-8 bytes;
 * onProcessMessage reads them back from contentJson after the superclass call.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * 自定义的文字类型消息
 */
//自定义消息类型的消息对象
class CustomTextMessage : JsonContentMessage() {
    companion object CREATOR {
        const val objectName = "CustomTextMessage"
    }

    var type = 0
    var msg = ""

    private fun getContent(): String {
        return msg
    }

    override fun encode(): ByteArray {
        var jsonObj = JSONObject()
        var item = JSONObject()
        item.put("type", type);
        item.put("msg", msg);

        jsonObj.put("sys_type", objectName)
        jsonObj.put("content", item)

        val data = jsonObj.toString()

        return data.toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage ) {
        super.onProcessMessage(v2TIMMessage)
        val contentJson  = contentJson
        try {
            if (contentJson!= null){
                // A key missing from the content leaves its field unchanged, which starts as 0 or
                // "".
                if (contentJson.has("type")){
                    type = contentJson.optInt("type")
                }
                if (contentJson.has("msg")){
                    msg = contentJson.optString("msg")
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The stored display text is just msg, taken after decoding so it reflects the received
        // value.
        setExtra(onGetDisplayString())
    }
}

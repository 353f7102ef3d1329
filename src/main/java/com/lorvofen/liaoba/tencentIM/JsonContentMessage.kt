/*
 * Reads a custom IM message's payload as UTF-8 JSON and keeps its "content" object for subclasses,
 * which also supply encode() to turn themselves back into bytes.
 */
package com.lorvofen.liaoba.tencentIM

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import org.json.JSONException
import org.json.JSONObject

abstract class JsonContentMessage : TUIMessageBean() {

    protected var contentJson: JSONObject? = null

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        try {
            val dataText = v2TIMMessage.customElem.data.toString(Charsets.UTF_8)
            contentJson = JSONObject(dataText).optJSONObject("content")
        } catch (e: JSONException) {
            // Malformed payload falls back to an empty content object below
        } finally {
            // Covers both a parse failure and a payload with no object under "content", so
            // subclasses can read contentJson without a null case.
            if (contentJson == null) {
                contentJson = JSONObject("{}")
            }
        }
    }

    abstract fun encode(): ByteArray

}

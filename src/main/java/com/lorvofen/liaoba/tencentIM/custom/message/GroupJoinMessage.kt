/*
 * Carries a JSON group notice with a type, a sex value and an optional question payload. encode
 * and onProcessMessage use the same three keys under "content", and onProcessMessage stores a
 * short display text in extra once the fields are read. The content property gives a longer form
 * that, for type 2, also lists question and answer pairs parsed from question.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils

class GroupJoinMessage : JsonContentMessage() {
    var sex = 0

    /**
     * 1 and 2 pick texts in onGetDisplayString and content; other values give the default tip
     * string.
     */
    var type = 0

    var question = ""

    override fun encode(): ByteArray {
        val json = JSONObject()
        val ext = JSONObject()
        try {
            ext.put("type", type)
            ext.put("sex", sex)
            ext.put("question", question)
            json.put("content", ext)
            json.put("sys_type", objectName)
            return json.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            // Whenever building the payload throws, the exception goes to
            // ToastUtils.handleException and an empty byte array is returned.
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        return ByteArray(0)
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        if (json != null) {
            // Only keys present in contentJson overwrite fields; a null contentJson keeps them
            // all.
            if (json.has("type")) {
                type = json.optInt("type", 0)
            }
            if (json.has("sex")) {
                sex = json.optInt("sex", 0)
            }
            if (json.has("question")) {
                question = json.optString("question", "")
            }
        }
        extra = onGetDisplayString()
    }

    /**
     * Unlike content, this never appends the question lines, so extra holds only the template
     * text.
     */
    override fun onGetDisplayString(): String? {
        return when (type) {
            1 -> {
                AppUtils.getStringRes(R.string.group_created_message)
            }
            2 -> {
                // nickName is not read from this payload.
                StringFormatter.format(R.string.group_joined_message, nickName)
            }
            else -> {
                AppUtils.getStringRes(R.string.gift_send_message_tips_default)
            }
        }
    }

    val content: String
        get() {
            return when (type) {
                1 -> {
                    AppUtils.getStringRes(R.string.group_created_message)
                }
                2 -> {
                    var content =
                        StringFormatter.format(R.string.group_joined_message, nickName)
                    if (question.isNotEmpty()) {
                        // question holds a JSON array of question/answer pairs
                        try {
                            val array = JSONArray(question)
                            var msg = ""
                            // Example: [{"question":"Age?","answer":"20"}] appends "\n**Age?\n
                            // 20"; a missing question or answer key becomes an empty string.
                            for (i in 0 until array.length()) {
                                val ext = array.getJSONObject(i)
                                msg += "\n**" + ext.optString("question", "") + "\n    " +
                                    ext.optString("answer", "")
                            }
                            content += msg
                        } catch (ignored: JSONException) {
                        }
                    }
                    content
                }
                else -> {
                    AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                }
            }
        }

    companion object {
        const val objectName = "GroupJoin"
    }
}

/*
 * Builds and parses recharge success notifications carrying money, type and an optional expand
 * note under sys_type RechargeResult. The content getter chooses a template by type, inserts money
 * and may append expand in parentheses. onProcessMessage fills the fields from contentJson, then
 * stores that text in extra.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * 充值成功通知
 */
class RechargeSuccessMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "RechargeResult"
    }

    var type = 0;
    var money = ""
    /**
     * expand is nullable, and a null or empty value leaves the parentheses out of the text.
     */
    var expand: String? = ""

    /**
     * 将消息内容编码为json，并转成UTF-8的格式
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("money", money)
        jsonContent.put("type", type)
        jsonContent.put("expand", expand)
        jsonObj.put("content", jsonContent)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    val content: CharSequence
        get() {
            // Only type 1 selects the bean template, and every other value, including 0, uses the
            // general success template.
            val strId = if (type == 1) {
                com.velrelin.lite.R.string.recharge_bean_success_im_hint
            } else {
                com.velrelin.lite.R.string.recharge_success_im_hint
            }
            val content = SpannableStringBuilder(StringFormatter.formatString(strId, money))
            // With money 30 and expand bonus, the result is the formatted hint followed by
            // (bonus). An expand equal to the literal text null is treated like an empty one.
            return if (!TextUtils.isEmpty(expand) && !TextUtils.equals("null", expand)) {
                content.append("(").append(expand).append(")")
            } else {
                content
            }
        }

    /**
     * 生成会话列表中的消息内容
     */
    override fun onGetDisplayString(): String {
        return content.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                if (jsonContent.has("money")) {
                    money = jsonContent.optString("money")
                }
                if (jsonContent.has("type")) {
                    // If the value is not a number, optInt falls back to 0, which selects the
                    // general template.
                    type = jsonContent.optInt("type", 0)
                }
                if (jsonContent.has("expand")) {
                    // A JSON null here can come back as the text null, and the content getter
                    // filters that out.
                    expand = jsonContent.optString("expand", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This runs after parsing so that extra holds the final money and note text.
        this.extra = onGetDisplayString()
    }
}

/*
 * Carries a typed notice whose text depends on type. encode writes seven fields under "content"
 * with sys_type ApplyMsg, and onProcessMessage restores them from contentJson, overwriting only
 * the keys present. getMsgContent builds styled text, which onGetDisplayString flattens into the
 * plain string kept in extra. Types 1 to 3 choose different string resources, filled from expand
 * or from roomNumber, level and money. Any other type falls back to a default text.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

class ApplyMessage : JsonContentMessage() {
    /**
     * Chooses the branch in getMsgContent; 0, which is also the default, and any value other than
     * 1 to 3 give the default text.
     */
    var type = 0
    var uid: String =""
    var expand: String = ""
    var roomId: String = ""
    var money: String = ""
    var roomNumber: String = ""
    var level: String = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()
        item.put("type", type)
        // uid is sent as "user_id", roomId as "room_id" and roomNumber as "room_number";
        // onProcessMessage reads these same keys.
        item.put("user_id", uid)
        item.put("expand", expand)
        item.put("room_id", roomId)
        item.put("money", money)
        item.put("room_number", roomNumber)
        item.put("level", level)

        jsonObj.put("content", item)
        jsonObj.put("sys_type", objectName)
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val item = contentJson
        if (item != null) {
            try {
                if (item.has("type")) {
                    type = item.optInt("type")
                }
                if (item.has("user_id")) {
                    uid = item.optString("user_id")
                }
                if (item.has("expand")) {
                    expand = item.optString("expand")
                }
                if (item.has("room_id")) {
                    roomId = item.optString("room_id")
                }
                if (item.has("money")) {
                    money = item.optString("money")
                }
                if (item.has("room_number")) {
                    roomNumber = item.optString("room_number")
                }
                if (item.has("level")) {
                    level = item.optString("level")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Computed after parsing so the plain text follows the received type and values.
        extra = onGetDisplayString()
    }

    /**
     * Builds a new builder on each call. Type 3 appends a coloured action label after its text,
     * but that colour is lost when onGetDisplayString converts the result to a plain String.
     */
    fun getMsgContent(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        when(type){
            1->{
                builder.append(StringFormatter.format(R.string.room_support_apply_feedback, expand))
            }
            2->{
                // %A, %B and %C are placeholders for room number, level and money
                var string= AppUtils.getStringRes(R.string.room_support_apply_feedback2)
                // Example: roomNumber "12", level "3" and money "50" replace every %A, %B and %C
                // in the resource text, in that order.
                string = string.replace("%A", roomNumber)
                string = string.replace("%B", level)
                string = string.replace("%C", money)
                builder.append(string)
            }
            3->{
                builder.append(AppUtils.getStringRes(R.string.room_support_apply_feedback3))
                val span = SpannableString(
                    AppUtils.getStringRes(R.string.action_go));
                // The span covers the whole label, from 0 to its length, with exclusive bounds so
                // text appended later does not take the colour.
                span.setSpan(ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span)
            }
            else->{
                builder.append(AppUtils.getStringRes(R.string.gift_send_message_tips_default))
            }
        }
      return builder
    }

    override fun onGetDisplayString(): String {
        return getMsgContent().toString()
    }

    companion object {
        const val objectName = "ApplyMsg"
    }
}

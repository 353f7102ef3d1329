/*
 * Models a custom IM system notice whose integer type selects a localized template (types 1 to 15,
 * with a default text for anything else), filled from room, user, gold, time and task fields.
 * Incoming messages go through onProcessMessage, which copies the keys of the decoded contentJson
 * into the mutable fields and then stores the rendered text in extra. Outgoing ones go through
 * encode, which writes the same fields as a nested content object tagged with sys_type. The
 * content and taskTitle getters build the display text on every read, so they only reflect decoded
 * data once the fields have been populated.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.TextUtils
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import app.users.MedalTextHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import toast.ToastUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class DefineMessage : JsonContentMessage() {
    /**
     * Selects the branch in content; any value outside 1 to 15, including the default 0, falls
     * back to the default gift tip string.
     */
    var type = 0
    var activeId: String = ""
    var title: String = ""
    var nickname: String = ""
    var uid: String = ""
    var roomId: String = ""
    var textRoom: String = ""
    var roomName: String = ""
    var roomNumber: String = ""
    var times: String = ""
    var gold: String = ""
    var winner: String = ""
    /**
     * Numeric suffix used by taskTitle; it only affects the display text for type 12.
     */
    var taskType = 0

    /**
     * Recomputed on each read from the current fields, so changing type or any of its arguments
     * changes the next display string.
     */
    private val content: String
        get() {
            return when (type) {
                1 -> AppUtils.getStringRes(R.string.custom_message_define_type_1)
                2 -> AppUtils.getStringRes(R.string.custom_message_define_type_2)
                3 -> StringFormatter.messageFormat(
                    R.string.custom_message_define_type_3,
                    nickname,
                    title
                )

                4 -> StringFormatter.messageFormat(
                    R.string.custom_message_define_type_4,
                    roomNumber,
                    nickname
                )

                5 -> StringFormatter.messageFormat(
                    R.string.custom_message_define_type_5,
                    nickname,
                    roomNumber
                )

                6 -> StringFormatter.messageFormat(
                    R.string.custom_message_define_type_6,
                    nickname,
                    gold,
                    roomNumber
                )

                7 -> {
                    // Example: winner "0" or "" picks the draw text 7_3; winner equal to
                    // AppUtils.getUserIdText() picks 7_2; any other id picks 7_1. The chosen text
                    // is then formatted with nickname.
                    val tipsResId =
                        if (winner != "0" && winner.isNotEmpty()) //有胜方
                            if (winner == AppUtils.getUserIdText()) {
                                R.string.custom_message_define_type_7_2
                            } else {
                                R.string.custom_message_define_type_7_1
                            }
                        else //平手
                            R.string.custom_message_define_type_7_3
                    StringFormatter.format(tipsResId, nickname)
                }
                8 -> {
                    StringFormatter.format(R.string.custom_message_define_type_8, gold)
                }
                9 -> {
                    StringFormatter.format(R.string.custom_message_define_type_9, gold)
                }
                10 -> {
                    StringFormatter.format(R.string.custom_message_define_type_10, nickname)
                }
                11 -> {
                    StringFormatter.format(R.string.custom_message_define_type_11, nickname)
                }
                12 -> {
                    StringFormatter.format(R.string.custom_message_define_type_12, taskTitle)
                }

                13 -> {
                    StringFormatter.format(R.string.custom_message_define_type_13, gold)
                }

                14 -> {
                    StringFormatter.format(R.string.custom_message_define_type_14, gold)
                }

                15 -> {
                    // The raw times value is passed through DateFormatter with a full date-time
                    // pattern before it fills the template.
                    StringFormatter.format(
                        R.string.custom_message_define_type_15,
                        DateFormatter.formatDate(times, "yyyy-MM-dd HH:mm:ss")
                    )
                }

                else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
            }
        }

    /**
     * Resolves a label for taskType: for taskType 3 it looks up a string resource named
     * task_type_3, and when that lookup is null or empty it uses the name from MedalTextHelper
     * instead.
     */
    private val taskTitle: String
        get() {
            val resourceName = "task_type_$taskType"
            var resourceNameTip = ResourceUtils.getStringByName(resourceName)
            if (TextUtils.isEmpty(resourceNameTip)) {
                resourceNameTip = MedalTextHelper.getTaskTypeName(taskType)
            }
            return resourceNameTip
        }


    /**
     * Produces {"content": {...}, "sys_type": "DefineMsg"} as UTF-8 bytes; the snake_case content
     * keys are the same ones onProcessMessage reads back.
     */
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        val content = JSONObject()
        try {
            content.put("type", type)
            content.put("title", title)
            content.put("nickname", nickname)
            content.put("active_id", activeId)
            content.put("user_id", userId)
            content.put("room_id", roomId)
            content.put("text_room", textRoom)
            content.put("room_name", roomName)
            content.put("room_number", roomNumber)
            content.put("times", times)
            content.put("gold", gold)
            content.put("winner", winner)
            content.put("task_type", taskType)
            jsonObject.put("content", content)
            jsonObject.put("sys_type", objectName)
            return jsonObject.toString().toByteArray(charset("UTF-8"))

        } catch (e: JSONException) {
            ToastUtils.logError(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.logError(e)
        }
        // Reached only after a JSON or encoding exception has been logged, so callers get an empty
        // array instead of an exception.
        return byteArrayOf()
    }

    override fun onGetDisplayString(): String {
        return content
    }

    /**
     * Each key is copied only when present, so a missing key keeps the field's prior value; optInt
     * yields 0 for a non-numeric type or task_type.
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val data = contentJson
        if (data != null) {
            try {
                if (data.has("type")) {
                    type = data.optInt("type")
                }
                if (data.has("title")) {
                    title = data.optString("title")
                }
                if (data.has("nickname")) {
                    nickname = data.optString("nickname")
                }
                if (data.has("active_id")) {
                    activeId = data.optString("active_id")
                }
                if (data.has("user_id")) {
                    uid = data.optString("user_id")
                }
                if (data.has("room_id")) {
                    roomId = data.optString("room_id")
                }
                if (data.has("text_room")) {
                    textRoom = data.optString("text_room")
                }
                if (data.has("room_name")) {
                    roomName = data.optString("room_name")
                }
                if (data.has("room_number")) {
                    roomNumber = data.optString("room_number")
                }
                if (data.has("times")) {
                    times = data.optString("times")
                }
                if (data.has("gold")) {
                    gold = data.optString("gold")
                }
                if (data.has("winner")) {
                    winner = data.optString("winner")
                }
                if (data.has("task_type")) {
                    taskType = data.optInt("task_type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs after decoding because the display string depends on the fields; it also runs when
        // contentJson is null, which gives the default text for type 0.
        extra = this@DefineMessage.onGetDisplayString()
    }

    companion object {
        /**
         * Written as sys_type by encode.
         */
        const val objectName: String = "DefineMsg"
    }
}

/*
 * Carries a JSON system notice whose numeric type picks one of several display templates built
 * from family, group and user fields. encode writes every field under "content" with objectName as
 * "sys_type", and onProcessMessage reads the same keys back from contentJson, then stores the
 * rendered text in extra. The content property builds that text on each read, colouring a quoted
 * part or appending a coloured action label for some types. onGetDisplayString flattens it to a
 * plain String, so fields must be set before extra or content is read.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class GeneralMessage : JsonContentMessage() {
    /**
     * Values 1 to 9 each pick a branch in content; any other value, including the default 0, gives
     * the default tip string.
     */
    var type = 0

    /**
     * Sent and read under the JSON key "id".
     */
    var objectId = 0

    // Read back shortened to at most 10 characters plus an ellipsis
    var details = ""
        get() {
            // Example: a stored "abcdefghijkl" (12 characters) reads as "abcdefghij...". encode
            // and topicRemoveString go through this getter, so they also see the shortened value
            // while the field keeps the full text.
            return if (field.length > 10) {
                field.substring(0, 10) + "..."
            } else field
        }

    var voice = ""

    var image = ""

    var familyId = ""

    var familyName = ""

    var uid = ""

    var nickname = ""

    var groupID = ""

    var groupName = ""

    var createNickname = ""

    var createNo = ""

    /**
     * Wraps details in double quotes, prefixed by the voice label when voice is set, else by the
     * photo label when image is set; voice wins when both are set. Content type 1 relies on these
     * quotes to find the span it colours.
     */
    private val topicRemoveString: String
        get() = if (voice.isNotEmpty()) {
            "\"" + AppUtils.getStringRes(R.string.comment_voice) + details + "\""
        } else if (image.isNotEmpty()) {
            "\"" + AppUtils.getStringRes(R.string.comment_photo) + details + "\""
        } else {
            "\"$details\""
        }

    /**
     * Every field is written, empty strings and zeros included, so the payload always has all
     * thirteen keys; the key spellings must match those read in onProcessMessage.
     */
    override fun encode(): ByteArray {
        val json = JSONObject()
        val ext = JSONObject()
        ext.put("type", type)
        ext.put("id", objectId)
        ext.put("details", details)
        ext.put("voice", voice)
        ext.put("image", image)
        ext.put("family_id", familyId)
        ext.put("family_name", familyName)
        ext.put("user_id", uid)
        ext.put("nickname", nickname)
        ext.put("group_id", groupID)
        ext.put("group_name", groupName)
        ext.put("creater_nickname", createNickname)
        ext.put("creater_no", createNo)
        json.put("content", ext)
        json.put("sys_type", objectName)
        return json.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val json = contentJson
        // A null contentJson leaves every field at its previous value, and extra is still
        // recomputed below.
        if (json != null) {
            try {
                // Each key is copied only when present, so a key missing from the payload keeps
                // the field's current value rather than resetting it.
                if (json.has("type")) {
                    type = json.optInt("type", 0)
                }
                if (json.has("id")) {
                    objectId = json.optInt("id", 0)
                }
                if (json.has("details")) {
                    details = json.optString("details", "")
                }
                if (json.has("voice")) {
                    voice = json.optString("voice", "")
                }
                if (json.has("image")) {
                    image = json.optString("image", "")
                }
                if (json.has("family_id")) {
                    familyId = json.optString("family_id", "0")
                }
                if (json.has("family_name")) {
                    familyName = json.optString("family_name", "")
                }
                if (json.has("user_id")) {
                    uid = json.optString("user_id", "")
                }
                if (json.has("nickname")) {
                    nickname = json.optString("nickname", "")
                }
                if (json.has("group_id")) {
                    groupID = json.optString("group_id", "")
                }
                if (json.has("group_name")) {
                    groupName = json.optString("group_name", "")
                }
                if (json.has("creater_nickname")) {
                    createNickname = json.optString("creater_nickname", "")
                }
                if (json.has("creater_no")) {
                    createNo = json.optString("creater_no", "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Runs after parsing so that extra reflects the fields just read.
        extra = onGetDisplayString()
    }

    override fun onGetDisplayString(): String? {
        // toString drops the colour spans, so extra holds only the plain text.
        return content.toString()
    }

    val content: CharSequence
        get() {
            when (type) {
                1 -> {
                    val full_text_color: Int = ResourceUtils.getColor(R.color.full_text)
                    // Below, lastIndexOf serves as the exclusive end of the span, so the opening
                    // quote and the quoted text are coloured but the closing quote is not.
                    val style = SpannableStringBuilder(
                        StringFormatter.format(R.string.topic_remove_message_notice, topicRemoveString)
                    )
                    // Colour the quoted part, from the first to the last quote
                    style.setSpan(
                        ForegroundColorSpan(full_text_color),
                        style.indexOf("\""),
                        style.lastIndexOf("\""),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    return style
                }
                2 -> {
                    var notice: SpannableStringBuilder
                    // An empty or "0" groupID picks the one-argument template with only
                    // familyName; any other value picks the four-argument template that also names
                    // the creator and the group.
                    if (groupID.isEmpty() || groupID == "0") {
                        notice = SpannableStringBuilder(
                            StringFormatter.format(R.string.family_join_request_success, familyName)
                        )
                    } else {
                        notice = SpannableStringBuilder(
                            StringFormatter.format(
                                R.string.family_join_request_success_1,
                                familyName,
                                createNickname,
                                createNo,
                                groupName
                            )
                        )
                    }
                    // Without a familyId no action label is appended, so the notice ends with the
                    // template text.
                    if (familyId.isEmpty()) {
                        return notice
                    }
                    // The action label is coloured over its whole length and appended after the
                    // notice; cases 5, 6 and 9 repeat this step with no condition.
                    val actionText: String = AppUtils.getStringRes(R.string.action_go)
                    val actionStyle = SpannableString(actionText)
                    val blue: Int = ResourceUtils.getColor(R.color.text_theme)
                    actionStyle.setSpan(ForegroundColorSpan(blue), 0, actionStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    notice.append(actionStyle)
                    return notice
                }
                // Types 3, 4, 7 and 8 return plain formatted strings with no spans.
                3 -> return StringFormatter.format(R.string.family_join_request_fail, familyName)
                4 -> return StringFormatter.format(R.string.family_exit_notice, nickname)
                5 -> {
                    val notice = SpannableStringBuilder(
                        StringFormatter.format(R.string.group_member_manager_tips_1, groupName)
                    )
                    val actionText: String = AppUtils.getStringRes(R.string.action_go)
                    val actionStyle = SpannableString(actionText)
                    val blue: Int = ResourceUtils.getColor(R.color.text_theme)
                    actionStyle.setSpan(ForegroundColorSpan(blue), 0, actionStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    notice.append(actionStyle)
                    return notice
                }
                6 -> {
                    val notice = SpannableStringBuilder(
                        StringFormatter.format(R.string.group_member_manager_tips_2, groupName)
                    )
                    val actionText: String = AppUtils.getStringRes(R.string.action_go)
                    val actionStyle = SpannableString(actionText)
                    val blue: Int = ResourceUtils.getColor(R.color.text_theme)
                    actionStyle.setSpan(ForegroundColorSpan(blue), 0, actionStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    notice.append(actionStyle)
                    return notice
                }
                7 -> return StringFormatter.format(R.string.group_member_manager_tips_3, groupName)
                8 -> return StringFormatter.format(R.string.group_banned_notice_hint, groupName)
                9 -> {
                    val notice = SpannableStringBuilder(
                        StringFormatter.format(R.string.family_join_request_success_2, familyName)
                    )
                    val actionText: String = AppUtils.getStringRes(R.string.action_go)
                    val actionStyle = SpannableString(actionText)
                    val blue: Int = ResourceUtils.getColor(R.color.text_theme)
                    actionStyle.setSpan(ForegroundColorSpan(blue), 0, actionStyle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    notice.append(actionStyle)
                    return notice
                }
                else -> {
                    return AppUtils.getStringRes(R.string.gift_send_message_tips_default)
                }
            }
        }

    /**
     * objectName is the value encode writes under "sys_type".
     */
    companion object CREATOR {
        const val objectName = "GeneralMessage"
    }
}

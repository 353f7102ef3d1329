/*
 * Carries a JSON-backed custom IM message. onProcessMessage copies fields out of the received
 * content object, and encode writes the same fields back under snake_case keys. The private
 * content property turns those fields into display text chosen by type. The text is computed once
 * at the end of onProcessMessage and stored in extra, so it reflects the fields parsed just
 * before. The nested Extension exists only when the payload carries an extension object, and only
 * type 21 reads it.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import app.config.NumberFormatter
import app.liveroom.LiveCountDialog
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.util2.AppUtils
import app.util2.StringFormatter

class FeedbackMessage : JsonContentMessage() {

    // 7是举报成功
    // 21 开播结算信息
    // 24 群聊@相关提醒
    // 27 pk邀请文本
    var type = 0
    var url = ""
    var roomId = ""
    var familyId = ""
    var textRoom = ""
    var msg = ""
    var uid = ""
    var postId = ""
    var activityId = ""
    var nickname = ""
    var title = ""
    var qid = ""
    var groupChatId = ""
    /**
     * Stays null unless the received content has an extension object; while it is null, type 21
     * renders as an empty string and encode writes no extension key.
     */
    var extension: Extension? = null
    var gameType = 0
    var jumpType = 0

    /**
     * Summary figures for a type 21 message, mapped to live_time, online_num, gift_num, gift_value
     * and room_id in both directions.
     */
    class Extension {
        var liveTime: Long = 0
        var onlineNum: Int = 0
        var giftNum: Int = 0
        var giftValue: Int = 0
        var roomId: String? = ""
    }

    /**
     * Picks the display text by type, and any code not listed, including the default 0, falls back
     * to the raw msg. For example, type 7 with msg "abc" formats report_success with "abc", while
     * type 99 just returns "abc".
     */
    private val content: String
        get() {
            return when (type) {
                7 -> StringFormatter.format(R.string.report_success, msg)
                11 -> StringFormatter.messageFormat(
                    R.string.chat_room_push_activity_tips,
                    nickname,
                    title
                )
                12 -> StringFormatter.messageFormat(
                    R.string.chat_room_push_background_tips,
                    nickname
                )
                21 -> {
                    // Without an extension there are no figures to fill in, so the result is an
                    // empty string rather than a template with missing arguments.
                    if (extension != null) {
                        StringFormatter.messageFormat(
                            R.string.chat_room_live_count_sys_msg,
                            LiveCountDialog.formatDuration(extension!!.liveTime),
                            extension!!.onlineNum.toString(),
                            extension!!.giftNum.toString(),
                            NumberFormatter.formatIntContribution(
                                extension!!.giftValue,
                                Locale.ENGLISH
                            )
                        )
                    } else {
                        ""
                    }
                }
                23 -> StringFormatter.format(
                    R.string.couple_house_bless_notice_msg,
                    nickname
                )
                24 -> StringFormatter.format(
                    R.string.tim_mention_tips_message,
                    nickname,
                    msg
                )
                // Type 27 ignores every field and always shows the same fixed string.
                27 -> AppUtils.getStringRes(R.string.pk_invite_im_message)
                else -> msg
            }
        }

    /**
     * Builds {"sys_type": objectName, "content": {...}} and returns it as UTF-8 bytes. The keys
     * match the ones onProcessMessage reads, with uid stored as user_id and activityId as
     * active_id.
     */
    override fun encode(): ByteArray {
        val data = JSONObject()
        val contentJson = JSONObject()

        contentJson.put("type", type)
        contentJson.put("url", url)
        contentJson.put("room_id", roomId)
        contentJson.put("family_id", familyId)
        contentJson.put("text_room", textRoom)
        contentJson.put("msg", msg)
        contentJson.put("user_id", uid)
        contentJson.put("post_id", postId)
        contentJson.put("active_id", activityId)
        contentJson.put("nickname", nickname)
        contentJson.put("title", title)
        contentJson.put("qid", qid)
        contentJson.put("group_chat_id", groupChatId)
        // In org.json, putting a null value removes the key, so a null extension leaves no
        // extension entry at all; a null Extension.roomId likewise drops room_id inside it.
        contentJson.put("extension", extension?.let {
            JSONObject()
                .put("live_time", it.liveTime)
                .put("online_num", it.onlineNum)
                .put("gift_num", it.giftNum)
                .put("gift_value", it.giftValue)
                .put("room_id", it.roomId)
        })
        contentJson.put("game_type", gameType)
        contentJson.put("jump_type", jumpType)

        data.put("sys_type", objectName)
        data.put("content", contentJson)

        return data.toString().toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * 将消息内容中的属性解析提取出来，保存到本对象的字段里。
     *
     * @param v2TIMMessage 收到的消息实体。
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)

        // The local copy lets the null check hold for the whole block instead of re-reading the
        // inherited property.
        val contentJson = contentJson
        if (contentJson != null) {
            try {
                // Keys guarded by has() keep the field's current value when absent, so a payload
                // without them leaves earlier or default values in place.
                if (contentJson.has("type")) {
                    type = contentJson.optInt("type")
                }
                if (contentJson.has("url")) {
                    url = contentJson.optString("url")
                }
                if (contentJson.has("room_id")) {
                    roomId = contentJson.optString("room_id")
                }
                if (contentJson.has("family_id")) {
                    familyId = contentJson.optString("family_id")
                }
                if (contentJson.has("text_room")) {
                    textRoom = contentJson.optString("text_room")
                }
                if (contentJson.has("msg")) {
                    msg = contentJson.optString("msg")
                }
                if (contentJson.has("user_id")) {
                    uid = contentJson.optString("user_id")
                }
                if (contentJson.has("post_id")) {
                    postId = contentJson.optString("post_id")
                }
                if (contentJson.has("qid")) {
                    qid = contentJson.optString("qid")
                }
                if (contentJson.has("group_chat_id")) {
                    groupChatId = contentJson.optString("group_chat_id")
                }
                // These unguarded reads reset the field to its default when the key is missing,
                // unlike the has()-guarded fields above.
                activityId = contentJson.optString("active_id", "")
                nickname = contentJson.optString("nickname", "")
                title = contentJson.optString("title", "")
                gameType = contentJson.optInt("game_type", 0)
                jumpType = contentJson.optInt("jump_type", 0)
                if (contentJson.has("extension")) {
                    // optJSONObject gives null when extension is not an object, so such a value
                    // leaves extension unchanged.
                    contentJson.optJSONObject("extension")?.let {
                        extension = Extension().apply {
                            liveTime = it.optLong("live_time", 0)
                            onlineNum = it.optInt("online_num", 0)
                            giftNum = it.optInt("gift_num", 0)
                            giftValue = it.optInt("gift_value", 0)
                            roomId = it.optString("room_id", "")
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // This must run after the fields are filled, since the display text is built from them.
        extra = onGetDisplayString()
    }

    /**
     * 获取要在会话中进行显示的文本内容。
     *
     * @return 显示的文本内容。
     */
    override fun onGetDisplayString(): String {
        return content
    }

    companion object CREATOR {

        const val objectName = "FeedbackMsg"
    }
}

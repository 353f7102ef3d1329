/*
 * Builds and parses a guild rally chat message carried as JSON. encode nests type, guild_id,
 * guild_name and guild_avatar under a content object tagged with sys_type, and onProcessMessage
 * reads the same keys back from contentJson. After parsing, the content getter turns type into the
 * preview text, which is stored in extra. Only type 1 gets the rally text with a styled action
 * hint; every other type falls back to a default tip.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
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

/**
 * 公会集结令
 * type：1：公会集结令
 * guild_id：公会ID
 * guild_name：公会名称
 * guild_avatar：公会头像
 */
class GuildGatherMessage : JsonContentMessage {
    /**
     * objectName is the sys_type value that encode writes, and it marks this message kind inside
     * the JSON.
     */
    companion object CREATOR {
        const val objectName = "GuildGather"
    }
    var type = 0
    var guildId = ""
    var guildName = ""
    var guildAvatar = ""

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val jsonContent = JSONObject()
        jsonContent.put("type", type)
        jsonContent.put("guild_id", guildId)
        jsonContent.put("guild_name", guildName)
        jsonContent.put("guild_avatar", guildAvatar)

        jsonObj.put("content", jsonContent)
        jsonObj.put("sys_type", objectName)

        // Example output:
        // {"content":{"type":1,"guild_id":"7","guild_name":"Alpha","guild_avatar":""},"sys_type":"GuildGather"},
        // returned as UTF-8 bytes.
        return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
    }

    override fun onGetDisplayString(): String {
        // toString drops the size and colour spans that content builds, so the conversation list
        // gets only plain text.
        return content.toString()
    }

    val content: CharSequence
        get() = when (type) {
            1 -> {
                val content = SpannableStringBuilder(StringFormatter.formatString(R.string.rong_cloud_guild_gather_content, guildName))
                var hint1: SpannableStringBuilder? = SpannableStringBuilder(AppUtils.getStringRes(R.string.action_go))
                // The true flag makes 13 a density-independent size rather than raw pixels.
                hint1!!.setSpan(AbsoluteSizeSpan(13, true), 0, hint1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                hint1.setSpan(ForegroundColorSpan(ResourceUtils.getColor3(R.color.text_theme)), 0, hint1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.append("\n").append(hint1)
            }
            else -> AppUtils.getStringRes(R.string.gift_send_message_tips_default)
        }


    /**
     * 处理收到的消息
     *
     * @param v2TIMMessage 收到的消息实体。
     */
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        // Each field is overwritten only when its key is present, so a missing key leaves the
        // value already held, such as the default 0 or empty string.
        val jsonContent = contentJson
        if (jsonContent != null) {
            try {
                if (jsonContent.has("guild_id")) {
                    guildId = jsonContent.optString("guild_id")
                }
                if (jsonContent.has("guild_name")) {
                    guildName = jsonContent.optString("guild_name")
                }
                if (jsonContent.has("guild_avatar")) {
                    guildAvatar = jsonContent.optString("guild_avatar")
                }
                if (jsonContent.has("type")) {
                    type = jsonContent.optInt("type")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // This runs after parsing so that extra reflects the received type and guild name rather
        // than the defaults.
        this.extra = onGetDisplayString()
    }


    constructor()

    constructor(type: Int, guildId: String, guildName: String, guildAvatar: String) {
        this.type = type
        this.guildId = guildId
        this.guildName = guildName
        this.guildAvatar = guildAvatar
    }
}

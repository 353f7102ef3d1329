/*
 * Models an arena skill use between two users, carrying skill type, level, hit flag, time and
 * duration, serialized under sys_type "useSkill". onProcessMessage copies each present JSON key
 * onto the fields and keeps the previous value for missing ones; encode writes them back. holdTime
 * is stored in minutes but read in seconds, so both ends convert. getContent builds the chat text
 * from messageType, type and hit, while getBigEffect picks an animation path through ArenaProps.
 * The list summary is always the fixed use-skill label.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.lite.R
import com.tencent.imsdk.v2.V2TIMMessage
import org.json.JSONException
import org.json.JSONObject
import props.ArenaProps

/**
 * 技能使用消息
 */
class SkillUseMessage : JsonContentMessage() {

    companion object CREATOR {
        const val objectName = "useSkill"
    }

    /**
     * 技能类型
     *
     */
    var type = 0

    /**
     * 技能是否命中
     * 2=命中
     * 其他=未命中
     */
    var hit = 0

    /**
     * 技能等级
     */
    var level = 0

    /**
     * 使用时间
     */
    var time: Long = 0

    /**
     * 持续时间，存储为分钟，读取为秒
     */
    var holdTime = 0
        get() = field * 60

    /**
     * 技能使用者
     */
    var userName = ""

    /**
     * 技能被对方
     */
    var otherId = ""
    var otherName = ""
    var otherAvatar = ""

    var groupChatId = ""

    /**
     * 新增类型
     *
     */
    var messageType = 0

    /**
     * 转换为字节数组
     */
    override fun encode(): ByteArray {
        // hold_time is sent in minutes, the same unit it is parsed in, so the getter's seconds
        // are divided by 60.
        val data = JSONObject()
        val result = JSONObject()
        result.put("type", type)
        result.put("hit", hit)
        result.put("time", time)
        result.put("hold_time", holdTime / 60)
        result.put("level", level)
        result.put("user_name", userName)
        result.put("other_id", otherId)
        result.put("other_name", otherName)
        result.put("other_avatar", otherAvatar)
        result.put("group_chat_id", groupChatId)
        result.put("message_type", messageType)
        data.put("content", result)
        data.put("sys_type", objectName)
        return data.toString().toByteArray(charset("UTF-8"))
    }

    /**
     * 获取大特效
     */
    fun getBigEffect(): BigEffect? {
        // A missed skill shows no effect when isSelf is true; otherwise a miss still asks
        // ArenaProps for a path.
        if (hit != 2 && isSelf) return null
        // On a hit the skill type selects the path; on a miss -1 is passed instead.
        val path = ArenaProps.propSvgPath(if (hit == 2) type else -1)

        // An empty path means no effect, so null is returned; otherwise the effect also carries
        // the other user's avatar as a circle avatar URL.
        return if (path.isNotEmpty()) BigEffect(1, path, ImageUrlUtils.circleAvatarUrl(otherAvatar)) else null
    }

    fun getContent(): String {
        // messageType 0 gives the skill name and level line, messageType 1 gives a sentence naming
        // the user, and any other value gives the update_version text.
        var content = when (messageType) {
            0 -> {
                var temp = StringFormatter.format(R.string.tim_use_skill_message_content, ArenaProps.propName(type), level)
                // Types 1 to 3 add a second line: the formatted time on a hit, or the miss text
                // otherwise. Types 4 and 5 keep the single line, and any other type replaces it
                // with update_version. For example, type 2 with hit 2 yields the base line, a
                // newline and the time line.
                if (type in 1..3) {
                    temp += if (hit == 2) {
                        "\n" + StringFormatter.formatStr(R.string.tim_use_skill_message_time, DateFormatter.formatDate(time, "yyyy.MM.dd HH:mm"))
                    } else {
                        "\n" + AppUtils.getStringRes(R.string.skill_miss)
                    }
                } else if (type in 4..5) {
                    // 保持原内容
                } else {
                    // 不支持的技能
                    temp = AppUtils.getStringRes(R.string.update_version)
                }
                temp
            }
            1 -> {
                // Branches are checked in order. A hit with type 1 to 3 includes the time, a hit
                // with type 4 or 5 omits it, and a miss with type 1 to 5 uses the miss sentence.
                // Type 0 or anything above 5 falls to update_version whatever hit is.
                if (hit == 2 && type in 1..3) {
                    // 命中
                    StringFormatter.format(R.string.tim_use_skill_message_content_1, userName, ArenaProps.propName(type), DateFormatter.formatDate(time, "yyyy.MM.dd HH:mm"))
                } else if (hit == 2 && type in 4..5) {
                    // 命中
                    StringFormatter.format(R.string.tim_use_skill_message_content_2, userName, ArenaProps.propName(type))
                } else if (hit != 2 && type in 1..5) {
                    // 未命中
                    StringFormatter.format(R.string.tim_use_skill_message_content_3, userName, ArenaProps.propName(type))
                } else {// 不支持的技能
                    AppUtils.getStringRes(R.string.update_version)
                }
            }
            else -> {
                AppUtils.getStringRes(R.string.update_version)
            }
        }
        return content
    }


    override fun onGetDisplayString(): String {
        return "[${AppUtils.getStringRes(R.string.use_skill)}]"
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        this.contentJson?.let { json ->
            try {
                if (json.has("type")) {
                    type = json.optInt("type")
                }
                if (json.has("hit")) {
                    hit = json.optInt("hit")
                }
                if (json.has("level")) {
                    level = json.optInt("level")
                }
                if (json.has("time")) {
                    // A time value that is present but not numeric falls back to 0.
                    time = json.optLong("time", 0)
                }
                if (json.has("hold_time")) {
                    // The raw minutes are stored, and the getter multiplies by 60, so hold_time 5
                    // reads back as 300.
                    holdTime = json.optInt("hold_time")
                }
                if (json.has("user_name")) {
                    userName = json.optString("user_name")
                }
                if (json.has("other_id")) {
                    otherId = json.optString("other_id")
                }
                if (json.has("other_name")) {
                    otherName = json.optString("other_name")
                }
                if (json.has("other_avatar")) {
                    otherAvatar = json.optString("other_avatar")
                }
                if (json.has("group_chat_id")) {
                    groupChatId = json.optString("group_chat_id")
                }
                if (json.has("message_type")) {
                    messageType = json.optInt("message_type")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // The summary does not depend on the parsed fields, so it is the same even when
        // contentJson is null.
        extra = onGetDisplayString()
    }
}

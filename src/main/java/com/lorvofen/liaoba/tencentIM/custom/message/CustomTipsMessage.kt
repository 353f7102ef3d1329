/*
 * Carries group tip events as a JSON custom IM message and turns them into display text. encode
 * writes type, content, shut_up_time, speak_type and the optional operation_user and user_list
 * under "content", tagged with sys_type "TipsMessage", as UTF-8 bytes. onProcessMessage runs the
 * superclass first, reads the same keys from contentJson into the fields, then stores getContent()
 * as extra. getContent picks a localized template by type and fills it with the operator nickname,
 * the joined user nicknames, and shutUpTime or chatLimit, so all fields must be decoded before it
 * runs.
 */
package com.lorvofen.liaoba.tencentIM.custom.message

import app.util2.AppUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.velrelin.libs.BaseModuleApp
import com.velrelin.lite.R
import com.tencent.imsdk.relationship.UserInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import toast.ToastUtils
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class CustomTipsMessage :  JsonContentMessage() {
    companion object {
        const val objectName = "TipsMessage"

        /**
         * Loads the resource text and replaces every occurrence of the lowercased group word with
         * the lowercased family word, ignoring case, so "Group" in the text still matches when the
         * group resource reads "group".
         */
        @JvmStatic
        fun replaceGroupToFamily(resId:Int): String {
            val text = ResourceUtils.getString2(BaseModuleApp.appContext, resId)
            val family = ResourceUtils.getString2(BaseModuleApp.appContext, R.string.family).lowercase()
            val group = ResourceUtils.getString2(BaseModuleApp.appContext, R.string.group).lowercase()
            return text.replace(group, family, true)
        }
    }

    /**
     * Only assigned while decoding; it chooses the template in getContent, where 0 and 1 show
     * tipsContent as is.
     */
    var type = 0
        private set
    /**
     * Filled only from the "content" key on decode and shown directly for types 0 and 1.
     */
    private var tipsContent = "" // 提示内容
    /**
     * Private and only set while decoding, so encode writes operation_user only for a message that
     * was decoded first.
     */
    private var operationUser: UserInfo? = null
    /**
     * Stays null until a user_list array is decoded; each decode of that key replaces it with a
     * new list.
     */
    var users: MutableList<UserInfo>? = null
    /**
     * Meaning depends on type: for type 8 a negative value means forever, a positive value is a
     * duration, and 0 means the ban is lifted; for type 9 the values 1 to 4 select a chat
     * condition.
     */
    var shutUpTime: Long = 0 //群组应用禁言
    /**
     * Read by type 10, where the values 1 to 4 select the chat restriction text.
     */
    var chatLimit: Int = 0

    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        val item = JSONObject()
        try {
            item.put("type", type)
            item.put("content", tipsContent)
            item.put("shut_up_time", shutUpTime)
            item.put("speak_type", chatLimit)
            operationUser?.let {
                val jsonUser = JSONObject()
                jsonUser.put("user_id", it.userID)
                jsonUser.put("nickname", it.nickname)
                item.put("operation_user", jsonUser)
            }

            // A null or empty list leaves out user_list entirely, so after decoding, users stays
            // as it was.
            users?.let {
                if (it.isNotEmpty()) {
                    val userJsonArray = JSONArray()
                    it.forEach { userInfo ->
                        val jsonUser = JSONObject()
                        jsonUser.put("user_id", userInfo.userID)
                        jsonUser.put("nickname", userInfo.nickname)
                        userJsonArray.put(jsonUser)
                    }
                    item.put("user_list", userJsonArray)
                }
            }
            jsonObj.put("content", item)
            jsonObj.put("sys_type", objectName)
            return jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: JSONException) {
            ToastUtils.handleException(e)
        } catch (e: UnsupportedEncodingException) {
            ToastUtils.handleException(e)
        }
        // Reached only after a JSON or encoding exception has been passed to handleException; the
        // caller then gets zero bytes.
        return byteArrayOf()
    }

    override fun onGetDisplayString(): String {
        return getContent()
    }

    //自定义消息
    override fun onProcessMessage(v2TIMMessage: V2TIMMessage) {
        super.onProcessMessage(v2TIMMessage)
        val jsonObj = contentJson
        jsonObj?.let {
            if (it.has("type")) {
                type = it.optInt("type", 0)
            }
            if (it.has("content")) {
                tipsContent = it.optString("content", "")
            }
            // Missing keys leave their fields untouched, so a repeated decode keeps the earlier
            // values for absent keys.
            if (it.has("operation_user")) {
                it.optJSONObject("operation_user")?.let {
                    val userInfo = UserInfo()
                    userInfo.userID = it.optString("user_id", "")
                    userInfo.nickname = it.optString("nickname", "")
                    this.operationUser = userInfo
                }
            }

            if (jsonObj.has("user_list")) {
                jsonObj.optJSONArray("user_list")?.let { jsonArray ->
                    this.users = mutableListOf()
                    for (i in 0 until jsonArray.length()) {
                        // Each element is read as an object, with user_id and nickname defaulting
                        // to "".
                        val jsonObject = jsonArray.getJSONObject(i)
                        val userInfo = UserInfo()
                        userInfo.userID = jsonObject.optString("user_id", "")
                        userInfo.nickname = jsonObject.optString("nickname", "")
                        this.users?.add(userInfo)
                    }
                }
            }

            if (jsonObj.has("shut_up_time")) {
                val time = jsonObj.optLong("shut_up_time", 0)
                this.shutUpTime = time
                // A shut_up_time of 1 to 4 also becomes chatLimit; for example, 3 with no
                // speak_type gives chatLimit 3, so a type 10 tip shows the condition_2 text.
                if (time in 1..4) {
                    // 将 Long 值转换为 Int 并赋值给 chatLimit
                    chatLimit = time.toInt()
                }
            }

            // Read after shut_up_time so that an explicit speak_type wins; for example,
            // shut_up_time 2 with speak_type 4 leaves chatLimit 4.
            if (jsonObj.has("speak_type")) {
                this.chatLimit = jsonObj.optInt("speak_type", 0)
            }
        }

        // Runs last because getContent reads every decoded field.
        extra = getContent()
    }

    fun getContent(): String {
        val idBuilder = StringBuilder()
        var isSelf = false
        this.users?.let {
            // The self variant is used only when exactly one user is listed and that user's ID
            // matches the current user's ID text.
            if (it.size == 1 && it[0].userID == AppUtils.getUserIdText()) {
                isSelf = true
            }
            // Joins the nicknames with commas and no spaces, so ["A", "B"] gives "A,B"; no users
            // gives "".
            for ((index, value) in it.withIndex()) {
                idBuilder.append(value.nickname)
                if (index != it.size - 1)
                    idBuilder.append(",")
            }
        }

        val operator = operationUser?.nickname ?: ""

        // The joined names go through covert2HTMLString before being placed in the templates.
        val lastName = TUIChatConstants.covert2HTMLString(idBuilder.toString())
        // Any type without a branch here, and any unmatched sub-value, shows the update_version
        // string.
        val displayText = when (type) {
            // Types 5 and 7 use replaceGroupToFamily for their templates; type 7 puts the
            // operator's nickname before the names.
            5 -> {
                if (isSelf) {
                    StringFormatter.format(
                        replaceGroupToFamily(R.string.self_join_group) ,
                        lastName
                    )
                } else {
                    StringFormatter.format(
                        replaceGroupToFamily(R.string.join_group), lastName
                    )
                }
            }

            7 -> {
                StringFormatter.format(
                    replaceGroupToFamily(R.string.invite_join_group_tips),
                    operator, lastName
                )
            }

            2 -> {
                if (isSelf) {
                    StringFormatter.formatRes(
                        R.string.self_be_group_manager,
                        lastName
                    )
                } else {
                    StringFormatter.formatRes(
                        R.string.be_group_manager, lastName
                    )
                }
            }

            3 -> {
                if (isSelf) {
                    StringFormatter.formatRes(R.string.self_cancle_group_manager, lastName)
                } else {
                    StringFormatter.formatRes(R.string.cancle_group_manager, lastName)
                }
            }

            6 -> {
                StringFormatter.formatRes(R.string.family_member_removed_msg,
                    operator, lastName
                )
            }

            8 -> {
                // shutUpTime acts as a sign switch: below zero fills the template with the forever
                // text, above zero with a period text, and zero selects the ban-lifted strings.
                if (shutUpTime < 0) {
                    val forever = AppUtils.getStringRes(R.string.forever)
                    if (isSelf) {
                        StringFormatter.formatRes(R.string.self_banned, forever)
                    } else {
                        StringFormatter.formatResTwoArgs(
                            R.string.banned, lastName, forever
                        )
                    }
                } else if (shutUpTime > 0) {
                    // The period text comes from DateTimeUtil.getShutUpData, given the message
                    // timestamp and shutUpTime.
                    val shutUpData = DateTimeUtil.getShutUpData(v2TIMMessage.timestamp, shutUpTime)
                    if (isSelf) {
                        StringFormatter.formatRes(R.string.self_banned, shutUpData)
                    } else {
                        StringFormatter.formatResTwoArgs(
                            R.string.banned, lastName, shutUpData
                        )
                    }
                } else {
                    if (isSelf) {
                        StringFormatter.formatRes(R.string.self_cancle_banned)
                    } else {
                        StringFormatter.formatRes(
                            R.string.cancle_banned,
                            lastName
                        )
                    }
                }
            }

            // chatLimit 1 and 2 fill the level-limit template with "7" and "15"; 3 uses
            // condition_2; 4 uses the all-users text.
            10 -> {
                when (chatLimit) {
                    1 -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            StringFormatter.formatRes(
                                R.string.need_level_limit,
                                "7"
                            )
                        )
                    }

                    2 -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            StringFormatter.formatRes(
                                R.string.need_level_limit,
                                "15"
                            )
                        )
                    }

                    3 -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            AppUtils.getStringRes(R.string.group_chat_setting_condition_2)
                        )
                    }

                    4 -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            AppUtils.getStringRes(R.string.all_user)
                        )
                    }

                    else -> AppUtils.getStringRes(R.string.update_version)
                }
            }
            // Here shutUpTime works as a selector, not a duration: 1 and 2 map to fixed
            // conditions, while 3 and 4 fill condition_3 with "1" and "24".
            9 -> {
                when (shutUpTime) {
                    1L -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            AppUtils.getStringRes(R.string.group_chat_setting_condition_1)
                        )
                    }
                    2L -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            AppUtils.getStringRes(R.string.group_chat_setting_condition_2)
                        )
                    }
                    3L -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            StringFormatter.formatRes(
                                R.string.group_chat_setting_condition_3,
                                "1"
                            )
                        )
                    }
                    4L -> {
                        StringFormatter.formatRes(
                            R.string.group_chat_setting_change_message,
                            StringFormatter.formatRes(
                                R.string.group_chat_setting_condition_3,
                                "24"
                            )
                        )
                    }
                    else -> AppUtils.getStringRes(R.string.update_version)
                }
            }
            0 -> tipsContent
            1 -> tipsContent
            else -> AppUtils.getStringRes(R.string.update_version)
        }
        return displayText
    }
}

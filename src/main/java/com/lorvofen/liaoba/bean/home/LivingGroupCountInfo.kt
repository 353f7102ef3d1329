/*
 * Holds one group-chat summary, filled either from JSON through the SerializedName keys or copied
 * from an AVChatRoomDetailBean by the second constructor. The getters on groupId and title replace
 * missing values when read.
 */
package com.lorvofen.liaoba.bean.home

import app.util2.AppUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.velrelin.lite.R

class LivingGroupCountInfo {
    /**
     * Reads never return null: a null stored here comes back as "".
     */
    @SerializedName("group_id")
    var groupId:String?=""
        get() = field?:""

    /**
     * A null or empty title reads as the public_chat_channel resource string, looked up through
     * AppUtils on each read.
     */
    @SerializedName("group_title")
    var title:String?=""
        get() = if (field.isNullOrEmpty()) {
            AppUtils.getStringRes(R.string.public_chat_channel)
        }else field


    @SerializedName("group_avatar")
    var groupAvatar:String?=""

    @SerializedName("message_count")
    var messageCount = 0

    @SerializedName("fun_info")
    var skillRecord: SkillRecordBean? = null

    @SerializedName("avatar_list")
    var avatarList:List<String>?=null

    //吧台置顶 banner
    @SerializedName("message_top_info")
    var topRecord: AVChatRoomTopMessageBean?=null

    constructor()

    /**
     * The copied title still goes through the fallback getter. avatarList is not set here and
     * stays null.
     */
    constructor(bean: AVChatRoomDetailBean) {
        groupId = bean.groupId
        messageCount = bean.messageCount
        title = bean.groupTitle
        groupAvatar = bean.groupAvatar
        skillRecord = bean.skillRecord
        topRecord = bean.messageTopInfo
    }

}

/*
 * Wraps the IM SDK and its chat UI kit behind one process-wide singleton for this app. initSdk
 * initialises the SDK and registers the app's custom message types, and login then signs in and
 * registers the offline push token on success. Senders turn a JsonContentMessage into a
 * TUIMessageBean, attach offline-push data and hand it to the SDK. Batch senders are cold flows
 * that emit a running count. Chat screens are opened through an intent action bound to the app's
 * own package. Callback-based SDK calls are either logged through ToastUtils or bridged into flows
 * with suspendCoroutine.
 */
package com.lorvofen.liaoba.tencentIM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.custom.holder.*
import com.lorvofen.liaoba.tencentIM.custom.message.*
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMFriendshipManager
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.users.UserCache
import app.util2.AppUtils
import org.json.JSONObject
import callback.ResultCallback
import toast.ToastUtils
import app.model.UserSigExpiredEvent
import java.io.Serializable
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Its private constructor means the companion's lazily created INSTANCE is the only object. The
 * one mutable field, loginRetries, is therefore shared by every caller of login and logout.
 */
class TIMManager private constructor() {

    /**
     * Holds the singleton accessors and the registration of custom message types. All four
     * accessors return the same INSTANCE, so Java and Kotlin callers may use any of them.
     */
    companion object {

        /**
         * SYNCHRONIZED mode means the first access from any thread builds the manager exactly
         * once, and every later access returns that object.
         */
        val INSTANCE: TIMManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TIMManager()
        }

        @JvmStatic
        fun getInstanceLazy(): TIMManager = INSTANCE

        @JvmStatic
        fun getInstance(): TIMManager = INSTANCE

        @get:JvmName("instanceValue")
        val instance: TIMManager
            get() = INSTANCE

        @get:JvmName("instanceLazyValue")
        val instanceLazy: TIMManager
            get() = INSTANCE

        /**
         * Passed to V2TIMOfflinePushConfig in login, together with the push token cached in
         * UserCache.
         */
        const val GOOGLE_SENDER_ID = 7096L

        // 腾讯云 IM SDKAppID
        private const val IM_SDK_APP_ID = 0

        /**
         * 注册自定义消息类型，如需增加自定义消息，请在这里添加
         */
        @JvmStatic
        fun registerCustomMessageTypes() {
            // Turns off read-status display in the chat UI and installs an SDK listener that posts
            // UserSigExpiredEvent(1) on the EventBus when the signature expires. It then maps each
            // sys-type key to a message class and its view holder. Incoming messages whose key
            // matches one of these are drawn by that holder. "SendGift" and "SendGroupGift" share
            // the same classes. The "TipsMessage" key registered as a tips type matches the
            // sys_type written by createTipsMessage. initSdk calls this right after TUILogin.init.
            val config = TUIChatConfigs.getConfigs().generalConfig
            config.isShowRead = false
            // A new listener object is created on every call, so each call registers a separate
            // listener.
            V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
                override fun onUserSigExpired() {
                    // UserSig 失效时发送事件
                    EventBus.getDefault().post(UserSigExpiredEvent(1))
                }
            })
            TUIChatService.getInstance().addCustomMessageType(
                "ActivityPoster",
                ActivityMessage::class.java,
                ActivityMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "ApplyMsg",
                ApplyMessage::class.java,
                ApplyMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "DefineMsg",
                DefineMessage::class.java,
                DefineMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "DismissRelationship",
                DismissRelationshipMessage::class.java,
                DismissRelationshipMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "FeedbackMsg",
                FeedbackMessage::class.java,
                FeedbackMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "game_message",
                GameMessage::class.java,
                GameMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "GeneralMessage",
                GeneralMessage::class.java,
                GeneralMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "GuildGather",
                GuildGatherMessage::class.java,
                GuildGatherMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "H5Share",
                H5ShareMessage::class.java,
                H5ShareMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "MessageNotice",
                NoticeMessage::class.java,
                NoticeMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "PhotoAndText",
                PhotoAndTextMessage::class.java,
                PhotoAndTextMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "RechargeIncentive",
                RechargeIncentiveMessage::class.java,
                RechargeIncentiveMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "RechargeResult",
                RechargeSuccessMessage::class.java,
                RechargeSuccessMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "RoomGather",
                RoomGatherMessage::class.java,
                RoomGatherMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SendGift",
                SendGiftMessage::class.java,
                SendGiftMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SendGroupGift",
                SendGiftMessage::class.java,
                SendGiftMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SendProps",
                SendPropsMessage::class.java,
                SendPropsMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "InviteSpecial",
                SpecialInviteResultMessage::class.java,
                SpecialInviteResultMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SpecialRelationship",
                SpecialRelationshipMessage::class.java,
                SpecialRelationshipMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SysMessage",
                SystemMessage::class.java,
                SystemMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "UniversalMsg",
                UniversalMessage::class.java,
                UniversalMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "GroupShare",
                GroupShareMessage::class.java,
                GroupShareMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "GroupJoin",
                GroupJoinMessage::class.java,
                GroupJoinMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "game_invite_message",
                GameInviteMessage::class.java,
                GameInviteMessageHolder::class.java
            )
            // Tips Message
            TUIChatService.getInstance().addTipsMessageType(
                "TipsMessage",
                CustomTipsMessage::class.java,
                CustomTipsMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "useSkill",
                SkillUseMessage::class.java,
                SkillUseMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "sendBroadcast",
                SendBroadcastMessage::class.java,
                SendBroadcastMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "SCLinkMessage",
                CustomLinkMessage::class.java,
                CustomLinkMessageHolder::class.java
            )
            TUIChatService.getInstance().addCustomMessageType(
                "CustomTextMessage",
                CustomTextMessage::class.java,
                CustomTextMessageHolder::class.java
            )
        }
    }

    /**
     * One budget is shared by every login call and is restored to 4 only by logout. The first
     * four failures reach the callback, at values 3, 2, 1 and 0. From the fifth failure on, the
     * value is below zero and the callback is silent.
     */
    private var loginRetries = 4

    /**
     * Builds the push payload the SDK uses when the receiver is offline. The display string
     * becomes the notification text (desc). A Gson-serialised OfflineMessageContainerBean goes
     * into ext, holding the content, the nickname, the sender (chatId, or an empty string when
     * null) and the chat type. The sender's nickname and ID identify the conversation for C2C
     * messages, and the group name and ID do so for group messages.
     */
    private fun buildOfflinePushInfo(
        customMessage: TUIMessageBean, chatId: String?, chatName: String?
    ): V2TIMOfflinePushInfo {
        //构建离线消息实体，详见：OfflineMessageBean
        val containerBean = OfflineMessageContainerBean()

        val entity = OfflineMessageBean()
        entity.content = customMessage.onGetDisplayString()
        entity.nickname = chatName
        entity.sender = chatId ?: ""
        // The chat type comes from the message's own isGroup flag. A message with isGroup true
        // gets 2, and anything else gets 1. This is why sendGroupMessage sets the flag before
        // calling here.
        entity.chatType = if (customMessage.isGroup) 2 else 1
        containerBean.entity = entity
        val offlinePushInfo = V2TIMOfflinePushInfo()
        val bean = Gson().toJson(containerBean)

        // Kotlin's toByteArray() without an argument encodes as UTF-8, so a reader of ext must
        // decode the JSON as UTF-8.
        offlinePushInfo.ext = bean.toByteArray()
        offlinePushInfo.desc = customMessage.onGetDisplayString()
        offlinePushInfo.androidOPPOChannelID = "tuikit"
        return offlinePushInfo
    }

    /**
     * 设置好友备注
     * @param userId 好友ID
     * @param newRemark 备注内容
     */
    fun setFriendRemark(userId: String?, newRemark: String?) {
        // A null or empty userId, or a null remark, ends the call with no SDK request and no log.
        // An empty remark string is still sent.
        if (userId.isNullOrEmpty() || newRemark == null) return
        val manager: V2TIMFriendshipManager = V2TIMManager.getFriendshipManager()
        val v2TIMFriendInfo = V2TIMFriendInfo()
        v2TIMFriendInfo.userID = toChatUserId(userId)
        v2TIMFriendInfo.friendRemark = newRemark
        manager.setFriendInfo(
            v2TIMFriendInfo,
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-修改备注失败:${desc ?: ""} ; Code:${code}")
                }

                override fun onSuccess() {
                    ToastUtils.info("TIMManager", "腾讯云-修改备注成功")
                }
            })
    }

    /**
     * 修改用户信息
     * @param nickname 用户昵称，为null时不修改
     * @param avatar 用户头像地址，为null时不修改
     */
    fun updateSelfProfile(nickname: String?, avatar: String?) {
        val userFullInfo = V2TIMUserFullInfo()
        // A null or empty value leaves that field unset, so an empty string never overwrites the
        // stored value. If both arguments are empty, setSelfInfo is still called with no fields
        // set.
        if (!avatar.isNullOrEmpty() && avatar.isNotEmpty()) {
            userFullInfo.faceUrl = avatar
        }
        if (!nickname.isNullOrEmpty() && nickname.isNotEmpty()) {
            userFullInfo.nickname = nickname
        }
        V2TIMManager.getInstance().setSelfInfo(
            userFullInfo,
            object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-修改信息失败:${desc ?: ""} ; Code:${code}")
                }

                override fun onSuccess() {
                    ToastUtils.info("TIMManager", "腾讯云-修改信息成功")
                }
            }
        )
    }

    /**
     * 设置群消息免打扰
     * @param id 群ID
     * @param mute 设置true/false有效
     */
    fun setGroupMuted(id: String, mute: Boolean) = flow {
        // Maps the boolean onto the SDK receive option. Muted means messages are received without
        // a notification, and unmuted means ordinary receiving.
        val type = if (mute) {
            V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE
        } else {
            V2TIMMessage.V2TIM_RECEIVE_MESSAGE
        }
        // Bridges the callback into the flow. Nothing runs until the flow is collected, and each
        // collection sends the request again. The emitted value is the resulting mute state. For
        // example, mute=true emits true on success and false on error, so the caller gets back the
        // state that still holds.
        val success = suspendCoroutine<Boolean> { cont ->
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(id, type, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    cont.resume(!mute)
                    ToastUtils.error("TIMManager", "腾讯云-群消息免打扰设置失败:${desc ?: ""} ; Code:${code}")
                }

                override fun onSuccess() {
                    cont.resume(mute)
                }
            })
        }
        emit(success)
    }

    /**
     * Passes a null callback, so the caller is told neither of success nor of failure.
     */
    fun deleteConversation(conversationId: String) {
        V2TIMManager.getConversationManager().deleteConversation(conversationId, null)
    }

    /**
     * 发送自定义消息
     * @param ids 需要发送的用户ID列表
     * @param messageContent 消息内容
     */
    fun sendCustomMessage(
        ids: List<String>,
        messageContent: JsonContentMessage
    ) = flow {
        // Sends one message per ID and waits 210 ms between sends. For example, three IDs emit 1,
        // 2 and 3, with about 420 ms of total delay. sendC2CMessage returns before the SDK
        // answers, so each count means the message was handed to the SDK, not that it was
        // delivered.
        ids.forEachIndexed { i, it ->
            if (i != 0) delay(210)
            sendC2CMessage(messageContent, it)
            emit(i + 1)
        }
    }

    fun sendC2CMessage(customData: JsonContentMessage, id: String) {
        // The payload is converted once per recipient. The push info is built from customData
        // itself, while the sender and nickname are read from the converted bean.
        val customMessage = toTUIMessageBean(customData)
        val info = buildOfflinePushInfo(
            customData, customMessage.getSender(), customMessage.getNickName()
        )
        // The peer user ID is the receiver, and the group ID is null, which makes this a
        // one-to-one send. Default priority is used, onlineUserOnly is false so offline users can
        // still get the push, and the result is only logged.
        V2TIMManager.getMessageManager().sendMessage(customMessage.v2TIMMessage,
            toChatUserId(id), null,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, info, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    ToastUtils.debug("TIMManager", "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:${code}")
                }

                override fun onProgress(progress: Int) {}

            })
    }

    /**
     * 发送自定义群消息
     * @param ids 需要发送的群列表
     * @param messageContent 消息内容
     */
    fun sendGroupCustomMessage(
        ids: List<GroupBean>,
        messageContent: JsonContentMessage
    ) = flow {
        // Same pacing as sendCustomMessage: 210 ms between groups, and an emitted count of groups
        // handed to the SDK.
        ids.forEachIndexed { i, it ->
            if (i != 0) delay(210)
            sendGroupMessage(messageContent, it)
            emit(i + 1)
        }
    }

    fun sendGroupMessage(customData: JsonContentMessage, group: GroupBean) {
        val customMessage = toTUIMessageBean(customData)
        // Marking the bean as a group message before buildOfflinePushInfo gives the push payload
        // chat type 2. The group ID and name are then passed as the sender and nickname.
        customMessage.setGroup(true)
        val info = buildOfflinePushInfo(
            customMessage, group.groupId, group.name
        )
        val v2TIMMessage = customMessage.v2TIMMessage
        // Collects the sender's profile attributes: the group's type as role, and sex, country
        // flag and wealth, charm and active levels read from AppUtils. These are serialised as a
        // JSON string into the message's cloudCustomData.
        val data = JSONObject().apply {
            put("role",group.type)
            put("sex",AppUtils.getSex())
            put("country",AppUtils.getString("user_country_flag", ""))
            put("wealth",AppUtils.getWealthLevel())
            put("charm",AppUtils.getCharmLevel())
            put("active",AppUtils.getActiveLevel())
        }
        v2TIMMessage.cloudCustomData = data.toString()

        // The receiver is null and the group ID is set, so this goes to the group. It uses the
        // same priority, offline-push and logging behaviour as sendC2CMessage.
        V2TIMManager.getMessageManager().sendMessage(customMessage.v2TIMMessage,
            null, group.groupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, info, object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    ToastUtils.debug("TIMManager", "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:${code}")
                }

                override fun onProgress(progress: Int) {}

            })
    }

    /**
     * 创建并发送Tips消息
     * @param userId 接收人userId
     * @param type 消息类型
     * @param tips 消息内容
     */
    fun sendTipsMessage(userId: String, type: Int, tips: String) {
        // Only the custom element's payload bytes are reused. sendC2CCustomMessage builds and
        // sends a new message from those bytes, so the V2TIMMessage returned by createTipsMessage
        // is never sent itself.
        val tipsMessage = createTipsMessage(type, tips)
        V2TIMManager.getInstance().sendC2CCustomMessage(
            tipsMessage.customElem.data,
            toChatUserId(userId),
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    ToastUtils.debug("TIMManager", "腾讯云-发送信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-发送信息失败:${desc ?: ""} ; Code:${code}")
                }
            })
    }

    fun startC2CChat(context: Context, userId: String, name: String) {
        // The action string is matched by an activity inside this app. setPackage limits
        // resolution to the app's own package. Pass an Activity context, because no new-task flag
        // is added to the intent.
        val intent = Intent("com.velrelin.lite.tim_start_chat")
        intent.setPackage(context.packageName)
        val bundle = Bundle()
        bundle.putString("tim_chat_id", toChatUserId(userId))
        bundle.putString("tim_chat_title", name)
        bundle.putInt("tim_chat_type", V2TIMConversation.V2TIM_C2C)
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }

    fun startConversation(context: Context?, info: ConversationInfo) {
        // A null context returns quietly without opening anything.
        if (context == null) {
            return
        }
        val intent = Intent("com.velrelin.lite.tim_start_chat")
        intent.setPackage(context.packageName)
        val bundle = Bundle()
        bundle.putInt("tim_chat_unread_count", info.unRead)
        bundle.putString("tim_chat_title", info.title)
        bundle.putString("tim_chat_id", info.id)
        val draftInfo = info.draft
        // Draft extras are added only when the conversation has a draft. Otherwise the screen
        // receives no draft keys at all.
        if (draftInfo != null) {
            bundle.putString("tim_chat_draft_text", draftInfo.draftText)
            bundle.putLong("tim_chat_draft_time", draftInfo.draftTime)
        }
        if (info.isGroup) {
            // If the at-info list is not Serializable, the safe cast yields null and a null value
            // is stored under the key.
            bundle.putSerializable("tim_chat_at_info", info.groupAtInfoList as? Serializable)
            bundle.putInt("tim_chat_type", V2TIMConversation.V2TIM_GROUP)
        } else {
            bundle.putInt("tim_chat_type", V2TIMConversation.V2TIM_C2C)
        }
        intent.putExtra("tim_chat_info", bundle)
        // Unlike startC2CChat and startGroupChat, this goes through ContextCompat with no options
        // bundle.
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Uses the same action, package restriction and extras layout as startC2CChat, but the ID is
     * passed as given and the chat type is group.
     */
    fun startGroupChat(context: Context, groupId: String, groupName: String) {
        val intent = Intent("com.velrelin.lite.tim_start_chat")
        intent.setPackage(context.packageName)
        val bundle = Bundle()
        bundle.putString("tim_chat_id", groupId)
        bundle.putString("tim_chat_title", groupName)
        bundle.putInt("tim_chat_type", V2TIMConversation.V2TIM_GROUP)
        intent.putExtra("tim_chat_info", bundle)
        context.startActivity(intent)
    }


    fun addFriend(uid: String?) {
        if (uid.isNullOrEmpty()) return
        val manager = V2TIMManager.getFriendshipManager()
        // A null or empty uid ends the call early. The request carries fixed wording and source
        // strings, and the result is only logged.
        val application = V2TIMFriendAddApplication(toChatUserId(uid))
        application.addWording = "add friend request"
        application.addSource = "Android"
        manager.addFriend(application, object : V2TIMValueCallback<V2TIMFriendOperationResult> {
            override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {
                ToastUtils.info("TIMManager", "腾讯云-添加好友成功")
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error("TIMManager", "腾讯云-添加好友失败:${desc ?: ""} ; Code:${code}")
            }
        })
    }


    /**
     * 构建一条参加活动消息
     */
    fun createActivityMessage(
        id: String, theme: String, desc: String, roomNo: String, time: Long, imageUrl: String,
        hide: Int
    ): ActivityMessage {
        // Copies each argument into the matching field of a new ActivityMessage. hide is stored as
        // the Int isHide.
        val customMessage = ActivityMessage()
        customMessage.activityId = id
        customMessage.theme = theme
        customMessage.description = desc
        customMessage.roomId = roomNo
        customMessage.time = time
        customMessage.imageUrl = imageUrl
        customMessage.isHide = hide
        return customMessage
    }

    /**
     * The output of encode() must be UTF-8, since it is decoded as UTF-8 here. The display text goes
     * in both as text and as UTF-8 bytes: a message the app builds has no extra (it is set only when
     * a received message is parsed), but it has its display text.
     */
    fun toTUIMessageBean(message: JsonContentMessage): TUIMessageBean {//通用消息实例
        return ChatMessageBuilder.buildCustomMessage(
            String(message.encode(), Charsets.UTF_8),
            message.onGetDisplayString(),
            message.onGetDisplayString().toByteArray(Charset.forName("UTF-8"))
        )
    }

    /**
     * 工会聚合消息实例
     */
    fun createGuildGatherMessage(type: Int, guildId: String, guildName: String, guildAvatar: String): GuildGatherMessage {
        // Passes the four values straight to the GuildGatherMessage constructor. The message is
        // not sent here.
        return GuildGatherMessage(type, guildId, guildName, guildAvatar)
    }

    fun createShareMessage(
        url: String, banner: String, title: String, type: Int
    ): JsonContentMessage {
        // An empty banner produces a FeedbackMessage of type 2, with the title as its text and the
        // link as its url. Any other banner produces an H5ShareMessage whose last argument is
        // fixed at 1.
        return if (banner.isEmpty()) {
            val feedbackMessage = FeedbackMessage()
            feedbackMessage.type = 2
            feedbackMessage.msg = title
            feedbackMessage.url = url
            feedbackMessage
        } else {
            H5ShareMessage(url, banner, title, 1)
        }
    }

    /**
     * 房间聚合消息实例
     */
    fun createRoomGatherMessage(
        roomId: String, textRoom: String, roomName: String, roomAvatar: String, type: Int
    ): RoomGatherMessage {
        // Passes the five values straight to the RoomGatherMessage constructor.
        return RoomGatherMessage(roomId, textRoom, roomName, roomAvatar, type)
    }

    /**
     * 构建Tips消息
     */
    fun createTipsMessage(type: Int, tips: String): V2TIMMessage {
        // JSONObject.quote escapes the tip text and wraps it in quotes, while type is written as a
        // bare number. For example, type 3 with tips hello gives
        // {"sys_type":"TipsMessage","content":{"type":3,"content":"hello"}}. The string is then
        // encoded as UTF-8 for a custom element.
        val data = "{\"sys_type\":\"TipsMessage\",\"content\":{\"type\":$type,\"content\":${JSONObject.quote(tips)}}}"
        return V2TIMManager.getMessageManager().createCustomMessage(data.toByteArray(Charset.forName("UTF-8")))
    }

    fun deleteC2CMessages(userId: String) = flow {
        // A cold flow that clears the local and cloud C2C history for userId once it is collected.
        // It emits true on success and false on error, with no log on failure. The ID is used as
        // given, not passed through toChatUserId.
        val response = suspendCoroutine<Boolean> { cont ->
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, object : V2TIMCallback {
                override fun onError(code: Int, desc: String?) {
                    cont.resume(false)
                }

                override fun onSuccess() {
                    cont.resume(true)
                }
            })
        }
        emit(response)
    }

    fun deleteFriend(userId: String?) {
        if (userId.isNullOrEmpty()) return
        // Wraps the single ID so it follows the same validation and SDK call as deleteFriends.
        deleteFriends(arrayListOf(userId))
    }

    fun deleteFriends(userIdList: List<String?>?) {
        // A null list, an empty list, or one with more than 100 entries returns silently, with no
        // SDK call and no log. The size check runs before null entries are dropped. For example,
        // 100 entries of which 10 are null pass the check and delete 90 friends.
        if (userIdList.isNullOrEmpty() || userIdList.size > 100) return
        val userList = ArrayList<String>()
        // Each remaining ID goes through toChatUserId. The deletion is two-way
        // (V2TIM_FRIEND_TYPE_BOTH), and success is ignored.
        userIdList.filterNotNull().mapTo(userList) { toChatUserId(it) }
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            userList,
            V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH,
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                override fun onSuccess(v2TIMFriendOperationResult: List<V2TIMFriendOperationResult?>?) {}
                override fun onError(code: Int, desc: String?) {
                    ToastUtils.error("TIMManager", "腾讯云-删除好友失败:${desc ?: ""} ; Code:${code}")
                }
            })
    }

    fun deleteGroupMessages(groupId: String) = flow {
        // Same contract as deleteC2CMessages, applied to a group's history. It emits true or false
        // once per collection.
        val response = suspendCoroutine<Boolean> { cont ->
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, object : V2TIMCallback {
                override fun onSuccess() {
                    cont.resume(true)
                }

                override fun onError(code: Int, desc: String?) {
                    cont.resume(false)
                }
            })
        }
        emit(response)
    }

    /**
     * Every user ID the manager sends to the SDK passes through here. At present it returns its
     * input unchanged.
     */
    fun toChatUserId(userId: String): String {
        return userId
    }

    /**
     * Also returns its input unchanged, so getPeerUserId(toChatUserId(x)) equals x for any x.
     */
    fun getPeerUserId(chatUserId: String): String {
        return chatUserId
    }

    fun markConversationRead(userId: String) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(toChatUserId(userId), null)
    }

    /**
     * Returns the conversation ID unchanged.
     */
    fun toConversationId(conversationId: String): String {
        return conversationId
    }

    fun getGroupConversation(convId: String, callback: V2TIMValueCallback<V2TIMConversation>) {
        // Builds the SDK conversation ID for a group by prefixing the group ID. For example, 123
        // becomes group_123. The SDK's callback is passed through untouched.
        val conversationID = "group_$convId"
        V2TIMManager.getConversationManager().getConversation(conversationID, callback)
    }

    fun getGroupInfo(id: String) = flow {
        // Requests a single group's info. This flow never fails. An error, a null result or an
        // empty result list each emits an empty V2TIMGroupInfo. flowOn(Dispatchers.IO) runs the
        // request on the IO dispatcher, while the value is collected in the caller's context.
        val group = suspendCoroutine<V2TIMGroupInfo> { cont ->
            V2TIMManager.getGroupManager().getGroupsInfo(listOf(id), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                override fun onSuccess(result: List<V2TIMGroupInfoResult>?) {
                    val group = result?.getOrNull(0)?.groupInfo ?: V2TIMGroupInfo()
                    cont.resume(group)
                }

                override fun onError(code: Int, desc: String?) {
                    cont.resume(V2TIMGroupInfo())
                    ToastUtils.error("TIMManager", "腾讯云-获取群信息失败:${desc ?: ""} ; Code:${code}")
                }
            })
        }
        emit(group)
    }.flowOn(Dispatchers.IO)

    /**
     * 初始化SDK
     */
    fun initSdk(context: Context) {
        // Sets debug-level SDK logging, initialises the UI kit login layer with the app ID and
        // config, and then registers the custom message types. Registration therefore follows
        // initialisation.
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_DEBUG
        TUILogin.init(context, IM_SDK_APP_ID, config, null)
        registerCustomMessageTypes()
    }

    /**
     * 本地保存消息到消息列表
     */
    fun insertLocalMessage(userId: String, message: V2TIMMessage, callback: ResultCallback<V2TIMMessage>?) {
        val instance = V2TIMManager.getMessageManager()
        val to = toChatUserId(userId)
        // The message is stored as though the current user (AppUtils.getId()) sent it to userId.
        // Both IDs go through toChatUserId.
        val from = toChatUserId(AppUtils.getId())
        instance.insertC2CMessageToLocalStorage(message, to, from, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                // The callback runs only on success with a non-null message. On error it is never
                // called, and the failure is only logged.
                if (callback != null) v2TIMMessage?.let { callback.onResult(it) }
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error("TIMManager", "插入本地消息失败:${desc ?: ""} ; Code:${code}")
            }
        })
    }

    /**
     * 进入房间
     *
     * @param groupId 房间ID
     * @param groupName 房间名
     * @param callback 加入房间成功后的Callback
     */
    fun joinAvRoom(context: Context, groupId: String, groupName: String, callback: (() -> Unit)? = null) {
        // Joins with an empty request message. Nothing happens beyond a log if the join fails.
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                // The optional callback runs before the chat screen is started. The extras match
                // startGroupChat, with TIM_CHAT_AV_ROOM set to true added.
                callback?.invoke()
                val intent = Intent("com.velrelin.lite.tim_start_av_chat")
                intent.setPackage(context.packageName)
                val bundle = Bundle()
                bundle.putString("tim_chat_id", groupId)
                bundle.putString("tim_chat_title", groupName)
                bundle.putInt("tim_chat_type", V2TIMConversation.V2TIM_GROUP)
                bundle.putBoolean("TIM_CHAT_AV_ROOM", true)
                intent.putExtra("tim_chat_info", bundle)
                context.startActivity(intent)
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtils.error("TIMManager", "腾讯云加入直播群失败:code($code)---message:${msg ?: ""}")
            }

        })
    }

    /**
     * IM登录
     */
    fun login(userId: String, serverToken: String, callback: ResultCallback<Int>?) {
        // An empty userId is rejected before the SDK is called, and the callback is not invoked.
        if (userId.isEmpty()) {
            ToastUtils.error("TIMManager", "腾讯云-登录失败:userId不能为空")
            return
        }
        val userId = toChatUserId(userId)
        V2TIMManager.getInstance().login(userId, serverToken, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.info("TIMManager", "FirebaseToken 腾讯云-登陆成功")
                // The callback receives 0 before push registration starts. Whether the push token
                // registers is only logged and never reported back to the caller.
                callback?.onResult(0)
                // The offline push config is set only after a successful login. It pairs
                // GOOGLE_SENDER_ID with the push token cached in UserCache at that moment.
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                    V2TIMOfflinePushConfig(GOOGLE_SENDER_ID, UserCache.getGooglePushToken()),
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            ToastUtils.info("TIMManager", "FirebaseToken 推送注册成功")
                        }

                        override fun onError(code: Int, desc: String) {
                            ToastUtils.error("TIMManager", "FirebaseToken 推送注册失败")
                        }

                    })
            }

            override fun onError(errorCode: Int, msg: String?) {
                ToastUtils.error("TIMManager", "errorCode:$errorCode---msg:$msg")
                // The failure's own SDK error code is passed to the callback. For example, with
                // the budget at 4, the first error reports its code at budget 3, and the fifth
                // error returns at -1 without reporting.
                loginRetries -= 1
                if (loginRetries < 0) return
                callback?.onResult(errorCode)

            }

        })
    }

    fun logout() {
        // The retry budget is reset before the SDK logout is requested. It is reset whether the
        // logout then succeeds or fails.
        loginRetries = 4
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.info("TIMManager", "腾讯云-登出成功")
            }

            override fun onError(code: Int, desc: String?) {
                ToastUtils.error("TIMManager", "腾讯云-登录失败:code:$code , desc:${desc ?: ""}")
            }

        })
    }
}

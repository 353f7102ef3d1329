package app.chatroom4

import app.chatroom3.ChatRoomManager
import app.users.UserCache
import app.util2.GsonUtils2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji
import com.lorvofen.liaoba.bean.chatRoom.Message
import kotlin.random.Random

/**
 * Builds the room's messages: local lines for the message list (build*, as ChatRoomMessage) and the
 * socket text other members receive (Message envelopes as JSON). Envelope types: 2 a public line,
 * 3 a room info change, 4 a seat action such as an emoji.
 */
object ChatMessageBuilder2 {

    /** A system line (message type 1) without a sender. */
    @JvmStatic
    fun build(text: String?): ChatRoomMessage = ChatRoomMessage(1.toByte(), null, text ?: "")

    @JvmStatic
    fun buildWithUser(text: String?, user: ChatRoomUser?): ChatRoomMessage =
        ChatRoomMessage(1.toByte(), user, text ?: "")

    @JvmStatic
    fun buildTipMessage(text: String?): ChatRoomMessage = build(text)

    @JvmStatic
    fun buildTextMessage(text: String?): ChatRoomMessage = build(text)

    @JvmStatic
    fun buildMessage(text: String?): ChatRoomMessage = build(text)

    @JvmStatic
    fun buildCustomMessage(text: String?): ChatRoomMessage = build(text)

    /** The current user as the sender of a room message. */
    private fun selfUser(): ChatRoomUser {
        val user = ChatRoomUser(UserCache.getId().toString(), UserCache.getUserName(), UserCache.getAvatar(), UserCache.getSex())
        user.nickname = UserCache.getUserName()
        return user
    }

    /** A public chat line of the current user (message type 2), in the envelope other members get. */
    @JvmStatic
    fun buildChatMessage(text: String, quoteText: String?): Message {
        val content = ChatRoomMessage(2.toByte(), selfUser(), text)
        content.id = UserCache.getId().toString() + "_" + content.createTime
        if (!quoteText.isNullOrEmpty()) content.quoteText = quoteText
        return envelope(2, content)
    }

    /** An image line (message type 3) of a local file; the url is set once the upload is done. */
    @JvmStatic
    fun buildImageMessage(filePath: String?, original: Boolean): Message {
        val content = ChatRoomMessage(3.toByte(), selfUser(), "")
        content.id = UserCache.getId().toString() + "_" + content.createTime
        content.image = ChatRoomMessage.Image("", filePath)
        return envelope(2, content)
    }

    @JvmStatic
    fun toJson(message: Message?): String = GsonUtils2.createGson().toJson(message)

    /** An auth switch of the room (change types 1 to 4) with its new state. */
    @JvmStatic
    fun buildPermissionMessage(type: Int, state: Int): String {
        val change = ChatRoomInfoChangeMessage()
        change.type = type
        change.auth_state = state
        return toJson(envelope(3, null).also { it.info_change_message = change })
    }

    /** The number of dice the room throws (change type 5). */
    @JvmStatic
    fun buildDiceCountMessage(count: Int): String {
        val change = ChatRoomInfoChangeMessage()
        change.type = 5
        change.craps = count
        return toJson(envelope(3, null).also { it.info_change_message = change })
    }

    /** The room's membership fee (change type 8). */
    @JvmStatic
    fun buildMemberGoldMessage(gold: String?): String {
        val change = ChatRoomInfoChangeMessage()
        change.type = 8
        change.member_gold = gold
        return toJson(envelope(3, null).also { it.info_change_message = change })
    }

    /**
     * An emoji played on the sender's seat. A local emoji (dice, lucky number, truth, finger guess,
     * card) carries its drawn result. The seat is found from the sender by the members.
     */
    @JvmStatic
    fun buildEmojiMessage(seatIndex: Int, emoji: DynamicEmoji): String {
        val operation = JsonObject()
        val type = emoji.assetsFileId
        operation.addProperty("emoji_type", type)
        operation.addProperty("emoji_url", emoji.faceImage)
        operation.addProperty("emoji_svga", emoji.faceSvga)
        val result = JsonArray()
        when (type.toByte()) {
            DynamicEmoji.dice -> repeat(maxOf(1, ChatRoomManager.getInstance().chatRoom?.diceCount ?: 1)) { result.add(Random.nextInt(1, 7)) }
            DynamicEmoji.wheel -> repeat(3) { result.add(Random.nextInt(0, 10)) }
            DynamicEmoji.truth -> result.add(Random.nextInt(0, 2))
            DynamicEmoji.finger -> result.add(Random.nextInt(1, 4))
            DynamicEmoji.brand -> result.add(Random.nextInt(0, 10))
        }
        operation.add("num_result", result)
        val content = GsonUtils2.createGson().toJsonTree(ChatRoomMessage(110.toByte(), selfUser(), "")).asJsonObject
        val message = JsonObject()
        message.addProperty("type", 4)
        message.addProperty("sender_id", UserCache.getId().toString())
        message.addProperty("timestamp", System.currentTimeMillis().toString())
        message.add("seat_operation", operation)
        message.add("message_content", content)
        return message.toString()
    }

    private fun envelope(type: Int, content: ChatRoomMessage?): Message {
        val message = Message()
        message.type = type
        message.sender_id = UserCache.getId().toString()
        message.message_content = content
        return message
    }
}

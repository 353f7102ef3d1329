package com.velrelin.lite.view.room.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingImageMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder
import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomSystemMessageViewHolder
import com.stfalcon.chatkit.messages.MessageHolders
import com.velrelin.lite.R

/**
 * The room's message list, oldest first: the kinds the room registers (kindOf) in their own rows,
 * system lines (type 1) and lines without a sender in the system row, images (types 3 and 19) in
 * the image row, every other message in the text row.
 */
internal class ChatRoomMessageAdapter(
    private val textListeners: ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomMessageListeners,
    private val systemListeners: ChatRoomCustomSystemMessageViewHolder.SystemMessageListenerHolder,
    private val imageListeners: ChatRoomCustomIncomingImageMessageViewHolder.IncomingImageListeners,
) : RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<ChatRoomMessage>>() {

    val messages = ArrayList<ChatRoomMessage>()

    /** The registered kinds: a kind's layout and its holder on a view of that layout. */
    private val kinds = HashMap<Int, Pair<Int, (View) -> RecyclerView.ViewHolder>>()

    /** Shows the messages of this kind (kindOf) in this layout with this holder. */
    fun register(kind: Int, layout: Int, holder: (View) -> RecyclerView.ViewHolder) {
        kinds[kind] = layout to holder
    }

    fun add(message: ChatRoomMessage) {
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    fun setAll(list: List<ChatRoomMessage>) {
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }

    fun remove(messageId: String) {
        val index = messages.indexOfFirst { it.id == messageId }
        if (index >= 0) {
            messages.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val kind = kindOf(message)
        return when {
            kinds.containsKey(kind) -> kind
            message.message_type.toInt() == 1 || message.chatRoomUserId.isEmpty() -> 1
            message.message_type.toInt() == 3 || message.message_type.toInt() == 19 -> 3
            else -> 2
        }
    }

    /** Each row gets the room chat's image loader, which its pictures go through. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolders.BaseMessageViewHolder<ChatRoomMessage> =
        createHolder(parent, viewType).apply { setImageLoader(ChatRoomImageLoader) }

    private fun createHolder(parent: ViewGroup, viewType: Int): MessageHolders.BaseMessageViewHolder<ChatRoomMessage> {
        val inflater = LayoutInflater.from(parent.context)
        kinds[viewType]?.let { (layout, holder) ->
            @Suppress("UNCHECKED_CAST")
            return holder(inflater.inflate(layout, parent, false)) as MessageHolders.BaseMessageViewHolder<ChatRoomMessage>
        }
        return when (viewType) {
            1 -> ChatRoomCustomSystemMessageViewHolder(
                inflater.inflate(R.layout.item_custom_chat_room_system_message, parent, false), systemListeners)
            3 -> ChatRoomCustomIncomingImageMessageViewHolder(
                inflater.inflate(R.layout.item_custom_chat_room_incoming_image_message, parent, false), imageListeners)
            else -> ChatRoomCustomIncomingTextMessageViewHolder(
                inflater.inflate(R.layout.item_custom_chat_room_incoming_text_message, parent, false), textListeners)
        }
    }

    override fun onBindViewHolder(holder: MessageHolders.BaseMessageViewHolder<ChatRoomMessage>, position: Int) {
        holder.onBind(messages[position])
    }

    override fun getItemCount(): Int = messages.size

    companion object {
        /** The kind of a room event's card, the one message known by its field (activityDetail). */
        const val ACTIVITY_DETAIL = 1000

        /** A message's kind: a room event's card by its field, every other message by its type. */
        fun kindOf(message: ChatRoomMessage): Int =
            if (message.activityDetail != null) ACTIVITY_DETAIL else message.message_type.toInt()
    }
}

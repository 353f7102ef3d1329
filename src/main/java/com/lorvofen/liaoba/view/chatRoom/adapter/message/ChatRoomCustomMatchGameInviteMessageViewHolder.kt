/*
 * Renders a chat-room message that invites others into a match game: the sender's name and level
 * badges, an optional family tag, the game's icon and invite text, and a button that opens the
 * match. onBind fills the user rows first and stops early if the message has no user. It then
 * fills the game views only when the message carries a match bean. Clicks go through the Payload
 * the holder was built with: its listener receives avatar taps, and matchListener receives taps on
 * the go button together with the user and the match. gameNameResOf and the icon choice in onBind
 * use the same type codes, so a new game type needs an entry in both places.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean
import com.velrelin.lite.R
import com.stfalcon.chatkit.messages.MessageHolders
import app.users.LevelHelper
import app.util2.StringFormatter
import app.util2.getDrawable3

class ChatRoomCustomMatchGameInviteMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    private var rootView = itemView
    /**
     * Each view is looked up once, when the holder is built. The ?. calls in onBind let a layout
     * without one of these ids bind without crashing, because findViewById then returns null.
     */
    private var gameImageView = itemView.findViewById<ImageView>(R.id.game_image)
    private val messageContentView = itemView.findViewById<TextView>(R.id.invite_content)
    private var goTvView = itemView.findViewById<TextView>(R.id.mTvGo)
    private var userNickNameTextView = itemView.findViewById<TextView>(R.id.user_name)
    private var userLevelsTextView = itemView.findViewById<TextView>(R.id.user_levels)
    private var groupFamily = itemView.findViewById<ViewGroup>(R.id.group_family)
    private var imageFamily = itemView.findViewById<ImageView>(R.id.image_family)
    private var textFamily = itemView.findViewById<TextView>(R.id.text_family)


    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // With no user, nothing after the base bind runs, and that includes setting the avatar
        // click listener.
        val user = message?.user ?: return
        // The payload can be any object. Anything other than this class's Payload turns every
        // click in this holder into a no-op.
        val payload = payload as? Payload
        userAvatar.setOnClickListener { payload?.listener?.onClick(user) }


        userNickNameTextView?.text = user.name
        userNickNameTextView?.setTextColor(
            LevelHelper.getLevelColor(
                user.vip,
                user.vip_time,
                R.color.white
            )
        )

        // The tag is placed at the relative end of the name, which is the right side in
        // left-to-right layouts. The padding is in pixels: 4 leaves a gap only when a tag is
        // shown, and 0 leaves none.
        val newIcon = if (user.isNew) getDrawable3(R.drawable.new_user_tag) else null
        userNickNameTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            newIcon,
            null
        )
        userNickNameTextView?.compoundDrawablePadding = if (user.isNew) 4 else 0

        // The row is hidden explicitly in the else branch so that a family tag from an earlier
        // bind of this holder does not stay visible.
        if (user.family_name.isNotEmpty()) {
            groupFamily?.isVisible = true
            LevelHelper.bindFamilyLevel(
                user.familyLevel,
                user.family_name,
                imageFamily,
                textFamily
            )
        } else {
            groupFamily?.isVisible = false
        }

        userLevelsTextView?.also {
            LevelHelper.setRoomInfoText(
                it, user.wealth_level, user.charm_level, user.is_nice_number,
                user.getSVIP(), user.vip, user.vip_time, user.medals
            )
        }

        // Without a match bean, the game icon, the invite text and the go listener are not touched
        // in this bind.
        val match = message?.matchBean ?: return

        // Type 1 shows the sheep icon and type 2 the snake icon. Any other type clears the image.
        gameImageView?.setImageDrawable(
            when (match.type) {
                1 -> getDrawable3(R.drawable.game_im_tools_icon_sheep)
                2 -> getDrawable3(R.drawable.game_im_tools_icon_snake)
                else -> null
            }
        )

        val gameNameRes = gameNameResOf(match.type)
        // A value of -1 marks an unknown type, and the invite text is then left unchanged. For
        // example, type 2 fills chat_room_game_invite_format with the game_snake_ladder string.
        if (gameNameRes != -1) {
            messageContentView?.text = StringFormatter.format(
                R.string.chat_room_game_invite_format,
                messageContentView.context.getString(gameNameRes)
            )
        }

        // The lambda captures the user and match of this bind. Each later bind replaces the
        // listener.
        goTvView?.setOnClickListener {
            payload?.matchListener?.onClick(it, user, match)
        }
    }


    companion object {
        // Name of the match game for its type, or -1 for an unknown type.
        @JvmStatic
        @StringRes
        fun gameNameResOf(type: Int): Int {
            // These codes must stay in step with the icon choice in onBind, where only 1 and 2 are
            // known.
            return when (type) {
                1 -> R.string.game_sheep
                2 -> R.string.game_snake_ladder
                else -> -1
            }
        }
    }

    /**
     * Either listener may stay null, and the matching click then does nothing. Listeners are read
     * at click time, so setting them after binding still takes effect.
     */
    class Payload {
        var listener: OnUserClickListener? = null
        var matchListener: OnMatchClickListener? = null
    }

    fun interface OnUserClickListener {
        fun onClick(user: ChatRoomUser)
    }

    fun interface OnMatchClickListener {
        fun onClick(view: View, user: ChatRoomUser, match: MatchPKBean)
    }

}

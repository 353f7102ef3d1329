package com.lorvofen.liaoba.view.chatRoom.ludo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.chatroom.game.GameRunningChecker
import com.lorvofen.game.bean.Player

/**
 * A room game folded into the room screen: the game's icon with the number of players seated.
 */
class LudoChatRoomFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val iconView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private val countView = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    var gameType: Int = 0
        set(value) {
            field = value
            iconView.setImageResource(GameRunningChecker.getGameIcon(value))
        }

    var memInfo: List<Player>? = null
        set(value) {
            field = value
            countView.text = (value?.count { it.userId != 0 } ?: 0).toString()
        }
}

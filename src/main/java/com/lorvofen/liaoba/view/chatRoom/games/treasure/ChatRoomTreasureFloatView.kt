package com.lorvofen.liaoba.view.chatRoom.games.treasure

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.velrelin.lite.R

/**
 * The room's treasure chest entry, with the time left until the chest can be opened.
 */
class ChatRoomTreasureFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChatRoomBaseFloatView(context, attrs) {

    private var countdownView: TextView? = null
    private var countdownEnabled: Boolean? = null
    private var countdownTime: String? = null

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_treasure_float

    override fun initViews(view: View) {
        countdownView = view.findViewById(R.id.text_treasure_count_down)
        countdownEnabled?.let { setCountdownEnabled(it) }
        countdownTime?.let { setCountdown(it) }
    }

    fun setCountdownEnabled(enabled: Boolean) {
        countdownEnabled = enabled
        countdownView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setCountdown(time: String) {
        countdownTime = time
        countdownView?.text = time
    }
}

/*
 * Floating view for the chat-room lottery built on ChatRoomBaseFloatView: it supplies
 * view_chat_room_lottery_float as its layout, keeps the tv_time TextView that initViews finds in
 * that layout, and setTime writes a ready-made string into it.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.velrelin.lite.R

class LotteryFloatView : ChatRoomBaseFloatView {
    private var timeView: TextView? = null
    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_lottery_float

    override fun initViews(customView: View) {
        timeView = customView.findViewById(R.id.tv_time)
    }

    /**
     * Does nothing if called before initViews has found tv_time.
     */
    fun setTime(time: String) {
        timeView?.let {
            it.text = time
        }
    }

    /**
     * All three constructors only forward to the base class; any setup of this view happens
     * through the overrides above.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }
}

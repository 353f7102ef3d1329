package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView
import com.velrelin.lite.R

/**
 * The room crystal's floating entry: the crystal of the room's level, with its progress to the
 * next level in percent.
 */
class ChatRoomCrystalFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChatRoomBaseFloatView(context, attrs) {

    private var contentView: View? = null
    private var progressView: TextView? = null
    private var level = 0
    private var progress = 0

    override fun getCustomViewLayoutId(): Int = R.layout.view_chat_room_crystal_float

    override fun initViews(view: View) {
        contentView = view.findViewById(R.id.rl_crystal)
        progressView = TextView(context).also {
            it.gravity = Gravity.CENTER
            (contentView as FrameLayout).addView(it, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        }
        show()
    }

    /** The view that shakes while the crystal is nearly full. */
    fun getContentView(): View = contentView ?: this

    fun updateCrystal(level: Int, progress: Int) {
        this.level = level
        this.progress = progress
        show()
    }

    private fun show() {
        val remain = if (level % 5 == 0) 5 else level % 5
        contentView?.setBackgroundResource(
            when (remain) {
                1 -> R.drawable.icon_chat_room_crystal1
                2 -> R.drawable.icon_chat_room_crystal2
                3 -> R.drawable.icon_chat_room_crystal3
                4 -> R.drawable.icon_chat_room_crystal4
                else -> R.drawable.icon_chat_room_crystal5
            }
        )
        progressView?.text = "$progress%"
    }
}

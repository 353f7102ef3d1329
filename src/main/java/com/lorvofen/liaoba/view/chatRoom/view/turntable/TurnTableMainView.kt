package com.lorvofen.liaoba.view.chatRoom.view.turntable

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.chatroom.turntable.TurntableAnimationListener
import app.util2.DensityUtils
import app.util2.ImageUrlUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import de.hdodenhof.circleimageview.CircleImageView
import image.ImageLoader

/**
 * The turntable of the room's players, one avatar each. setResultAndStart spins the players out in
 * the order of the result ids: each spin's player leaves the wheel after a pause, and the last one
 * left wins, handed to the handler as what 8.
 */
class TurnTableMainView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val wheel = UserWheel(context)
    private var myHandler: Handler? = null
    private var listener: TurntableAnimationListener? = null
    private var result: List<String> = ArrayList()
    private val advance = Runnable { wheel.advance() }

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        wheel.setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<ChatRoomUser> {
            override fun onTurnStart(id: Int) {
                listener?.onAnimationStart()
            }

            override fun onTurnResult(data: ChatRoomUser) {
                // The base wheel keeps its animator to itself.
                listener?.onWinnerAnimationEnd(null, data)
                postDelayed(advance, 2000)
            }

            override fun onTurnEnd(data: ChatRoomUser) {
                if (wheel.listData.size == 1) {
                    wheel.reset()
                    myHandler?.let { it.sendMessage(Message.obtain(it, 8, wheel.listData[0])) }
                }
            }
        })
    }

    fun getListUser(): List<ChatRoomUser> = wheel.listData

    fun setUsers(users: List<ChatRoomUser>, refresh: Boolean) {
        wheel.setData(users, true)
        if (refresh) refreshWheel()
    }

    /** Returns the number of players now on the wheel. */
    fun addUsers(users: List<ChatRoomUser>, refresh: Boolean): Int {
        setUsers(wheel.listData + users, refresh)
        return wheel.listData.size
    }

    fun setResultAndStart(ids: List<String>) {
        removeCallbacks(advance)
        result = ids
        wheel.setResultAndStart(ids)
    }

    fun getResult(): List<String> = result

    fun stopRotate() {
        removeCallbacks(advance)
        wheel.reset()
    }

    fun reset() {
        removeCallbacks(advance)
        result = ArrayList()
        wheel.clear()
    }

    fun release() {
        stopRotate()
        myHandler = null
    }

    /** The wheel places its items itself whenever they or its size change; this only redraws. */
    fun refreshWheel() = wheel.invalidate()

    fun setMyHandler(handler: Handler?) {
        myHandler = handler
    }

    fun setTurnTableListener(listener: TurntableAnimationListener?) {
        this.listener = listener
    }

    private class UserWheel(context: Context) : TurntableMainCommonView2<ChatRoomUser>(context, null) {
        init {
            itemWidth = DensityUtils.dp(40f)
            itemHeight = DensityUtils.dp(40f)
        }

        override fun getItemView(): View? = CircleImageView(context)

        override fun bindItemView(view: View?, baseBean: ChatRoomUser) {
            if (view is CircleImageView) ImageLoader.with(context).load(ImageUrlUtils.circleAvatarUrl(baseBean.avatar)).into(view)
        }

        override fun getItemId(baseBean: ChatRoomUser): String? = baseBean.id
    }
}

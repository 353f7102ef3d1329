/*
 * Builds a PK panel that is added into a FrameLayout and pops in with a scale and fade. On attach
 * it subscribes to EventBus and renders PkManager.currentPk. Info, score and timer events then
 * keep the avatars, seat avatars, progress bar and countdown current. It removes itself with a
 * shrink and fade when the PK is missing, not playing or out of time, or when the mini button is
 * tapped. Only the mini button also asks PkManager to show the in-room PK view.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.chatroom.action.OperationType
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.users.EventBusHelper
import app.users.ScreenMetrics
import app.users.UserCache
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import chatstate.ChatRoomUserState
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.bean.PkSendUserInfo
import com.velrelin.lite.bean.PkUserInfo
import com.velrelin.lite.databinding.ViewChatGaldeToDialogBinding
import com.velrelin.lite.event.PKInfoEvent
import com.velrelin.lite.event.PKScoreEvent
import com.velrelin.lite.event.PKTimeEvent
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pk.PkManager
import pk.TakeMicTipDialog
import view.ext.lastClickTime

class PKDialogFragment@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewChatGaldeToDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun showInLayout(parent: FrameLayout?, dialog: PKDialogFragment) {
        parent?.let {
            dialog.tag = "PKDialogFragment"
            val layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            // The top margin is a fixed fraction of the screen height, e.g. 2000 px gives 426 px.
            // The layout params and tag go to dialog, while the scale and fade below act on the
            // receiver.
            layoutParams.topMargin =
                (ScreenMetrics.getScreenHeight(context) * 0.21305418f).toInt()
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            parent.addView(dialog, layoutParams)
            // The view starts at half size and invisible, then grows to full size and opacity over
            // 300 ms.
            scaleX = 0.5f
            scaleY = 0.5f
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(300)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                    }
                })
        }
    }

    /**
     * Subscribing happens on every attach and is undone on detach, so a re-added panel registers
     * again without doubling up.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initPkState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    /**
     * MAIN thread mode lets each handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecPkInfo(event: PKInfoEvent) {
        updatePkInfo(event.pkInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecPkScore(event: PKScoreEvent) {
        // event.index selects the entry in pkUsers, and an index past the list's end throws. Any
        // index other than 0 fills the second side's seats.
        showSeatAvatars(event.index, event.pkUsers[event.index].send_user)
        setProgressView(event.pkUsers)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecPkTimer(event: PKTimeEvent) {
        // leftSecond is in seconds; setTime converts it and may dismiss the panel.
        setTime(event.leftSecond)
    }

    private var fromFloatEnter = false
    fun setIsFromFloatEnter(b: Boolean) {
        fromFloatEnter = b
    }

    /**
     * Holds the seconds left, computed in updatePkInfo.
     */
    private var remainingTime = 0L
    /**
     * This does nothing if the parent is not a FrameLayout. The removal happens only when the 300
     * ms animation ends. With notify true, PkManager is then asked to show the in-room PK view.
     */
    private fun dismissWithAnimation(notify: Boolean) {
        val parent = parent as? FrameLayout
        parent?.also {
            animate()
                .alpha(0f)
                .setDuration(300)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(this@PKDialogFragment)
                        if (notify) {
                            PkManager.showPkViewInRoom(true)
                        }
                    }
                })
        }

    }

    private fun updatePkInfo(pkInfo: PkInfo) {
        // 没有pk数据，退出pk
        if (pkInfo.id == 0 || pkInfo.status == PKStatus.PK_DEFAULT) {
            dismissWithAnimation(false)
            return
        }
        // 不是进行中
        if (pkInfo.status != PKStatus.PK_PLAYING) {
            dismissWithAnimation(false)
            return
        }
        val pkUserList = pkInfo.info
        if (pkUserList.isNotEmpty()) {
            val pkUserInfo1 = pkUserList[0]
            binding.ivP1Avatar.loadUserAvatar(pkUserInfo1.avatar)
            binding.tvP1Name.text = pkUserInfo1.nickname
            // Taps are debounced by 800 ms, and lastClickTime only moves on accepted taps. Taps at
            // 1000 and 1500 ms let only the first through, and a tap at 1900 ms passes again.
            binding.ivP1Avatar.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - binding.ivP1Avatar.lastClickTime > 800) {
                    handleUserClick(pkUserInfo1)
                    binding.ivP1Avatar.lastClickTime = currentTimeMillis
                }
            }

            // The seat avatars, progress bar and second click handler are only set up when a
            // second participant exists.
            if (pkUserList.size > 1) {
                val pkUserInfo2 = pkUserList[1]
                binding.ivP2Avatar.loadUserAvatar(pkUserInfo2.avatar)
                binding.tvP2Name.text = pkUserInfo2.nickname
                showSeatAvatars(0, pkUserInfo1.send_user)
                showSeatAvatars(1, pkUserInfo2.send_user)
                setProgressView(pkUserList)
                binding.ivP2Avatar.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - binding.ivP2Avatar.lastClickTime > 800) {
                        handleUserClick(pkUserInfo2)
                        binding.ivP2Avatar.lastClickTime = currentTimeMillis
                    }
                }
            }
        }


        // The remaining time is treated as seconds, e.g. end_time 1000 and current_time 940 give
        // 60. A value of 0 or less closes the panel at once.
        remainingTime = pkInfo.end_time - pkInfo.current_time
        setTime(remainingTime)
    }

    private fun initPkState() {
        EventBusHelper.register(this)
        binding.ivPkBg.drawable.isAutoMirrored = true
        // 点击迷你化pk框
        binding.ivPkMini.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.ivPkMini.lastClickTime > 800) {
                dismissWithAnimation(true)
                binding.ivPkMini.lastClickTime = currentTimeMillis
            }
        }
        // 显示pk原状态
        val pkInfo = PkManager.currentPk
        // With no current PK, the panel stays up with its layout defaults until an event arrives.
        pkInfo?.also {
            updatePkInfo(pkInfo)
        }
    }


    private fun handleUserClick(pkUserInfo: PkUserInfo) {
        val roomId = pkUserInfo.room_id
        val roomNo = pkUserInfo.room_number
        val currentRoom = ChatRoomManager.getInstance().chatRoom
        // 在同一个房间
        if ((currentRoom?.roomId ?: 0) == roomId) {
            if (pkUserInfo.user_id != UserCache.getId()) {
                val chatRoomUser = ChatRoomUser()
                chatRoomUser.avatar = pkUserInfo.avatar
                chatRoomUser.id = pkUserInfo.user_id.toString()
                chatRoomUser.nickname = pkUserInfo.nickname
                EventBusHelper.post(
                    ChatRoomUserState(
                        OperationType.GIFT_GIVE,
                        chatRoomUser
                    )
                )
            }
        } else {
            // 不在同一个房间进入房间
            val currentActivity = ActivityManager.newInstance.currentActivity()
            val message = StringFormatter.format(R.string.join_the_room, roomNo)
            val tipDialog = TakeMicTipDialog()
            tipDialog.setTipText(message)
            tipDialog.setCentered(true)
            tipDialog.setOnConfirm {
                // The activity captured when the dialog was built may have finished by the time
                // the user confirms, so it is checked again.
                if (ActivityManager.newInstance.isActive(currentActivity)) {
                    currentActivity?.let {
                        ChatRoomEnterUtil.enterRoomChecked(it, roomId.toString())
                    }
                }
            }
            // If the current activity is not a FragmentActivity, the dialog is never shown and the
            // tap does nothing.
            if (currentActivity is FragmentActivity) {
                tipDialog.show(currentActivity.supportFragmentManager, "Join_Room_Tip")
            }
        }
    }

    /**
     * Senders map to the three seats of side 0 or side 1 in order. A fourth or later sender also
     * goes to the third seat, so the last one wins there. Seats beyond the list's length keep
     * their old images.
     */
    private fun showSeatAvatars(pkIndex: Int, sendUserList: List<PkSendUserInfo>?) {
        sendUserList?.forEachIndexed { seatIndex, sendUserInfo ->
            var seatView: AppCompatImageView? = null
            if (pkIndex == 0) {
                when (seatIndex) {
                    0 -> seatView = binding.ivP1Seat1
                    1 -> seatView = binding.ivP1Seat2
                    else -> seatView = binding.ivP1Seat3
                }
            } else {
                when (seatIndex) {
                    0 -> seatView = binding.ivP2Seat1
                    1 -> seatView = binding.ivP2Seat2
                    else -> seatView = binding.ivP2Seat3
                }
            }
            seatView?.loadUserAvatar(sendUserInfo.avatar)
        }
    }

    private fun setPkFloatViewVisible(visible: Boolean) {
        // The float strip is only toggled when the active screen is ChatRoomActivity and holds a
        // ChatGaldeToFloatView under float_pk.
        val currentActivity = ActivityManager.newInstance.currentActivity()
        if (ActivityManager.newInstance.isActive(currentActivity)) {
            if (currentActivity is ChatRoomActivity) {
                (currentActivity.findViewById<View>(R.id.float_pk) as? ChatGaldeToFloatView)?.apply {
                    this.visibility = if (visible) VISIBLE else GONE
                }
            }
        }
    }

    private fun setProgressView(pkUserList: List<PkUserInfo>) {
        // With fewer than two participants the progress bar keeps its previous values.
        if (pkUserList.size <= 1) {
            return
        }

        val p1Score = pkUserList[0].score
        val p2Score = pkUserList[1].score
        // The two raw scores are passed to the bar.
        binding.pbPk.setValues(p1Score, p2Score)
    }

    private fun setTime(remainTime: Long) {
        // Seconds are converted to milliseconds for DateFormatter. Every tick at or below zero
        // calls dismiss again.
        binding.tvPkTime.text = DateFormatter.format(remainTime * 1000)
        if (remainTime <= 0) {
            dismissWithAnimation(false)
        }
    }

    /**
     * Consuming every touch keeps taps from reaching the views under the panel.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    companion object
}

/*
 * Shows a panel for a PK running between two sides, with each side's avatar and name, up to three
 * supporter seat avatars per side, a score bar and a countdown. On attach it registers on the
 * event bus and binds the PK held by PkManager. After that, PKInfoEvent, PKScoreEvent and
 * PKTimeEvent keep it current on the main thread, and detaching unregisters it. showIn fades the
 * panel in, and animateOut fades it out and then removes it from its FrameLayout parent.
 */
package com.velrelin.lite.view.room.widget.pk2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.bean.PkSendUserInfo
import com.velrelin.lite.bean.PkUserInfo
import com.velrelin.lite.databinding.ViewChatGaldeToBinding
import com.velrelin.lite.event.PKInfoEvent
import com.velrelin.lite.event.PKScoreEvent
import com.velrelin.lite.event.PKTimeEvent
import com.velrelin.lite.view.room.activity.ChatRoomActivity

import chatstate.ChatRoomUserState

import pk.PkStartAnimDialog
import pk.PkManager
import pk.TakeMicTipDialog

import app.chatroom.action.OperationType
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar

import view.ext.getLastClickTime
import view.ext.setLastClickTime

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class PkViewInRoom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated and attached to this view on first access, which is initViews during
   * onAttachedToWindow.
   */
  private val binding: ViewChatGaldeToBinding by lazy {
    ViewChatGaldeToBinding.inflate(LayoutInflater.from(context), this, true)
  }
  /**
   * Seconds left, computed as end_time minus current_time in bindPkInfo and then handed to
   * setTime.
   */
  private var remainingTime = 0L
  /**
   * initViews reads this on attach, so setIsFromFloatEnter must be called before the view is
   * attached for it to suppress the start dialog.
   */
  private var isFromFloatEnter = false

  companion object {}

  /**
   * Does nothing unless the parent is a FrameLayout. After a 300 ms fade and shrink to half scale,
   * the view removes itself. Only isPkOver true also clears PkManager's current PK, which happens
   * from the mini button but not from a status change or an expired timer.
   */
  private fun animateOut(isPkOver: Boolean) {
    val parent = parent as? FrameLayout
    if (parent != null) {
      animate().alpha(0f).setDuration(300).scaleX(0.5f).scaleY(0.5f)
          .setListener(object : AnimatorListenerAdapter() {
            @SuppressLint("MissingSuperCall")
            override fun onAnimationEnd(animation: Animator) {
              parent.removeView(this@PkViewInRoom)
              if(isPkOver){
                PkManager.clearCurrentPk()
              }
            }

          })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs on every attach, so a re-attached view registers again and rebinds from PkManager.
    initViews()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Balances the register call made in initViews.
    EventBusHelper.unregister(this)
  }

  /**
   * Consuming every touch keeps taps on the panel from reaching the views beneath it.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    return true
  }

  private fun initViews() {
    EventBusHelper.register(this)

    // Auto-mirroring flips these drawables in right-to-left layouts.
    binding.ivPkBg.drawable.isAutoMirrored = true
    ResourceUtils.getDrawable(R.drawable.ic_pk_s)?.apply { isAutoMirrored = true }.let { drawable ->
      binding.tvPkTime.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
    val ivPkMini: View = binding.ivPkMini
    ivPkMini.setOnClickListener {
      // ignore repeated taps within 800 ms
      val currentTimeMillis = System.currentTimeMillis()
      if (currentTimeMillis - ivPkMini.getLastClickTime() > 800) {
        animateOut(true)
        ivPkMini.setLastClickTime(currentTimeMillis)
      }
    }
    // With no current PK the panel keeps its layout defaults until a PKInfoEvent arrives.
    val pkInfo = PkManager.currentPk
    if (pkInfo != null) {
      bindPkInfo(pkInfo)
      // The start dialog shows only near the start. For example, with start_time 100 and
      // current_time 103 the gap is 3, under 5, so it shows, while at 105 it does not. It also
      // needs both sides present.
      if (pkInfo.current_time - pkInfo.start_time < 5) {
        if (pkInfo.info.size > 1) {
          val pkUserInfo1 = pkInfo.info[0]
          val pkUserInfo2 = pkInfo.info[1]
          if (!isFromFloatEnter){
            showPkDialog(pkUserInfo1,pkUserInfo2)
          }
        }
      }
    }
  }

  /**
   * Any status other than PK_PLAYING starts the exit without clearing PkManager. Otherwise side
   * one is filled when there is at least one entry, while side two, seats and scores need two
   * entries, and the countdown is set in every playing case. For example, end_time 400 and
   * current_time 250 give 150 seconds.
   */
  private fun bindPkInfo(pkInfo: PkInfo) {
    if (pkInfo.status != PKStatus.PK_PLAYING) {
      animateOut(false)
    } else {
      remainingTime = pkInfo.end_time - pkInfo.current_time
      val pkUserInfos = pkInfo.info
      if (pkUserInfos.isNotEmpty()) {
        val pkUserInfo1 = pkUserInfos[0]
        binding.ivP1Avatar.loadAvatar(pkUserInfo1.avatar)
        binding.tvP1Name.text = pkUserInfo1.nickname
        val ivP1Avatar: View = binding.ivP1Avatar
        ivP1Avatar.setOnClickListener {
          // ignore repeated taps within 800 ms
          val currentTimeMillis = System.currentTimeMillis()
          if (currentTimeMillis - ivP1Avatar.getLastClickTime() > 800) {
            handleUserClick(pkUserInfo1)
            ivP1Avatar.setLastClickTime(currentTimeMillis)
          }
        }
        if (pkUserInfos.size > 1) {
          val pkUserInfo2 = pkUserInfos[1]
          binding.ivP2Avatar.loadAvatar(pkUserInfo2.avatar)
          binding.tvP2Name.text = pkUserInfo2.nickname
          val ivP2Avatar: View = binding.ivP2Avatar
          ivP2Avatar.setOnClickListener {
            // ignore repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivP2Avatar.getLastClickTime() > 800) {
              handleUserClick(pkUserInfo2)
              ivP2Avatar.setLastClickTime(currentTimeMillis)
            }
          }
          setSeatAvatars(0, pkUserInfo1.send_user)
          setSeatAvatars(1, pkUserInfo2.send_user)
          setProgressView(pkUserInfos)
        }
      }
      setTime(remainingTime)
    }
  }

  /**
   * Compares the tapped user's room_id with the current room id, where no room counts as 0.
   */
  private fun handleUserClick(clickedUser: PkUserInfo) {
    val roomId: Int = clickedUser.room_id
    val roomNo: String? = clickedUser.room_number
    if ((ChatRoomManager.getInstance().chatRoom?.roomId ?: 0) == roomId) {
      val userId: Int = clickedUser.user_id
      // Tapping your own avatar does nothing.
      if (userId == UserCache.getId())
        return

      val chatRoomUser = ChatRoomUser().apply {
        avatar = clickedUser.avatar
        id = userId.toString()
        nickname = clickedUser.nickname
      }
      // A same-room user is offered for gifting by posting a ChatRoomUser built from the PK entry.
      EventBusHelper.post(ChatRoomUserState(OperationType.GIFT_GIVE, chatRoomUser))
    } else {
      // The activity is captured at tap time. Confirm checks it is still active before entering,
      // since the dialog can outlive it.
      val currentActivity = ActivityManager.getNewInstance().currentActivity()
      val text: String = StringFormatter.format(R.string.join_the_room, roomNo)
      TakeMicTipDialog().apply {
        setTipText(text)
        setCentered(true)
        setOnConfirm {
          if (ActivityManager.getNewInstance().isActive(currentActivity)) {
            currentActivity?.let {
              ChatRoomEnterUtil.enterRoomChecked(it, roomId.toString())
            }
          }
        }
      }.also {
        // The dialog is shown only when the current activity is a FragmentActivity.
        if (currentActivity is FragmentActivity) {
          it.show(currentActivity.supportFragmentManager, "Join_Room_Tip")
        }
      }
    }
  }

  /**
   * Shows the start animation only on a non-null, active FragmentActivity, and otherwise silently
   * skips it.
   */
  private fun showPkDialog(pkUserInfo1: PkUserInfo, pkUserInfo2: PkUserInfo) {
    val currentActivity = ActivityManager.getNewInstance().currentActivity()
    if (currentActivity != null && ActivityManager.getNewInstance()
            .isActive(currentActivity) && currentActivity is FragmentActivity
    ) {
      PkStartAnimDialog(currentActivity).apply {
        setUserInfos(pkUserInfo1, pkUserInfo2)
      }.also {
        it.show()
      }
    }
  }

  /**
   * Index 0 targets side one and any other index targets side two. Entries 0 and 1 fill seats 1
   * and 2, and every later entry lands on seat 3, so with five supporters seat 3 ends with the
   * fifth. A null list changes nothing, and a shorter list leaves earlier avatars in the unused
   * seats.
   */
  private fun setSeatAvatars(index: Int, sendUser: List<PkSendUserInfo>?) {
    sendUser?.forEachIndexed { i, info ->
      val seatView: ImageView = if (index == 0) {
        when (i) {
          0 -> binding.ivP1Seat1
          1 -> binding.ivP1Seat2
          else -> binding.ivP1Seat3
        }
      } else {
        when (i) {
          0 -> binding.ivP2Seat1
          1 -> binding.ivP2Seat2
          else -> binding.ivP2Seat3
        }
      }
      seatView.loadAvatar(info.avatar)

    }
  }


  /**
   * Acts only when the current activity is an active ChatRoomActivity whose float_pk view is a
   * ChatGaldeToFloatView, and otherwise does nothing.
   */
  private fun setPkFloatViewVisible(isShow: Boolean) {
    val currentActivity = ActivityManager.getNewInstance().currentActivity()
    if (ActivityManager.getNewInstance().isActive(currentActivity) && currentActivity is ChatRoomActivity) {
       currentActivity.findViewById<View>(R.id.float_pk).let {
         it as? ChatGaldeToFloatView
       }?.apply {
         visibility = if (isShow) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * Needs both sides and passes their scores, first then second, to the bar.
   */
  private fun setProgressView(list: List<PkUserInfo>) {
    if (list.size > 1) {
      val score1 = list[0].score
      val score2 = list[1].score
      binding.pbPk.setValues(score1, score2)
    }
  }

  private fun setTime(leftSecond: Long) {
    // Values are seconds, converted to milliseconds for the formatter.
    binding.tvPkTime.text = DateFormatter.format(leftSecond * 1000)
    // Zero or negative time starts the exit, so each later timer event at zero repeats it.
    if (leftSecond <= 0) {
      animateOut(false)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRecPkInfo(event: PKInfoEvent) {
    val pkInfo = event.pkInfo
    // Rebinding can also dismiss the panel when the status has left PK_PLAYING.
    bindPkInfo(pkInfo)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRecPkScore(event: PKScoreEvent) {
    val index = event.index
    // Indexes pkUsers directly, so an index outside the list throws.
    val pkUser = event.pkUsers[index]
    // Only the scoring side's seats refresh, but both scores go to the bar.
    setSeatAvatars(index, pkUser.send_user)
    setProgressView(event.pkUsers)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onRecPkTimer(event: PKTimeEvent) {
    setTime(event.leftSecond)
  }

  fun setIsFromFloatEnter(isFromFloatEnter: Boolean){
    this.isFromFloatEnter = isFromFloatEnter
  }

  /**
   * A null parent does nothing. The child is tagged and added, but the fade and scale-in run on
   * the receiver itself.
   */
  fun showIn(parent: FrameLayout?, child: PkViewInRoom) {
    if (parent != null) {
      child.tag = "PkViewInRoom"
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
      val layoutParams = LayoutParams(-1, -2)
      layoutParams.gravity = Gravity.CENTER_HORIZONTAL
      parent.addView(child, layoutParams)
      scaleX = 0.5f
      scaleY = 0.5f
      alpha = 0f
      animate().alpha(1f).setDuration(300).scaleX(1f).scaleY(1f)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
          }
        })
    }
  }
}

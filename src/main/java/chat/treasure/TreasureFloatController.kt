/*
 * Drives the chat room treasure float view and the send dialog, looking treasures up first in
 * ChatRoomManager's current treasure and then in its history map. A float click, openTreasure or
 * onTreasureClick opens the detail screen or the dialog, depending on the treasure's receive
 * value. Dialog callbacks change the shared TreasureBean, send a type-108 chat message and switch
 * the float countdown. updateCountdown takes an elapsed count, subtracts it from realTime and
 * shows the rest as mm:ss on the float and the dialog.
 */
package chat.treasure

import android.app.Activity
import android.content.Intent
import android.view.View
import app.chatroom3.ChatRoomManager
import app.users.LevelHelper
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.view.chatRoom.activity.TreasureDetailActivity
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.TreasureType
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TreasureFloatController(activity: Activity, val floatView: ChatRoomTreasureFloatView?) {
    private var activity: Activity? = activity

    /**
     * Held weakly; once the dialog is collected, showTreasureDialog builds a new one.
     */
    private var dialogRef: WeakReference<TreasureSendDialog>? = null

    var listener: TreasureListener? = null
        private set

    init {
        initClick()
    }

    fun initClick() {
        floatView?.setOnClickListener {
            val bean = ChatRoomManager.getInstance().getCurrentTreasure()
            if (bean == null) {
                return@setOnClickListener
            }
            // receive 0 shows the dialog and 1 opens details. With 2 it opens details only when
            // beforehandReceiveTime is 0. Any other value does nothing.
            when (bean.receive) {
                0 -> {
                    showTreasureDialog(bean)
                }

                1 -> {
                    openDetail(bean.redId)
                }

                2 -> {
                    if (bean.beforehandReceiveTime == 0L) {
                        openDetail(bean.redId)
                    } else {
                        showTreasureDialog(bean)
                    }
                }
            }
        }
    }

    fun release() {
    }

    /**
     * Returns null when neither the current treasure nor the history map has this id.
     */
    private fun findTreasure(redId: String): TreasureBean? {
        return if (ChatRoomManager.getInstance().getCurrentTreasure()?.redId == redId) {
            ChatRoomManager.getInstance().getCurrentTreasure()
        } else {
            ChatRoomManager.getInstance().getTreasureHistory()[redId]
        }
    }

    fun updateTreasure(bean: TreasureBean?) {
        if (bean == null) {
            return
        }
        // Puts a new TreasureBean built from the given one into the history; null input is
        // ignored.
        ChatRoomManager.getInstance().putTreasureHistory(TreasureBean(bean))
    }

    fun setTreasureListener(listener: TreasureListener) {
        this.listener = listener
    }

    fun showTreasureDialog(bean: TreasureBean?) {
        if (bean == null) {
            return
        }
        // Nothing is shown when ActivityManager reports the activity inactive or the activity
        // reference is null.
        if (!ActivityManager.getNewInstance().isActive(activity)) {
            return
        }
        val hostActivity = activity ?: return
        // The listener is attached only when a dialog is created; later calls just bind the new
        // bean to the existing dialog.
        if (dialogRef?.get() == null) {
            val sendDialog = TreasureSendDialog(hostActivity)
            sendDialog.setListener(object : TreasureSendDialog.TreasureDialogListener {
                override fun onOpenTreasure(redId: String, gold: Int) {
                    // Marks the treasure opened with the returned gold and announces it. It stops
                    // the float countdown if the treasure is the current one. The send dialog is
                    // dismissed even when no treasure matches.
                    findTreasure(redId)?.let { bean ->
                        val activity = hostActivity
                        bean.apply {
                            receive = 1
                            this.gold = gold
                        }
                        val message = StringFormatter.format(R.string.treasure_open_message, bean.senderName, gold)
                        val treasureMsg = ChatRoomMessage(108.toByte(), null, message)
                        treasureMsg.setTreasureBean(bean)
                        ChatRoomManager.getInstance().sendMessage(treasureMsg)

                        val receiveDialog = TreasureReceiveDialog(activity)
                        receiveDialog.bindTreasure(bean)

                        ChatRoomManager.getInstance().getCurrentTreasure()?.let {
                            if (it.redId == redId) {
                                floatView?.setCountdownEnabled(false)
                            }
                        }
                    }
                    sendDialog.dismissWithAnimation()

                }

                override fun toDetail(redId: String) {
                    openDetail(redId)
                    sendDialog.dismissWithAnimation()
                }

                // Records the claim time and sets receive and countdownStatus to 2. It then
                // broadcasts the claim, writes realTime onto the current treasure and notifies the
                // listener. The dialog stays open.
                override fun onBeforehandReceive(redId: String, gold: Int, realTime: Int) {
                    findTreasure(redId)?.let {
                        it.beforehandReceiveTime = LevelHelper.getCurrentTime()
                        it.receive = 2
                        it.localGold = gold
                        it.countdownStatus = 2
                        sendClaimMessage(it)
                        updateRealTime(realTime)
                        listener?.onTreasureClaimed(redId, realTime)
                    }
                }
            })
            dialogRef = WeakReference(sendDialog)
        }
        dialogRef?.get()?.bindTreasure(bean)
    }

    fun sendClaimMessage(bean: TreasureBean) {
        val claim = StringFormatter.getString(R.string.treasure_claim_message, bean.level)
        val treasureMsg = ChatRoomMessage(108.toByte(), null, claim)
        treasureMsg.setTreasureBean(bean)
        ChatRoomManager.getInstance().sendMessage(treasureMsg)
    }

    /**
     * Room-type treasures always go to details; other types follow receive, as in onTreasureClick.
     */
    fun openTreasure(id: String) {
        val treasure = findTreasure(id) ?: return
        if (treasure.type == TreasureType.TREASURE_TYPE_ROOM) {
            openDetail(treasure.redId)
            return
        }

        //已经打开过的
        if (treasure.receive == 1) {
            openDetail(treasure.redId)
        } else {
            showTreasureDialog(treasure)
        }
    }

    /**
     * Unlike the float click, a receive value of 2 always shows the dialog here.
     */
    fun onTreasureClick(treasureId: String) {
        val bean = findTreasure(treasureId) ?: return
        if (bean.receive == 1) {
            openDetail(bean.redId)
        } else {
            showTreasureDialog(bean)
        }
    }

    fun showSendDialog(treasureType: Int = 1) {
        activity?.run {
            val dialog = TreasureDialog(this)
            dialog.setTreasureType(treasureType)
        }
    }

    /**
     * Does nothing when activity is null; the id travels under the extra key treasure_id.
     */
    fun openDetail(treasureId: String) {
        activity?.run {
            val intent = Intent(this, TreasureDetailActivity::class.java)
            intent.putExtra("treasure_id", treasureId)
            startActivity(intent)
        }
    }

    /**
     * Hiding also stops the countdown, but showing does not restart it.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            floatView?.visibility = View.VISIBLE
            return
        }
        floatView?.visibility = View.GONE
        floatView?.setCountdownEnabled(false)
    }

    /**
     * updateCountdown treats this value as seconds.
     */
    fun updateRealTime(realTime: Int) {
        ChatRoomManager.getInstance().getCurrentTreasure()?.realTime = realTime.toLong()
        floatView?.setCountdownEnabled(true)
    }

    /**
     * Only an exact 0 remainder sets countdownStatus to 1 and enables confirm; negative remainders
     * do nothing. For example, realTime 300 and count 75 leave 225 seconds, shown as 03:45.
     */
    fun updateCountdown(treasureId: String, count: Long) {
        //当前红包的
        if (treasureId == ChatRoomManager.getInstance().getCurrentTreasure()?.redId) {
            ChatRoomManager.getInstance().getCurrentTreasure()?.run {
                val remainTime = realTime - count
                if (remainTime > 0) {
                    // Formatting in UTC keeps the zone offset out of mm:ss. Times of an hour or
                    // more wrap, so 3700 seconds shows as 01:40.
                    val time = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(remainTime * 1000))
                    floatView?.setCountdown(time)

                    dialogRef?.get()?.updateCountDown(treasureId, time)
                } else if (remainTime == 0L) {
                    floatView?.setCountdown("00:00")
                    countdownStatus = 1

                    dialogRef?.get()?.enableConfirm()
                    dialogRef?.get()?.resetCountDown()
                }
            }
            return
        }
        //历史的
        ChatRoomManager.getInstance().getTreasureHistory()?.run {
            val treasure = get(treasureId)
            treasure?.run {
                val remainTime = realTime - count
                if (remainTime > 0) {
                    val time = SimpleDateFormat("mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(remainTime * 1000))

                    dialogRef?.get()?.updateCountDown(treasureId, time)
                } else if (remainTime == 0L) {
                    countdownStatus = 1

                    dialogRef?.get()?.enableConfirm()
                    dialogRef?.get()?.resetCountDown()
                }
            }
        }
    }

    interface TreasureListener {
        fun onTreasureClaimed(redId: String, realTime: Int)
    }
}

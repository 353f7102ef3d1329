/*
 * Routes push events (gift, crystal and treasure broadcasts, gather and game invites, video calls,
 * chat-room prompts) to the single host activity it is built with. It also manages that activity's
 * floating chat-room entry and gift banner. It observes the activity's lifecycle: ON_RESUME clears
 * the paused flag, posts the float and rebuilds the banner if GiftBroadcastHandler still holds
 * messages. ON_PAUSE and ON_STOP tear the banner down, and ON_DESTROY unregisters the finish
 * receiver. Most show methods move to the UI thread and check paused and destroyed state there.
 * The optional controller2 handler can block gather and game-invite dialogs.
 */
package com.lorvofen.liaoba.view.common.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.banner.BannerManager
import app.chat.dialog.ChatRoomDialog
import app.chatroom3.ChatRoomListener
import app.chatroom3.ChatRoomManager
import app.chatroom3.GiftBroadcastHandler
import app.chatroom4.ChatRoomEnterUtil
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.StringFormatter
import chatroom.dialog.GameInviteDialog
import chatroom.dialog.GatherReceiveDialog
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import floatwindow.FloatViewListener
import floatview.FloatViewManager
import uievent.CommonUiEventController2
import toast.ToastUtils

/**
 * Centralized UI event controller for Activities that need notifications
 * (gift broadcasts, treasure messages, video invitations, chat room floating entry, etc.)
 */
class CommonUiEventController(private val activity: AppCompatActivity) : LifecycleEventObserver {

    // Float entry
    private var floatManager: FloatViewManager? = null
    /**
     * Stays 0 until attachRoomFloat sets it to 10, and is passed to FloatViewManager.show. The
     * value 12 makes pause, hideFloatIfNeeded and handleKickOut leave the float alone.
     */
    private var sessionMode = 0
    /**
     * One shared Runnable instance, so cancelFloat can remove exactly the pending post from
     * anchorView.
     */
    private val showFloatTask = Runnable { showFloatView() }

    // Chat room finish receiver
    private var finishReceiver: BroadcastReceiver? = null

    // Gift banner view
    private var bannerContainer: FrameLayout? = null

    // State flag: Activity onPause
    private var paused = true

    /**
     * The setter refreshes at once. Turning it off disables an existing banner, and turning it on
     * creates one if none exists.
     */
    var giftEnabled = true
        set(value) {
            field = value
            refreshTipWindow()
        }

    var floatEnabled = true
    var anchorView: View? = null
    var controller2: CommonUiEventController2? = null
    /**
     * Must be set before attachRoomFloat to take effect. release reads it again to decide whether
     * to unregister.
     */
    var receiverEnabled = false

    /**
     * Created lazily by refreshTipWindow. It is destroyed and set to null on pause, on stop, and
     * on resume when the handler is idle.
     */
    private var tipWindow: BannerManager? = null

    /**
     * Switches a screen sets from setToolbar(), most often before handing its own handler
     * (controller2): false leaves the screen's events to that handler. The window ones apply at
     * once.
     */
    var defaultEnabled = true
    var swipeEnabled = true
    var autoHideKeyboard = true
    var titleVisible = true
        set(value) {
            field = value
            // If the activity has no support action bar, only the field changes.
            activity.supportActionBar?.run { if (value) show() else hide() }
        }
    var lightStatusBar = false
        set(value) {
            field = value
            // True asks for dark status-bar icons, suited to a light background.
            WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = value
        }
    var fitsSystemWindows = true
        set(value) {
            field = value
            // False lets content draw behind the system bars, leaving inset handling to the
            // layout.
            WindowCompat.setDecorFitsSystemWindows(activity.window, value)
        }
    var fullScreen = false
        set(value) {
            field = value
            val insets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            // Only the status bar is hidden or shown; the navigation bar is left alone.
            if (value) insets.hide(WindowInsetsCompat.Type.statusBars()) else insets.show(WindowInsetsCompat.Type.statusBars())
        }

    fun setEventHandler(handler: CommonUiEventController2?) {
        controller2 = handler
    }

    /** False keeps the soft keyboard hidden on this screen; true gives its state back to the window's default. */
    fun setInputEnabled(enabled: Boolean) {
        // Keeps the adjust bits and replaces only the state bits. For example, ADJUST_RESIZE with
        // STATE_VISIBLE and enabled=false becomes ADJUST_RESIZE with STATE_ALWAYS_HIDDEN.
        val adjust = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
        activity.window.setSoftInputMode(adjust or if (enabled) WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /** hostActivity instance */
    val hostActivity: AppCompatActivity
        get() = activity

    init {
        // Registers as an observer at construction. The lifecycle then replays events up to its
        // current state, so building the controller after onResume still runs onActivityResume.
        observeLifecycle(activity)
    }

    // Chat room

    /** Configure mode 10 float + optional finish broadcast receiver. */
    fun attachRoomFloat() {
        // Must run before any float is posted, because showFloatView dereferences floatManager
        // with !!.
        setupFloatParams()
        floatManager = FloatViewManager()
        sessionMode = 10
        // The null check stops repeated calls from registering a second receiver or raising
        // sessionState twice.
        if (receiverEnabled && finishReceiver == null) {
            ChatRoomManager.getInstance().sessionState++
            finishReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Skips a second finish if the broadcast arrives while the activity is already
                    // finishing.
                    if (activity.isFinishing) return
                    activity.finish()
                    ToastUtils.logEvent("chat_room_finish")
                }
            }
            LocalBroadcastManager.getInstance(activity).registerReceiver(
                finishReceiver!!,
                IntentFilter("chat_room_finish")
            )
            ToastUtils.logEvent("register_chat_room_finish")
        }
    }

    // Gather

    /** Show gather broadcast dialog. */
    fun showGatherReceive(message: GatherBroadcastMessage) {
        activity.runOnUiThread {
            // The check runs inside the posted block, so it sees the state at run time, not at
            // call time.
            if (paused || activity.isDestroyed) return@runOnUiThread
            if (controller2?.isGatherBlocked == true) return@runOnUiThread
            GatherReceiveDialog(activity, message).show()
        }
    }

    // Gift broadcast

    /** Show gift broadcast and refresh banner. */
    fun showGiftBroadcast(message: GiftBroadcastMessage) {
        activity.runOnUiThread {
            if (!giftEnabled) return@runOnUiThread
            if (paused || activity.isDestroyed) return@runOnUiThread
            // For example, type 64 uses "OtherHandlerToken" and type 1 uses "GiftHandlerToken".
            val token = tokenFor(message.type)
            GiftBroadcastHandler.getInstance().dispatchMessage(message, token)
            refreshTipWindow()
        }
    }

    /** Show game invite dialog. */
    fun showGameInvite(data: GameInviteMessageBean) {
        activity.runOnUiThread {
            if (paused || activity.isDestroyed) return@runOnUiThread
            // The screen's own handler, when set, can suppress the invite dialog.
            if (controller2?.isGameInviteBlocked == true) return@runOnUiThread
            GameInviteDialog(activity).showInvite(data)
        }
    }

    /** Show Crystal broadcast. */
    fun showCrystalMessage(crystalStruct: CrystalMessageStructBean) {
        // Unlike the gift path, these checks and the dispatch run on the caller's thread; only the
        // banner refresh is posted.
        if (paused || !UserCache.instance.isGiftBroadcastEnabled || !giftEnabled) return
        val message = GiftBroadcastMessage().apply {
            // Type -1 matches the "OtherHandlerToken" case in tokenFor, which is the token passed
            // below.
            type = -1
            rank = crystalStruct.crystal_level
            bean = crystalStruct
            room_id = crystalStruct.room_id
            text_room = crystalStruct.text_room
            showTime = 10 * 1000L
        }
        GiftBroadcastHandler.getInstance().dispatchMessage(message, "OtherHandlerToken")
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            refreshTipWindow()
        }
    }

    // Treasure notification

    /** Treasure chest world broadcast (type==2). */
    fun showTreasureNotice(bean: TreasureBean) {
        // Only type 2, the world broadcast, goes on.
        if (paused || bean.type != 2) return
        if (!UserCache.instance.isGiftBroadcastEnabled || !giftEnabled) return

        val currentRoomId = ChatRoomManager.getInstance().roomId
        // Adds an in-room notice only when the user is in a room other than the treasure's. With
        // current room "A" and treasure room "B", a notice is sent; with "B" and "B", or no
        // current room, it is skipped.
        if (!TextUtils.isEmpty(currentRoomId) && currentRoomId != bean.roomId) {
            val chatRoomMessage = ChatRoomMessage(
                1.toByte(), null, ""
            )
            val chatRoomNoticeBean = ChatRoomNotice().apply {
                type = 3
                room_id = bean.roomId
                content_en = StringFormatter.format(
                    R.string.treasure_world_notice_go,
                    bean.senderName,
                    bean.number
                )
            }
            chatRoomMessage.chatRoomNotice = chatRoomNoticeBean
            ChatRoomManager.getInstance().sendMessage(chatRoomMessage)
        }

        // Type -2 likewise maps to "OtherHandlerToken" in tokenFor.
        val message = GiftBroadcastMessage().apply {
            type = -2
            treasure = bean
            rank = bean.rank
            room_id = bean.roomId
            text_room = bean.textRoom
        }
        GiftBroadcastHandler.getInstance().dispatchMessage(message, "OtherHandlerToken")
        activity.runOnUiThread {
            if (activity.isDestroyed) return@runOnUiThread
            refreshTipWindow()
        }
    }

    // Video invitation

    /** Open the video chat activity for an invitation. */
    fun showVideoInvite(bean: VideoChatInfoBean) {
        activity.runOnUiThread {
            // The !! below relies on this check rejecting null channelId and targetToken as well
            // as empty ones.
            if (AppUtils.hasEmptyString(bean.channelId, bean.targetToken)) return@runOnUiThread
            // Without inviter info, the call ends silently; missing id, name or avatar fields are
            // passed as empty strings.
            val inviter = bean.inviterInfo ?: return@runOnUiThread
            VideoChatActivity.start(
                activity,
                inviter.userId ?: "",
                inviter.nickname ?: "",
                inviter.avatar ?: "",
                bean.channelId!!,
                bean.targetToken!!
            )
        }
    }

    // Lifecycle

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_CREATE and ON_ANY are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> onActivityStart()
            Lifecycle.Event.ON_RESUME -> onActivityResume()
            Lifecycle.Event.ON_PAUSE -> onActivityPause()
            Lifecycle.Event.ON_STOP -> onActivityStop()
            Lifecycle.Event.ON_DESTROY -> release()
            else -> Unit
        }
    }

    fun onActivityStart() {}

    fun onActivityResume() {
        // Cleared before posting the float so events arriving from now on are shown.
        paused = false
        postShowFloat()

        // Refresh banner if need
        val isEmpty = GiftBroadcastHandler.getInstance().isBothIdle
        ToastUtils.logDebug("BaseApp", "CommonUiEventController " + activity.javaClass.simpleName + "  isEmpty = " + isEmpty + "  onPause ")
        if (!isEmpty) {
            refreshTipWindow()
        } else {
            tipWindow?.destroy()
            tipWindow = null
        }
    }

    fun onActivityPause() {
        paused = true
        // Apart from mode 12, the float always ends up cancelled on pause. The only exception is
        // when it is not allowed and not showing, where there is nothing to cancel.
        if (sessionMode != 12) {
            if (!canShowFloat()) {
                if (floatManager?.isShowing == true) {
                    cancelFloat()
                }
            } else {
                cancelFloat()
            }
        }
        ToastUtils.logDebug("BaseApp", "CommonUiEventController " + activity.javaClass.simpleName + "  onPause ")
        // Destroyed here so no banner stays tied to a screen in the background; onActivityResume
        // recreates it if needed.
        tipWindow?.destroy()
        tipWindow = null
    }

    fun onActivityStop() {
        ToastUtils.logDebug("BaseApp", "CommonUiEventController " + activity.javaClass.simpleName + "  onStop ")
        tipWindow?.destroy()
        tipWindow = null
    }

    fun release() {
        if (receiverEnabled){
            try {
                // sessionState is decremented only when a receiver exists, matching the single
                // increment in attachRoomFloat. An IllegalArgumentException from unregistering is
                // swallowed.
                finishReceiver?.let {
                    ChatRoomManager.getInstance().sessionState--
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(it)
                }
                ToastUtils.logEvent("unregister_chat_room_finish")
            } catch (e: IllegalArgumentException) {
            }
        }
        // Dropped so the screen's handler is not held after the activity is destroyed.
        controller2 = null
    }

    fun hideFloatOnStop() {
        hideFloatIfNeeded()
    }

    fun dismissFloat() {
        hideFloatIfNeeded()
    }

    fun handleKickOut(kill: Boolean, type: Int) {
        // Does nothing when the float is exempt (mode 12) or not allowed here. Type 5 picks the
        // message for a kick by an admin; other types use the generic one.
        if (sessionMode == 12 || !canShowFloat()) return
        if (kill) {
            val res =
                if (type == 5) R.string.chat_room_operation_kill_out_of_room_by_admin
                else R.string.chat_room_operation_kill_out_of_room_is_killed
            ToastUtils.showToast(BaseApplication.getInstance(), res)
        }
        cancelFloat()
    }

    fun leaveRoomAndFinish() {
        (ChatRoomManager.getInstance().listener as? ChatRoomActivity)?.finish()
        ChatRoomManager.getInstance().leaveRoom()
        cancelFloat()
    }

    fun showChatRoomDialog(bean: ChatRoom) {
        activity.runOnUiThread {
            if (paused || activity.isFinishing || activity.isDestroyed) return@runOnUiThread
            ChatRoomDialog(activity, bean).show()
        }
    }

    // Internal

    private fun canShowFloat() =
        floatEnabled && ChatRoomManager.getInstance().chatRoom != null && activity !is ChatRoomListener

    private fun postShowFloat() {
        if (anchorView != null && canShowFloat()) {
            // Posting through anchorView runs the show after the view is attached; with no
            // anchorView, no float is shown.
            anchorView?.post(showFloatTask)
        }
    }

    /** Enter the RTC room. */
    private fun enterRtcRoom() {
        // With no rtcSession, clicking the float does nothing.
        ChatRoomManager.getInstance().rtcSession?.let { manager ->
            ChatRoomEnterUtil.enterRoomChecked(
                activity,
                manager.roomId,
                manager.roomName,
                "",
                false,
            )
        }
    }

    private fun showFloatView() {
        // Cancelling first removes any pending post and the current float, so only one float is
        // ever shown.
        cancelFloat()
        floatManager!!.show(activity, sessionMode)
        bindFloatListener()
    }

    private fun hideFloatIfNeeded() {
        if (sessionMode != 12) {
            cancelFloat()
        }
    }

    fun cancelFloat() {
        anchorView?.removeCallbacks(showFloatTask)
        floatManager?.hide()
    }

    private fun bindFloatListener() {
        // Bound after show because the view exists only then; a null view leaves the float without
        // a listener.
        val floatView = floatManager!!.getFloatView() ?: return
        floatView.setFloatViewListener(object : FloatViewListener {
            override fun onClick() {
                enterRtcRoom()
            }

            override fun onRelease() {}
            override fun onDragEnd() {}
            override fun onFrameClick() {
                ChatRoomEnterUtil.checkLeaveCurrentRoom(
                    context = hostActivity,
                    roomId = "",
                ) { result ->
                    if (result == true) {
                        leaveRoomAndFinish()
                    }
                }
            }
        })
    }

    /**
     * Every listed type goes to the "OtherHandlerToken" queue; all other types go to
     * "GiftHandlerToken".
     */
    private fun tokenFor(type: Int): String = when (type) {
        -2,
        -1,
        64,
        66,
        4002 -> "OtherHandlerToken"
        else -> "GiftHandlerToken"
    }

    private fun refreshTipWindow() {
        // When disabled, the existing banner is kept but turned off rather than destroyed.
        if (!giftEnabled) {
            tipWindow?.setEnabled(false)
            return
        }
        if (tipWindow == null) {
            tipWindow = BannerManager(activity, bannerContainer)
        }
        tipWindow!!.setEnabled(true)
    }

    private fun setupFloatParams() {
        val params =
            WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.format = PixelFormat.TRANSLUCENT
        val screenWidth = DensityUtils.getScreenWidth()
        val x = screenWidth - screenWidth / 5
        val y = DensityUtils.getScreenHeight(activity) - 200
        val size = screenWidth / 6
        params.x = x
        params.y = y - size
        params.width = size
        params.height = size
        params.gravity = Gravity.TOP or Gravity.START
    }

    private fun observeLifecycle(owner: LifecycleOwner?) {
        // A null owner leaves the controller without lifecycle callbacks, so paused would stay
        // true.
        owner?.lifecycle?.addObserver(this)
    }
}

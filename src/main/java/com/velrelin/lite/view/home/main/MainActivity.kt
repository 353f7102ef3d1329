/*
 * Hosts the app's main tabbed screen and routes every kind of incoming navigation to the right
 * place: app links, deferred links, push extras, in-app bus events and tab clicks. Startup runs in
 * order: initView does one-time setup and picks the first tab, initData loads remote state and
 * reconnects the socket, and initEvent wires LiveData observers. Home dialogs are handled one at a
 * time. Each arrives through homeDialogLiveData into homeDialogQueue, and every pulse of
 * dialogSignal makes showNextDialog show the queue head unless dialogShowing is set. Each dialog's
 * dismiss callback clears dialogShowing and pulses the signal again, which walks the queue.
 */
package com.velrelin.lite.view.home.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager as EventReporter
import app.state.AppStore
import app.state.SkinManager
import app.config2.UserAuth
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.chatroom3.ChatRoomManager
import app.ui.dialog.DailyCheckInDialog
import app.ui.dialog.RegisterRewardDialog
import com.facebook.FacebookSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvofen.liaoba.bean.OperationBean
import com.lorvofen.liaoba.bean.PushTypeBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.server.ChatRoomServer
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.lorvofen.liaoba.view.main.view.MainTabLayout
import com.velrelin.libs.BaseModuleApp
import com.velrelin.lite.R
import com.velrelin.lite.bean.MainRouterAction
import com.velrelin.lite.bean.NewUserBeInviteReward
import com.velrelin.lite.bean.party.HomeDialogItem
import com.velrelin.lite.bean.party.HomeDialogType
import com.velrelin.lite.databinding.ActivityMainBinding
import com.velrelin.lite.event.CheckInviteCodeInMainActivityEvent
import com.velrelin.lite.event.CheckMakeFriendEvent
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.activity.ActivityTopicActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.users.EventBusHelper
import app.users.InstallReferrerUtil
import app.users.JumpUtils
import app.users.LevelHelper
import app.users.UserCache
import app.community.CommunityModule
import app.community.user.CommunityUiProvider
import app.community.user.CommunityUserEventsImpl
import app.store.IntCountCache
import app.store.PayloadCountBox
import app.store.PayloadCountCache
import app.store.PayloadCountHolder
import app.store.PayloadCountStore
import app.store.UnreadCounter
import app.store.UnreadTally
import app.member.CheckResourceEvent
import image.ImageLoader
import invite.NewUserGiftDialog
import dialog.BillingPopupDialog
import app.gartevia.GarteViaDialog
import app.chatroom4.ChatRoomEnterUtil
import app.chatroom4.ChatRoomRequestUtils
import chatstate.FlagCount
import chatstate.RoomTaskEvent
import app.service.BoundServiceConnection
import app.service.WeakActivityCallback
import app.chat.socket.ChatSocketClient
import app.chat.socket.SocketManager
import app.model.UserSigExpiredEvent
import util.FileUtils
import utils.NetworkUtils as SimInfo
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import com.velrelin.libs.utils.GsonUtils
import app.util2.ImageUrlUtils
import app.util2.KvStorage
import app.util2.PermissionHelper
import app.config.VoiceRoomManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : ModelActivity<ActivityMainBinding, MainViewModel>(),
    MainTabLayout.OnTabClickListener {


    /**
     * Each pulse asks showNextDialog to try the queue head; the value itself is ignored. It is set
     * with setValue, so pulses must come from the main thread.
     */
    private val dialogSignal = MutableLiveData<Boolean>()
    /**
     * Pending home dialogs, kept sorted by itemType whenever a new item makes the size exceed one;
     * showNextDialog consumes from index 0.
     */
    private val homeDialogQueue = mutableListOf<HomeDialogItem>()
    /**
     * True while one home dialog is on screen; it blocks showNextDialog until that dialog's
     * dismiss or destroy callback clears it.
     */
    private var dialogShowing = false

    /**
     * Read from the persisted "main_preview" value at startup; onTabChanged writes that value
     * back.
     */
    private var mainTabIndex = 0
    /**
     * Seconds (DateFormatter.currentTimeSeconds), compared in onRestart against a 3600-second
     * threshold.
     */
    private var lastRestartTime: Long = 0
    private var userInteracted: Boolean = false
    /**
     * Milliseconds of the last back press that only showed the exit hint; starts at 0, so the
     * first press always shows the hint.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Non-null only between a type-1 RoomTaskEvent bind and the matching unbind (type 3 or
     * onDestroy).
     */
    private var chatRoomConnection: BoundServiceConnection? = null

    companion object {
        /**
         * Static, so it is shared by all instances and outlives one activity. initEvent and
         * updateLastActiveTime set it, and onResume compares against it.
         */
        private var lastActiveTime: Long = 0

        fun updateLastActiveTime(time: Long) {
            lastActiveTime = time
        }
    }

    /**
     * Only ACTION_DOWN flips the flag; the event is always passed on to super, so touch handling
     * is unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            userInteracted = true
        }
        return super.dispatchTouchEvent(event)
    }

    override fun initView(bundle: Bundle?) {
        // The order below matters: the bus registers before anything can post, and the launch
        // intent is read before setupMainContent selects a tab and replays push extras.
        BaseModuleApp.isInitialized = false
        AppUtils.isRtl = AppUtils.isRtlLocale()
        lastRestartTime = DateFormatter.currentTimeSeconds()
        EventBusHelper.register(this)
        initTracking()
        handleLaunchIntent()
        setupAudioPermissions()
        setupUserState()
        // Tags crash reports with the current user id text, so reports from this session can be
        // matched to an account.
        FirebaseCrashlytics.getInstance().setUserId("userId_${AppUtils.getUserIdText()}")
        PermissionHelper.requestNotificationPermission(this)
        setupMainContent()
    }

    /**
     * The view model is keyed by the simple class name "MainActivity".
     */
    override fun getViewModelKey(): String = MainActivity::class.java.simpleName

    /**
     * Gives the community module the same credentials that the userLiveData observer later passes
     * to updateUser. Unread tracking is bound to viewModelScope, so it lives as long as the view
     * model.
     */
    private fun initTracking() {
        val user =
            UserAuth(
                UserCache.getId().toLong(),
                UserCache.getToken(),
                UserCache.getDeviceId(),
                AppUtils.getLanguageCode(),
                "com.velrelin.lite",
                "103203",
                ""
            )
        CommunityModule.setupUser(
            user,
            CommunityUiProvider(),
            CommunityUserEventsImpl()
        )
        CommunityModule.initUnRead(viewModel.viewModelScope)
    }

    private fun handleLaunchIntent() {
        // Reads an app link carried by the launching intent; a link found here is handled as not
        // delayed.
        val link = bolts.AppLinks.getTargetUrlFromInboundIntent(this, intent)
        if (link != null) {
            handleDeepLink(link, false)
        }

        // Deferred app-link data is fetched only after the Facebook SDK is initialized; the result
        // comes back through the callback built on this activity.
        if (FacebookSdk.isInitialized()) {
            com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(
                this,
                WeakActivityCallback(this)
            )
        }
    }

    private fun setupAudioPermissions() {
        // From API 23 permissions are granted at runtime, so the current grant is checked. Storage
        // counts as granted only when both read and write are held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ChatRoomManager.getInstance().hasRecordAudioPermission =
                hasPermissions(Manifest.permission.RECORD_AUDIO)
            ChatRoomManager.getInstance().hasStoragePermission =
                hasPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        } else {
            // Below API 23, permissions are granted at install time, so both flags are set true.
            ChatRoomManager.getInstance().hasRecordAudioPermission = true
            ChatRoomManager.getInstance().hasStoragePermission = true
        }
    }

    /**
     * Uses all(), so an empty argument list yields true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun setupUserState() {
        // The flag key includes the user id text, so a recharge state stored for one account does
        // not carry over to another.
        if (KvStorage.getInstance().getFlag("is_recharge_${AppUtils.getUserIdText()}", false)) {
            ChatRoomManager.getInstance().setRechargeState(1)
        }
    }

    private fun setupMainContent() {
        binding.activityMainGroup.setOnTabClickListener(this)
        // The default is 1 when nothing has been stored; onTabChanged stores 10 or 7 for tabs 1
        // and 2.
        mainTabIndex = AppUtils.getInt("main_preview", 1)
        selectMainTab(mainTabIndex)
        // Push extras are handled after the tab is chosen, so a screen opened from a push sits
        // above the selected tab.
        handlePushIntent(intent)
        handleIntentExtras(this.intent)
        InstallReferrerUtil.checkInstallReferrer(this, viewModel.viewModelScope)

        // Plays the downloaded skin animation, if one is present, over the main layout.
        showSkinEffect()
    }

    private fun selectMainTab(index: Int) {
        binding.activityMainGroup?.selectTabByMessageType(index)
    }

    /**
     * Runs only after SocketManager.init in initData. It drops queued outgoing socket messages and
     * logs in again with the cached id and token. Any exception is swallowed, so a socket failure
     * never stops startup.
     */
    private fun clearPendingMessages() {
        try {
            val initialized = SocketManager.instance.isInitialized()
            if (initialized) {
                ChatSocketClient.instance.pendingMessages.clear()
                val userId = UserCache.getId()
                val token = UserCache.getToken()
                // With no token or a non-positive id, the queue is still cleared but no login is
                // attempted.
                if (TextUtils.isEmpty(token) || userId <= 0) {
                    return
                }
                ChatSocketClient.instance.login(userId, token)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun showTabFragment(card: MainTabCard) {
        // Fragments are hidden and shown rather than replaced, so each tab keeps its state. Each
        // tab is tagged "tag" plus its index, e.g. index 2 gives "tag2".
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏当前所有Fragment
        supportFragmentManager.fragments.forEach { fragment ->
            if (!fragment.isHidden) {
                transaction.hide(fragment)
            }
        }
        val tag = "tag${card.index}"
        // 显示目标Fragment（不存在则创建并添加）
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        // A missing tab fragment is made by reflection from card.clazz; if clazz is null, nothing
        // is added, and the transaction only hides the others.
        if (fragment == null) {
            card.clazz?.newInstance()?.let {
                transaction.add(R.id.activity_main_content, it, tag)
            }
        } else {
            transaction.show(fragment)
        }
        // Commit is skipped once finishing. Otherwise it runs immediately, so findFragmentByTag
        // sees the new fragment on the next tab click.
        if (!isFinishing) {
            transaction.commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Builds a PushTypeBean from the first source present: an "ext" JSON with an "entity" object
     * (always treated as chat type 5), then the "extraMap" JSON, then loose extras. Any parse
     * error drops the push silently.
     */
    private fun handlePushIntent(intent: Intent) {
        val bundle = intent.extras ?: return
        val extraStr = bundle.getString("extraMap")
        val ext = bundle.getString("ext", "")
        val data: PushTypeBean
        try {
            if (!TextUtils.isEmpty(ext)) {
                val jsonObject = JSONObject(ext).getJSONObject("entity")
                // A missing chatType defaults to 1, which opens a one-to-one chat below.
                val type = jsonObject.optInt("chatType", 1)
                val sender = jsonObject.optString("sender", "")
                data = PushTypeBean()
                data.setType(5)
                data.setChatType(type)
                data.setTargetId(sender)
            } else if (extraStr != null) {
                data = GsonUtils.getGson().fromJson(extraStr, PushTypeBean::class.java)
            } else {
                data = PushTypeBean().apply {
                    type = bundle.getInt("type")
                    url = bundle.getString("url", "")
                    roomId = bundle.getString("room_id", "")
                    textRoom = bundle.getString("text_room", "")
                    targetId = bundle.getString("targetId", "")
                    postId = bundle.getInt("post_id", 0)
                }
            }
        } catch (e: Exception) {
            // Malformed JSON, or JSON with no "entity", ends here without navigation.
            return
        }
        // Types below 2, including the 0 that getInt returns when "type" is absent, are ignored.
        if (data.type < 2) {
            return
        }
        when (data.type) {
            2 -> {
                if (data.url.isEmpty()) {
                    return
                }
                WebViewActivity.open(this, data.url, "")
            }

            3 -> {
                if (data.roomId.isEmpty()) {
                    return
                }
                VoiceRoomManager.joinRoomByType(
                    this,
                    data.roomId, false
                )
            }

            5 -> {
                // An empty targetId falls back to timUid, e.g. targetId "" with timUid "u9" opens
                // a chat with "u9"; if both are empty, nothing opens.
                var targetId = data.targetId
                if (targetId.isEmpty()) {
                    targetId = data.timUid
                }
                if (targetId.isEmpty()) {
                    return
                }
                // Chat type 2 opens a group chat; every other value opens a one-to-one chat.
                if (data.chatType == 2) {
                    TIMManager.getInstanceLazy().startGroupChat(this, targetId, "")
                } else {
                    TIMManager.getInstanceLazy().startC2CChat(this, targetId, "")
                }
            }

            else -> {}
        }
    }

    override fun initData() {
        // Without a token, loginError takes over, and none of the loading or socket setup below
        // runs.
        if (TextUtils.isEmpty(UserCache.getToken())) {
            loginError()
            return
        }
        viewModel.initData()
        ChatRoomRequestUtils.loadRoomState("")
        // The socket manager must be initialized before clearPendingMessages, which checks
        // isInitialized and does nothing otherwise.
        SocketManager.instance.init(BaseApplication.getInstance())
        clearPendingMessages()
        viewModel.getLanguageCodeOrNull()
        viewModel.loadCheckInStatus()
        viewModel.loadSignHistory()
        viewModel.onActivityStopped()
        viewModel.loadWelcomeData()
        // viewModel.onResumed is called here only when SimInfo.hasSimCard reports a SIM.
        if (SimInfo.hasSimCard(BaseApplication.getInstance())) {
            viewModel.onResumed()
        }
        viewModel.loadFriendGreetList()
    }

    override fun onBackPressed() {
        // Exit needs two presses within 2000 ms. A press at t=0 shows the hint and a second at
        // t=1500 exits; a second at t=2500 only shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            Toast.makeText(this, getString(R.string.exit_hint), Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
            return
        }
        // Before finishing, the room is left, the broadcast info is cleared and cached app state
        // is dropped, so nothing from the room outlives the screen.
        ChatRoomManager.getInstance().leaveRoom()
        ChatRoomManager.getInstance().setBroadcastInfo(null)
        AppStore.getInstance().clearCaches()
        finish()
    }

    override fun initEvent() {
        // Marks now as the last active time; onResume's 30-minute check starts from here.
        lastActiveTime = System.currentTimeMillis()
        val user = UserCache.getCachedUser()
        // Service accounts read the unread count for tab 4 from UnreadTally; all other users read
        // it from UnreadCounter. Either way, the badge shows when the count is above 0.
        if (user != null && user.getIs_service() == true) {
            UnreadTally.getInstance().observe(this) {
                binding.activityMainGroup
                    .setTabRead(4, it > 0)
            }
        } else {
            UnreadCounter.getInstance().observe(this) {
                binding.activityMainGroup
                    .setTabRead(4, it > 0)
            }
        }
        // Null user values are skipped. Each non-null user refreshes the shared user state, the
        // community credentials and recommendations, and may queue the registration reward.
        viewModel.userLiveData.observe(this) { user: User? ->
            if (user == null) return@observe
            ChatRoomManager.getInstance().guestNumber = user.fans_number
            AppStore.getInstance().setUser(user)
            if (!TextUtils.isEmpty(user.countryName)) {
                AppUtils.putBoolean("is_country", true)
            }

            val userAuth = UserAuth(
                UserCache.getId().toLong(),
                UserCache.getToken(),
                UserCache.getDeviceId(),
                AppUtils.getLanguageCode(),
                "com.velrelin.lite",
                "103203",
                ""
            )

            CommunityModule.updateUser(
                userAuth
            )
            viewModel.loadRecommendations()
            viewModel.refreshAfterUserLoaded()
            // The reward dialog shows when the stored flag is set, or when the gap between
            // getCurrentTime and the account's createTime is under 10 * 60 = 600 in those values'
            // units.
            if (AppUtils.getBoolean("show_new_user_reward", false)
                || LevelHelper.getCurrentTime() - user.getCreateTime() < 10L * 60
            ) {
                RegisterRewardDialog(this).show()
            }
        }

        // The value is used as a tab selector. onNewIntent posts "mainIndex" into this same
        // LiveData to switch tabs.
        viewModel.unreadCountLiveData.observe(this) {
            selectMainTab(it)
        }
        // Each incoming item is queued. When it is the sign-in dialog, a first-recharge dialog may
        // be queued as well. The queue is then sorted and signalled.
        viewModel.homeDialogLiveData.observe(this) { item: HomeDialogItem? ->
            homeDialogQueue.add(item!!)
            // 签到弹窗入队后，检查首冲弹窗
            if (item.itemType == HomeDialogType.SIGN) {
                val user = viewModel.userLiveData.getValue()
                if (user != null) {
                    // The "shown today" flag is stored with the seconds left in the current day as
                    // its lifetime, so first-recharge is offered at most once per day, and only to
                    // users who have not recharged.
                    val mmkv = KvStorage.getInstance().mmkv
                    val hasShown = mmkv.getBoolean("has_show_first_recharge_today", false)
                    val isRecharged = user.isRecharged
                    if (isRecharged) {
                        // 已充值，不显示
                    } else if (hasShown) {
                        // 今天已显示过
                    } else {
                        // 显示首冲弹窗
                        homeDialogQueue.add(HomeDialogItem(HomeDialogType.FIRST_RECHARGE))
                        mmkv.putBoolean(
                            "has_show_first_recharge_today",
                            true,
                            DateFormatter.getSecondsLeftToday()
                        )
                    }
                }
            }
            // Items are ordered by itemType's natural order. sortWith is stable, so items of the
            // same type keep their arrival order.
            if (homeDialogQueue.size > 1) {
                homeDialogQueue.sortWith(
                    HomeItemComparator()
                )
            }
            dialogSignal.setValue(true)
        }
        // Every signal, whether from a new item or a dismissed dialog, tries to show the next
        // queued dialog.
        dialogSignal.observe(this) { _: Boolean? -> showNextDialog() }

        // Each of the five counters feeds the single tab-3 badge, so any change recomputes it from
        // all five.
        IntCountCache.getInstance().observe(this) {
            updateTabBadge()
        }
        PayloadCountBox.getInstance().observe(this) {
            updateTabBadge()
        }
        PayloadCountCache.getInstance().observe(this) {
            updateTabBadge()
        }
        PayloadCountStore.getInstance().observe(this) {
            updateTabBadge()
        }
        PayloadCountHolder.getInstance().observe(this) {
            updateTabBadge()
        }
    }

    // 更新红点
    private fun updateTabBadge() {
        // The tab-3 badge shows if any counter is above 0, with null values and null levels taken
        // as 0; e.g. only PayloadCountHolder at level 1 is enough.
        binding.activityMainGroup.setTabRead(
            3,
            (IntCountCache.getInstance().getValue()
                ?: 0) > 0 || (PayloadCountStore.getInstance().getValue()?.level
                ?: 0) > 0 || (PayloadCountBox.getInstance().getValue()?.level
                ?: 0) > 0 || (PayloadCountCache.getInstance().getValue()?.level ?: 0) > 0
                    || (PayloadCountHolder.getInstance().getValue()?.level ?: 0) > 0
        )
    }

    /**
     * Created on demand by showSkinEffect and released to null when its playback finishes, so a
     * later call builds a fresh one.
     */
    private var animController: AnimManager? = null

    private fun showSkinEffect() {
        try {
            val lazyInstance = SkinManager.instance
            // Only an existing skin file whose extension is exactly ".svga" or ".mp4" is queued
            // for playback; anything else is ignored.
            val skinFile = lazyInstance.getSkinFile("skin_effect")
            if (skinFile != null) {
                if (skinFile.exists()) {
                    val format = FileUtils.getFileExtension(skinFile.absolutePath)
                    if (!TextUtils.isEmpty(format) && (TextUtils.equals(format, ".svga")
                                || TextUtils.equals(format, ".mp4"))
                    ) {
                        if (animController == null) {
                            // The controller's init block starts playback into binding.flAnim.
                            // When playback finishes, the controller is destroyed and the field
                            // cleared.
                            animController = AnimManager(this) {
                                // 在动画容器中播放，播放结束后释放
                                animController?.let {
                                    binding.flAnim.let { container ->
                                        it.playIn(container,
                                            object : AnimManager.PlayCallback {
                                                override fun onStarted(effect: BigEffect?) {
                                                }

                                                override fun onFinished() {
                                                    animController?.onDestroy(this@MainActivity)
                                                    animController = null
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // The effect is built from the skin file's path alone; the other two
                        // arguments are null.
                        animController?.enqueue(BigEffect(skinFile.absolutePath, null, null), true)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, so a bad skin file never blocks startup.
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // "mainIndex", default 1, switches tabs through unreadCountLiveData. postValue delivers
        // the change on the main thread later, not inline.
        if (intent.hasExtra("mainIndex")) {
            val index = intent.getIntExtra("mainIndex", 1)
            intent.getIntExtra("taskType", 0)
            viewModel.unreadCountLiveData.postValue(index)
        }
        // Jump extras, app links and push extras are handled in that order for each new intent, as
        // at launch.
        handleIntentExtras(intent)
        bolts.AppLinks.getTargetUrlFromInboundIntent(this, intent)?.let { handleDeepLink(it, false) }
        handlePushIntent(intent)
    }

    /**
     * 将 Intent 交给 JumpUtils 处理。
     */
    private fun handleIntentExtras(intent: Intent?) {
        if (intent == null) return
        JumpUtils.handleIntent(intent)
    }

    // 显示Dialog
    fun showNextDialog() {
        // A no-op when the queue is empty or a dialog is open. Otherwise the head is removed
        // before it is shown. If a show method returns early (e.g. SIGN with no signHistory),
        // nothing is shown, dialogShowing stays false, and the queue waits for the next signal.
        if (homeDialogQueue.isEmpty() || dialogShowing) return
        val item = homeDialogQueue.removeAt(0)
        val type = item.itemType
        when (type) {
            HomeDialogType.SIGN -> showSignHistoryDialog()
            HomeDialogType.POP_LIST -> {
                // Items whose data is not an OperationBean are dropped.
                val bean = item.data as? OperationBean ?: return
                val img = bean.img
                if (img.isNullOrEmpty()) {
                    showOperationDialog(bean)
                } else {
                    // An operation with an image is not shown yet. The image is loaded at 720 px
                    // width, and OperationImageTarget requeues the item with its image cleared, so
                    // the second pass takes the no-image branch.
                    ImageLoader.with(this)
                        .load(ImageUrlUtils.resizeWidthUrl(bean.img, 720))
                        .into(
                            OperationImageTarget(bean, this)
                        )
                }
            }

            HomeDialogType.NEW_USER_BE_INVITED -> {
                showNewUserInviteReward(item.data)
            }

            HomeDialogType.FIRST_RECHARGE ->
                showGarteViaDialog()

             else -> {
             }
        }
    }

    private class HomeItemComparator :
        Comparator<HomeDialogItem> {
        /**
         * Compares only itemType, so the queue order depends on that type's own ordering.
         */
        override fun compare(o1: HomeDialogItem, o2: HomeDialogItem): Int {
            return compareValues(
                o1.itemType,
                o2.itemType
            )
        }
    }

    private fun showNewUserInviteReward(item: Any?) {
        // Data that is not a NewUserBeInviteReward is dropped without setting dialogShowing.
        val data = item as? NewUserBeInviteReward ?: return
        dialogShowing = true
        val detailDialog = NewUserGiftDialog()
        detailDialog.setReward(data)
        detailDialog.setOnDismissListener {
            dialogShowing = false
            dialogSignal.setValue(true)
        }
        detailDialog.show(supportFragmentManager, "NewUserBeInvitedGiftDialog")
    }

    private fun showGarteViaDialog() {
        val user = viewModel.userLiveData.getValue()
        // The first-recharge item is skipped if the user has recharged since it was queued.
        if (user != null && user.isRecharged()) {
            return
        }
        dialogShowing = true
        val dialog = GarteViaDialog()
        // This dialog resumes the queue from its destroy callback; the others do so on dismiss.
        dialog.setOnDestroyListener {
            dialogShowing = false
            dialogSignal.setValue(true)
        }
        dialog.show(supportFragmentManager, "GarteViaDialog")
    }

    private fun showOperationDialog(operation: OperationBean) {
        dialogShowing = true
        val dialog = BillingPopupDialog()
        dialog.setOperation(operation)
        dialog.setDismissListener {
            dialogShowing = false
            dialogSignal.setValue(true)
        }
        dialog.show(supportFragmentManager, BillingPopupDialog::class.java.simpleName)
    }

    private class OperationImageTarget internal constructor(
        private val self: OperationBean,
        private val activity: MainActivity
    ) :
        SimpleTarget<Drawable>() {
        /**
         * Stores the loaded drawable on the bean and blanks img, so the requeued POP_LIST item
         * goes straight to showOperationDialog instead of loading again.
         */
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            self.drawable = resource
            self.img = ""
            activity.homeDialogQueue.add(HomeDialogItem(HomeDialogType.POP_LIST, self))
            activity.dialogSignal.setValue(true)
        }
    }

    fun showSignHistoryDialog() {
        // With no sign history loaded yet, the item is dropped.
        val rsp = viewModel.signHistory ?: return
        dialogShowing = true
        val signInDialog = DailyCheckInDialog()
        signInDialog.setSignHistory(rsp)
        signInDialog.setOnDismissCallback {
            dialogShowing = false
            dialogSignal.setValue(true)
        }
        signInDialog.show(supportFragmentManager, "")
    }

    /**
     * 处理 MainDeepPage 参数：打开它指定的主页面（取值同 mainIndex 与 main_preview）。延后执行，
     * 以便排在启动时 setupMainContent 选中的标签之后。
     */
    fun openPageDeepLink(mainDeepPage: String) {
        // A value that is not an integer, e.g. "home", is ignored.
        val index = mainDeepPage.toIntOrNull() ?: return
        binding.activityMainGroup.post { selectMainTab(index) }
    }

    /** Handle Facebook / deep links with starlite://open.starlite format. */
    fun handleDeepLink(uri: Uri?, isDelayed: Boolean) {
        if (uri == null) {
            return
        }
        val uriString = uri.toString()
        if (!uriString.startsWith("starlite://open.starlite")) {
            return
        }
        val roomId = uri.getQueryParameter("room_id")
        val topicId = uri.getQueryParameter("topic_id")
        val url = uri.getQueryParameter("url")

        val mainDeepPage = uri.getQueryParameter("MainDeepPage")

        if (!roomId.isNullOrEmpty()) {
            VoiceRoomManager.joinRoomByType(
                this,
                roomId, false
            )
        } else if (!topicId.isNullOrEmpty()) {
            ActivityTopicActivity.start(this, topicId, "")
        } else if (!url.isNullOrEmpty() && JumpUtils.isAppPage(url)) {
            WebViewActivity.open(this, url, "")
        } else if (!mainDeepPage.isNullOrEmpty()) {
            openPageDeepLink(mainDeepPage)
        }

        // The tracking event is sent for every accepted URI, even when no target matched.
        // isDelayed picks the event name, and room_id is attached even when null.
        val event = if (isDelayed) {
            "SC_Facebook_DeepLink_Delay"
        } else {
            "SC_Facebook_DeepLink"
        }
        EventReporter.getInstance()
            .trackBundleEvent(
                event,
                Bundle().apply { putString("room_id", roomId) })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun routerRoomAction(b: MainRouterAction) {
        // Types 15 and 16 get a room id through a view-model callback, where 0 means none and
        // shows a toast. Types 17 and 18 use the user's cached room id, or call
        // openMainActivity(0) when it is 0.
        val type = b.jump_type
        when (type) {
            15 -> {
                viewModel.fetchHotRoomId { t ->
                    if (t == 0L) {
                        ToastUtils.show(
                            this@MainActivity,
                            R.string.no_hot_room
                        )
                    } else {
                        ChatRoomEnterUtil.enterRoomChecked(
                            this@MainActivity, t.toString(),
                            routerAction = b
                        )
                    }
                }
            }

            16 -> {
                // Calls loadUnreadCount(2) and handles its callback value like the room id from
                // type 15.
                viewModel.loadUnreadCount(2) { t ->
                    if (t == 0L) {
                        ToastUtils.show(
                            this@MainActivity,
                            R.string.no_hot_room
                        )
                    } else {
                        ChatRoomEnterUtil.enterRoomChecked(
                            this@MainActivity, t.toString(),
                            routerAction = b
                        )
                    }
                }
            }

            17, 18 -> {
                if (UserCache.getRoomId() == 0) {
                    JumpUtils.openMainActivity(0)
                } else {
                    ChatRoomEnterUtil.enterRoomChecked(
                        this, UserCache.getRoomId().toString(),
                        routerAction = b
                    )
                }

            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkSVGAResource(event: CheckResourceEvent) {
        // A check flag of true calls onResumed; false calls onActivityStarted.
        if (event.check) {
            viewModel.onResumed()
        } else {
            viewModel.onActivityStarted()
        }
    }


    /**
     * The dark-theme flag is the inverse of the skin manager's light-theme flag.
     */
    override fun isDark(): Boolean =
        !SkinManager.instance.isLightTheme()

    override fun onTabChanged(item: MainTabCard) {
        // Tab 1 stores 10 and tab 2 stores 7 as "main_preview", the value setupMainContent reads
        // on the next launch; other tabs leave it unchanged.
        when (item.index) {
            1 -> AppUtils.putInt("main_preview", 10)
            2 -> AppUtils.putInt("main_preview", 7)
            else -> {}
        }
        showTabFragment(item)
    }

    override fun onDestroy() {
        // Unbinds any bound room service before super.onDestroy and clears its binder, so a type-2
        // event can no longer reach it.
        chatRoomConnection?.let {
            unbindService(it)
            it.binder = null
        }
        chatRoomConnection = null
        super.onDestroy()
        // The bus is unregistered last, and only if registered, so unregistering never fails.
        if (EventBusHelper.isRegistered(this)) EventBusHelper.unregister(this)
    }


    override fun onResume() {
        super.onResume()
        // Check-in status reloads only when more than 1800000 ms (30 minutes) have passed since
        // lastActiveTime, e.g. a resume 31 minutes after initEvent.
        userInteracted = true

        // 距离上次活跃超过30分钟
        if (System.currentTimeMillis() - lastActiveTime > 1800000L) {
            viewModel.loadCheckInStatus()
        }
    }

    override fun onRestart() {
        // Room state reloads at most once per 3600 seconds of restarts, and only a reload moves
        // lastRestartTime forward.
        super.onRestart()
        // 距离上次请求超过3600秒
        if (DateFormatter.currentTimeSeconds() - lastRestartTime > 3600) {
            ChatRoomRequestUtils.loadRoomState("")
            lastRestartTime = DateFormatter.currentTimeSeconds()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkMakeFriend(b: CheckMakeFriendEvent) {
        // Switches to tab 2 before loading the user's info, so the result lands on that tab.
        binding.activityMainGroup.selectTab(2)
        viewModel.loadUserInfo(b.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkInviteCode(b: CheckInviteCodeInMainActivityEvent) {
        viewModel.onInviteInput(b.checkType, b.inviteCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of -2 from any started activity closes this screen.
        if (resultCode == -2) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTIMUserSig(b: UserSigExpiredEvent) {
        // Only a value of 1 triggers resetAndRequestToken.
        if (b.value == 1) {
            viewModel.resetAndRequestToken()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun killOutOfRoom(b: FlagCount) {
        // Nothing happens when getCommonController returns null.
        getCommonController()?.handleKickOut(
            b.enabled, b.count
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startChatRoomService(b: RoomTaskEvent) {
        // Type 1 binds the room service (BIND_AUTO_CREATE starts it if needed), type 2 moves it to
        // the foreground once the binder is connected, and type 3 unbinds it. Type 2 does nothing
        // before the binder arrives.
        when (b.type) {
            1 -> {
                val connection = BoundServiceConnection()
                val intent = Intent(this, ChatRoomServer::class.java)
                bindService(intent, connection, BIND_AUTO_CREATE)
                chatRoomConnection = connection
            }

            2 -> chatRoomConnection?.binder?.setForeground(true)
            3 -> {
                chatRoomConnection?.let {
                    unbindService(it)
                    it.binder = null
                }
                chatRoomConnection = null
            }

            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request 1 with two results, the first is checked as camera and the second as audio,
        // and at most one hint shows, camera first. Any other result count shows the general hint.
        if (requestCode == 1) {
            if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(
                        this,
                        R.string.permission_apply_camera_hint
                    )
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(
                        this,
                        R.string.permission_apply_audio_hint
                    )
                }
            } else {
                ToastUtils.show(this, R.string.permission_apply_hint)
            }
        }
    }
}

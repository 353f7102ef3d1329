/*
 * Builds the settings screen. initView calls initData to fill each row from stored flags, and
 * initEvent sends row clicks to one onClick dispatcher and subscribes to the view model's
 * cache-size and go-after results. A go-after toggle disables its switch and asks the view model;
 * onGoAfterStatusChanged later saves or restores the value and enables the switch again. Logging
 * out goes through exitLogin, which leaves the voice room on the IO dispatcher, clears account,
 * chat and game state, then opens the login chooser and finishes this screen.
 */
package com.velrelin.lite.view.home.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.users.KeyValueStore
import app.users.UserCache
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.mine.activity.AboutActivity
import com.lorvofen.liaoba.view.mine.activity.FAQActivity
import com.lorvofen.liaoba.view.mine.activity.OrderHallActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivitySetBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.login.ChoseLoginActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.community.CommunityModule
import app.network.collectIn
import app.overlay.MenuPickerView.showItemList
import api.FamilyService
import app.state.AppStore
import app.chatroom3.GiftBroadcastHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pk.PkManager
import app.accountbind.MineSettingViewModel
import app.chat.socket.SocketManager
import toast.ToastUtils
import uievent.CommonUiEventController2
import app.store.UnreadCounter
import app.util2.AppUtils
import app.util2.ChatDialogs.showDefaultMessageDialog
import app.util2.ChatDialogs.showMessageDialog
import app.config.VoiceRoomManager

class SettingActivity : ModelActivity<ActivitySetBinding, MineSettingViewModel>() {

    override fun setToolbar(): CommonToolbar {
        // The shared controller's title is hidden, so the only visible title is the one set on the
        // toolbar built below; the event handler asks for a light status bar that fits system
        // windows.
        getCommonController()?.titleVisible = false
        getCommonController()?.setEventHandler(object : CommonUiEventController2() {
            override fun isLightStatusBar() = true
            override fun isFitsSystemWindow() = true
        })
        return CommonToolbar.Builder()
            .setTitle(R.string.set_title)
            .build(this)
    }

    /**
     * Called from initView, so every row is set up before the view model results observed in
     * initEvent can arrive.
     */
    override fun initData() {
        //是否是手机号或邮箱登录
        if (AppUtils.getBoolean("is_mobile_login", false) || AppUtils.getBoolean("is_mail_login", false)) {
            binding.setModify.visibility = View.VISIBLE
        } else {
            binding.setModify.visibility = View.GONE
        }

        // Clicking this switch opens the system settings instead of changing a stored value, so
        // its checked state is only read back from the system here and in onRestart.
        binding.setMsgNotice.isChecked = AppUtils.isNotificationEnabled(this)
        binding.setMsgNotice.setOnClickListener {
            //到系统消息
            AppUtils.openNotificationSettings(this)
        }
        binding.setGiftBroadcastNotice.setContent(
            getString(
                when (UserCache.giftBroadcastNotice) {
                    1 -> R.string.in_room
                    2 -> R.string.off
                    else -> R.string.in_app
                }
            )
        )
        binding.setGiftBroadcastNotice.setOnClickListener {
            showItemList(
                it.context, listOf(
                    MenuItem(0, R.string.in_app),
                    MenuItem(1, R.string.in_room),
                    MenuItem(2, R.string.off),
                )
            ) { _, item ->
                GiftBroadcastHandler.getInstance().stop()
                if (item.id == 2) {
                    ToastUtils.showToast(this, R.string.broadcast_off_toast)
                    // Only the off choice (id 2) shows a toast and is saved with a third argument
                    // of 7*24*60*60 = 604800. Ids 0 and 1 are saved without it.
                    KeyValueStore.getInstance().appInfo.putInt(
                        "gift_broadcast_notice",
                        item.id,
                        7 * 24 * 60 * 60
                    )
                } else {
                    KeyValueStore.getInstance().appInfo.putInt("gift_broadcast_notice", item.id)
                }
                binding.setGiftBroadcastNotice.setContent(getString(item.menuResId))
            }
        }

        binding.setGoAfterStatus.isChecked = AppUtils.getBoolean("user_go_after_status", false)
        binding.setGoAfterStatus.setOnCheckedChangeListener { _, isChecked ->
            binding.setGoAfterStatus.isEnabled = false
            viewModel.setGoAfterStatus(isChecked)
        }

        // This row only writes to UserCache and sends no request, unlike the go-after switch
        // above.
        binding.setRoomListAvatar.isChecked = UserCache.getBoolean("set_room_list_avatar", false)
        binding.setRoomListAvatar.setOnCheckedChangeListener { _, isChecked ->
            UserCache.putBoolean("set_room_list_avatar", isChecked)
        }
    }

    override fun initEvent() {
        UnreadCounter.getUnreadCount().observe(this) {
            // The feedback row shows its badge for any unread count above zero and clears it at
            // zero.
            binding.setFeedback.setUnReadNotification(it > 0)
        }
        binding.setModify.setOnClickListener(this::onClick)
        binding.setBlackList.setOnClickListener(this::onClick)
        binding.setCache.setOnClickListener(this::onClick)
        binding.setFeedback.setOnClickListener(this::onClick)
        binding.commentReview.setOnClickListener(this::onClick)
        binding.setExit.setOnClickListener(this::onClick)
        binding.accountBind.setOnClickListener(this::onClick)
        binding.setAbout.setOnClickListener(this::onClick)
        // Both results come back through LiveData bound to this activity, so they only reach the
        // binding while the screen's lifecycle is active.
        viewModel.cacheSize.observe(this) { onMessageReceived(it) }
        viewModel.goAfterStatus.observe(this) { pair -> onGoAfterStatusChanged(pair.first, pair.second) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        // An extra of "1" opens account binding straight away, on top of this screen. Any other
        // value, or no extra, leaves the settings screen on top.
        if (intent.getStringExtra("router_action") == "1") {
            startActivity(Intent(this, AccountBindActivity::class.java))
        }
        //不是客服账号
        if (AppUtils.getCachedUser()?.is_service != true) {
            binding.setFeedback.visibility = View.GONE
        }

        if (NetWorkApi.isDevPackage()) {
            binding.reloadGame.visibility = View.VISIBLE
            binding.reloadGame.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Debounce: the last click time is only updated when a click gets through. With
                // the last accepted click at 1000 ms, a click at 1600 ms (600 ≤ 800) is ignored
                // and a click at 1900 ms is accepted.
                if (currentTime - binding.reloadGame.getLastClickTime() > 800) {//最短间隔时间（单位:毫秒）
                    WebViewActivity.launcher.start(
                        this@SettingActivity,
                        if (NetWorkApi.isTestEvn()) "https://test.app.example/action/activity_one/24_09_24_Lite_AgentInvite/index.html" else "http://h5.app.example/action/activity_one/24_09_24_Lite_AgentInvite/index.html"
                    )
                    binding.reloadGame.setLastClickTime(currentTime)
                }
            }

        }

    }

    /**
     * One dispatcher serves every row set up in initEvent. A view id that is not listed does
     * nothing.
     */
    private fun onClick(v: View) {
        when (v.id) {
            R.id.account_bind -> startActivity(Intent(this, AccountBindActivity::class.java))
            R.id.set_modify -> startActivity(Intent(this, ChangePwdNewActivity::class.java))
            R.id.set_about -> startActivity(Intent(this, AboutActivity::class.java))
            R.id.set_feedback -> startActivity(Intent(this, FAQActivity::class.java).putExtra("type", 1))
            R.id.comment_review -> startActivity(Intent(this, OrderHallActivity::class.java))
            R.id.set_black_list -> BlockedListActivity.start(this)
            // The cache is cleared only after the dialog is confirmed. The application context is
            // passed so the work does not hold this activity.
            R.id.set_cache -> showMessageDialog(
                this, getString(R.string.sure), getString(R.string.set_clear_cache_hint), true
            ) { viewModel.clearCache(applicationContext) }

            R.id.set_exit -> showDefaultMessageDialog(this, getString(R.string.set_exit_hint)) { exitLogin() }
        }
    }

    private fun exitLogin() {
        // Only leaveRoom runs on the IO dispatcher, because flowOn changes the context upstream of
        // itself. The map and onEach steps run in the collector's context.
        flow {
            VoiceRoomManager.leaveRoom()
            emit(1)
        }.flowOn(Dispatchers.IO)
            .map {
                // The Facebook logout needs both the stored Facebook-login flag and a live access
                // token.
                if (AppUtils.getBoolean("is_facebook_login", false) && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                PkManager.resetPk()
                UserCache.clear()
                CommunityModule.reset()
                FamilyService.memberCacheMap().clear()
                AppStore.getInstance().clearGames()
                SocketManager.instance.release()
                // Any exception from the chat logout is ignored, so the preference clearing and
                // the move to the login chooser still happen.
                try {
                    TIMManager.getInstanceLazy().logout()
                } catch (_: Exception) {
                }
                AppUtils.clearAll()
                // This flag is written after clearAll, so it stays stored once everything else has
                // been cleared.
                AppUtils.putBoolean("first_in", false)
            }
            .onEach {
                // The flow emits one value, so the login chooser starts once and this screen then
                // finishes.
                ChoseLoginActivity.start(this)
                finish()
            }
            .collectIn(viewModel.viewModelScope)
    }

    fun onGoAfterStatusChanged(status: Int, open: Boolean) {
        // Only status 1 saves the new value. Any other status leaves the stored preference as it
        // was and puts the switch back to it.
        if (status == 1) {
            binding.setGoAfterStatus.isEnabled = true
            AppUtils.putBoolean("user_go_after_status", open)
        } else {
            // The switch is set back to the stored preference, which is still the value from
            // before the toggle because nothing was saved. It is enabled again on the next line,
            // just as in the success branch.
            binding.setGoAfterStatus.setCheckedNoEvent(AppUtils.getBoolean("user_go_after_status", false))
            binding.setGoAfterStatus.isEnabled = true
        }
    }

    fun onMessageReceived(event: String?) {
        // The cache size the view model gives shows on the cache row, as the other rows show theirs.
        binding.setCache.setContent(event)
    }

    override fun onRestart() {
        super.onRestart()
        binding.setMsgNotice.isChecked = AppUtils.isNotificationEnabled(this)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}

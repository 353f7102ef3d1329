/*
 * Shows a room's support programme to the current user and lets them apply, collect a reward, edit
 * admins or quit. Intent extras give the room id, room number and role. A single `roomSupport`
 * LiveData drives `bindSupportInfo`, which redraws the screen and replaces the bottom button's
 * click handler on every emission. The view model's result events feed back into that same path: a
 * received reward triggers a reload, quitting closes the screen, and apply and error results open
 * dialogs. Admin edits go out to a separate selection screen through an activity-result launcher
 * and come back as an id list passed to the view model.
 */
package com.velrelin.lite.view.room.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.RoomSupportViewModel
import app.chatroom.userdetail.RoomSupportDialog
import app.chatroom.userdetail.RoomSupportErrorDialog
import app.config.NumberFormatter
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportRes
import com.velrelin.lite.databinding.ActivityRoomSupportNewBinding
import com.velrelin.lite.databinding.LayoutBaseAdapterStateDefEmptyBinding
import com.velrelin.lite.ui.base.ModelActivity
import com.velrelin.lite.view.room.adapter.RoomSupportStatusAdapter
import com.velrelin.lite.view.room.adapter.RoomSupportListAdapter
import app.util.IdUtils
import uievent.CommonUiEventController2
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class RoomSupportNewActivity : ModelActivity<ActivityRoomSupportNewBinding, RoomSupportViewModel>() {

    /**
     * Role from the launching intent: 1 selects the admin layout, 2 the owner layout, and any
     * other value, including the default 0, hides every role-specific section.
     */
    private var role: Int = 0
    /**
     * Kept as the raw extra and run through `IdUtils.parseId` at each view-model call, dialog
     * index and screen launch that needs it.
     */
    private var roomId = "0"
    private var roomNo = "0"
    /**
     * Stays empty until an owner bind finds that the server's room number differs from `roomNo`;
     * `showQuitConfirmDialog` shows whatever value it holds at that moment.
     */
    private var existedHint = ""
    /**
     * Null until the first owner bind; that null check is the guard that builds the grid only
     * once.
     */
    private var supportAdapter: RoomSupportListAdapter? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        // A cancelled result returns above. A result with no list extra leaves the list null, and
        // then `updateMembers` is not called.
        val list = result.data?.getIntegerArrayListExtra("new_selected_list")
        list?.let { viewModel.updateMembers(IdUtils.parseId(roomId), it) }
    }

    /**
     * Uses the simple class name as the key that `ModelActivity` resolves the view model with.
     */
    override fun getViewModelKey(): String = RoomSupportNewActivity::class.java.simpleName

    companion object Launcher {
        /**
         * A null context makes the call do nothing. The three extras are read back in `initView`
         * under the same keys.
         */
        fun start(context: Context?, roomId: String, roomNo: String, role: Int) {
            context?.startActivity(Intent(context, RoomSupportNewActivity::class.java).apply {
                putExtra("roomId", roomId)
                putExtra("roomNo", roomNo)
                putExtra("role", role)
            })
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Switches off the controller's default handling and installs a handler that accepts both
        // back navigation and events.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(object : CommonUiEventController2() {
            override fun allowsBack(): Boolean = true
            override fun allowsEvent(): Boolean = true
        })
        return CommonToolbar.Builder().setTitle(R.string.administrator_management).build(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to "0", so the screen still loads, using the parsed value of
        // "0".
        roomId = intent.getStringExtra("roomId") ?: "0"
        roomNo = intent.getStringExtra("roomNo") ?: "0"
        role = intent.getIntExtra("role", 0)

        // The observer is registered before the first load so that the first result, and every
        // reload after it, goes through `bindSupportInfo`.
        viewModel.roomSupport.observe(this) { res -> bindSupportInfo(res) }
        viewModel.loadRoomSupport(IdUtils.parseId(roomId))

        val tips = getString(R.string.admin_manager_tip) + "\n" +
                getString(R.string.admin_manager_tip2) + "\n" +
                getString(R.string.admin_manager_tip3) + "\n" +
                getString(R.string.admin_manager_tip4) + "\n" +
                getString(R.string.admin_manager_tip5) + "\n" +
                getString(R.string.admin_manager_tip6) + "\n" +
                getString(R.string.admin_manager_tip7) + "\n"
        // The seven tip strings are joined with a newline after each one, the last included.
        binding.tvSupportRule.text = tips
    }

    override fun initEvent() {
        // Closes the screen after the owner or admin has quit successfully.
        viewModel.quitSuccess.observe(this) { finish() }
        viewModel.applyResult.observe(this) { showQuitConfirmDialog() }
        // When the pair's second value is set, the error dialog shows it; otherwise the generic
        // "does not meet the condition" rules dialog appears.
        viewModel.errorResult.observe(this) { result ->
            val error = result.second
            if (error != null) {
                RoomSupportErrorDialog().apply { setError(error) }
                    .show(supportFragmentManager, "RoomSupportErrorDialog")
            } else {
                showRulesDialog(getString(R.string.not_meet_the_condition))
            }
        }

        // A claimed reward reloads the data, and the observer then redraws the button state, for
        // example from Receive to Received.
        viewModel.rewardReceived.observe(this) {
            viewModel.loadRoomSupport(IdUtils.parseId(roomId))
        }

        binding.tvOwnerQuit.setOnClickListener {
            val now = System.currentTimeMillis()
            // Debounce: a click counts only if more than 800 ms have passed since the last
            // accepted one, so clicks at 1000 ms and 1500 ms give one dialog, and a third at 1801
            // ms gives another. Every button below uses the same check.
            if (now - binding.tvOwnerQuit.getLastClickTime() > 800) {
                ChatDialogs.showDefaultMessageDialog(
                    this,
                    AppUtils.getStringRes(R.string.quit_support),
                    ::onOwnerQuitSupportConfirmed
                )
                binding.tvOwnerQuit.setLastClickTime(now)
            }
        }

        binding.tvAdminEdit.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.tvAdminEdit.getLastClickTime() > 800) {
                // If no support data has loaded yet, nothing opens, but the click time is still
                // recorded below.
                viewModel.roomSupport.value?.let { res ->
                    val adminsNum = res.roomSupportConfig?.adminNumber ?: 0
                    // The current admins' user ids are sent as the preselection, and `adminsNum`
                    // caps how many can be picked.
                    val selected = res.admins().map { it.user_id }
                    val intent = RoomSupportAdminSelectActivity.createIntent(
                        this, roomId, adminsNum, ArrayList(selected),
                    )
                    resultLauncher.launch(intent)
                }
                binding.tvAdminEdit.setLastClickTime(now)
            }
        }

        binding.tvAdminQuit.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.tvAdminQuit.getLastClickTime() > 800) {
                ChatDialogs.showDefaultMessageDialog(
                    this,
                    AppUtils.getStringRes(R.string.quit_support),
                    ::onAdminQuitSupportConfirmed
                )
                binding.tvAdminQuit.setLastClickTime(now)
            }
        }

        binding.ivHelp.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.ivHelp.getLastClickTime() > 800) {
                WebViewActivity.start(this, H5constant.URL_RULE_CHAT_ROOM_SUPPORT)
                binding.ivHelp.setLastClickTime(now)
            }
        }

        binding.supportRule.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.supportRule.getLastClickTime() > 800) {
                WebViewActivity.start(this, H5constant.URL_RULE_CHAT_ROOM_SUPPORT)
                binding.supportRule.setLastClickTime(now)
            }
        }
    }

    private fun showRulesDialog(hint: String) {
        // Only the first callback slot is filled, with the rules page; the other button just
        // closes the dialog.
        ChatDialogs.showDualCallbackDialog(
            this,
            getString(R.string.rules),
            getString(R.string.cancel),
            hint,
            ::openRulesPage,
            null,
        )
    }

    private fun openRulesPage(text: String) {
        WebViewActivity.start(this, H5constant.URL_RULE_CHAT_ROOM_SUPPORT)
    }

    /**
     * Used both after a successful apply and when the owner's support is bound to another room;
     * only the second callback slot triggers a quit.
     */
    private fun showQuitConfirmDialog() {
        ChatDialogs.showDualCallbackDialog(
            this, getString(R.string.sure), getString(R.string.quit_support),
            existedHint, null, ::onQuitSupportConfirmed,
        )
    }

    private fun onQuitSupportConfirmed(text: String) {
        // Replays the admin quit button's click listener, so its 800 ms debounce and its own
        // confirmation dialog run before `quitAdmin` can be reached.
        binding.tvAdminQuit.performClick()
    }

    private fun onOwnerQuitSupportConfirmed(text: String) {
        // With no data loaded, confirming does nothing. Otherwise the owner may quit only while
        // `clientStatus()` is "Applying"; any other status shows the timing toast.
        viewModel.roomSupport.value?.let { res ->
            if (res.clientStatus() == "Applying") {
                viewModel.quitOwner()
            } else {
                ToastUtils.show(this, R.string.room_support_error_time_toast)
            }
        }
    }

    private fun onAdminQuitSupportConfirmed(text: String) {
        // Unlike the owner path, this checks the raw `status` field and requires "Apply".
        viewModel.roomSupport.value?.let { res ->
            if (res.status == "Apply") {
                viewModel.quitAdmin()
            } else {
                ToastUtils.show(this, R.string.room_support_error_time_toast)
            }
        }
    }

    /**
     * Runs on every `roomSupport` emission, so each view written here must be set in every branch
     * that can show it; a later reload can otherwise leave values from an earlier bind on screen.
     */
    private fun bindSupportInfo(res: RoomSupportRes) {

        binding.clItem1.visibility = View.VISIBLE
        // A missing config turns level, rewards and admin limit into 0, so for example a null
        // `roomOwner` shows "0" as the owner reward.
        val level = res.roomSupportConfig?.level ?: 0
        val owner = res.roomSupportConfig?.roomOwner?.toLong() ?: 0L
        val admin = res.roomSupportConfig?.admin?.toLong() ?: 0L
        val maxAdmin = res.roomSupportConfig?.adminNumber ?: 0
        val admins = res.admins()

        binding.textCurrentWeekTrophy.text =
            NumberFormatter.formatContributionK(res.thisWeeklyCost)
        binding.textLastWeekTrophy.text =
            NumberFormatter.formatContributionK(res.lastWeeklyCost)
        binding.tvLevel.text = level.toString()
        binding.tvVisitor.text = NumberFormatter.formatContributionK(res.visitors.toDouble())

        when (role) {
            // 管理员
            1 -> {
                binding.roomRewards.visibility = View.VISIBLE
                binding.clOwnerVisitable1.visibility = View.VISIBLE
                binding.textRewardOwner.text = owner.toString()
                binding.textRewardAdmin.text = admin.toString()

                binding.clOwnerVisitable2.visibility = View.GONE
                binding.clOwnerVisitable3.visibility = View.GONE
                binding.llBtn.visibility = View.GONE

                // The admin's own card and quit button appear only if the logged-in user's id is
                // among the admins; quitting additionally needs the "Applying" status.
                if (admins.any { it.user_id == UserCache.id }) {
                    binding.clItem3.visibility = View.VISIBLE
                    binding.itemAdmin.avatar.loadUserAvatar(UserCache.avatar)
                    binding.itemAdmin.name.text = UserCache.userName
                    binding.itemAdmin.userId.text = StringFormatter.format(R.string.user_id_format, UserCache.userNo)
                    binding.tvAdminQuit.visibility =
                        if (res.clientStatus() == "Applying") View.VISIBLE else View.GONE
                } else {
                    binding.clItem3.visibility = View.GONE
                    binding.tvAdminQuit.visibility = View.GONE
                    // Because this runs on every bind, each reload for an admin not in the list
                    // opens the rules dialog again.
                    showRulesDialog(getString(R.string.not_meet_the_condition))
                }
            }

            // 房主
            2 -> {
                // Both numbers must be non-empty and different; for example roomNo "123" against a
                // server value of "456" formats the hint with "456" and asks to quit the other
                // room's support.
                if (!TextUtils.isEmpty(res.room_number) && !TextUtils.isEmpty(roomNo) && !TextUtils.equals(res.room_number, roomNo)) {
                    existedHint = StringFormatter.format(R.string.support_existed_hint, res.room_number)
                    showQuitConfirmDialog()
                }

                // Reapplied on every owner bind; the toolbar icon opens the support history for
                // `roomId`.
                commonToolbar?.showImageRight(R.drawable.icon_support_history, ::openSupportHistory)

                binding.roomRewards.visibility = View.VISIBLE
                binding.clOwnerVisitable1.visibility = View.VISIBLE
                binding.textRewardOwner.text = owner.toString()
                binding.textRewardAdmin.text = admin.toString()

                binding.clOwnerVisitable2.visibility = View.VISIBLE
                binding.itemOwner.avatar.loadUserAvatar(UserCache.avatar)
                binding.itemOwner.name.text = UserCache.userName
                binding.itemOwner.userId.text = StringFormatter.format(R.string.user_id_format, UserCache.userNo)

                binding.clOwnerVisitable3.visibility = View.VISIBLE
                // Shows the admin count against the limit, for example 2 admins with a limit of 5.
                binding.titleAdmin.text = StringFormatter.format(R.string.admin_format, admins.size, maxAdmin)
                binding.clItem3.visibility = View.GONE
                binding.tvOwnerQuit.visibility =
                    if (res.clientStatus() == "Applying") View.VISIBLE else View.GONE
                binding.tvAdminEdit.visibility =
                    if (res.clientStatus() == "Applying") View.VISIBLE else View.GONE
                // A status not listed here leaves `llBtn` as the previous bind set it.
                when (res.clientStatus()) {
                    "Un_Apply", "Apply" -> {
                        binding.llBtn.visibility = View.VISIBLE
                        binding.llBtn.isEnabled = true
                        binding.llBtn.setBackgroundColor(ResourceUtils.getColor(R.color.text_menu))
                        binding.tvReward.text = ResourceUtils.getString(this, R.string.apply)
                        binding.tvRewardGolds.text = StringFormatter.format(R.string.chat_room_cert_reward_golds, owner)
                        // The golds text is filled in but stays hidden during the apply state; it
                        // becomes visible only in the two receive states.
                        binding.tvRewardGolds.visibility = View.GONE
                    }

                    "Un_Received", "Applying" -> {
                        binding.llBtn.visibility = View.GONE
                    }

                    "Receive" -> {
                        binding.llBtn.visibility = View.VISIBLE
                        binding.llBtn.isEnabled = true
                        binding.llBtn.setBackgroundColor(ResourceUtils.getColor(R.color.text_menu))
                        binding.tvReward.text = ResourceUtils.getString(this, R.string.receive)
                        binding.tvRewardGolds.text = StringFormatter.format(R.string.chat_room_cert_reward_golds, owner)
                        binding.tvRewardGolds.visibility = View.VISIBLE
                    }

                    "Received" -> {
                        binding.llBtn.visibility = View.VISIBLE
                        // Disabled and greyed out, so a claimed reward cannot be requested twice
                        // from this button.
                        binding.llBtn.isEnabled = false
                        binding.llBtn.setBackgroundColor(ResourceUtils.getColor(R.color.text_gray))
                        binding.tvReward.text = ResourceUtils.getString(this, R.string.received)
                        binding.tvRewardGolds.text = StringFormatter.format(R.string.chat_room_cert_reward_golds, owner)
                        binding.tvRewardGolds.visibility = View.VISIBLE
                    }
                }

                // The adapter, grid and divider are set up only on the first owner bind. This
                // keeps repeated reloads from stacking item decorations. The status given to
                // RoomSupportStatusAdapter is therefore the one from that first load.
                if (supportAdapter == null) {
                    supportAdapter = RoomSupportStatusAdapter(res.clientStatus())
                    val emptyBinding = LayoutBaseAdapterStateDefEmptyBinding.inflate(
                        LayoutInflater.from(this)
                    )
                    emptyBinding.image.visibility = View.GONE
                    supportAdapter?.stateManager?.setCustomEmptyView(emptyBinding.root)

                    binding.recyclerSupport.layoutManager = GridLayoutManager(this, 2)
                    binding.recyclerSupport.adapter = supportAdapter
                    binding.recyclerSupport.addItemDecoration(
                        DividerDecoration(this, R.color.transparent, DensityUtils.dpToPx(this, 10f), 0)
                    )
                }

                // The whole admin list is handed over as page 1 on each bind, replacing what the
                // adapter showed after the last load.
                supportAdapter?.handlePageData(PageData(1, admins.toMutableList()))
            }

            else -> {
                // Any role other than 1 or 2 sees only the shared statistics at the top.
                binding.roomRewards.visibility = View.GONE
                binding.clOwnerVisitable1.visibility = View.GONE
                binding.clOwnerVisitable2.visibility = View.GONE
                binding.clOwnerVisitable3.visibility = View.GONE
                binding.clItem3.visibility = View.GONE
                binding.llBtn.visibility = View.GONE
            }
        }

        // Reassigned on every bind, so the lambda always uses the latest `res`. Even so, its
        // dispatch checks `res.status`, not `clientStatus()`, and statuses other than "Apply" and
        // "Receive" only record the click time.
        binding.llBtn.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - binding.llBtn.getLastClickTime() > 800) {
                when (res.status) {
                    "Apply" -> viewModel.applyRoomSupport(IdUtils.parseId(roomId))
                    "Receive" -> {
                        val receiveTag = "RoomSupportRecDialog"
                        if (res.clientStatus() == "Un_Apply") {
                            showRulesDialog(getString(R.string.room_support_error_time_toast))
                        } else {
                            // An instance already in the fragment manager under this tag is
                            // reused, and `isAdded` stops a second copy from being shown during a
                            // double tap.
                            val receive =
                                supportFragmentManager.findFragmentByTag(receiveTag) as? RoomSupportDialog ?: RoomSupportDialog()
                            if (!receive.isAdded) {
                                receive.index = IdUtils.parseId(roomId)
                                receive.show(supportFragmentManager, receiveTag)
                            }
                        }
                    }
                }
                binding.llBtn.setLastClickTime(now)
            }
        }
    }

    private fun openSupportHistory(view: View) {
        // The toolbar's right-icon callback, attached during the owner bind.
        RoomSupportHistoryActivity.start(this, roomId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after `super.onDestroy()` so the launcher holds no callback once the screen
        // is gone.
        resultLauncher.unregister()
    }


}

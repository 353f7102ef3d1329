/*
 * A bottom-anchored dialog for one user's PK actions. Its header item shows a PK for the current
 * room, and below it is a list the view model loads page by page. Tapping an avatar in the list
 * opens a confirm dialog that either accepts that PK through PkManager or moves the user to
 * another room. The header's match and invite actions first pass through ensureMicOn. The invite
 * action also launches InviteUserActivity, and the user it returns is passed to startInviteToPK.
 * The dialog subscribes to EventBus in initView and unsubscribes in onDestroy, and PKInfoEvent
 * posts re-render the header while the dialog is alive.
 */
package pk

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.PKStatus
import com.velrelin.lite.bean.PkInfo
import com.velrelin.lite.bean.SimpleUserDetail
import com.velrelin.lite.databinding.ChatGaldeToSquareDialogBinding
import com.velrelin.lite.event.PKInfoEvent
import com.velrelin.lite.view.room.widget.pk2.PkSquareAdapter
import com.velrelin.lite.view.room.widget.pk2.invite.InviteUserActivity
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import app.users.EventBusHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.StringFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

class PkSquareDialog : BaseDialogFragment<ChatGaldeToSquareDialogBinding, GaldeToSquareViewModel>() {
    private var adapter: PkSquareAdapter? = null
    /**
     * This is a field initializer, so the launcher is registered while the fragment is being
     * built, as the Activity Result API requires. Every result it receives goes to
     * onSelectUserResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSelectUserResult(it) }

    /**
     * An invite starts only when the result is RESULT_OK and the "select_user" extra holds a user.
     * A cancelled pick or a missing extra does nothing.
     */
    private fun onSelectUserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val user = result.data?.getParcelableExtra<SimpleUserDetail>("select_user")
            if (user != null) {
                viewModel.startInviteToPK(user.user_id)
            }
        }
    }

    /**
     * Confirming accepts the PK with the given id and also closes this dialog, not just the tip
     * dialog.
     */
    private fun showConfirmJoinPk(id: Int) {
        val content = StringFormatter.getString(R.string.pk_accept_confirm)
        val dialog = TakeMicTipDialog().also {
            it.setTipText(content)
            it.setCentered(true)
            it.setOnConfirm {
                PkManager.acceptPk(id)
                dismissAllowingStateLoss()
            }
        }
        dialog.show(childFragmentManager, "Confirm_Join_PK")
    }

    private fun showJoinRoomTip(roomId: Int, roomNumber: String?) {
        // A value of 0 means the user is in no room. Tapping a user in the room already joined
        // returns without showing a tip.
        val currentRoomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
        if (currentRoomId == roomId) return
        val content = StringFormatter.getString(R.string.join_the_room, roomNumber)
        val dialog = TakeMicTipDialog().also {
            it.setTipText(content)
            it.setCentered(true)
            it.setOnConfirm {
                // The current room is left only when there is one, so a user outside any room
                // enters the target room directly.
                if (currentRoomId != 0) {
                    ChatRoomEnterUtil.exitCurrentRoom()
                }
                activity?.let { context ->
                    ChatRoomEnterUtil.enterRoomChecked(context, roomId.toString())
                }
            }
        }
        dialog.show(childFragmentManager, "Join_Room_Tip")
    }

    /**
     * If the user is already on a seat, the callback gets true at once. Otherwise
     * TakeMicDialogFragment delivers the result. If the fragment has no context, the callback is
     * never called.
     */
    private fun ensureMicOn(onResult: ((isOk: Boolean) -> Unit)?) {
        if (ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())) {
            onResult?.invoke(true)
            return
        }
        context?.let {
            TakeMicDialogFragment().also {
                it.setOnResult(onResult)
            }.show(childFragmentManager, "TakeMicDialogFragment")
        }
    }

    private fun initPkList() {
        adapter = PkSquareAdapter().also {
            it.stateManager.setEnabled(false)
            it.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            it.isAnimationFirstOnly = true
            it.addChildClickViewIds(R.id.iv_p1_avatar)
            it.addChildClickViewIds(R.id.iv_p2_avatar)
            it.setOnItemChildClickListener { adapter, view, position ->
                val item = it.getItem(position)
                // For the second avatar, statuses 2, 4 and 5 ask to accept the PK. Status 3 offers
                // to join the second participant's room, but only when info has at least two
                // entries. Any other status, or a null pkInfo, ignores the tap.
                when (view.id) {
                    R.id.iv_p2_avatar -> {
                        val pk = item.pkInfo ?: return@setOnItemChildClickListener
                        when (pk.status) {
                            2, 4, 5 -> showConfirmJoinPk(pk.id)
                            3 -> {
                                if (pk.info.size > 1) {
                                    val user = pk.info[1]
                                    showJoinRoomTip(user.room_id, user.room_number)
                                }
                            }
                        }
                    }
                    // The first avatar offers the first participant's room, and does nothing when
                    // info is empty.
                    R.id.iv_p1_avatar -> {
                        item.pkInfo?.info?.let {
                            if (it.isNotEmpty()) {
                                showJoinRoomTip(it[0].room_id, it[0].room_number)
                            }
                        }
                    }
                }
            }
        }

        binding.rvPk.layoutManager = LinearLayoutManager(context)
        binding.rvPk.adapter = adapter
        // Adds a transparent 10 dp gap between list rows.
        binding.rvPk.addItemDecoration(
            DividerDecoration(requireContext(), R.color.transparent, DensityUtils.dp2px(context, 10f), 0)
        )
    }

    private fun showPkItem(pk: PkInfo) {
        // Accepting needs a current room: with roomId 0 it shows a toast and stops before the mic
        // check. Declining calls cancelInvite even when roomId is 0.
        binding.itemPk.bind(pk, onMatchToggle = { isAccept ->
            val roomId = ChatRoomManager.getInstance().chatRoom?.roomId ?: 0
            if (isAccept) {
                if (roomId == 0) {
                    ToastUtils.show(context, R.string.not_available)
                    return@bind
                }
                ensureMicOn {
                    if (it) {
                        viewModel.startMatchPK(roomId)
                    }
                }
            } else {
                viewModel.cancelInvite(roomId)
            }
        }, onInvite = {
            ensureMicOn {
                if (it) {
                    activity?.let {
                        activityResultLauncher.launch(
                            InviteUserActivity.createIntent(
                                it,
                                getString(R.string.invite), intArrayOf(1, 2)
                            )
                        )
                    }
                }
            }
        })
    }

    override fun initConfig(): DialogConfig {
        return DialogConfig().also {
            it.dialogGravity = Gravity.BOTTOM
            it.width = -1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBusHelper.register(this)
        binding.ivPkBack.drawable.isAutoMirrored = true
        binding.ivPkBg.drawable.isAutoMirrored = true
        binding.ivPkTitleBg.drawable.isAutoMirrored = true
        // The current PK is shown only if one of its entries has the current room's id. Outside a
        // room, the comparison uses -1, so the header normally falls back to an empty PK.
        val pk = if (PkManager.currentPk.info.any { it.room_id == ChatRoomManager.getInstance().chatRoom?.roomId ?: -1 }) {
            PkManager.currentPk
        } else {
            PkManager.createEmptyPkInfo()
        }
        showPkItem(pk)
        initPkList()
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.squareList.observe(this) {
            adapter?.handlePageData(it)
        }
        // When inviteLoading becomes true, the dialog closes.
        viewModel.inviteLoading.observe(this) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
        // Ignore repeated clicks within 800 ms
        binding.ivPkBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(it) > 800L) {
                dismissAllowingStateLoss()
                // The timestamp is saved only for accepted clicks, so each gap is measured from
                // the last accepted one. For example, taps at 1000, 1500 and 1900 ms after an
                // accepted tap at 0 ms: 1000 passes, 1500 is ignored (500 ms since 1000), and 1900
                // is ignored (900 ms, still needs more than 800 ms).
                setLastClickTime(it, currentTimeMillis)
            }
        }
        binding.ivPkHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime(it) > 800L) {
                PkRulesDialog().show(childFragmentManager, "PKRulesDialog")
                setLastClickTime(it, currentTimeMillis)
            }
        }
        viewModel.querySquareList()
    }

    override fun onDestroy() {
        // Undoes the registrations made in the field initializer and in initView, so later results
        // and events do not reach a destroyed dialog.
        activityResultLauncher.unregister()
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * This handler runs on the main thread because showPkItem rebinds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecPkInfo(e: PKInfoEvent) {
        val pk = e.pkInfo
        val user = pk.info.find { it.user_id == UserCache.id }
        // The header keeps the event's PK when the current user's entry has its flag set, or when
        // the PK is playing. Every other event, including one where the user is not listed at all,
        // resets the header to an empty PK.
        if (user?.attacker == true || pk.status == PKStatus.PK_PLAYING) {
            showPkItem(pk)
        } else {
            // reset
            showPkItem(PkManager.createEmptyPkInfo())
        }
    }

    companion object {
    }
}

/*
 * Shows a bottom-sheet profile dialog for one chat-room member and routes the user's choice
 * (report, gift, mention, props, history or moderation) back to the shared view model or to
 * another screen. showMember opens the dialog and puts the member into viewModel.groupMember, and
 * the observer registered in initViews then fills the views through bindMemberInfo. A second list
 * of moderation operations stays hidden until the operation button is tapped, and its items are
 * built from the member's and viewer's rights. Mute state moves in one direction: view-model
 * results set memberIsMute, and its observer updates the selection of the mute item.
 */
package app.chatroom.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserPkRecordAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogAvChatRoomMemberInfoBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.chatroom5.AVChatRoomViewModel
import app.overlay.ValueCallback2
import app.picker.PickerDialogs
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.showActiveLevel
import app.util2.showCharmLevel
import app.util2.showVipLevel
import app.util2.showWealthLevel
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates
import image.ImageLoader
import image.ImageRequestManager

class MemberInfoDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogAvChatRoomMemberInfoBinding, AVChatRoomViewModel>(activity), ValueCallback2 {

    private val requestManager: ImageRequestManager = ImageLoader.with(activity)
    private val avatarOptions: RequestOptions = GlideUtils.getOptions(R.drawable.ic_default_user)

    private var muteDialog: MemberManagerDialog? = null
    private var timePicker: PickerDialogs? = null
    private var pkRecordAdapter: AVChatRoomUserPkRecordAdapter? = null
    /**
     * Blocks onClick while true; showMember sets it, and only bindMemberInfo clears it, for a
     * member whose isCache is false.
     */
    private var isBusy: Boolean = false

    /**
     * Runs on every assignment, even when the value is unchanged, and marks only the first type-2
     * (mute) item. With buildOperations(1) the list is [1, 2], so index 1 is updated and redrawn.
     */
    private var memberIsMute: Boolean by Delegates.observable(false) { _, _, checked ->
        val recyclerView = binding.recycler
        val adapter = recyclerView.adapter
        if (adapter is GroupMemberOperationAdapter) {
            adapter.data.forEachIndexed { index, operation ->
                if (operation.type == 2) {
                    operation.isSelected = checked
                    adapter.notifyItemChanged(index)
                    return@observable
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_av_chat_room_member_info
    override fun getVariableId(): Int = 10
    override fun getViewModelKey(): String = "av_chat_room_view_model"

    /**
     * Both the dialog field and its config are set to bottom gravity, so the sheet is anchored to
     * the screen bottom either way.
     */
    override fun initArguments() {
        gravity = Gravity.BOTTOM
        config.gravity = Gravity.BOTTOM
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        setDismissListener(this)
        binding.dialog = this

        binding.recycler.apply {
            val lineColor = Color.parseColor("#52585e")
            val lineWidth = DensityUtils.dp2px(0.5f)
            background = GradientDrawable().apply {
                setColor(ResourceUtils.getColor(R.color.tim_av_chat_bg))
                setStroke(lineWidth, lineColor)
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
            }
            layoutManager = LinearLayoutManager(this@MemberInfoDialog.context)
            // The click listener captures both the RecyclerView and the typed adapter, so
            // onOperationClicked can hide the list and read items without casting.
            val adapter = GroupMemberOperationAdapter().also {
                it.setOnItemClickListener { ad, view, pos ->
                    onOperationClicked(this, it, ad, view, pos)
                }
            }
            setAdapter(adapter)
            val decoration = DividerDecoration(this@MemberInfoDialog.context, R.color.color_52585E, lineWidth, lineWidth)
            addItemDecoration(decoration)
        }

        binding.pkHistoryRecycler.apply {
            background = GradientDrawable().apply {
                setColor(ResourceUtils.getColor(R.color.black))
                cornerRadius = DensityUtils.dp2px(5f) * 1f
            }
            layoutManager = LinearLayoutManager(this@MemberInfoDialog.context)
        }

        pkRecordAdapter = AVChatRoomUserPkRecordAdapter(context)
        binding.pkHistoryRecycler.adapter = pkRecordAdapter

        // Each new member rebinds the views and replaces the avatar click listener, so the profile
        // link always uses the latest member's userId.
        viewModel.groupMember.observe(this) {
            bindMemberInfo(it)
            binding.userAvatar.setOnClickListener { v ->
                UserDetailActivity.start(v.context, it.userId)
            }
        }

        // Each emission of skill records replaces the first page of the PK history list.
        viewModel.skillRecords.observe(this) {
            pkRecordAdapter?.handlePageResult(1, it.toMutableList())
        }
    }

    /**
     * This dialog is passed to setDismissListener in initViews, so the operation list is hidden
     * again and the next opening starts with it collapsed.
     */
    override fun onValue(value: Any?) {
        binding.recycler.visibility = View.GONE
    }

    /**
     * Returns at once while data is loading or when there is no member. Every branch except the
     * operation toggle closes the dialog afterwards, including a history tap with an empty userNo,
     * which opens nothing.
     */
    fun onClick(view: View) {
        if (isBusy) return
        val member = viewModel.groupMember.value ?: return

        if (view === binding.userReport) {
            FeedBackActivity.startWithIds(
                view.context, "2", "4", member.userId, ""
            )
        } else if (view === binding.userOperation) {
            // Returns before dismissing so the dialog stays open and the operation list can be
            // seen.
            binding.recycler.visibility = View.VISIBLE
            return
        } else if (view === binding.historyClick) {
            if (!TextUtils.isEmpty(member.userNo)) {
                ArenaSquareActivity.start(
                    activity, viewModel.groupId, searchId = member.userNo
                )
            }
        } else if (view === binding.userFun) {
            val launcher = AVChatRoomPropsActivity.Launcher
            launcher.startForResult(
                activity,
                launcher.createBundle(
                    member.userId,
                    member.conversationName,
                    member.avatar,
                    0
                ),
                viewModel.groupId,
                4097,
                false
            )
        } else if (view === binding.userGift) {
            // Handing a ChatRoomUser to the view model lets the room screen open its gift flow for
            // this member after the dialog closes.
            viewModel.chatRoomUser.setValue(
                ChatRoomUser(
                    member.userId, member.conversationName, member.avatar
                )
            )
        } else if (view === binding.userMention) {
            viewModel.memberEvent.setValue(member)
        }
        dismissWithAnimation()
    }

    /**
     * The dialog is shown before the member is set, so the observer from initViews is active when
     * the value arrives. isBusy then stays true until a non-cached member is bound, which is
     * expected after onUserSelected.
     */
    fun showMember(member: GroupMemberBean) {
        super.show()
        viewModel.groupMember.setValue(member)
        isBusy = true
        viewModel.onUserSelected(member.userId)
    }

    /**
     * Type 1 gives the role and mute items, type 2 gives mute only, and any other value gives an
     * empty list.
     */
    private fun buildOperations(memberType: Int): List<OperationBean> {
        val data: MutableList<OperationBean> = mutableListOf()
        when (memberType) {
            1 -> {
                data.add(
                    OperationBean(
                        1, R.drawable.icon_group_member_operation_role_black
                    )
                )
                data.add(
                    OperationBean(
                        2, R.drawable.icon_group_member_operation_mute_black
                    )
                )
            }
            2 -> {
                data.add(
                    OperationBean(
                        2, R.drawable.icon_group_member_operation_mute_black
                    )
                )
            }
        }
        return data
    }

    @SuppressLint("SetTextI18n")
    private fun bindMemberInfo(member: GroupMemberBean) {
        binding.userId.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (member.isNiceNo) ResourceUtils.getDrawable3(R.drawable.a_nice_number_icon) else null,
            null,
            null,
            null,
        )
        requestManager
            .load(if (member.isFunJoke == 1) "https://image.example/user/Joke.png" else member.avatar)
            .apply(avatarOptions)
            .into(binding.userAvatar)

        // Mute wins over freeze, so a member with both flags shows only the mute icon.
        val useMute = member.isFunMute == 1
        val useFreeze = member.isFunFreeze == 1 && !useMute // 只显示一个
        binding.userStatus.apply {
            if (useMute) {
                setImageResource(R.drawable.icon_av_chat_room_user_status_mute)
            }
            if (useFreeze) {
                setImageResource(R.drawable.icon_av_chat_room_user_status_freeze)
            }
            visibility = if (useMute || useFreeze) View.VISIBLE else View.GONE
        }

        binding.userName.text = member.nameInGroup
        binding.userId.text = StringFormatter.format(R.string.user_id_format, member.userNo)
        binding.userSex.setImageDrawable(AppUtils.getGenderIcon(member.sex))
        binding.userRole.isVisible = member.type == 2
        requestManager
            .load(member.countryFlag)
            .into(binding.userCountry)
        showWealthLevel(
            binding.userWealthLevel, member.wealthLevel
        )
        showCharmLevel(
            binding.userCharmLevel, member.charmLevel
        )
        showActiveLevel(
            binding.userActiveLevel, member.activeLevel
        )
        showVipLevel(
            binding.userVip, member.vip, member.vipTime
        )
        LevelHelper.setVipIcon(
            binding.userSVip, member.sVip
        )
        // The PK records are reset before the cache check, so records left over from a previous
        // member are cleared even when cached data is shown.
        pkRecordAdapter?.handlePageResult(1, null)
        // Cached data fills the profile only; isBusy stays true and no operations are built until
        // fresh data arrives.
        if (member.isCache) return
        isBusy = false

        // operations
        val adapter = binding.recycler.adapter as? GroupMemberOperationAdapter ?: return
        // When the feature flag is on, every non-admin target gets the full role and mute list,
        // whatever the viewer's role.
        if (AppUtils.isFeatureEnabled() && member.isAdmin != 1) {
            adapter.setList(buildOperations(1))
            binding.userOperation.visibility = View.VISIBLE
        } else {
            val leftRole = viewModel.role.value
            binding.userOperation.visibility =
                if ((leftRole == null || leftRole != 2) && LevelHelper.getSvipLevel() < 8 || member.type == 2 || member.isAdmin == 1) {
                    View.GONE
                } else {
                    adapter.setList(buildOperations(2))
                    View.VISIBLE
                }
        }
        // This is set last, after setList, so the observer finds the freshly built mute item to
        // mark.
        memberIsMute = member.isMute
    }

    private fun onOperationClicked(
        recyclerView: RecyclerView,
        adapter: GroupMemberOperationAdapter,
        ad: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // The list is hidden before any action runs, so the choice works as a one-shot menu.
        recyclerView.visibility = View.GONE
        when (adapter.getItem(pos).type) {
            1 -> {
                showMenuDialog()
                dismissWithAnimation()
            }
            2 -> {
                // When the feature flag is off, targets with sVip 4 or higher cannot be muted or
                // unmuted. A target with sVip 4 gets the error message, and neither setMemberMute
                // nor the picker is called.
                if ((viewModel.groupMember.value?.sVip ?: 0) >= 4
                    && !AppUtils.isFeatureEnabled()
                ) {
                    viewModel.onErrorAction.setValue(StringFormatter.format(R.string.cant_operate_svip_user_format, "4"))
                    return
                }
                // The item's selection mirrors memberIsMute, so a selected item means the member
                // is currently muted.
                if (adapter.getItem(pos).isSelected) {
                    // unmute
                    viewModel.setMemberMute(2, onResult = { memberIsMute = false })
                } else {
                    // mute
                    showTimePicker()
                }
            }
            4 -> {
                ChatDialogs.showConfirmTips(
                    adapter.context,
                    adapter.context.getString(R.string.sure),
                    StringFormatter.format(R.string.ban_broadcast_tips_hint, "12"),
                    true
                ) {
                    val member = viewModel.groupMember.value
                    viewModel.selectTarget(member?.userId ?: "")
                }
            }
            5 -> {
                viewModel.setMemberMute(1, 0)
            }
        }
    }

    /**
     * The manager dialog is created once and reused for later openings.
     */
    private fun showMenuDialog() {
        if (muteDialog == null) {
            muteDialog = MemberManagerDialog(activity)
        }
        muteDialog?.show()
    }

    /**
     * The picker is created once and reused. memberIsMute becomes true only in setMemberMute's
     * result callback, so the mute item stays unselected unless that callback runs.
     */
    private fun showTimePicker() {
        if (timePicker == null) {
            timePicker = PickerDialogs(activity)
        }
        timePicker?.showLongDurationPicker { time ->
            viewModel.setMemberMute(1, time) {
                memberIsMute = true
            }
        }
    }
}

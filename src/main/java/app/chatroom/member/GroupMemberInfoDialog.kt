/*
 * Shows a bottom sheet with one group member's profile and the actions that can be taken on them,
 * backed by the shared group view model found under the key group_view_model. show(member) puts
 * the member into selectedMember and asks the view model to load that user's info. The
 * selectedMember observer fills the header, role icon, friend button and operation list, then
 * writes follow and mute state into followStatus and muteEvent, whose observers update the follow
 * button and the mute row. Buttons and list rows either write view model fields, call view model
 * operations, or open secondary dialogs that are created on first use and then reused.
 */
package app.chatroom.member

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom5.GroupChatViewModel
import app.dialog2.ConfirmDialog
import app.overlay.ValueCallback2
import app.picker.PickerDialogs
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.showDrawableWithId
import app.util2.setDrawableLongOrHide
import app.util2.showMediaDrawable
import app.util2.showPlaceholderLong
import app.util2.userAvatarRequest
import app.chatroom4.KeyboardUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.OperationBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView
import com.lorvofen.liaoba.view.group.adapter.GroupMemberOperationAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupMemberInfoBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import image.ImageLoader
import image.ImageRequestManager
import app.util.IdUtils

class GroupMemberInfoDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogGroupMemberInfoBinding, GroupChatViewModel>(activity), ValueCallback2 {

    /**
     * Created on first use by showRemarkDialog, with its listener attached only then; later uses
     * just call show again.
     */
    private var remarkDialog: DeleteMemberConfirmDialog? = null


    /**
     * Created on first use and reused for every mute request from this dialog.
     */
    private var muteDurationDialog: PickerDialogs? = null

    private var operationDialog: GroupMemberManagerDialog? = null
    /**
     * Created on the first join-detail click whose member already has a question list.
     */
    private var joinQuestionDialog: GroupMemberJoinInfoDialog? = null

    /**
     * Tied to the activity and used for the avatar and the country flag images.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(activity)

    override fun initArguments() {
        // The animation gravity and the window gravity are both bottom, so the sheet appears and
        // animates from the bottom edge.
        config.animGravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun getLayoutId() = R.layout.dialog_group_member_info

    override fun getVariableId() = 10

    override fun getViewModelKey() = "group_view_model"

    /**
     * Observers reach the operation list through binding.recycler.adapter and do nothing unless it
     * is a GroupMemberOperationAdapter; that adapter is attached further down in this method.
     */
    override fun initViews() {
        // hides the operation list whenever this dialog is dismissed
        setDismissListener(this)
        binding.dialog = this
        viewModel.selectedMember.observe(this) {
            bindMemberInfo(it)
            // Rebound on every emission, so a tap always opens the detail page of the member
            // currently shown.
            binding.userAvatar.setOnClickListener { v ->
                UserDetailActivity.start(v.context, it.userId)
            }
        }
        viewModel.followStatus.observe(this) {
            binding.userFollow.isSelected = it
            binding.userFollow.setText(if (it) R.string.user_data_cancel_follow else R.string.user_data_follow)
        }
        // Updates only the first row of type 2 (the mute row). Lists built for role 1 have no such
        // row, so nothing changes for them.
        viewModel.muteEvent.observe(this) {
            val adapter = binding.recycler.adapter
            if (adapter is GroupMemberOperationAdapter) {
                for (i in adapter.data.indices) {
                    val bean = adapter.data[i]
                    if (bean.type == 2) {
                        bean.isSelected = it
                        adapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

        val recycler = binding.recycler
        // White fill, a 0.5dp grey border and 5dp corners are drawn in code for the floating
        // operation list.
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.setStroke(DensityUtils.dpToPx(0.5f), Color.parseColor("#c0c0cc"))
        drawable.cornerRadius = DensityUtils.dpToPx(5F).toFloat()
        recycler.background = drawable
        recycler.layoutManager = LinearLayoutManager(context)
        val adapter = GroupMemberOperationAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            recycler.visibility = View.GONE
            val bean = adapter.getItem(position)
            when (bean.type) {
                1 -> {
                    val data = viewModel.selectedMember.value
                    if (data != null) {
                        // The member's own type is passed to the manager dialog as its role, and
                        // this sheet closes before that dialog is used.
                        showOperationDialog(data.type)
                        dismissWithAnimation()
                    }
                }

                2 -> {
                    // A selected mute row sends muteOperation(0) directly, without the picker. An
                    // unselected row asks for a duration first.
                    if (bean.isSelected) {
                        viewModel.muteOperation(0)
                    } else {
                        showMuteDurationDialog()
                    }

                }

                3 -> {
                    // Opens the confirmation whose listener calls deleteMember.
                    showRemarkDialog()
                }
            }
        }
        recycler.adapter = adapter
        recycler.addItemDecoration(DividerDecoration(context, R.color.main_bg, 4, 4))
        binding.userJoinDetail.text =
            StringFormatter.format("%s >>", AppUtils.getStringRes(R.string.join_detail))
    }

    /**
     * Refreshes every visible field from the member, then rebuilds the operation rows from the
     * selected group's type and the member's type.
     */
    private fun bindMemberInfo(it: GroupMemberBean) {
        userAvatarRequest(requestManager, it.avatar).into(binding.userAvatar)
        binding.userName.text = it.nameInGroup
        binding.userId.text = StringFormatter.formatRes(R.string.user_id_format, it.userNo)
        binding.userSex.setImageDrawable(AppUtils.getGenderIcon(it.sex))

        // Types 1, 2 and 3 each get a role icon. Any other type, including 0, clears the icon.
        binding.userRole.setImageDrawable(
            when (it.type) {
                1 -> ResourceUtils.getDrawable3(R.drawable.icon_group_role_member_s)
                2 -> ResourceUtils.getDrawable3(R.drawable.icon_group_role_admin_s)
                3 -> ResourceUtils.getDrawable3(R.drawable.icon_group_role_owner_s)
                else -> null
            }
        )

        requestManager.load(it.countryFlag).into(binding.userCountry)
        binding.userWealthLevel.showMediaDrawable(it.contributionValue)
        binding.userCharmLevel.showPlaceholderLong(it.charmValue)
        binding.userActiveLevel.setDrawableLongOrHide(it.activeValue)
        binding.userVip.showDrawableWithId(it.vip, it.vipTime)
        LevelHelper.setVipIcon(binding.userSVip, it.sVip)

        // Uses the same isFriend > 0 test as onActionClick, so the label matches what a tap on the
        // button will do.
        if (it.isFriend > 0) {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(
                null, ResourceUtils.getDrawable3(R.drawable.icon_group_message), null, null)
            binding.userFriend.setText(R.string.user_data_send_msg)
        } else {
            binding.userFriend.setCompoundDrawablesWithIntrinsicBounds(
                null, ResourceUtils.getDrawable3(R.drawable.icon_group_add_friend), null, null)
            binding.userFriend.setText(R.string.add_friend)
        }

        viewModel.followStatus.value = it.isFollow
        val chat = viewModel.selectedGroup.value
        // With no selected group, the operation button and list keep whatever state the previous
        // member left them in.
        if (chat != null) {
            val adapter = binding.recycler.adapter
            if (adapter is GroupMemberOperationAdapter) {
                // Worked cases: member type 0 hides the button; group type 3 gives rows 1, 2 and
                // 3; group type 2 with member type 1 gives rows 2 and 3; any other case hides the
                // button and empties the list, because buildOperations(1) adds nothing.
                if (it.type == 0) {
                    //不在群内
                    binding.userOperation.visibility = View.GONE
                } else if (chat.groupType == 3) {
                    binding.userOperation.visibility = View.VISIBLE
                    adapter.setList(buildOperations(3))
                } else if (chat.groupType == 2 && it.type == 1) {
                    binding.userOperation.visibility = View.VISIBLE
                    adapter.setList(buildOperations(2))
                } else {
                    binding.userOperation.visibility = View.GONE
                    adapter.setList(buildOperations(1))
                }
            }
        }
        // Set after setList, so the muteEvent observer finds the mute row of the newly built list.
        viewModel.muteEvent.value = it.isMute
    }

    /**
     * Role 3 yields rows [1, 2, 3], role 1 yields an empty list, and any other value yields [2,
     * 3].
     */
    private fun buildOperations(role: Int): List<OperationBean> {
        val list = ArrayList<OperationBean>()
        if (role == 3) {
            //群主才能设置角色
            list.add(OperationBean(1,
                R.drawable.icon_group_member_operation_role))
        }
        if (role != 1) {
            list.add(OperationBean(2,
                R.drawable.icon_group_member_operation_mute))
        }
        if (role != 1) {
            list.add(OperationBean(3,
                R.drawable.icon_group_member_operation_kick_out))
        }
        return list
    }

    private fun showMuteDurationDialog() {
        if (muteDurationDialog == null) {
            muteDurationDialog = PickerDialogs(activity)
        }
        // The chosen duration goes straight to muteOperation.
        muteDurationDialog!!.showShortDurationPicker { value: Long ->
            viewModel.muteOperation(value)
        }
    }

    private fun showOperationDialog(role: Int) {
        if (operationDialog == null) {
            operationDialog = GroupMemberManagerDialog(activity)
        }
        // The role is set again before every show, because the same manager dialog is reused for
        // different members.
        operationDialog!!.setRole(role)
        operationDialog!!.show()
    }

    override fun onValue(value: Any?) {
        // Ignores the value it is given.
        binding.recycler.visibility = View.GONE
    }

    /**
     * Does nothing when no member is selected. Report, mention and gift, plus any unmatched view,
     * fall through to the dismiss at the end. The friend and operation branches return early.
     */
    fun onActionClick(view: View) {
        val member = viewModel.selectedMember.value
        if (member != null) {
            when (view) {
                binding.userReport -> {
                    FeedBackActivity.startWithIds(view.context, "2",
                        "4", member.userId, "")
                }

                binding.userMention -> {
                    // A member of type 0 gets an error message instead of a mention, and the sheet
                    // still dismisses afterwards.
                    if (member.type == 0) {
                        viewModel.onErrorAction.setValue(AppUtils.getStringRes(R.string.group_member_no_in_group_tips))
                    } else {
                        viewModel.userInfo.value = member
                    }
                }

                binding.userGift -> {
                    if (member.type == 0) {
                        viewModel.onErrorAction.setValue(AppUtils.getStringRes(R.string.group_member_no_in_group_tips))
                    } else {
                        // Posts the member's id, conversation name and avatar as a ChatRoomUser
                        // for the gift flow.
                        viewModel.chatRoomUser.value =
                            ChatRoomUser(member.userId,
                                member.conversationName,
                                member.avatar)
                    }
                }

                binding.userFriend -> {
                    // Checks run in this order: an existing friend opens a one-to-one chat; a set
                    // meIsBlack flag shows an error; a level below levelLimit shows an error;
                    // otherwise the friend request dialog opens. Only the chat path closes the
                    // sheet.
                    if (member.isFriend > 0) {
                        TIMManager.getInstanceLazy().startC2CChat(view.context, member.userId, "")
                        dismissWithAnimation()
                        // Finishing the hosting activity after starting the chat also leaves the
                        // group screen.
                        activity.finish()
                        return
                    } else if (member.meIsBlack == 1) {
                        viewModel.onErrorAction.setValue(AppUtils.getStringRes(R.string.chat_black_hint))
                        return
                    } else {
                        // A null levelLimit is parsed as empty text.
                        val levelLimit = IdUtils.parseId(member.levelLimit ?: "")
                        if (!LevelHelper.isAnyLevelAtLeast(levelLimit)) {
                            viewModel.onErrorAction.setValue(StringFormatter.formatRes(R.string.auth_level,
                                levelLimit.toString()))
                            return
                        } else {
                            showFriendRequestDialog()
                            return
                        }
                    }
                }

                binding.userOperation -> {
                    // Returns early so the sheet stays open with the floating list shown.
                    binding.recycler.visibility = View.VISIBLE
                    return
                }
            }
            dismissWithAnimation()
        }
    }

    /**
     * Builds a new dialog on each call. The input is prefilled with request text containing the
     * current user's name, and the keyboard is hidden when the dialog is dismissed.
     */
    private fun showFriendRequestDialog() {
        val data = LayoutInflater.from(activity).inflate(R.layout.view_dialog_friend_request, null)
        val inputView = data.findViewById<InputLayoutView>(R.id.input_view)
        inputView.setText(StringFormatter.formatRes(R.string.friend_request_content,
            AppUtils.getUserName()))
        val dialog = ConfirmDialog.Builder()
            .setCustomView(data)
            .setCancelVisible(true)
            .build(activity)
        inputView.editText?.let {
            dialog.attachKeyListener(it)
            it.isEnabled = true
        }
        dialog.setConfirmButtonNoDismiss(R.string.submit, { _: View? ->
            val content = inputView.getText()
            // Empty input leaves the dialog open and sends nothing.
            if (TextUtils.isEmpty(content)) {
                return@setConfirmButtonNoDismiss
            }
            viewModel.addFriendRequest(content)
            dialog.dismissWithAnimation()
        })
        dialog.setDismissListener { _: Any? ->
            KeyboardUtils.hideKeyboard(activity)
        }
        dialog.show()
        // The keyboard is shown only after the dialog is on screen, and the cursor is placed at
        // the start of the prefilled text.
        KeyboardUtils.showKeyboard(inputView.editText)
        inputView.editText?.setSelection(0)
    }

    private fun showRemarkDialog() {
        if (remarkDialog == null) {
            remarkDialog = DeleteMemberConfirmDialog(activity)
            // The listener never captures a member. deleteMember receives only the clean flag from
            // the confirmation, so the same listener serves later members too.
            remarkDialog!!.setListener { clean ->
                viewModel.deleteMember(clean)
                remarkDialog!!.dismissWithAnimation()
            }
        }
        val data = viewModel.selectedMember.value
        if (data != null) {
            // The confirmation shows the member's nickname. Nothing appears if no member is
            // selected.
            remarkDialog!!.show(data.nickname)
        }
    }

    fun onJoinDetailClick(view: View) {
        val member = viewModel.selectedMember.value
        if (member != null && view == binding.userJoinDetail) {
            // A null question list is treated as not yet loaded, so a loading message is posted
            // through onErrorAction instead of opening the dialog.
            if (member.questionList == null) {
                viewModel.onErrorAction.value = AppUtils.getStringRes(R.string.loading)
                return
            }
            if (joinQuestionDialog == null) {
                joinQuestionDialog = GroupMemberJoinInfoDialog(activity)
            }
            joinQuestionDialog!!.showMember(member)
        }
    }

    fun show(member: GroupMemberBean) {
        // The dialog is shown before selectedMember is set, and the user's info is loaded after
        // the member is published.
        super.show()
        viewModel.selectedMember.setValue(member)
        viewModel.loadUserInfo(member.userId)
    }
}

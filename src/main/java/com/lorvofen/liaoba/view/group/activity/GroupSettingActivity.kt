/*
 * Shows and edits the settings of one chat group, with the group passed in through the launching
 * intent. onInit puts that group into the view model's groupInfo, and every later value is drawn
 * by bindGroup: which rows are visible, the member grid and the click handlers. Row clicks from
 * the layout all go through returnBlocked. Child screens started for result come back through
 * onActivityResult, which either checks a user selection and forwards it to the view model or
 * writes returned values into the cached group. The three switches report to onCheckedChanged, but
 * their listeners are only attached 500 ms after binding.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInSettingAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupSettingBinding
import com.velrelin.lite.databinding.DialogGroupChatLimitBinding
import com.velrelin.lite.view.home.family.FamilyMemberActivity
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import app.chatroom.member.GroupAnnouncementEditDialog
import app.chatroom5.GroupSettingViewModel
import app.config.AppNavigator
import app.dialog2.ConfirmDialog
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util.IdUtils
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * The activity is its own CompoundButton listener, so one onCheckedChanged call serves all three
 * switches and tells them apart by view identity.
 */
class GroupSettingActivity :
    ModelMVVMActivity<ActivityGroupSettingBinding, GroupSettingViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    companion object {

    }

    /**
     * Created on the first showLoading2 call and reused by later calls.
     */
    private var loadingDialog: GroupAnnouncementEditDialog? = null

    override fun getVariableId(): Int = 19

    override fun getLayout(): Int = R.layout.activity_group_setting

    override fun getViewModelKey(): String = "GroupSettingActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme only affects views inflated after it is called, so it runs before
        // super.onCreate.
        setTheme(R.style.TUIChatSettingTheme)
        super.onCreate(savedInstanceState)


    }

    override fun onInit() {
        binding.activity = this
        // The group from the intent is stored before observing, so the observer registered next
        // receives it as the current value once the activity is active.
        viewModel.groupInfo.value = intent.getParcelableExtra("group_info")
        viewModel.groupInfo.observe(this, Observer { bindGroup(it) })
        // Keeps the mute switch in step with the view model; onCheckedChanged compares against
        // this same value so that mirroring it sends no request.
        viewModel.muteState.observe(this, Observer { binding.switchMuteGroup.isChecked = it })
        // Only a true exit state closes the screen; false is ignored.
        viewModel.exitState.observe(this, Observer { state ->
            if (state) {
                finish()
            }

        })
        // Runs after the intent value is bound, so the screen first shows the passed group and
        // then redraws when the fetched data arrives.
        viewModel.fetchGroupInfo()
    }

    /**
     * Runs on every groupInfo change and each time builds a new layout manager, adapter and click
     * listeners instead of updating the old ones.
     */
    private fun bindGroup(bean: GroupBean) {
        binding.textGroupExit.text =
            CustomTipsMessage.replaceGroupToFamily(R.string.group_leave)
        // Type 2 shows announcement editing, exit and report. Type 3 hides exit and report, shows
        // chat settings and publishes shareState from groupVerify. Any other type hides
        // announcement editing and the blocked row.
        when (bean.groupType) {
            2 -> {
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
            3 -> {
                binding.imageEditAnnouncement.visibility = View.VISIBLE
                binding.textGroupExit.visibility = View.GONE
                viewModel.shareState.value = bean.groupVerify == 1
                binding.textGroupReport.visibility = View.GONE
                binding.textGroupChatSetting.visibility = View.VISIBLE
            }
            else -> {
                binding.imageEditAnnouncement.visibility = View.GONE
                binding.textGroupExit.visibility = View.VISIBLE
                binding.textGroupBlocked.visibility = View.GONE
                binding.textGroupReport.visibility = View.VISIBLE
                binding.textGroupChatSetting.visibility = View.GONE
            }
        }
        binding.recyclerGroupMember.apply {
            // Columns are whole 58 dp cells that fit after a 15 dp margin. At 1080 px wide with
            // dp2px scaling by 3, that is (1080 - 45) / 174 = 5 after integer division.
            val spanCount = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(15f)) / DensityUtils.dp2px(58f)
            layoutManager = GridLayoutManager(this@GroupSettingActivity, spanCount)
            val groupAdapter = GroupMemberInSettingAdapter(context)
            val memberList: List<GroupMemberBean> = bean.memberList ?: ArrayList()
            var showList: List<GroupMemberBean>
            // Type 3 has no add button, so it shows up to spanCount members, one full row. Other
            // types keep the last cell for the add icon: with 5 columns, 4 members plus the icon.
            if (bean.groupType == 3) {
                showList = if (memberList.size > spanCount) {
                    memberList.subList(0, spanCount)
                } else {
                    memberList
                }
            } else {
                groupAdapter.setFooterViewAsFlow(true)
                groupAdapter.setFooterView(ImageView(context).apply {
                    setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_group_avatar_add))
                    layoutParams = ViewGroup.LayoutParams(
                        DensityUtils.dp2px(43f),
                        DensityUtils.dp2px(43f)
                    )
                    setOnClickListener {
                        // Opens user picking for this group under request code 4101; the picked
                        // uids come back in onActivityResult.
                        startActivityForResult(
                            Intent(
                                this@GroupSettingActivity,
                                ChoseUserActivity::class.java
                            ).apply {
                                putExtra("group_id", bean.id)
                            }, 4101
                        )

                    }
                })
                showList = if (memberList.size > spanCount - 1) {
                    // subList is a view over memberList and is not copied; it is handed straight
                    // to the adapter.
                    memberList.subList(0, spanCount - 1)
                } else {
                    memberList
                }
            }

            groupAdapter.setList(showList)
            // Any member cell opens the full member list, not the tapped member. The group is read
            // when the click happens, so it uses the latest groupInfo.
            groupAdapter.setOnItemClickListener { _, _, _ ->
                viewModel.groupInfo.value?.let {
                    FamilyMemberActivity.start(
                        this@GroupSettingActivity,
                        IdUtils.convertId(it.id),
                        it.groupType
                    )
                }
            }
            adapter = groupAdapter
        }
        val groupBaseInfo = binding.clGroupBaseInfo
        groupBaseInfo.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - groupBaseInfo.getLastClickTime() > 800L) {
                viewModel.groupInfo.value?.let {
                    AppNavigator.openFamilyById(this, it.id)
                }
                // The time is only saved when a click is accepted, so steady tapping still opens
                // the family page at most once every 800 ms.
                groupBaseInfo.setLastClickTime(currentTimeMillis)
            }
        }

        // Attaching the switch listeners late means checked states set before then, such as from
        // muteState, do not reach onCheckedChanged. bindGroup runs again on each groupInfo change,
        // so this re-attaches them each time.
        binding.root.postDelayed({
            binding.switchShowProfile.setOnCheckedChangeListener(this)
            binding.switchShowRoom.setOnCheckedChangeListener(this)
            binding.switchMuteGroup.setOnCheckedChangeListener(this)
        }, 500)

    }

    /**
     * Single click handler for several rows, chosen by view identity. Branches that read groupInfo
     * do nothing while it is null.
     */
    fun returnBlocked(v: View) {
        when (v) {
            binding.textGroupBlocked -> viewModel.groupInfo.value
            binding.textGroupMemberAmount -> viewModel.groupInfo.value?.let {
                FamilyMemberActivity.start(this, IdUtils.convertId(it.id), it.groupType)
            }
            binding.textGroupVerify -> viewModel.groupInfo.value?.let {
                //加入审核
                val intent = Intent(this, GroupJoinVerifyActivity::class.java).apply {
                    putExtra("group_id", it.id)
                    putExtra("join_approval", it.groupVerify)
                    putExtra("level_limit", it.groupJoinLevelCondition)
                }
                // Passes the current approval and level settings; the edited values come back
                // under request code 4100.
                startActivityForResult(intent, 4100)
            }
            binding.textGroupQuestion -> viewModel.groupInfo.value?.let {
                val intent = Intent(this, GroupQuestionActivity::class.java).apply {
                    putExtra("group_id", it.id)
                    putParcelableArrayListExtra("question_list", it.questionList)
                }
                // The current question list goes out and the edited list comes back under request
                // code 4099.
                startActivityForResult(intent, 4099)

            }
            binding.textGroupMessageDel -> {
                ChatDialogs.showDefaultMessageDialog(
                    this,
                    getString(R.string.group_message_del_tips_format)
                ) {
                    // The delete request is only sent after the user confirms the dialog.
                    viewModel.groupMessageDelete()
                }
            }
            binding.textGroupReport -> viewModel.groupInfo.value?.let {
                // The report dialog text is four string resources separated by blank lines.
                val content = SpannableStringBuilder(getString(R.string.group_report_hint))
                    .append("\n\n")
                    .append(getString(R.string.group_report_hint1))
                    .append("\n\n")
                    .append(getString(R.string.group_report_hint2))
                    .append("\n\n")
                    .append(getString(R.string.group_report_hint3))
                ChatDialogs.showMessageDialog(
                    this, getString(R.string.report), content.toString(), true,
                    { s ->
                        viewModel.groupInfo.value?.let {
                            // The feedback screen receives the group creator's id.
                            FeedBackActivity.startWithIds(
                                this,
                                "2",
                                "4",
                                it.creatorId.toString(),
                                ""
                            )
                        }
                    })
            }
            binding.textGroupChatSetting -> viewModel.groupInfo.value?.let {
                //聊天设置
                showChatLimitDialog(it.chatLimit)
            }
        }
    }

    /**
     * The dialog and its binding are built once, on the first call with a supported limit, and
     * reused afterwards. Because of this, the radio listener and confirm action are only attached
     * once.
     */
    private var chatLimitDialog: ConfirmDialog? = null
    private var chatLimitBinding: DialogGroupChatLimitBinding? = null

    /**
     * Limit values 1 to 4 open the dialog. Any other value, including 0, only shows the
     * update_version toast.
     */
    private fun showChatLimitDialog(limitType: Int) {
        when (limitType) {
            in 1..4 -> {
                if (chatLimitDialog == null) {
                    val chatContentBinding =
                        DialogGroupChatLimitBinding.inflate(LayoutInflater.from(this))
                    chatContentBinding.radioChatLimit1.text =
                        StringFormatter.format(R.string.group_chat_setting_condition_3, "1")
                    chatContentBinding.radioChatLimit24.text =
                        StringFormatter.format(R.string.group_chat_setting_condition_3, "24")
                    chatContentBinding.groupChatLimit.setOnCheckedChangeListener { _, checkId ->
                        chatLimitType = when (checkId) {
                            R.id.radio_chat_admin -> 2
                            R.id.radio_chat_all -> 1
                            R.id.radio_chat_limit_1 -> 3
                            R.id.radio_chat_limit_24 -> 4
                            else -> 0
                        }
                    }
                    chatLimitDialog = ConfirmDialog.Builder()
                        .setCustomView(chatContentBinding.root)
                        .setCancelVisible(true)
                        .build(this)
                    chatLimitDialog?.setBackgroundRes(R.drawable.bg_white_radius14)
                    chatLimitDialog?.setConfirmButtonNoDismiss(R.string.sure) {
                        // Sends the field last written by the radio listener, not the value read
                        // when the dialog opened.
                        viewModel.groupChatLimit(chatLimitType)
                        chatLimitDialog?.dismissWithAnimation()
                    }
                    chatLimitBinding = chatContentBinding
                }
                chatLimitBinding?.apply {
                    // Checking a radio button inside a RadioGroup fires the group's listener, so
                    // chatLimitType takes the preselected code (for example 3 for limitType 3)
                    // even if the user changes nothing. If that button is already checked from an
                    // earlier opening, no event fires and the field keeps its earlier value.
                    when (limitType) {
                        1 -> radioChatAll.isChecked = true
                        2 -> radioChatAdmin.isChecked = true
                        3 -> radioChatLimit1.isChecked = true
                        4 -> radioChatLimit24.isChecked = true
                    }
                }
                chatLimitDialog?.show()
            }
            else -> {
                ToastUtils.show(this, R.string.update_version)
            }
        }

    }

    /**
     * Stays 0 until a radio button in the chat limit dialog has been checked.
     */
    private var chatLimitType = 0

    /**
     * Reuses one dialog instance across calls.
     */
    fun showLoading2() {
        if (loadingDialog == null) {
            loadingDialog = GroupAnnouncementEditDialog(this)
        }
        loadingDialog?.show()
    }

    fun confirmExitGroup() {
        ChatDialogs.showDefaultMessageDialog(this, CustomTipsMessage.replaceGroupToFamily(R.string.group_exit_hint)) {
            // Leaving the group is only requested after confirmation; the screen then closes
            // through the exitState observer.
            viewModel.exitGroup(AppUtils.getId(), false)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_set)
            .build(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            4101 -> {
                val list = data?.getStringArrayListExtra("uids")
                if (list.isNullOrEmpty()) {
                    return
                }
                viewModel.groupInfo.value?.let {
                    // 已有人数+将要增加的人数 > 500
                    if (list.size > 500 - it.memberAmount) {
                        ToastUtils.show(
                            applicationContext,
                            R.string.group_invite_user_limit
                        )
                        return
                    }
                    if (list.size > 20) {
                        ToastUtils.showText(
                            applicationContext,
                            StringFormatter.format(R.string.group_select_user_limit, "20")
                        )
                        return
                    }
                    viewModel.inviterUser(list)
                }

            }
            4100 -> {
                // Missing data or extras fall back to 0.
                val joinApproval = data?.getIntExtra("join_approval", 0) ?: 0
                val levelLimit = data?.getIntExtra("level_limit", 0) ?: 0
                viewModel.shareState.postValue(joinApproval == 1)
                // These fields are changed in place on the cached group without setting groupInfo,
                // so bindGroup does not run again for them; only shareState notifies observers.
                viewModel.groupInfo.value?.groupVerify = joinApproval
                viewModel.groupInfo.value?.groupJoinLevelCondition = levelLimit
            }
            4099 -> {
                // The returned list may be null and is stored as it is. The question row then
                // shows the group's groupQuestion text.
                val list = data?.getParcelableArrayListExtra<GroupQuestionBean>("question_list")
                viewModel.groupInfo.value?.let {
                    it.questionList = list
                    binding.textGroupQuestion.content = it.groupQuestion
                }
            }
            // A non-empty uid selection is forwarded for sharing; an empty or missing one is
            // ignored.
            4097 -> {
                val list = data?.getStringArrayListExtra("uids")
                if (list.isNullOrEmpty()) {
                    return
                }
                viewModel.shareC2C(list)
            }
            4098 -> {
                // Selected groups are forwarded for sharing only if at least one was picked.
                val list =
                    data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (list.isNullOrEmpty()) {
                    return
                }
                viewModel.shareGroup(list)

            }
        }

    }

    override fun onCheckedChanged(checkView: CompoundButton, check: Boolean) {
        when (checkView) {
            binding.switchShowProfile -> {
                viewModel.loadingState.value = false
                viewModel.setFriendVerify(check)
            }
            binding.switchShowRoom -> {
                viewModel.chatLimitState.value = false
                viewModel.setGroupVerify(check)
            }
            binding.switchMuteGroup -> {
                // A check that only mirrors muteState (a refused change put back) sends nothing.
                if (check != viewModel.muteState.value) viewModel.muteGroupNotice(check)
            }
        }
    }
}

/*
 * Shows one group's details and lets the user join, share, report or ban it. onInit reads the
 * group id and origin flag from the intent, builds a member grid and two horizontal rank lists,
 * and registers GroupDetailsUpdater on viewModel.groupInfo; each emitted GroupBean refills those
 * lists and rebinds the ratio, click handlers and collapsible description. The more menu and share
 * dialog start other screens with request codes 4097–4101, and onActivityResult handles their
 * RESULT_OK replies. The ban dialog's image button opens the picker, and onPicturesSelected stores
 * the path and Uri that the dialog's confirm button checks before sending.
 */
package com.lorvofen.liaoba.view.group.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentFragment
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemRankAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupInfoDetailBinding
import com.velrelin.lite.databinding.DialogSuperAdminConfirmEdit2Binding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity

import app.dialog2.ConfirmDialog
import app.overlay.MenuPickerView
import app.picture.PictureConfig
import app.users.LevelHelper
import app.util2.ActivityStateChecker
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.chatroom5.GroupInfoDetailViewModel
import chatroom.ShareTarget
import share.dialogs.ShareDialog2
import image.ImageLoader
import toast.ToastUtils

/**
 * 群信息详情
 */
class GroupInfoDetailsActivity : ModelMVVMPictureSelectorActivity<ActivityGroupInfoDetailBinding, GroupInfoDetailViewModel>() {

    /**
     * The extra keys written here, "group_id" and "is_from_group_setting", are the ones onInit
     * reads back; fromSetting defaults to false.
     */
    companion object starter {
        fun launch(context: Context, id: String, fromSetting: Boolean = false) {
            val intent = Intent(context, GroupInfoDetailsActivity::class.java)
            intent.putExtra("group_id", id)
            intent.putExtra("is_from_group_setting", fromSetting)
            context.startActivity(intent)
        }
    }

    /**
     * Built on the first showShareDialog call and reused after that, so its share list and
     * callback are set only once.
     */
    private var shareDialog: ShareDialog2? = null
    /**
     * True while the description allows 7 lines and false while it allows 2; only
     * toggleDescriptionView flips it.
     */
    private var descExpanded = false
    /**
     * Set by onPicturesSelected and reset to null when the path cannot be resolved, the video is
     * over 30 seconds or its metadata read throws; while it is null the ban confirm button refuses
     * to send.
     */
    private var selectedMediaUri: Uri? = null
    /**
     * The raw first picked path; images are sent by this path, while videos are sent by
     * selectedMediaUri.
     */
    private var selectedMediaPath: String? = null

    /**
     * The ban dialog and its binding are created together on the first showBanDialog call and
     * kept, so typed text and the picked media stay in place between openings.
     */
    private var reasonDialog: ConfirmDialog? = null
    private var reasonBinding: DialogSuperAdminConfirmEdit2Binding? = null

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        binding.viewModel = viewModel
        binding.activity = this

        // A missing extra becomes an empty group id rather than null.
        viewModel.groupId = intent.getStringExtra("group_id") ?: ""
        // GONE when opened from group settings and VISIBLE otherwise.
        viewModel.status.value =
            if (intent.getBooleanExtra("is_from_group_setting", false))
                View.GONE
            else
                View.VISIBLE

        // Worked example: a 1080 px screen at density 3 gives itemWidth 174 and 45 px padding, so
        // spanCount = (1080 − 45) / 174 = 5 by integer division.
        val screenWidth = DensityUtils.screenWidth()
        val itemWidth = DensityUtils.dp(58f)
        val spanCount = (screenWidth - DensityUtils.dp(15f)) / itemWidth
        val memberInfoAdapter = GroupInfoMemAdapter(this, spanCount)
        // A tap opens the profile of the member at the tapped position.
        memberInfoAdapter.setOnItemClickListener { _, _, position -> UserDetailActivity.start(this@GroupInfoDetailsActivity,memberInfoAdapter.getItem(position).userId) }
        binding.memberInfo.recyclerMem.apply {
            layoutManager = GridLayoutManager(this@GroupInfoDetailsActivity, spanCount)
            adapter = memberInfoAdapter
        }
        // The two rank adapters differ only in the colour passed in; one lists topCostMemList and
        // the other topSendNewsMemList.
        val costAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ffd934"))
        costAdapter.setOnItemClickListener { _, _, position -> UserDetailActivity.start(this@GroupInfoDetailsActivity,costAdapter.getItem(position).userId) }
        binding.activeInfo.rankCostMemRecycler.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = costAdapter
        }
        val sendAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ff9b9d"))
        sendAdapter.setOnItemClickListener { _, _, position -> UserDetailActivity.start(this@GroupInfoDetailsActivity,sendAdapter.getItem(position).userId) }
        binding.activeInfo.rankActiveMemRecycler.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = sendAdapter
        }

        // The updater runs on every groupInfo emission and replaces all lists and click listeners
        // each time.
        viewModel.groupInfo.observe(this@GroupInfoDetailsActivity, GroupDetailsUpdater(memberInfoAdapter, costAdapter, sendAdapter, this))

        // Each emitted value is passed to startGroupChat as the chat target, with the current
        // group name or an empty string if no group is loaded.
        viewModel.toast.observe(this@GroupInfoDetailsActivity) {
            TIMManager.getInstance().startGroupChat(
                this@GroupInfoDetailsActivity,
                it,
                viewModel.groupInfo.value?.name ?: ""
            )
        }

        // Called after both observers are registered.
        viewModel.clearState()
    }

    private fun showBanDialog() {
        if (reasonBinding == null) {
            reasonBinding = DialogSuperAdminConfirmEdit2Binding.inflate(LayoutInflater.from(this), null, false)
            reasonDialog = ConfirmDialog.Builder()
                .setCustomView(reasonBinding!!.root)
                .setCancelVisible(true)
                .build(this)
            // The picker accepts all mime types with no crop, size 800×800 and preview on; its
            // result arrives in onPicturesSelected.
            reasonBinding!!.selectImg.setOnClickListener {
                openPictureSelector(
                    PictureConfig.Companion.Builder()
                        .setMimeType(SelectMimeType.ofAll())
                        .setCropEnabled(false)
                        .setSize(800, 800)
                        .setPreviewEnabled(true)
                        .build()
                )
            }
            // The confirm button does not dismiss by itself: it checks for a non-blank description
            // first, then for picked media, and only when both pass does it dismiss and send.
            reasonDialog?.setConfirmButtonNoDismiss(R.string.sure) {
                if (reasonBinding!!.reasonDescription.text.trim().isEmpty()) {
                    ToastUtils.show(
                        this@GroupInfoDetailsActivity,
                        R.string.super_admin_operation_reason_description_hint
                    )
                } else if (selectedMediaUri == null) {
                    ToastUtils.show(this@GroupInfoDetailsActivity, R.string.evidence_of_violation)
                } else {
                    reasonDialog?.dismissWithAnimation()
                    // A video is sent as its Uri with a null path; anything else is sent as its
                    // path with a null Uri.
                    if (AppUtils.isVideoType(selectedMediaUri!!.path)) {
                        viewModel.shareMessage(
                            null,
                            selectedMediaUri,
                            reasonBinding!!.reasonDescription.text.toString()
                        )
                    } else {
                        viewModel.shareMessage(
                            selectedMediaPath,
                            null,
                            reasonBinding!!.reasonDescription.text.toString()
                        )
                    }
                }
            }
        }
        // Runs on every call, whether or not the dialog was just built.
        reasonDialog?.show()
    }

    /**
     * Both animations are loaded once, on first use; fillAfter keeps the arrow in its end rotation
     * after the animation finishes.
     */
    private val anim1 by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_arrow_down_rotate).apply {
            fillAfter = true
        }
    }
    private val anim2 by lazy {
        AnimationUtils.loadAnimation(this, R.anim.anim_arrow_down_rotate2).apply {
            fillAfter = true
        }
    }

    /**
     * Alternates the description between 7 and 2 visible lines and plays the matching arrow
     * rotation.
     */
    private fun toggleDescriptionView() {
        if (!descExpanded) {
            binding.groupInfo.desc.apply {
                maxLines = 7
                requestLayout()
            }
            descExpanded = true
            binding.groupInfo.fullDesc.startAnimation(anim1)
        } else {
            binding.groupInfo.desc.apply {
                maxLines = 2
                requestLayout()
            }
            binding.groupInfo.fullDesc.startAnimation(anim2)
            descExpanded = false
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_detail)
            .build(this)
    }

    /**
     * Share is always offered. Report and ban appear only when identity is not 3, and ban also
     * needs isFeatureEnabled. If no group is loaded, identity is null, which is not 3, so report
     * is shown.
     */
    private fun showMoreMenu() {
        val menus: ArrayList<MenuItem> = ArrayList<MenuItem>()
        menus.add(MenuItem(1, R.string.share))
        if (viewModel.groupInfo.value?.identity != 3) {
            menus.add(MenuItem(2, R.string.report))

            if (AppUtils.isFeatureEnabled()) {
                menus.add(MenuItem(3, R.string.group_ban))
            }
        }
        MenuPickerView.showItemList(
            this, menus
        ) { _, menuItem ->
            when (menuItem.id) {
                1 -> {
                    showShareDialog()
                }

                // Joins four hint strings with blank lines between them; confirming opens feedback
                // with code 4100, and a RESULT_OK reply to that code clears the view-model state.
                2 -> {
                    val content = SpannableStringBuilder(getString(R.string.group_report_hint))
                        .append("\n\n")
                        .append(getString(R.string.group_report_hint1))
                        .append("\n\n")
                        .append(getString(R.string.group_report_hint2))
                        .append("\n\n")
                        .append(getString(R.string.group_report_hint3))
                    ChatDialogs.showMessageDialog(
                        this@GroupInfoDetailsActivity,
                        getString(R.string.report),
                        content.toString(),
                        true
                    ) { FeedBackActivity.startForGroupResult(this@GroupInfoDetailsActivity, viewModel.groupId, 4100) }
                }

                3 -> {
                    showBanDialog()
                }

                else -> {}
            }
        }
    }

    private fun showShareDialog() {
        if (shareDialog == null) {
            val shareList: MutableList<CommonShareBean> = ArrayList<CommonShareBean>()
            shareList.add(CommonShareBean(ShareTarget.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
            shareList.add(CommonShareBean(ShareTarget.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
            shareList.add(CommonShareBean(ShareTarget.GROUP, R.string.groups, R.drawable.icon_group_share))
            shareDialog = ShareDialog2(this)
            shareDialog?.setShareList(shareList, 3)
            shareDialog?.setResultCallback { e ->
                when (e) {
                    ShareTarget.ROOM -> {
                        // Passes the loaded group's id, which is null if groupInfo has no value
                        // yet.
                        val intent = Intent(this, HomeRoomRecentActivity::class.java)
                        intent.putExtra("shareType", HomeRoomRecentFragment.SHARE_TYPE_GROUP)
                        intent.putExtra("groupId", viewModel.groupInfo.value?.id)
                        startActivity(intent)
                    }

                    ShareTarget.FANS -> {
                        val intent = Intent(this@GroupInfoDetailsActivity, ChoseUserActivity::class.java)
                        // The chosen user ids come back in onActivityResult under 4097.
                        startActivityForResult(intent, 4097)
                    }

                    ShareTarget.GROUP -> {
                        // The chosen groups come back in onActivityResult under 4098.
                        MyGroupActivity.start(this@GroupInfoDetailsActivity, 4098, true)
                    }

                    else -> {}
                }
            }
        }
        shareDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 分享给选中的用户
            4097 -> {
                val uids = data?.getStringArrayListExtra("uids")
                // An empty or missing uid list sends nothing.
                if (!uids.isNullOrEmpty()) {
                    viewModel.shareC2C(uids)
                }
            }

            // 分享到选中的群
            4098 -> {
                // An empty or missing selection shares nothing.
                val list = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (!list.isNullOrEmpty()) {
                    viewModel.shareGroup(list)
                }
            }

            // 群资料修改后回填
            4099 -> {
                // These assignments change the current GroupBean object in place and post no new
                // value to groupInfo here. Empty strings are skipped, so this path cannot clear a
                // field.
                val name = data?.getStringExtra("name")
                if (!name.isNullOrEmpty()) {
                    viewModel.groupInfo.value?.let {
                        it.name = name
                    }
                }
                val desc = data?.getStringExtra("introduction")
                if (!desc.isNullOrEmpty()) {
                    viewModel.groupInfo.value?.let {
                        it.introduction = desc
                    }
                    // Reset only when a non-empty introduction came back.
                    viewModel.memberCount.value = 0
                }
                val icon = data?.getStringExtra("face_url")
                if (!icon.isNullOrEmpty()) {
                    viewModel.groupInfo.value?.let {
                        it.groupAvatar = icon
                    }
                }
            }

            // 举报完成
            4100 -> {
                viewModel.clearState()
            }

            // 已提交加群申请
            4101 -> {
                // Marks the group as applied, so a later onJoinGroupClick falls into the pending
                // branch and does nothing.
                viewModel.groupInfo.value?.let {
                    it.isApply = 1
                }
                viewModel.joinHint.value = AppUtils.getStringRes(R.string.under_review)
            }
        }
    }

    override fun getViewModelKey(): String {
        return "GroupInfoDetail"
    }

    override fun getLayout(): Int {
        return R.layout.activity_group_info_detail
    }

    /**
     * Only the first picked path is used; an empty result leaves the earlier selection unchanged.
     */
    override fun onPicturesSelected(result: List<String>) {
        if (result.isNullOrEmpty())
        {
            return
        }
        selectedMediaPath = result[0]
        val isImage = AppUtils.isImageFile(result[0])
        // Returns null when the path cannot be resolved, and in that case no preview is loaded.
        selectedMediaUri = ActivityStateChecker.resolveUri(result[0], isImage)
        if (selectedMediaUri == null) {
            return
        }
        if (AppUtils.isVideoType(selectedMediaUri!!.getPath())) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(BaseApplication.appContext, selectedMediaUri)
                // The duration metadata is in milliseconds. "30999" gives 30 seconds by integer
                // division and is accepted, while "31000" gives 31 and is rejected.
                val videoLength = StringFormatter.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
                // 把视频的间隔转化为秒
                val videoSecond = videoLength / 1000
                if (videoSecond <= 30) {
                    reasonBinding?.let {
                        ImageLoader.with(this).load(selectedMediaUri).into(it.selectImg)
                    }
                } else {
                    selectedMediaUri = null
                    ToastUtils.show(this, R.string.video_limit)
                }
            } catch (e: java.lang.Exception) {
                // Any failure while reading metadata drops the selection, so confirm will ask for
                // evidence again; the retriever is released on every path.
                selectedMediaUri = null
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        } else {
            // The preview loads only if the ban dialog has been built.
            reasonBinding?.let {
                ImageLoader.with(this).load(selectedMediaUri).into(it.selectImg)
            }
        }
    }

    /**
     * Does nothing until groupInfo has a value. Identity 0 runs the join checks; any other
     * identity opens the group chat directly.
     */
    fun onJoinGroupClick() {
        val groupInfo = viewModel.groupInfo.value ?: return
        if (groupInfo.identity == 0) {
            //加群逻辑
            if (groupInfo.isBlack == 1) {
                ToastUtils.show(this, R.string.chat_black_hint)
            } else {
                if (groupInfo.isApply == 1) {
                    //申请中
                } else {
                    // The group counts as full once memberAmount reaches maxNum.
                    if (groupInfo.memberAmount >= groupInfo.maxNum) {
                        ToastUtils.show(this, R.string.group_max_mem_limit)
                    } else {
                        // Mode 0 joins after the level check, mode 1 checks the level and then
                        // shows the question form or joins directly, mode 2 refuses everything,
                        // and any other value asks the user to update.
                        when (groupInfo.groupVerify) {
                            0 -> {
                                //不验证
                                if (!LevelHelper.isAnyLevelAtLeast(groupInfo.groupJoinLevelCondition)) {
                                    ToastUtils.showText(
                                        this,
                                        StringFormatter.format(R.string.auth_level, groupInfo.groupJoinLevelCondition)
                                    )
                                    return
                                }

                                viewModel.reset()
                            }

                            1 -> {
                                //验证
                                if (!LevelHelper.isAnyLevelAtLeast(groupInfo.groupJoinLevelCondition)) {
                                    ToastUtils.showText(
                                        this,
                                        StringFormatter.format(R.string.auth_level, groupInfo.groupJoinLevelCondition)
                                    )
                                    return
                                }

                                val questionList = groupInfo.questionList
                                // With no questions configured, verification mode joins the same
                                // way as mode 0.
                                if (questionList.isNullOrEmpty()) {
                                    //提问列表为空所以不是问题验证
                                    viewModel.reset()
                                } else {
                                    GroupApplyActivity.start(this@GroupInfoDetailsActivity, groupInfo)
                                }
                            }

                            2 -> {
                                //拒绝所有加群请求
                                ToastUtils.show(this, R.string.group_join_verify_reject_all_tips)
                            }

                            else -> ToastUtils.show(this, R.string.update_version)
                        }
                    }
                }
            }
        } else {
            TIMManager.getInstance().startGroupChat(this, groupInfo.groupId, groupInfo.name)
        }
    }

    /**
     * Holds the three adapters and the activity so each GroupBean can be bound to the views;
     * invoke just calls bindGroup.
     */
    private class GroupDetailsUpdater(
        private val memberAdapter: GroupInfoMemAdapter,
        private val topCostAdapter: GroupInfoMemRankAdapter,
        private val topSendAdapter: GroupInfoMemRankAdapter,
        private val activity: GroupInfoDetailsActivity
    ) : (GroupBean) -> Unit {
        override fun invoke(bean: GroupBean) {
            bindGroup(bean)
        }

        fun bindGroup(bean: GroupBean) {
            memberAdapter.setList(bean.memberList)
            topCostAdapter.setList(bean.topCostMemList)
            topSendAdapter.setList(bean.topSendNewsMemList)

            val male = bean.male
            val female = bean.female
            // With no members counted, both labels show 50% and the ratio is 0.5. Otherwise the
            // female share is rounded half up: 2 female and 1 male gives 66.67 + 0.5 → 67%, and
            // the male label shows 100 − 67 = 33%, so the two labels always add up to 100.
            val sum = male + female
            val femaleRatio: Float
            if (sum == 0) {
                activity.binding.memberInfo.femaleRatio.text = "50%"
                activity.binding.memberInfo.maleRatio.text = "50%"
                femaleRatio = 0.5f
            } else {
                femaleRatio = female.toFloat() / (female + male)
                val fKey: Int = (0.5f + 100 * femaleRatio).toInt()
                activity.binding.memberInfo.femaleRatio.text = "$fKey%"
                activity.binding.memberInfo.maleRatio.text = "${100 - fKey}%"
            }
            // Receives the unrounded ratio, not the rounded percentage.
            activity.binding.memberInfo.sexRatio.setRatio(femaleRatio)

            activity.binding.memberInfo.memNum.setOnClickListener {
                GroupMemberManagerActivity.start(activity, bean.id, bean.groupId, bean.identity)
            }

            // A banned group hides the bottom bar and shows the banned hint; the more-menu icon
            // and share listener are attached only when the group is not banned.
            if (bean.isBanned) {
                activity.binding.viewBottom.visibility = View.GONE
                activity.binding.tvBannedHint.visibility = View.VISIBLE
            } else {
                activity.binding.viewBottom.visibility = View.VISIBLE
                activity.binding.tvBannedHint.visibility = View.GONE
                // Skipped silently if the activity has no toolbar.
                activity.commonToolbar?.showImageRight(R.drawable.icon_more_h_dark) {
                    activity.showMoreMenu()
                }
                activity.binding.share.setOnClickListener {
                    activity.showShareDialog()
                }
            }

            activity.binding.groupInfo.edit.setOnClickListener {
                GroupCreateActivity.start(activity, bean)
            }

            activity.binding.groupInfo.avatar.setOnClickListener {
                PhotoViewActivity.startWithImagePrivate(activity, bean.groupAvatar, true)
            }

            // A tap on the name copies it to the clipboard and confirms with a toast.
            activity.binding.groupInfo.name.setOnClickListener {
                AppUtils.copyToClipboard(activity, bean.name)
                ToastUtils.show(activity, R.string.copy_success_tip)
            }

            // post delays the check until the view has been laid out and its width is known.
            // StaticLayout then measures the full introduction at that width with no line cap: two
            // lines or fewer hide the expand arrow, while longer text shows it and makes both the
            // text and the arrow toggle the collapse.
            activity.binding.groupInfo.desc.apply {
                text = bean.introduction
                post {
                    val staticLayout = StaticLayout(
                        bean.introduction, paint, width,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
                    )
                    if (staticLayout.lineCount <= 2) {
                        activity.binding.groupInfo.fullDesc.visibility = View.GONE
                    } else {
                        activity.binding.groupInfo.fullDesc.visibility = View.VISIBLE
                        setOnClickListener { activity.toggleDescriptionView() }
                        activity.binding.groupInfo.fullDesc.setOnClickListener {
                            activity.toggleDescriptionView()
                        }
                    }
                }
            }
        }
    }
}

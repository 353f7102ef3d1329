/*
 * Runs a group chat screen. It connects a GroupChatPresenter to the ChatView, asks the
 * activity-scoped GroupChatViewModel for the group's data, and reacts to the view model's
 * LiveData. Until selectedGroup first emits, groupLoaded stays false, and checkConnected makes the
 * tool buttons show a "connecting" toast instead of acting. Sending is gated by shouldBlockSend,
 * which reads the loaded group's chatLimit rules. Tips messages can update those rules and member
 * roles in place. Member pickers return through request codes 276 and 277 (or the launcher's
 * select_req_code): 276 inserts a mention into the input, and 277 sets chatRoomUser, whose
 * observer hands it to the gift dialog as the gift target.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.GroupJoinMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupMemberActivity
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogConfirmTipsBinding
import com.velrelin.lite.databinding.FragmentChatBinding
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.interfaces.ILevelResListener
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import app.chatroom.member.GroupMemberInfoDialog
import app.chatroom.userdetail.GiftDialog
import app.chatroom3.ChatRoomManager
import app.chatroom5.GroupChatViewModel
import app.dialog2.ConfirmDialog
import app.level.LevelDrawables
import api.FamilyService
import toast.ToastUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.StringFormatter
import app.util2.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/**
 * Implements OnRevokeOtherMessageListener so the ChatView can pass another user's message to
 * onRevokeOtherMessage, which recalls it by sequence number through the view model.
 */
class GroupChatFragment2 : BaseChatFragment<FragmentChatBinding, GroupChatViewModel>(),
    ChatView.OnRevokeOtherMessageListener {
    /**
     * One presenter instance serves the whole screen. initView hands it to the ChatView,
     * getChatPresenter returns it to the base class, and the cache observer clears its messages.
     */
    private val chatPresenter = GroupChatPresenter()
    /**
     * Built on first access. The result, including null when there is no host activity or
     * selectedGroup has no value yet, is kept for every later access. The dialog gets 4, the
     * group's region and the group's server id.
     */
    private val giftDialog by lazy {
        var t: GiftDialog? = null
        val host = activity
        if (host != null) {
            viewModel.selectedGroup.value?.also { g ->
                t = GiftDialog(host, 4, g.region, g.id)
                // After a gift is sent, a SendGiftMessage of type 1 is built and sent as a custom
                // message. The big effect is then shown only when the voice-limited flag is off
                // and the message yields an effect.
                t!!.setGiftEffectListener { url, svga, text, number, amount, sender, receiver, dynamicUid ->
                    val message = SendGiftMessage()
                    message.type = 1
                    message.giftUrl = url
                    message.giftSvga = svga
                    // An empty sender avatar falls back to the current user's avatar. An empty
                    // receiver falls back to the avatar of the chatRoomUser chosen through the 277
                    // picker.
                    message.giftSender = sender.ifEmpty { AppUtils.getAvatar() }
                    message.receiverName = viewModel.chatRoomUser.value?.nickname ?: ""
                    message.giftReceiver =
                        receiver.ifEmpty { viewModel.chatRoomUser.value?.avatar ?: "" }
                    message.giftText = text
                    message.giftNumber = number
                    message.dynamicUid = dynamicUid
                    sendCustomMessage(message)
                    val sendGiftEffect = message.getBigEffect()
                    if (!ChatRoomManager.getInstance().isVoiceLimitedFlag && sendGiftEffect != null)
                        bigEffectListener?.showBigEffect(sendGiftEffect)
                }
                // Closing the gift dialog without sending (a cancel) opens the member picker with
                // request code 277, whose result becomes the next gift target.
                t!!.setOnCancelListener { openMemberPickerForSend() }
            }
        }
        t
    }
    /**
     * Registered while the fragment is being constructed, which registerForActivityResult requires
     * before the fragment is created. Results go to onPickerResult, and onDestroy unregisters the
     * launcher.
     */
    private val activityResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { onPickerResult(it) }

    /**
     * Holds the burn-after-reading photo message opened with request 275, so that onActivityResult
     * can delete it once the viewer returns RESULT_OK.
     */
    private var pendingMessage: TUIMessageBean? = null

    /**
     * Set to true by every selectedGroup emission and never reset in this class. If initView
     * returns early for missing chat info, it stays false for good.
     */
    private var groupLoaded = false
    private var memberInfoDialog: GroupMemberInfoDialog? = null

    /**
     * Gate used by the tool buttons and isChatReady. Before the group data arrives it shows the
     * connecting toast and reports false.
     */
    private fun checkConnected(): Boolean {
        if (!groupLoaded) {
            ToastUtils.showResToast(BaseApplication.appContext, R.string.connecting)
            return false
        }
        return true
    }

    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    /**
     * Returns requireActivity(), which throws if the fragment is not attached when this is called.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initView(savedState: Bundle?) {
        super.initView(savedState)

        // Supplies level badges that omit level zero. setSenderMemberInfo fills in a message's
        // sender info off the main thread and then refreshes that message's holder.
        binding.chatView.messageLayout?.apply {
            setGroupRoleImage(
                R.drawable.icon_group_role_owner_s,
                R.drawable.icon_group_role_admin_s, 0
            )
            setLevelListener(object : ILevelResListener {
                override fun getGroupWealthLevelImage(level: Int): Drawable? {
                    return LevelDrawables.getInstance().getWealthLevelDrawableWithoutZero(
                        level, true
                    )
                }

                override fun getGroupCharmLevelImage(level: Int): Drawable? {
                    return LevelDrawables.getInstance().getCharmLevelDrawableWithoutZero(
                        level, true
                    )
                }

                override fun getGroupActiveLevelImage(level: Int): Drawable? {
                    return LevelDrawables.getInstance().getActiveLevelDrawableWithoutZero(
                        level, true
                    )
                }

                override fun setSenderMemberInfo(
                    messageInfo: TUIMessageBean?,
                    holder: MessageContentHolder?
                ) {
                    messageInfo?.also { message ->
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // Runs on Dispatchers.IO, so waitSimpleMember may block without
                            // stalling the UI. Its result is stored on the message before the
                            // holder is told to redraw.
                            val info = viewModel.waitSimpleMember(message)
                            message.senderInfo = info
                            // If the fragment is detached by then, activity is null and the holder
                            // is simply not refreshed.
                            activity?.runOnUiThread {
                                holder?.notifyMemberInfo(message)
                            }
                        }
                    }
                }
            })
        }
        // Set by newInstance. Without it the presenter is never attached, and the early return
        // below skips all further setup.
        val chatInfo = arguments?.getSerializable("tim_chat_info") as GroupInfo?
        if (chatInfo != null) {
            // The presenter is attached to the view and given the group info before its listeners
            // start, and setChatInfo runs last, once the presenter is ready.
            binding.chatView.apply {
                setPresenter(chatPresenter)
                setOnRevokeOtherMessageListener(this@GroupChatFragment2)
                chatPresenter.setGroupInfo(chatInfo)
                chatPresenter.initListener()
                setChatInfo(chatInfo)
                bigEffectListener?.showLabel(chatInfo.chatName)
            }
        }
        bigEffectListener?.hideAllViews()
        // Missing chat info returns here. The group is then never requested, no observers are set
        // up, and the toolbar stays unconfigured.
        viewModel.getSimpleGroupData(chatInfo?.id ?: return)
        viewModel.registerListeners()
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        setupToolMenu()
    }

    /**
     * Each tool item is a drawable resource id, and onToolClick switches on that id to pick the
     * action.
     */
    private fun setupToolMenu() {
        val dataList = ArrayList<Int>()
        dataList.add(R.drawable.ic_input_gift)
        dataList.add(R.drawable.ic_input_picture)
        dataList.add(R.drawable.ic_input_camera)
        val toolAdapter = ToolAdapter(dataList)
        toolAdapter.setOnItemClickListener { adapter, view, position ->
            onToolClick(toolAdapter, adapter, view, position)
        }
        binding.chatView.inputLayout.toolRecycler?.also { tool ->
            tool.visibility = View.VISIBLE
            tool.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tool.adapter = toolAdapter
        }
        // The input layout's start-activity request opens the mention picker, whose 276 result is
        // inserted as a mention.
        binding.chatView.inputLayout
            .setStartActivityListener { openMemberPicker() }
    }

    /**
     * Returns true when the group's chat restrictions forbid sending right now.
     */
    private fun shouldBlockSend(message: TUIMessageBean?): Boolean {
        // Order of checks: a custom message whose JSON sys_type is SendGroupGift is always
        // allowed, and custom data that is not JSON just falls through. Group types 2 and 3 are
        // then allowed. Otherwise chatLimit decides: 1 allows, 2 blocks with a toast, and 3 and 4
        // block until 3600 or 3600*24 after joinTime, in getCurrentTime's units. Any other value
        // blocks with no toast.
        viewModel.selectedGroup.value?.also { g ->
            if (message != null && message.v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                try {
                    val cd = String(
                        message.v2TIMMessage.customElem.data,
                        StandardCharsets.UTF_8
                    )
                    if (JSONObject(cd).optString("sys_type") == "SendGroupGift")
                        return false
                } catch (e: JSONException) {
                }
            if (g.groupType in 2..3) return false
            return when (g.chatLimit) {
                1 -> false
                2 -> {
                    ToastUtils.showResToast(
                        requireContext(),
                        R.string.group_chat_setting_limit_toast_1
                    )
                    true
                }

                3 -> {
                    // Example: joinTime 1000 and current time 4000 give 3000, which is not above
                    // 3600, so sending is blocked. The toast shows the formatted unblock time
                    // 4600.
                    if (LevelHelper.getCurrentTime() - g.joinTime > 3600) false
                    else {
                        val date = DateFormatter.formatTime(
                            g.joinTime + 3600,
                            "yyyy/MM/dd HH:mm:ss"
                        )
                        ToastUtils.showToast(
                            requireContext(),
                            StringFormatter.format(R.string.group_chat_setting_limit_toast_2, date)
                        )
                        true
                    }
                }

                4 -> {
                    if (LevelHelper.getCurrentTime() - g.joinTime > 3600 * 24) false
                    else {
                        val date = DateFormatter.formatTime(
                            g.joinTime + (3600 * 24),
                            "yyyy/MM/dd HH:mm:ss"
                        )
                        ToastUtils.showToast(
                            requireContext(),
                            StringFormatter.format(R.string.group_chat_setting_limit_toast_2, date)
                        )
                        true
                    }
                }

                else -> true
            }
        }
        // Reached only when no group is loaded, so sending is blocked by default.
        return true
    }

    /**
     * Opens the member list for a mention. member_operation 1 is added only for groupType above 0.
     * The result arrives in onActivityResult under 276 as select_user_id and select_user_name.
     */
    private fun openMemberPicker() {
        viewModel.selectedGroup.value?.also { group ->
            val it = Intent(context, GroupMemberActivity::class.java)
            if (group.groupType > 0) it.putExtra("member_operation", 1)
            it.putExtra("server_group_id", group.id)
            it.putExtra("tencent_group_id", group.groupId)
            startActivityForResult(it, 276)
        }
    }

    /**
     * Opens the member list with member_operation 2 to choose a gift receiver. The 277 result sets
     * chatRoomUser, which the observer passes to giftDialog.updateSelection.
     */
    private fun openMemberPickerForSend() {
        viewModel.selectedGroup.value?.also { group ->
            val it = Intent(context, GroupMemberActivity::class.java)
            it.putExtra("server_group_id", group.id)
            it.putExtra("tencent_group_id", group.groupId)
            it.putExtra("member_operation", 2)
            startActivityForResult(it, 277)
        }
    }

    private fun onToolClick(
        adapter: ToolAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // Every tool needs the group loaded, and each sending tool also re-checks shouldBlockSend
        // with no message. A null message can never take the gift exemption.
        if (!checkConnected()) return
        when (adapter.getItem(position) as Int) {
            R.drawable.ic_input_gift -> {
                binding.chatView.inputLayout.hideSoftInput()
                // Hides the keyboard, then resets the gift dialog's selection to null. The first
                // tap here is what builds the lazy dialog.
                giftDialog?.updateSelection(null)
            }

            R.drawable.ic_input_picture -> {
                if (shouldBlockSend(null)) return
                openMediaSelector(false)
            }

            R.drawable.ic_input_camera -> {
                if (shouldBlockSend(null)) return
                openAlbum()
            }

            R.drawable.ic_input_flash_photo -> {
                if (shouldBlockSend(null))
                    return
                // Flash photos need some level of at least 7. Below that, a level dialog asks for
                // level 7 instead of opening the selector.
                if (!LevelHelper.isAnyLevelAtLeast(7)) {
                    ChatDialogs
                        .showLevelDialog(
                            context,
                            StringFormatter.format(R.string.auth_level, "7"), false
                        )
                } else openMediaSelector(true)
            }

            // Both game choices start the same match activity with the group's Tencent id and the
            // group itself, differing only in the first number passed.
            R.drawable.game_im_tools_icon_games -> showMoreGroups(object : GameToolsDialog.GameToolsListener {
                override fun onSnakeSelected() {
                    if (shouldBlockSend(null))
                        return
                    viewModel.selectedGroup.value?.also { g ->
                        GameSheepMatchActivity.startWithTarget(
                            requireContext(), 2,
                            g.groupId, 3, g
                        )
                    }
                }

                override fun onSheepSelected() {
                    if (shouldBlockSend(null))
                        return
                    viewModel.selectedGroup.value?.also { g ->
                        GameSheepMatchActivity.startWithTarget(
                            requireContext(), 1,
                            g.groupId, 3, g
                        )
                    }
                }
            })

            else -> {}
        }
    }

    private fun observeViewModel() {
        // observeData: the group info asked for in initView may already have come.
        viewModel.selectedGroup.observeData(this, Observer { group ->
            groupLoaded = true
            bigEffectListener?.hideStatus()
            bigEffectListener?.showIconButton(R.drawable.icon_more_h_dark) {
                val intent = Intent(context, GroupSettingActivity::class.java)
                intent.putExtra("group_info", group)
                startActivity(intent)
            }
            bigEffectListener?.showTextButton(group.name) {
                GroupInfoDetailsActivity.launch(requireContext(), group.id, true)
            }
            // Writing memberCount triggers the label observer below. For example, name "Fans" with
            // 12 members shows "Fans(12)".
            viewModel.memberCount.value = group.memberAmount
            // Branch order matters. Status 4 wins first and shows the banned dialog, which is
            // permanent when groupType is 1. Only after that does groupType 0 show the kicked-out
            // dialog. Any other group gets the announcement handling.
            when {
                group.status == 4 -> {
                    setMutedState(group.groupType == 1)
                }

                group.groupType == 0 -> {
                    openKickedDialog(CustomTipsMessage.replaceGroupToFamily(R.string.group_status_kicked_out))
                }

                else -> {
                    if (viewModel.isRecentAnnouncement())
                        bigEffectListener?.showImageButton(R.drawable.icon_group_announcement) {
                            showAnnouncementDialog()
                        }
                    // The announcement is marked read before it is shown, so a later emission of
                    // selectedGroup does not open it again.
                    if (viewModel.hasUnreadAnnouncement()) {
                        viewModel.saveAnnouncementRead()
                        showAnnouncementDialog()
                    }
                }
            }
        })
        // Each emitted user is inserted into the input as a mention, using conversationName and
        // conversationId.
        viewModel.userInfo.observe(this, Observer {
            binding.chatView.inputLayout.addInputText(it.conversationName, it.conversationId)
        })
        viewModel.chatRoomUser.observe(this, Observer {
            giftDialog?.updateSelection(it)
        })
        viewModel.memberCount.observe(this, Observer {
            val n = viewModel.selectedGroup.value?.name ?: ""
            bigEffectListener?.showLabel(String.format("%s(%s)", n, it.toString()))
        })
        // Becomes true after leaveGroup, for example from the banned dialog's leave option, and
        // closes the activity.
        viewModel.leftGroup.observe(this, Observer {
            if (it) activity?.finish()
        })
        // The cache is shared at companion level. When it emits this group's Tencent id, the
        // presenter's loaded messages are cleared.
        GroupChatViewModel.cache.observe(this, Observer {
            viewModel.selectedGroup.value?.also { g ->
                if (g.groupId == it) {
                    chatPresenter.clearMessage()
                }
            }
        })
    }

    private fun showAnnouncementDialog() {
        viewModel.selectedGroup.value?.also {
            ChatDialogs.showTitledDialogWithButton(
                requireContext(),
                getString(R.string.chat_room_set_notice),
                it.announcement, R.string.read
            )
        }
    }

    /**
     * Confirming, and any dismissal, finish the activity, so the user cannot stay in a banned
     * group. Only a non-permanent ban shows the cancel button, which leads through a confirmation
     * to leaveGroup.
     */
    private fun setMutedState(permanent: Boolean) {
        val view = DialogConfirmTipsBinding.inflate(LayoutInflater.from(requireContext()))
        view.tips.setText(R.string.group_status_banned)
        val dialog = ConfirmDialog.Builder()
            .setCustomView(view.root)
            .setCancelVisible(!permanent)
            .build(requireContext())
        // This button does not dismiss on its own, so the handler dismisses the dialog and then
        // finishes the activity itself.
        dialog.setConfirmButtonNoDismiss(R.string.sure) {
            dialog.dismiss()
            activity?.finish()
        }
        dialog.setDismissListener {
            activity?.finish()
        }
        if (!permanent) {
            val title = CustomTipsMessage.replaceGroupToFamily(R.string.group_leave)
            val tip = CustomTipsMessage.replaceGroupToFamily(R.string.group_exit_hint)
            dialog.setCancelButtonText(title) {
                ChatDialogs.showDefaultMessageDialog(requireContext(), tip) {
                    viewModel.leaveGroup()
                }
            }
        }
        dialog.show()
    }

    private fun openKickedDialog(tip: String) {
        ChatDialogs.showBooleanDialog(requireContext(), getString(R.string.sure), tip) {
            activity?.finish()
        }
    }

    /**
     * One dialog instance is created on first use and reused for every later member shown.
     */
    private fun showMemberInfo(member: GroupMemberBean) {
        if (memberInfoDialog == null) memberInfoDialog = GroupMemberInfoDialog(
            requireActivity()
        )
        memberInfoDialog?.show(member)
    }

    /**
     * Handles results from the registered launcher. The request code travels inside the result as
     * select_req_code, which defaults to 0 and matches neither branch. A missing or non-User
     * select_family_member is ignored.
     */
    private fun onPickerResult(res: ActivityResult) {
        if (res.resultCode == Activity.RESULT_OK) {
            val data = res.data
            val user = data?.getSerializableExtra("select_family_member") as? User
            val reqCode = data?.getIntExtra("select_req_code", 0)
            if (user != null) when (reqCode) {
                276 -> binding.chatView.inputLayout.updateInputText(
                    true,
                    listOf(user.nickname), listOf(user.user_id)
                )

                // Turns the picked user id into a conversation id and makes that user the gift
                // target, as the 277 branch of onActivityResult does.
                277 -> {
                    val conversationId: String =
                        TIMManager.getInstance().toConversationId(user.user_id)
                    viewModel.chatRoomUser.value =
                        ChatRoomUser(conversationId, user.nickname, user.avatar)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityResultLauncher.unregister()
    }

    /**
     * Runs after the base handling, in viewModelScope. Type 2 grants role 2 and type 3 grants role
     * 1 to the listed users. Type 9 updates chatLimit in place, so the next shouldBlockSend call
     * uses the new rule.
     */
    override fun handleTipsMessage(msg: CustomTipsMessage) {
        super.handleTipsMessage(msg)
        viewModel.viewModelScope.launch {
            when (msg.type) {
                2 -> updateRoles(
                    msg, 2,
                    ::refreshAdapterAlt
                )

                3 -> updateRoles(
                    msg,
                    1,
                    ::refreshAdapter
                )

                9 -> {
                    viewModel.selectedGroup.value?.also { g ->
                        if (TextUtils.equals(msg.groupId, g.groupId)) {
                            g.chatLimit = msg.chatLimit
                        }
                    }
                }
            }
        }
    }

    /**
     * Tips for another group are ignored. For each listed user, the role is updated in the member
     * cache and on every loaded message from that user, and then the adapter is refreshed, once
     * per user.
     */
    private fun updateRoles(msg: CustomTipsMessage, role: Int, fn: (MessageAdapter?) -> Unit) {
        viewModel.selectedGroup.value?.also { g ->
            if (!TextUtils.equals(msg.groupId, g.groupId)) return
            msg.users?.forEach { u ->
                FamilyService.memberCacheMap()[u.userID]?.role = role
                val adapter = binding.chatView.messageLayout.adapter as? MessageAdapter
                adapter?.dataSource?.forEach {
                    if (TextUtils.equals(it.userId, u.userID))
                        it.groupRole = role
                }
                activity?.runOnUiThread { fn.invoke(adapter) }
            }
        }
    }

    private fun refreshAdapter(adapter: MessageAdapter?) {
        adapter?.notifyDataSetChanged()
    }

    private fun refreshAdapterAlt(adapter: MessageAdapter?) {
        adapter?.notifyDataSetChanged()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored. For 275, this means the burn-after-reading
        // photo is deleted only when the viewer reports OK.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            278 -> {
                val list = data?.getStringArrayListExtra("uids")
                if (list.isNullOrEmpty()) return
                viewModel.shareC2C(list)
            }

            279 -> {
                val list = data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (list.isNullOrEmpty()) return
                viewModel.shareGroup(list)
            }

            // The group-size check runs before the 20-user cap. With 490 members, picking 15 is
            // over the 10 free places, so the limit toast shows. With 100 members, picking 25
            // passes the size check but exceeds 20.
            4101 -> {
                val list = data?.getStringArrayListExtra("uids")
                if (list.isNullOrEmpty()) return
                viewModel.selectedGroup.value?.also {
                    if (list.size > (500
                                - it.memberAmount)
                    ) {
                        ToastUtils.showResToast(
                            requireContext(),
                            R.string.group_invite_user_limit
                        )
                        return
                    }
                    if (list.size > 20) {
                        ToastUtils.showToast(
                            requireContext(),
                            StringFormatter.format(
                                R.string.group_select_user_limit,
                                "20"
                            )
                        )
                        return
                    }
                    viewModel.inviteUsers(list)
                }
            }

            275 -> chatPresenter.deleteMessage(pendingMessage)
            276 -> {
                // Both the id and the name must be present, or nothing is inserted.
                val uid: String = data?.getStringExtra("select_user_id") ?: return
                val name: String = data?.getStringExtra("select_user_name") ?: return
                binding.chatView.inputLayout.updateInputText(
                    true,
                    listOf(name), listOf(uid)
                )
            }

            277 -> {
                // Only the id is required. A missing name or avatar becomes an empty string in the
                // gift target.
                val uid: String = data?.getStringExtra("select_user_id") ?: return
                val name: String? = data?.getStringExtra("select_user_name")
                val avatar: String? = data?.getStringExtra("select_user_avatar")
                viewModel.chatRoomUser.value =
                    ChatRoomUser(
                        TIMManager.getInstance().toConversationId(uid),
                        name ?: "", avatar ?: ""
                    )
            }
        }
    }

    /**
     * A PhotoAndTextMessage of type 1 opens the private viewer with request 275, and any other
     * PhotoAndTextMessage does nothing more. For GroupJoinMessage, type 1 opens the invite chooser
     * with request 4101, and type 2 acts like a long press on the avatar, adding a mention.
     */
    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        super.onMessageClick(view, position, message)
        if (message == null) return
        if (message is PhotoAndTextMessage) {
            if (message.type == 1) {
                val it = Intent(context, PhotoViewActivity::class.java)
                it.putExtra("is_private", true)
                it.putExtra("image", message.photo)
                it.putExtra("burn_after_reading", true)
                pendingMessage = message
                startActivityForResult(it, 275)
                binding.chatView.inputLayout.hideInputMoreLayout()
            }
            return
        }
        if (message is GroupJoinMessage) {
            when (message.type) {
                1 -> {
                    val group = viewModel.selectedGroup.value ?: return
                    val it = Intent(requireContext(), ChoseUserActivity::class.java)
                    it.putExtra("group_id", group.id)
                    startActivityForResult(it, 4101)
                }

                2 -> onUserIconLongClick(view, position, message)
            }
        }
    }

    /**
     * A long press on a message goes through the same path as text selection and opens the item
     * pop menu.
     */
    override fun onMessageLongClick(
        view: View?, position: Int,
        message: TUIMessageBean?
    ) {
        onTextSelected(view, position, message)
    }

    override fun onRevokeOtherMessage(messageInfo: TUIMessageBean?) {
        // A message without a sequence number cannot be recalled and is skipped.
        val seq = messageInfo?.v2TIMMessage?.seq ?: return
        viewModel.recallMessage(seq)
    }

    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null || view == null) return
        binding.chatView.messageLayout.setSelectedPosition(position)
        viewModel.selectedGroup.value?.also { g ->
            g.creatorId
            // Because && binds tighter than ||, admin functions apply to group type 3, to super
            // admins, or to the user's own message when it is less than 120 old in
            // getCurrentTime's units.
            val adminFunction = (g.groupType == 3 || UserCache.isSuperAdmin()
                    || message.isSelf && LevelHelper.getCurrentTime() - message
                .messageTime < 120)
            // The menu receives position - 1, together with isPopMenuEnabled, which is always
            // false here.
            binding.chatView.messageLayout.showItemPopMenu(
                position - 1, message, view,
                isPopMenuEnabled(), adminFunction
            )
        }
    }

    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        if (message == null) return
        binding.chatView.inputLayout.hideSoftInput()
        // Tapping the user's own avatar opens the full user detail. Tapping another member's
        // avatar builds a cached GroupMemberBean from the message fields and shows the member
        // dialog.
        if (message.isSelf) UserDetailActivity.launch(
            requireContext(),
            TIMManager.getInstance().toConversationId(message.sender)
        ) else {
            val user = GroupMemberBean()

            val data = message.v2TIMMessage.cloudCustomData
            var type = message.groupRole
            var sex = 0
            // Role and sex come from the sender's cloudCustomData, which sendTextMessage fills
            // with selfMemberJson. optInt gives 0 for a missing key, which replaces groupRole.
            // Missing data, or data that fails to parse, keeps groupRole and leaves sex at 0.
            if (data != null) try {
                val json = JSONObject(data)
                type = json.optInt("role")
                sex = json.optInt("sex")
            } catch (e: JSONException) {
            }
            user.userId = TIMManager.getInstance().toConversationId(message.sender)
            user.avatar = message.faceUrl
            user.sex = sex
            user.type = type
            user.nickname = message.nickName
            user.groupCard = message.nameCard
            user.friendRemark = message.friendRemark
            user.wealthLevel = message.wealth
            user.charmLevel = message.charm
            user.activeLevel = message.active
            user.countryFlag = message.countryFlag
            user.isCache = true
            showMemberInfo(user)
        }
    }

    /**
     * Ignores the user's own messages and messages without a sender. A non-empty group name card
     * takes priority over the nickname in the inserted mention.
     */
    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        val msg = message?.v2TIMMessage
        if (msg == null || msg.isSelf) return
        val uid: String = msg.sender ?: return
        val nickname: String? = msg.nickName
        val card: String? = msg.nameCard
        val name =
            if (TextUtils.isEmpty(card)) nickname else card
        binding.chatView.inputLayout.addInputText(name, uid)
    }

    /**
     * A null message skips both the send check and the tagging and goes straight to the base
     * class. Any other message is tagged with the user's member JSON, which receivers read in
     * onUserIconClick.
     */
    override fun sendTextMessage(message: TUIMessageBean?) {
        if (message != null) {
            if (shouldBlockSend(message)) return
            message.v2TIMMessage.cloudCustomData = viewModel.getSelfMemberJson()
        }
        super.sendTextMessage(message)
    }

    override fun getChatPresenter(): ChatPresenter {
        return chatPresenter
    }

    override fun isPopMenuEnabled(): Boolean {
        return false
    }

    /**
     * The base class's readiness check reuses checkConnected, so it also shows the connecting
     * toast.
     */
    override fun isChatReady(): Boolean {
        return checkConnected()
    }

    companion object {
        /**
         * Stores the GroupInfo as a Serializable under tim_chat_info, the key initView reads.
         */
        fun newInstance(chatInfo: GroupInfo): GroupChatFragment2 {
            val fragment = GroupChatFragment2()
            val args = Bundle()
            args.putSerializable("tim_chat_info", chatInfo)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Runs a group chat room screen on top of BaseChatFragment. It connects an AvGroupChatPresenter
 * and a view model shared with the host activity to the chat view, then uses LiveData from that
 * view model to fill the toolbar, open member cards and show the gift dialog. Outgoing text goes
 * through sendTextMessage or sendBroadcastMessage, which first run checkSendPermission and then
 * write the sender's profile JSON into the message's cloud custom data. Incoming tips, text and
 * skill messages update role, mute, chat-limit and top-message state in the view model. EventBus
 * delivers events between initView and onDestroyView, and the two result launchers live from
 * onAttach to onDestroy.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.lorvofen.liaoba.view.group.activity.ArenaSquareActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomMemberActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity
import com.lorvofen.liaoba.view.group.activity.AVChatRoomSettingActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.user.activity.ChoseUserActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import app.chatroom.member.AVChatRoomRecommendDialog
import app.chatroom.member.AVChatRoomUserListDialog
import app.chatroom.member.MemberInfoDialog
import app.chatroom.userdetail.GiftDialog
import app.chatroom5.AVChatRoomViewModel
import chat.group.AvGroupChatPresenter
import chat.bottomtools.BottomToolsDialog
import app.model.KillOutOfRoomEvent
import model.OnlineMemberHolder
import app.overlay.MenuPickerView
import props.ArenaProps
import toast.ToastUtils
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GroupChatFragment : BaseChatFragment<FragmentChatBinding, AVChatRoomViewModel>() {

    companion object {
        /**
         * Stores the GroupInfo under "tim_chat_info", the key initView reads back. A fragment
         * built without it never sets the group id or attaches the presenter to the chat view.
         */
        fun newInstance(groupInfo: GroupInfo): GroupChatFragment {
            val fragment = GroupChatFragment()
            val bundle = Bundle()
            bundle.putSerializable("tim_chat_info", groupInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in initView before super.initView runs. getChatPresenter, killOutOfRoom and
     * sendTextMessage read it, so they must not run before initView or the lateinit access throws.
     */
    private lateinit var presenter: AvGroupChatPresenter
    /**
     * Registered in onAttach and unregistered in onDestroy. It receives the uid list picked in
     * ChoseUserActivity for a C2C share.
     */
    private var selectUserLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Receives the member picked in AVChatRoomMemberActivity and turns it into an @ mention in the
     * input box.
     */
    private var memberLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Turns true on the first roomDetail emission, and this class never sets it back to false.
     * isChatReady shows a "connecting" toast until then.
     */
    private var connected = false
    /**
     * The three popups are built on first use and reused after that. The back-press callback
     * checks userPopup to decide whether to close it or finish the activity.
     */
    private var userPopup: AVChatRoomUserListDialog? = null
    private var propsPopup: AVChatRoomRecommendDialog? = null
    private var menuPopup: MemberInfoDialog? = null

    /**
     * Built lazily on the first chatRoomUser emission, using the group id already set in initView.
     * lazy keeps whatever that first access returns, including null when no activity is attached.
     */
    private val giftDialog: GiftDialog? by lazy {
        activity?.let { g ->
            val region = AppUtils.getRegion()
            val groupId = viewModel.groupId
            GiftDialog(g, 6, region, groupId).apply {
                // The fifth callback argument is dropped. Everything else goes to sendGiftToChat,
                // which posts the gift into the chat and plays its big effect.
                setGiftEffectListener { url, svga, text, number, _, left, right, dynamicUid ->
                    sendGiftToChat(url, svga, text, number, left, right, dynamicUid)
                }
            }
        }
    }

    /**
     * Bottom tools dialog for the group. It can only be reached through the input layout's game
     * listener, which initView installs only for users at level 10 or higher.
     */
    private val effectDialog: BottomToolsDialog? by lazy {
        context?.let { BottomToolsDialog(it, viewModel.groupId) }
    }

    /**
     * Key under which the base class stores the view model in the activity-scoped store returned
     * by getViewModelOwner.
     */
    override fun getViewModelKey(): String = "av_chat_room_view_model"

    /**
     * The isRegistered guard matters because initView runs again when the view is recreated, and
     * EventBus throws if the same subscriber registers twice. Unregistration happens in
     * onDestroyView.
     */
    override fun initView(bundle: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Registering with this fragment as lifecycle owner removes the callback automatically
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Created before super.initView, so getChatPresenter already returns a value if the base
        // class asks for it during initialisation.
        presenter = AvGroupChatPresenter(viewModel)
        super.initView(bundle)

        binding.chatView.getMessageLayout()?.let { msgLayout ->
            msgLayout.setRightNameVisibility(View.GONE)
            msgLayout.setRightBubble(ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble))
            msgLayout.setLeftBubble(ResourceUtils.getDrawable(R.drawable.bg_av_chat_bubble))
            msgLayout.setBackgroundResource(R.color.tim_av_chat_bg)
            val levelHelper = LevelHelper.instance
            msgLayout.setVipLevelResource(levelHelper.getVipLevelResId(), levelHelper.getVipLevelGrayResId())
        }

        // The start-activity listener opens the member picker, whose result is handled by
        // handleAtUserResult.
        binding.chatView.getInputLayout()?.let { inputLayout ->
            inputLayout.setStartActivityListener {
                handleMemberListResult(requireContext())
            }
            // Either level alone is enough. For example, wealth 9 with charm 10 still enables the
            // game dialog, while 9 and 9 leaves no listener set.
            if (AppUtils.getWealthLevel() >= 10 || AppUtils.getCharmLevel() >= 10) {
                inputLayout.setShowGameDialogListener { showGameDialog() }
            }
        }

        (arguments?.getSerializable("tim_chat_info") as GroupInfo?)?.let { group ->
            viewModel.groupId = group.getId()
            binding.chatView.setPresenter(presenter)
            presenter.setGroupInfo(group)
            presenter.initListener()
            binding.chatView.setChatInfo(group)
        }

        // Observers are attached before the polling and room refresh start, so their first results
        // reach the UI.
        observeViewModel()
        viewModel.startTopMessagePolling()
        viewModel.refreshRoom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun killOutOfRoom(event: KillOutOfRoomEvent) {
        if (viewModel.groupId != event.groupId) {
            return
        }
        presenter.onKickedOut(event.reason)
        viewModel.kickedOut.setValue(event.reason)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLineUserClick(holder: OnlineMemberHolder) {
        userPopup?.dismissWithAnimation()
        viewModel.memberTarget.setValue(buildMemberFromOnline(holder.userData))
    }

    private fun showGameDialog() {
        effectDialog?.show()
    }

    /**
     * Builds a custom text message of type 1 carrying only the user JSON, then checks permissions
     * before any network call. Only after the view model's broadcast callback fires does it notify
     * mentioned users, post the message and add it locally as a top message with time 0.
     */
    override fun sendBroadcastMessage(text: String, atUserList: List<String>?) {
        val imManager = TIMManager.instance
        val customTextMessage = CustomTextMessage()
        customTextMessage.type = 1
        customTextMessage.msg = text
        val message = imManager.toTUIMessageBean(customTextMessage)
        message.v2TIMMessage.setCloudCustomData(viewModel.buildUserJson(JSONObject()))

        if (checkSendPermission(message)) {
            return
        }

        viewModel.sendBroadcast(text) { _ ->
            if (atUserList != null && atUserList.isNotEmpty()) {
                val atTimList = ArrayList<String>()
                for (atUser in atUserList) {
                    atTimList.add(TIMManager.instance.getPeerUserId(atUser))
                }
                viewModel.notifyAtUsers(atTimList, text)
            }
            // Goes straight to the base send path, because this class's sendTextMessage would
            // rerun checkSendPermission and rebuild the cloud custom data that was already set
            // above.
            superSend(message)
            val userId = AppUtils.getId()
            val userNo = AppUtils.getUserNo()
            val avatar = AppUtils.getAvatar()
            val userName = AppUtils.getUserName()
            val topMessageBean = AVChatRoomTopMessageBean(userId, userNo, avatar, userName, text, 0L)
            viewModel.addTopMessage(topMessageBean)
        }
    }

    // Sends through the base implementation without the restriction checks of this class.
    private fun superSend(message: TUIMessageBean) {
        super.sendTextMessage(message)
    }

    /**
     * For types 2, 3 and 8 the change applies only when the current user is in the message's user
     * list. A null list does nothing. Type 10 updates the room chat limit for everyone.
     */
    override fun handleTipsMessage(message: CustomTipsMessage) {
        when (message.type) {
            2 -> {
                message.users?.let { users ->
                    var containsSelf = false
                    var i = 0
                    while (true) {
                        if (i >= users.size) break
                        if (users[i].userID == AppUtils.getId()) {
                            containsSelf = true
                            break
                        }
                        i++
                    }
                    if (containsSelf) {
                        // Role is set to the tip type itself, so type 2 gives role 2 and type 3
                        // gives role 3.
                        viewModel.role.setValue(2)
                    }
                }
            }
            3 -> {
                message.users?.let { users ->
                    var containsSelf = false
                    var i = 0
                    while (true) {
                        if (i >= users.size) break
                        if (users[i].userID == AppUtils.getId()) {
                            containsSelf = true
                            break
                        }
                        i++
                    }
                    if (containsSelf) {
                        viewModel.role.setValue(3)
                    }
                }
            }
            8 -> {
                message.users?.let { users ->
                    var containsSelf = false
                    var i = 0
                    while (true) {
                        if (i >= users.size) break
                        if (users[i].userID == AppUtils.getId()) {
                            containsSelf = true
                            break
                        }
                        i++
                    }
                    if (containsSelf) {
                        // A negative shutUpTime becomes -1, which handleRestrictions shows as
                        // "forever". Otherwise the end is the message timestamp plus the duration,
                        // so a timestamp of 1000 with shutUpTime 600 gives 1600.
                        val time = if (message.shutUpTime < 0) -1L else message.v2TIMMessage.timestamp + message.shutUpTime
                        viewModel.updateAdminMuteStatus(message.shutUpTime, time)
                    }
                }
            }
            10 -> {
                viewModel.chatLimitStatus.setValue(message.chatLimit)
            }
        }
    }

    override fun handleTextMessage(message: CustomTextMessage) {
        // Only type 1 texts are added as top messages, the same type that sendBroadcastMessage
        // builds.
        if (message.type != 1) return
        val bean = AVChatRoomTopMessageBean(message)
        viewModel.addTopMessage(bean)
    }

    override fun handleSkillUseMessage(message: SkillUseMessage) {
        // A skill message without a big effect returns here, so the status updates below are
        // skipped as well.
        val effect = message.getBigEffect() ?: return
        bigEffectListener?.showBigEffect(effect)
        // Statuses change only when this user was the target and hit equals 2. Type 5 clears the
        // mute by passing zero times and an empty name.
        if (message.otherId == AppUtils.getId() && message.hit == 2) {
            when (message.type) {
                2 -> viewModel.updateMuteStatus(message.holdTime, message.time, message.userName)
                3 -> viewModel.updateJokeStatus(message.holdTime)
                5 -> viewModel.updateMuteStatus(0, 0, "")
            }
        }
    }

    /**
     * Scopes the view model to the activity, so anything using the same activity and key shares
     * this state.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launchers registered in onAttach.
        selectUserLauncher?.unregister()
        memberLauncher?.unregister()
    }

    override fun onDestroyView() {
        // Mirrors the registration in initView, so no EventBus events arrive after the view is
        // gone.
        val eventBus = EventBus.getDefault()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * All observers are bound to viewLifecycleOwner and are removed when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.chatRoomUser.observe(viewLifecycleOwner) { user ->
            if (handleRestrictions(true)) {
                return@observe
            }

            giftDialog?.showForUser(user)
        }

        // Each room detail emission marks the room as connected and saves prices, title and avatar
        // as strings in AppUtils storage for other screens to read.
        viewModel.roomDetail.observe(viewLifecycleOwner) { bean ->
            connected = true

            AppUtils.putString("av_chat_room_props_upgrade_gold", bean.upgradeGold.toString())
            AppUtils.putString("av_chat_room_props_attack_gold", bean.attackGold.toString())
            AppUtils.putString("av_chat_room_props_rescue_gold", bean.rescueGold.toString())
            AppUtils.putString("av_chat_room_group_name", bean.groupTitle)
            AppUtils.putString("av_chat_room_group_avatar", bean.groupAvatar)

            bigEffectListener?.let { listener ->
                // Admins open the room settings, everyone else sees the group introduction.
                val onSettingClick: (View) -> Unit = {
                    viewModel.roomDetail.value?.let { info ->
                        if (AppUtils.isFeatureEnabled() || info.role == 2) {
                            val intent = Intent(context, AVChatRoomSettingActivity::class.java)
                            intent.putExtra("group_id", viewModel.groupId)
                            // Falls back to chat limit 1 when no tips message or detail has set it
                            // yet.
                            intent.putExtra("chat_limit", viewModel.chatLimitStatus.value ?: 1)
                            intent.putExtra("chat_name", info.groupTitle)
                            intent.putExtra("chat_avatar", info.groupAvatar)
                            intent.putExtra("chat_introduce", info.groupIntroduce)
                            intent.putExtra("is_group_admin", info.role == 2)
                            startActivity(intent)
                        } else {
                            showGroupIntroduce()
                        }
                    }
                }
                val count = bean.messageCount
                // For example, title "Lobby" with count 12 shows "Lobby(12)".
                val title = String.format("%s(%s)", bean.groupTitle, count.toString())
                listener.showLabel(title)
                listener.showIconButton(R.drawable.icon_av_chat_more) {
                    if (propsPopup == null) {
                        propsPopup = AVChatRoomRecommendDialog(requireActivity())
                    }
                    propsPopup?.show()
                }

                // The settings button appears only when the feature flag is on or the room role is
                // 2.
                if (AppUtils.isFeatureEnabled() || bean.role == 2) {
                    listener.showImageButton(R.drawable.icon_av_chat_room_setting) { onSettingClick(it) }
                }

                // Only the ChatActionListener subtype gets the hint, title, action buttons, rank
                // avatars and options menu. A plain listener gets just the label and the more
                // button.
                if (listener is BaseChatFragment.ChatActionListener) {
                    listener.showHint(bean.groupAvatar ?: "")
                    listener.showTitle(bean.groupIntroduce ?: "")
                    listener.showActionButtons(
                        { ArenaSquareActivity.start(requireActivity(), viewModel.groupId) },
                        { showOnlineUsers() },
                        { openPropsChooser() }
                    )
                    listener.showMemberList(bean.rankAvatarList) { v ->
                        AVChatRoomRankingActivity.start(v.context, viewModel.groupId)
                    }
                    listener.showOptionsMenu(onSettingClick)
                }
            }

            // Checked on every detail emission, so whether the introduction reappears depends only
            // on shouldShowIntroduction.
            if (viewModel.shouldShowIntroduction()) {
                showGroupIntroduce()
            }

            // A null messageTopInfo leaves the current top message unchanged.
            bean.messageTopInfo?.let { top ->
                viewModel.topMessage.setValue(top)
            }
        }

        viewModel.memberEvent.observe(viewLifecycleOwner) { info ->
            binding.chatView.getInputLayout().addInputText(info!!.conversationName, info.userId)
        }

        viewModel.topMessage.observe(viewLifecycleOwner) { bean ->
            bigEffectListener?.let { listener ->
                if (listener is BaseChatFragment.ChatActionListener) {
                    // The pinned message is passed only to the extended listener. Other listeners
                    // ignore it.
                    listener.showTopMessage(bean!!)
                }
            }
        }

        viewModel.memberTarget.observe(viewLifecycleOwner) { bean ->
            if (bean == null) return@observe

            if (bean.userId == AppUtils.getId()) {
                UserDetailActivity.start(requireContext(), AppUtils.getId())
            } else {
                if (menuPopup == null) {
                    menuPopup = MemberInfoDialog(requireActivity())
                }
                menuPopup?.showMember(bean)
            }
        }
    }

    override fun isChatReady(): Boolean {
        // Until roomDetail has arrived once, each call shows a toast and returns false.
        return if (connected) {
            true
        } else {
            ToastUtils.show(requireContext(), R.string.connecting)
            false
        }
    }

    // Returns true when the message must not be sent.
    private fun checkSendPermission(message: TUIMessageBean?): Boolean {
        // A null message is never blocked. Messages whose element type 2 payload parses to
        // sys_type "SendGroupGift" bypass every check below. A payload that fails to parse just
        // continues.
        if (message != null) {
            if (message.v2TIMMessage.elemType == 2) {
                try {
                    val data = message.v2TIMMessage.customElem.data
                    if (JSONObject(String(data)).optString("sys_type") == "SendGroupGift") {
                        return false
                    }
                } catch (ignored: JSONException) {
                }
            }
            val superAdmin = AppUtils.isFeatureEnabled()
            if (!superAdmin) {
                // Without the feature flag, limit 1 requires checkLevelCondition(6, 1), limit 2
                // requires (14, 1), limit 3 requires room role 2, and limit 4 passes. Any other
                // value, including null before the limit is known, blocks with the update_version
                // message.
                when (viewModel.chatLimitStatus.value) {
                    1 -> if (!LevelHelper.checkLevelCondition(6, 1)) {
                        ChatDialogs.showLevelDialog(context, StringFormatter.format(R.string.auth_level, "7"), true)
                        return true
                    }
                    2 -> if (!LevelHelper.checkLevelCondition(14, 1)) {
                        ChatDialogs.showLevelDialog(context, StringFormatter.format(R.string.auth_level, "15"), true)
                        return true
                    }
                    3 -> {
                        val detail = viewModel.roomDetail.value
                        if (detail == null || detail.role != 2) {
                            viewModel.onErrorAction.setValue(getString(R.string.group_chat_setting_limit_toast_1))
                            return true
                        }
                    }
                    4 -> {
                    }
                    else -> {
                        viewModel.onErrorAction.setValue(getString(R.string.update_version))
                        return true
                    }
                }
            }
            // With the feature flag, only the admin-mute check is skipped. The prop mute in
            // handleRestrictions still applies.
            if (handleRestrictions(!superAdmin)) {
                return true
            }
        }
        return false
    }

    /**
     * Disables the base class's pop menu. Long presses use onMessageLongClick instead.
     */
    override fun isPopMenuEnabled(): Boolean {
        return false
    }

    override fun getChatPresenter(): ChatPresenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering from onAttach happens before the fragment is created, which
        // registerForActivityResult requires.
        selectUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleUserSelectResult(it) }
        memberLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleAtUserResult(it) }
    }

    private fun handleUserSelectResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK. Cancelled or failed picks are ignored.
        if (result.resultCode != -1) return

        result.data?.getStringArrayListExtra("uids")?.let { uids ->
            if (uids.isNotEmpty()) {
                // An empty uid list shares nothing.
                viewModel.shareC2C(uids)
            }
        }
    }

    private fun handleAtUserResult(result: ActivityResult) {
        if (result.resultCode != -1) return

        val userId = result.data?.getStringExtra("select_user_id")
        val userName = result.data?.getStringExtra("select_user_name")
        // Both id and name are required. If either is missing or empty, the input box is not
        // touched.
        if (userId.isNullOrEmpty() || userName.isNullOrEmpty()) return

        binding.chatView.getInputLayout().updateInputText(
            arrayListOf(userName),
            arrayListOf(userId)
        )
    }

    private fun handleMemberListResult(context: Context) {
        // The picked member comes back through memberLauncher to handleAtUserResult.
        val intent = Intent(context, AVChatRoomMemberActivity::class.java)
        intent.putExtra("group_id", viewModel.groupId)
        memberLauncher?.launch(intent)
    }

    /**
     * Reads role, sex and levels from the message's cloud custom data. Missing data parses as
     * "{}", and any missing key keeps its default (role 3, others 0). If the JSON is invalid, all
     * defaults are kept.
     */
    private fun buildGroupMember(bean: TUIMessageBean): GroupMemberBean {
        var roleType = 3
        var gender = 0
        var wealthLevel = 0
        var charmLevel = 0
        var activeLevel = 0
        try {
            val jSONObject = JSONObject(bean.v2TIMMessage.getCloudCustomData() ?: "{}")
            roleType = jSONObject.optInt("role", 3)
            gender = jSONObject.optInt("sex", 0)
            wealthLevel = jSONObject.optInt("wealth", 0)
            charmLevel = jSONObject.optInt("charm", 0)
            activeLevel = jSONObject.optInt("active", 0)
        } catch (ignored: JSONException) {
        }
        return finishBuildGroupMember(bean, roleType, activeLevel, gender, wealthLevel, charmLevel)
    }

    /**
     * Every nullable string from the message becomes an empty string. isCache marks the bean as
     * built locally rather than fetched.
     */
    private fun finishBuildGroupMember(bean: TUIMessageBean, type: Int, activeLevel: Int, gender: Int, wealthLevel: Int, charmLevel: Int): GroupMemberBean {
        val groupMember = GroupMemberBean()
        groupMember.userId = TIMManager.instance.getPeerUserId(bean.getSender())
        var avatar = bean.getFaceUrl()
        if (avatar == null) avatar = ""
        groupMember.avatar = avatar
        groupMember.sex = gender
        groupMember.wealthLevel = wealthLevel
        groupMember.charmLevel = charmLevel
        groupMember.activeLevel = activeLevel
        groupMember.type = type
        var nickname = bean.getNickName()
        if (nickname == null) nickname = ""
        groupMember.nickname = nickname
        var groupCard = bean.getNameCard()
        if (groupCard == null) groupCard = ""
        groupMember.groupCard = groupCard
        var friendRemark = bean.getFriendRemark()
        if (friendRemark == null) friendRemark = ""
        groupMember.friendRemark = friendRemark
        groupMember.isCache = true
        return groupMember
    }

    /**
     * Same shape as finishBuildGroupMember but from online-list data. The group card is always
     * empty, and the friend remark comes from nicknameOrRemark.
     */
    private fun buildMemberFromOnline(holder: ChatRoomOnlineMember): GroupMemberBean {
        val groupMember = GroupMemberBean()
        groupMember.userId = holder.user_id ?: ""
        groupMember.avatar = holder.avatar ?: ""
        groupMember.sex = holder.sex
        groupMember.wealthLevel = holder.wealthLevel
        groupMember.charmLevel = holder.charmLevel
        groupMember.activeLevel = holder.activeLevel
        groupMember.nickname = holder.nickname ?: ""
        groupMember.groupCard = ""
        var friendRemark = holder.nicknameOrRemark
        if (friendRemark == null) friendRemark = ""
        groupMember.friendRemark = friendRemark
        groupMember.isCache = true
        return groupMember
    }

    /**
     * Only SkillUseMessage gets extra handling after the base click. The user image opens the
     * target's card unless the target is you, and the skill image opens the props screen for the
     * sender unless the message is your own.
     */
    override fun onMessageClick(view: View?, extra: Int, message: TUIMessageBean?) {
        super.onMessageClick(view, extra, message)

        message?.let { bean ->
            when (bean) {
                is SkillUseMessage -> {
                    val viewId = view?.id
                    if (viewId == R.id.image_user) {
                        if (bean.otherId == AppUtils.getId()) return

                        val member = GroupMemberBean().apply {
                            userId = bean.otherId
                            avatar = bean.otherAvatar
                            nickname = bean.otherName
                        }
                        viewModel.memberTarget.setValue(member)
                    } else if (viewId == R.id.image_skill) {
                        val skillMsg = bean
                        if (skillMsg.isSelf) return

                        skillMsg.v2TIMMessage?.let { v2TIMMessage ->
                            val ctx = view!!.context
                            val userId = TIMManager.instance.getPeerUserId(v2TIMMessage.sender)
                            val nickName = v2TIMMessage.nickName
                            val avatar = v2TIMMessage.faceUrl

                            AVChatRoomPropsActivity.start(
                                ctx,
                                AVChatRoomPropsActivity.createBundle(userId, nickName, avatar, 0),
                                viewModel.groupId,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMessageLongClick(view: View?, extra: Int, message: TUIMessageBean?) {
        // A missing view, and so no context, shows no menu.
        val context = view?.context ?: return
        message?.let { bean ->
            val userId = TIMManager.instance.getPeerUserId(bean.getSender())
            val menuItems = ArrayList<MenuItem>()

            // Copy is offered only for types whose text handleMenuItem can extract, report only
            // for others' messages, and delete only for role 2 or the feature flag. An empty menu
            // is not shown.
            if (bean is TextMessageBean || bean is ReplyMessageBean || bean is SendBroadcastMessage) {
                menuItems.add(MenuItem(1, R.string.copy))
            }

            if (!bean.isSelf()) {
                menuItems.add(MenuItem(2, R.string.report))
            }

            val role = viewModel.role.value
            if ((role != null && role == 2) || AppUtils.isFeatureEnabled()) {
                menuItems.add(MenuItem(3, R.string.delete))
            }

            if (menuItems.isEmpty()) return

            MenuPickerView.showItemList(context, menuItems) { menuExtra, menuItem ->
                handleMenuItem(context, bean, userId, menuExtra, menuItem)
            }
            // Hides the keyboard so it does not cover the picker.
            binding.chatView.getInputLayout().hideSoftInput()
        }
    }

    /**
     * Item ids match those built in onMessageLongClick. Copy reads the type-specific text and does
     * nothing if it is empty. Delete uses the message seq, or 0 when there is no IM message.
     */
    private fun handleMenuItem(context: Context, message: TUIMessageBean, userId: String, extra: Int, menuItem: MenuItem) {
        when (menuItem.id) {
            1 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
                val textToCopy = when (message) {
                    is TextMessageBean -> message.getSelectText()
                    is ReplyMessageBean -> message.getContentMessageBean()?.extra ?: ""
                    is SendBroadcastMessage -> message.getOriginalContent()
                    else -> return
                }
                if (textToCopy.isNullOrEmpty()) return
                val clip = ClipData.newPlainText("message", textToCopy)
                clipboard.setPrimaryClip(clip)
                viewModel.onErrorAction.setValue(getString(R.string.copied))
            }
            2 -> FeedBackActivity.startWithIds(context, "2", "4", userId, "")
            3 -> {
                val v2TIMMessage = message.getV2TIMMessage()
                viewModel.deleteMessage(v2TIMMessage?.seq ?: 0L)
            }
            4 -> viewModel.kickOutMember(userId)
        }
    }

    override fun onTextSelected(view: View?, extra: Int, message: TUIMessageBean?) {
        // Text selection opens the same long-press menu.
        onMessageLongClick(view, extra, message)
    }

    override fun onUserIconClick(view: View?, extra: Int, message: TUIMessageBean?) {
        // Hides the keyboard, then shows the sender's card built from the cloud custom data.
        message?.let { bean ->
            binding.chatView.getInputLayout().hideSoftInput()
            viewModel.memberTarget.setValue(buildGroupMember(bean))
        }
    }

    override fun onUserIconLongClick(view: View?, extra: Int, message: TUIMessageBean?) {
        super.onUserIconLongClick(view, extra, message)

        message?.v2TIMMessage?.let { v2TIMMessage ->
            if (v2TIMMessage.isSelf()) return

            val userId = v2TIMMessage.sender ?: return
            val nickName = v2TIMMessage.nickName
            val nameCard = v2TIMMessage.nameCard
            val name = if (!nameCard.isNullOrEmpty()) nameCard else nickName

            binding.chatView.getInputLayout().addInputText(name, userId)
        }
    }

    /**
     * A null message goes straight to the base send. Otherwise the order is: permission check,
     * text validation through canSendText, @ notification for TextAtMessageBean, then the user
     * JSON is merged into existing cloud data before sending.
     */
    override fun sendTextMessage(message: TUIMessageBean?) {
        message?.let { bean ->
            if (checkSendPermission(bean)) return
            when (bean) {
                is TextAtMessageBean -> {
                    val text = bean.getText()
                    if (!viewModel.canSendText(text)) return

                    val atUserList = bean.getV2TIMMessage().getGroupAtUserList()
                    val atTimList = ArrayList<String>()
                    for (atUser in atUserList) {
                        val timUserId = TIMManager.instance.getPeerUserId(atUser)
                        atTimList.add(timUserId)
                    }
                    viewModel.notifyAtUsers(atTimList, text)
                }
                is TextMessageBean -> {
                    if (!viewModel.canSendText(bean.getText())) return
                }
            }
            val string = bean.getV2TIMMessage().getCloudCustomData() ?: "{}"
            // Invalid existing cloud data is replaced by an empty object, so the send continues
            // with only the user fields.
            val jSONObject = try {
                JSONObject(string)
            } catch (ignored: JSONException) {
                JSONObject()
            }
            bean.v2TIMMessage.setCloudCustomData(viewModel.buildUserJson(jSONObject))
        }
        super.sendTextMessage(message)
    }

    private fun showOnlineUsers() {
        if (userPopup == null) {
            // Built once with a selection listener that opens the member card. Later calls reuse
            // the same popup.
            val popup = AVChatRoomUserListDialog(viewModel.groupId, requireActivity())
            popup.setMemberSelectListener { data ->
                viewModel.memberTarget.setValue(buildMemberFromOnline(data))
            }
            userPopup = popup
        }
        userPopup?.show()
    }

    private fun openPropsChooser() {
        // A null bundle and true open the props screen without a preselected target, unlike the
        // skill-image click.
        AVChatRoomPropsActivity.start(requireContext(), null, viewModel.groupId, true)
    }

    private fun showGroupIntroduce() {
        val details = viewModel.roomDetail.value
        // Shows nothing until room detail has loaded.
        if (details != null) {
            ChatDialogs.showTitledColoredDialog(requireContext(), getString(R.string.chat_room_set_notice), details.groupIntroduce, R.string.read, false, null)
        }
    }

    // Returns true when a mute or a prop effect currently blocks the user.
    private fun handleRestrictions(checkMute: Boolean): Boolean {
        // The admin mute is reported through onErrorAction and checked only when checkMute is
        // true. A negative endTime reads as "forever". The prop mute always applies and opens a
        // notice dialog instead.
        if (checkMute) {
            viewModel.adminMuteState.value?.let { buffBean ->
                if (buffBean.status) {
                    val hint = StringFormatter.format(
                        R.string.av_chat_room_user_chat_limit_toast_1,
                        if (buffBean.endTime < 0) getString(R.string.forever)
                        else DateFormatter.format(buffBean.endTime, "yyyy.MM.dd HH:mm")
                    )
                    viewModel.onErrorAction.setValue(hint)
                    return true
                }
            }
        }
        viewModel.muteState.value?.let { muteBuff ->
            if (muteBuff.status) {
                val hint = StringFormatter.messageFormat(
                    R.string.av_chat_room_user_chat_limit_toast,
                    muteBuff.user,
                    ArenaProps.propName(2),
                    DateFormatter.format(muteBuff.endTime, "yyyy.MM.dd HH:mm")
                )
                showNoticeFrom(hint)
                return true
            }
        }
        return false
    }

    private fun showNoticeFrom(hint: String) {
        // The keyboard is hidden first so the dialog is not covered by the input method.
        binding.chatView.getInputLayout().hideSoftInput()
        ChatDialogs.showTitledColoredDialog(
            requireContext(),
            getString(R.string.chat_room_set_notice),
            hint,
            R.string.av_chat_room_help,
            true
        ) { s -> openChoseUser(s) }
    }

    private fun openChoseUser(content: String) {
        // The content string is not forwarded. Picked uids come back through selectUserLauncher to
        // handleUserSelectResult.
        selectUserLauncher?.launch(Intent(requireContext(), ChoseUserActivity::class.java))
    }

    private fun sendGiftToChat(
        url: String,
        svga: String,
        text: String,
        number: Int,
        left: String,
        right: String,
        dynamicUid: String
    ) {
        // Empty sender or receiver avatars fall back to your own avatar and the current chat room
        // user's avatar. The receiver name always comes from chatRoomUser.
        val svaMessage = SendGiftMessage().apply {
            type = 1
            giftUrl = url
            giftSvga = svga
            giftSender = left.ifEmpty { AppUtils.getAvatar() }
            giftReceiver = right.ifEmpty { viewModel.chatRoomUser.value?.avatar ?: "" }
            receiverName = viewModel.chatRoomUser.value?.nickname ?: ""
            giftText = text
            giftNumber = number
            this.dynamicUid = dynamicUid
        }
        sendCustomMessage(svaMessage)
        // The big effect is played locally only after the message is handed to sendCustomMessage,
        // and only if the message has one.
        val effect = svaMessage.getBigEffect() ?: return
        bigEffectListener?.showBigEffect(effect)
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        // A visible online-user list is closed first. Otherwise, back finishes the whole activity
        // rather than popping the fragment.
        override fun handleOnBackPressed() {
            if (userPopup != null && userPopup!!.isVisible()) {
                userPopup?.dismissWithAnimation()
            } else {
                requireActivity().finish()
            }
        }
    }
}

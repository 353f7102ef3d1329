/*
 * Runs a one-to-one chat screen. It reads a ChatInfo from its arguments, hands it to
 * C2CChatPresenter and the chat view, and asks C2cChatViewModel for the peer's profile. When the
 * profile arrives, the user observer weighs roles, region, family, friendship and chat time, and
 * stores the outcome in isFollowed and isSendable. checkCanChat, isChatReady and the tool buttons
 * read these flags before any send, gift, photo or call. A presenter intercept hook and
 * shouldBlockMessage keep forbidden messages local. Message clicks, menu picks, and permission and
 * activity results route back into the view model or the presenter, and tip messages are inserted
 * locally and fed to the presenter as if received.
 */
package app.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.adapter.ToolAdapter
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.tencentIM.custom.message.PhotoAndTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialRelationshipMessage
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.lorvofen.liaoba.view.mine.activity.TextInfoEditActivity
import com.lorvofen.liaoba.view.videochat.activity.VideoChatActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentChatBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.home.mine.activity.MallActivity
import com.velrelin.lite.view.room.activity.ActivityDetailActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import app.analytics.AnalyticsManager
import app.chatroom.userdetail.GiftDialog
import app.chatroom3.ChatRoomManager
import app.config.AppNavigator
import app.overlay.MenuPickerView
import app.state.AppStore
import app.users.LevelHelper
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import chat.C2cChatViewModel
import image.ImageLoader
import image.ImageRequestManager
import app.util.IdUtils
import toast.ToastUtils

/**
 * 功能：聊天
 */
class ChatFragment : BaseChatFragment<FragmentChatBinding, C2cChatViewModel>(),
    View.OnClickListener {
    /**
     * Set once in initView from the "tim_chat_info" argument. While it is null the chat is never
     * wired, and onFirstVisible skips the presenter listeners.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Null until the view model's user LiveData delivers a profile. The gift button, the more
     * menu, video chat and shouldBlockMessage all need it to be set.
     */
    private var user: User? = null
    /**
     * First parsed from the conversation id in initView, then replaced by the profile's uId once
     * it loads. Lambdas read it when they run, so tips and intercepted messages are stored under
     * the latest value.
     */
    private var peerId: Int = 0
    /**
     * True for peers in 10000..10010. Such chats lose their input area, skip the toolbar setup,
     * return early in the user observer, and are reported by isPopMenuEnabled.
     */
    private var isSpecialChat: Boolean = false
    /**
     * Set by the open tiers of the user observer. checkCanChat reads it to choose between the
     * follow dialog and the friend-request toast.
     */
    private var isFollowed: Boolean = false
    private var isVip: Boolean = false
    /**
     * Becomes true only in the user observer or after a loading signal while followed. Friend
     * status 2 or 9 clears it again, and checkCanChat refuses while it is false.
     */
    private var isSendable: Boolean = false//是否可以发送消息。
    /**
     * Built from the host activity on first access, so it is null if the fragment has no activity
     * at that moment. Each chosen gift becomes a SendGiftMessage of type 0.
     */
    private val giftPanel by lazy {
        activity?.let {
            val prefS = AppUtils.getRegion()
            GiftDialog(it, 2, prefS, "").apply {
                setGiftEffectListener { giftUrl, giftSvga, giftText, giftNumber, giftPrice, sender, receiver, dynamicUid ->
                    val message = SendGiftMessage()
                    message.type = 0
                    message.giftUrl = giftUrl
                    message.giftSvga = giftSvga
                    // An empty sender falls back to the own avatar. An empty receiver falls back
                    // to the peer's avatar, or to an empty string before the profile loads.
                    message.giftSender = sender.ifEmpty { AppUtils.getAvatar() }
                    message.giftReceiver = receiver.ifEmpty { this@ChatFragment.user?.avatar ?: "" }
                    message.giftText = giftText
                    message.giftNumber = giftNumber
                    message.dynamicUid = dynamicUid
                    sendCustomMessage(message)
                    val bigEffect = message.getBigEffect()
                    // The message is sent either way. The big effect is shown only when the
                    // voice-limited flag is off and the message yields an effect.
                    if (ChatRoomManager.getInstance().isVoiceLimitedFlag.not() && bigEffect != null) {
                        bigEffectListener?.showBigEffect(bigEffect)
                    }
                }
            }
        }
    }

    /**
     * Turns true the first time the user observer runs, even with a null profile. Until then
     * checkCanChat only shows the connecting toast.
     */
    private var isConnected = false //是否连接
    /**
     * Remembered when a type 1 PhotoAndTextMessage opens the viewer. The presenter deletes it when
     * that viewer returns RESULT_OK for request 275.
     */
    private var pendingMessage: TUIMessageBean? = null
    private val presenter: C2CChatPresenter = C2CChatPresenter().apply {
        // 受限时拦截发送：标记失败、插入本地并追加提示
        setOnMessageIntercept { bean, callback ->
            if (shouldBlockMessage()) {
                // A blocked bean fails its callback with -99, gets status 3 and is stored locally
                // under peerId. Once stored, it is shown through onRecvNewMessage, followed by the
                // svip_privileges_no_message_chat_tip text.
                TUIChatUtils.callbackOnError(callback, "C2CChatPresenter", -99, "")
                bean.status = 3
                TIMManager.getInstance().insertLocalMessage(peerId.toString(), bean.v2TIMMessage) {
                    onRecvNewMessage(bean)
                    sendTipMessage(getString(R.string.svip_privileges_no_message_chat_tip))
                }
            }
            // The check runs again for the return value, so the presenter receives the result of
            // the same blocking rule.
            shouldBlockMessage()
        }
    }
    /**
     * Built once from the user fields on first access. The gift button reaches it only after
     * checking that user is non-null, so it holds the profile loaded at that time and ignores
     * later changes.
     */
    private val chatRoomUser by lazy {
        ChatRoomUser(
            user?.user_id,
            user?.nickname,
            user?.avatar
        )
    }

    companion object {
        /**
         * Stores chatInfo under "tim_chat_info", the same key initView reads back.
         */
        fun newInstance(chatInfo: ChatInfo): ChatFragment {
            val args = Bundle()
            args.putSerializable("tim_chat_info", chatInfo)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Gives the chat view and the presenter the same ChatInfo, then derives peerId and routes
     * special peers away from the normal toolbar. observeViewModel runs even without chat info, so
     * the observers are registered in every case. The profile request itself comes only from
     * initChatWithInfo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //得到所需要的会话对象，这里是C2C的，即单聊。根据会话对象显示相应的聊天界面
        // 包括标题、聊天记录和消息发送区
        chatInfo = arguments?.getSerializable("tim_chat_info") as ChatInfo?
        chatInfo?.let { info ->
            binding.chatView?.setPresenter(presenter)
            presenter.setChatInfo(chatInfo)
            binding.chatView?.setChatInfo(chatInfo)
            // The peer user id is taken from the conversation id and parsed to an Int.
            // getSimpleUserData uses this value before the profile can replace it.
            peerId = IdUtils.parseId(TIMManager.getInstance().getPeerUserId(info.id))
            bigEffectListener?.showLabel(info.chatName)
            // The range is inclusive: peer 10010 is special, 10011 is not.
            isSpecialChat = peerId in 10000..10010
            if (isSpecialChat) {
                // Special chats get an empty input layout, so initToolBar and its send-button hook
                // are never attached.
                binding.chatView.inputLayout.removeAllViews()
            } else {
                initChatWithInfo(info)
            }
        }
        observeViewModel()
    }

    /**
     * Passes only after checkCanChat. A missing profile, a followed peer or a friend then counts
     * as ready. Otherwise the chat time cached for that user must be positive: a stored "1800"
     * parses to 1800 and passes. An unparsable value throws NumberFormatException, becomes 0 and
     * shows the friend-request toast.
     */
    override fun isChatReady(): Boolean {
        if (checkCanChat().not()) {
            return false
        }
        val user = user
        if (user == null || isFollowed || user.isFriend) {
            //还没有获取数据、已经关注、已经是好友
            return true
        }
        val chatTimeLimit = try {
            AppStore.getInstance().getCachedString("chat_time_limit_${user.user_id}").toInt()
        } catch (e: NumberFormatException) {
            0
        }
        return if (chatTimeLimit > 0) {
            true
        } else {
            ToastUtils.showToastRes(
                BaseApplication.appContext,
                R.string.chat_friend_request_tips_desc_1
            )
            false
        }
    }

    /**
     * Runs in this order: toolbar, header icon, read marker, then the profile request whose result
     * drives observeViewModel.
     */
    private fun initChatWithInfo(info: ChatInfo) {
        initToolBar()
        bigEffectListener?.apply {
            hideAllViews()
            showIconButton(R.drawable.ic_more_20dp) { view ->
                showMoreMenu(view)
            }
        }
        TIMManager.getInstance().markConversationRead(info.id)
        viewModel.getSimpleUserData(peerId)
    }

    private fun initToolBar() {
        // The send button's click only runs checkCanChat. That call shows the connecting toast,
        // the follow dialog or the friend-request toast when sending is not allowed.
        binding.chatView.inputLayout.findViewById<Button>(R.id.send_btn)
            .setOnClickListener {
                checkCanChat()
            }
        // The icons double as item identifiers. The click handler switches on the drawable id
        // found at the position, not on the position, so reordering this list changes only the
        // display order.
        val list = ArrayList<Int>()
        list.add(R.drawable.ic_input_gift)
        list.add(R.drawable.ic_input_picture)
        list.add(R.drawable.ic_input_camera)
        list.add(R.drawable.ic_input_flash_photo)
        val toolAdapter = ToolAdapter(list)
        toolAdapter.setOnItemClickListener { _, _, position ->
            if (checkCanChat().not()) {
                return@setOnItemClickListener
            }
            if (shouldBlockMessage()) {
                ToastUtils.showToast(
                    context,
                    getString(R.string.svip_privileges_no_message_chat_tip)
                )
                return@setOnItemClickListener
            }

            val resId = toolAdapter.getItem(position)
            when (resId) {
                R.drawable.ic_input_gift -> {
                    // The gift panel needs chatRoomUser, which reads user fields. Without a loaded
                    // profile the loading toast is shown instead.
                    if (user == null) {
                        ToastUtils.showToastRes(BaseApplication.appContext, R.string.loading)
                        return@setOnItemClickListener
                    }
                    binding.chatView.inputLayout.hideSoftInput()
                    giftPanel?.updateSelection(chatRoomUser)
                }

                R.drawable.ic_input_picture -> openMediaSelector(false)
                R.drawable.ic_input_flash_photo -> {
                    // Flash photos need some level of at least 7. Otherwise the level dialog shows
                    // the formatted requirement and nothing opens.
                    if (!LevelHelper.isAnyLevelAtLeast(7)) {
                        ChatDialogs.showLevelDialog(
                            context,
                            StringFormatter.format(R.string.auth_level, 7.toString()),
                            false
                        )
                        return@setOnItemClickListener
                    }
                    openMediaSelector(true)
                }

                R.drawable.ic_input_camera -> openAlbum()
            }
        }
        val recyclerView = binding.chatView.inputLayout.toolRecycler
        // The tool row is shown and filled only when the input layout provides a recycler.
        if (recyclerView != null) {
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = toolAdapter
        }
    }

    override fun onClick(v: View?) {
        // Handles the two buttons of the friend-request card, which createFriendRequestView
        // attaches to this listener.
        when (v?.id) {
            R.id.add -> {
                // The peer's levelLimit string is parsed to an Int, and the request is sent only
                // if some own level reaches it. For example, a limit of "5" with every own level
                // below 5 shows the auth_level toast with 5.
                val levelLimit = IdUtils.parseId(user?.levelLimit ?: "")
                if (!LevelHelper.isAnyLevelAtLeast(levelLimit)) {
                    ToastUtils.showToast(requireContext(), StringFormatter.format(R.string.auth_level, levelLimit.toString()))
                    return
                }
                viewModel.addFriendRequest(peerId, "")
            }
            R.id.no -> {
                bigEffectListener?.dismissPanel()
            }
        }
    }

    /**
     * Registers the five observers with this fragment as owner. Only the user observer sets
     * isConnected, and it decides the sending flags.
     */
    private fun observeViewModel() {
        //数据获取
        viewModel.user.observe(this) { user ->
            bigEffectListener?.showUserCard(user)
            bigEffectListener?.hideStatus()
            var flag: Boolean? = null
            user?.let {
                this.user = it
                this.peerId = it.uId
                bigEffectListener?.showLabel(it.nicknameOrRemark)
                // A profile blacked in either direction leaves isSendable and isFollowed at their
                // earlier values, and flag stays null.
                if (it.me_is_black || it.isBlack) {
                    //已拉黑时不做处理
                } else {
                    // First tier: the own-side feature or level checks, the same region under the
                    // pref check, or the same family under level two. Any of these makes the chat
                    // open and followed.
                    if (AppUtils.isFeatureEnabled() || AppUtils.isLevelOne() || (AppUtils.isPrefEnabled() && TextUtils.equals(UserCache.region, it.region)) || (AppUtils.isLevelTwo() && UserCache.instance.familyId == it.family_id)) {
                        isSendable = true
                        isFollowed = true
                        flag = true
                    } else {
                        // Second tier: super or agent peers, admins in the own region, or guild
                        // agents in the own family. These count as followed, but sending follows
                        // the peer's isFavorite.
                        if (it.isSuper || it.isAgent || (it.isAdmin && TextUtils.equals(
                                UserCache.region,
                                it.region
                            )) || (it.isGuildAgent && (UserCache.instance.familyId == it.family_id))
                        ) {
                            isSendable = it.isFavorite
                            isFollowed = true
                            flag = true
                        } else if (it.isFriend) {
                            // Friends are removed from the tag set, registered as IM friends, and
                            // may send in this branch.
                            AppStore.getInstance().getTagSet()?.remove(it.user_id)
                            isSendable = true
                            TIMManager.getInstance().addFriend(it.user_id)
                            flag = true
                        } else {
                            // Strangers may send only while chatTime is positive. Example:
                            // chatTime 1800 is below 3600, so the tip is inserted, 1800 is cached
                            // under chat_time_limit_<user_id> with 1800 as its third argument, and
                            // isSendable turns true. A chatTime of 0 leaves isSendable false.
                            if (it.chatTime > 0) {
                                if (it.chatTime < 3600) {
                                    sendTipMessage(getString(R.string.chat_friend_request_tips))
                                }
                                AppStore.getInstance().cacheString(
                                    "chat_time_limit_" + it.user_id,
                                    it.chatTime.toString(),
                                    it.chatTime
                                )
                                isSendable = true
                            } else {
                                isSendable = false
                            }
                            // The card date is the current time plus chatTime, formatted as MM-dd
                            // HH:mm. When isSendable is false, the card shows the plain request
                            // text instead of the date.
                            bigEffectListener?.showFriendRequestView(
                                createFriendRequestView(
                                    it.nickname,
                                    DateFormatter.format(
                                        LevelHelper.getCurrentTime() + it.chatTime, "MM-dd HH:mm"
                                    ), isSendable.not()
                                )
                            )
                            flag = false
                        }
                    }
                }
            }
            // Marked connected whichever branch ran, even when the profile was null.
            isConnected = true
            if (isSendable) {
                binding.chatView.inputLayout.initSendButton()
            }
            // Special chats stop here, after the send-button setup, so neither the status text nor
            // validateUserId runs for them.
            if (isSpecialChat) {
                return@observe
            }
            user?.apply {
                bigEffectListener?.setStatusText(isSuper, id)
                // Runs only when an open tier or the friend branch set flag to true and isVip is
                // false. The stranger branch sets flag to false, and blacked profiles leave it
                // null.
                if (flag == true && this@ChatFragment.isVip.not()) {
                    viewModel.validateUserId(user_id)
                }
            }
        }
        //好友状态获取
        viewModel.friendStatus.observe(this) {
            // Codes handled: 0 offers the mall dialog, which opens the mall with 7. 8 dismisses
            // the panel. 2 marks the user blacked, stops sending and dismisses. 5 clears the black
            // mark. 9 clears the friend mark and stops sending. Other values do nothing.
            when (it) {
                0 -> {
                    ChatDialogs.showDefaultMessageDialog(
                        context,
                        getString(R.string.special_relation_error3) + getString(R.string.mall_purchase_hint3)
                    ) { _ ->
                        MallActivity.start(requireContext(), 7)
                    }
                }

                8 -> {
                    bigEffectListener?.dismissPanel()
                }

                2 -> {
                    user?.setIs_black(1)
                    isSendable = false
                    bigEffectListener?.dismissPanel()
                }

                5 -> {
                    user?.setIs_black(0)
                }

                9 -> {
                    user?.setIs_friend(0)
                    isSendable = false
                }
            }
        }
        //已经连续聊天状态展示
        viewModel.chatState.observe(this) {
            // A null message or item list becomes an empty value, so createRecentStatusView leaves
            // out that row.
            bigEffectListener?.apply {
                showRecentStatus(
                    createRecentStatusView(
                        it.status,
                        it.count,
                        it.message ?: "",
                        it.items ?: ArrayList(),
                        it.title
                    )
                )
            }
        }
        //关注成功后允许发送
        viewModel.loading.observe(this) {
            // Only a true value while isFollowed is set acts here. A false value, or a true value
            // for an unfollowed peer, leaves sending unchanged.
            if (it && isFollowed) {
                ToastUtils.showToastRes(BaseApplication.appContext, R.string.follow_success)
                isSendable = true
                binding.chatView.inputLayout.initSendButton()
            }
        }
        //备注后通知页面更新
        viewModel.remark.observe(this) {
            // Ignored until a profile exists. The new remark updates the header label and is also
            // pushed to the IM friend remark.
            user?.apply {
                remarkName = it
                bigEffectListener?.showLabel(nicknameOrRemark)
                TIMManager.getInstance().setFriendRemark(user_id, it)
            }
        }
    }

    /**
     * Creates a local tips message and inserts it under peerId. The callback receives the stored
     * V2TIMMessage, which onMessageReceived parses and hands to the presenter, so it shows in the
     * list like a received message.
     */
    private fun sendTipMessage(content: String) {
        val message = TIMManager.getInstance().createTipsMessage(0, content)
        TIMManager.getInstance().insertLocalMessage(peerId.toString(), message) { v2Message ->
            onMessageReceived(v2Message)
        }
    }

    /**
     * Only RESULT_OK results act. Request 275 deletes the message held in pendingMessage. Request
     * 4097 with a nonzero status sends a type 2 PhotoAndTextMessage carrying that status and time.
     * A type 2 message starts a video call when clicked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 275) {
            presenter.deleteMessage(pendingMessage)
        } else if (requestCode == 4097) {
            if (data != null) {
                val status = data.getIntExtra("status", 0)
                val time = data.getLongExtra("time", 0)
                if (status != 0) {
                    val customMessage = PhotoAndTextMessage()
                    customMessage.type = 2
                    customMessage.time = time
                    customMessage.statusCode = status
                    sendCustomMessage(customMessage)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The remark launcher registered below is released together with the fragment.
        activityResultLauncher.unregister()
    }

    /**
     * Presenter listeners start on first visibility, and only when chat info exists.
     */
    override fun onFirstVisible() {
        if (chatInfo != null) {
            presenter.initListener()
        }
    }

    /**
     * The base class handles the click first. Each message class then returns after its own
     * handling, so at most one branch runs per click.
     */
    override fun onMessageClick(view: View?, position: Int, messageInfo: TUIMessageBean?) {
        super.onMessageClick(view, position, messageInfo)
        if (messageInfo == null) {
            return
        }
        if (messageInfo is PhotoAndTextMessage) {
            when (messageInfo.type) {
                // Type 1 opens the photo viewer flagged private and burn-after-reading. It
                // remembers the message so onActivityResult can delete it on RESULT_OK.
                1 -> {
                    val intent = Intent(context, PhotoViewActivity::class.java)
                    intent.putExtra("is_private", true)
                    intent.putExtra("image", messageInfo.photo)
                    intent.putExtra("burn_after_reading", true)
                    pendingMessage = messageInfo
                    startActivityForResult(intent, 275)
                    binding.chatView.inputLayout.hideInputMoreLayout()
                }
                2 -> startVideoCall()
            }
            return
        }
        if (messageInfo is SpecialRelationshipMessage) {
            when (messageInfo.operationType) {
                // Operation 1 goes to acceptSpecialInvite with the peer's user id, and operation 2
                // goes to refuseSpecialInvite. Both helpers ignore empty ids.
                1 -> sendRelationResponse(
                    messageInfo.uid,
                    messageInfo.type
                )
                2 -> handleRelationshipAccept(messageInfo.uid)
            }
            return
        }
        if (messageInfo is GeneralMessage) {
            // Opening the group chat also finishes the hosting activity, which leaves this chat.
            TIMManager.getInstance().startGroupChat(
                requireContext(), messageInfo.groupID, messageInfo.groupName
            )
            requireActivity().finish()
            return
        }
    }

    private fun sendRelationResponse(id: String, type: Int) {
        if (TextUtils.isEmpty(id) || user == null) {
            return
        }
        viewModel.acceptSpecialInvite(id, type, user!!.user_id)
    }

    private fun handleRelationshipAccept(id: String) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        viewModel.refuseSpecialInvite(id)
    }

    /**
     * Handles request 4100 from startVideoCall, whose results arrive in the order camera, then
     * audio. Any count other than two shows the generic hint. Either denial shows its own hint and
     * no call starts.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4100) {
            if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastRes(
                        BaseApplication.appContext,
                        R.string.permission_apply_camera_hint
                    )
                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToastRes(
                        BaseApplication.appContext,
                        R.string.permission_apply_audio_hint
                    )
                    return
                }
                startVideoChat()
            } else {
                ToastUtils.showToastRes(BaseApplication.appContext, R.string.permission_apply_hint)
            }
        }
    }

    /**
     * True only when a profile is loaded, the peer is not a friend, the own profile is incomplete
     * and the peer's messageHint is true. A null user makes the first part true but the last part
     * false, so nothing is blocked before the profile loads.
     */
    private fun shouldBlockMessage(): Boolean {
        return user?.isFriend?.not() != false && !UserCache.isProfileComplete() && user?.messageHint() == true
    }

    override fun getChatPresenter(): ChatPresenter {
        return presenter
    }

    /**
     * Registered in a field initializer, during fragment construction, because the Activity Result
     * API requires registration before the fragment starts. Non-empty remarks go through
     * removeWhitespace, an empty one is passed as is, and a missing content extra skips the call.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("content")?.let { content ->
                val remarkName = if (TextUtils.isEmpty(content)) content else AppUtils.removeWhitespace(content)
                viewModel.remarkUserName(remarkName, peerId)
            }
        }

    override fun isPopMenuEnabled(): Boolean {
        //特例聊天显示菜单
        return isSpecialChat
    }

    /**
     * Builds the menu from the captured profile and returns early without one. Example: a
     * non-super friend who is not blacked gets ids 0, 1, 6, 2, 3, 5 in that order. A super peer
     * never gets the report or blacklist entries.
     */
    private fun showMoreMenu(view: View) {
        val user = user ?: return
        val menuItems = ArrayList<MenuItem>()
        if (user.isFriend) {
            menuItems.add(MenuItem(0, R.string.remark))
        }
        menuItems.add(MenuItem(1, R.string.chat_room_operation_member_detail))
        menuItems.add(MenuItem(6, R.string.group_message_history_del))
        if (user.isFriend) {
            menuItems.add(MenuItem(2, R.string.friend_cancel))
        }
        if (!user.isSuper) {
            menuItems.add(MenuItem(3, R.string.report))
            if (user.isBlack) {
                menuItems.add(MenuItem(4, R.string.remove_from_black_list))
            } else {
                menuItems.add(MenuItem(5, R.string.add_black_list))
            }
        }
        MenuPickerView.showItemList(
            view.context, menuItems
        ) { _, menuItem ->
            when (menuItem.id) {
                0 -> {
                    // Opens the text editor prefilled with the current name or remark and a limit
                    // of 25 characters. The result comes back through activityResultLauncher.
                    activityResultLauncher.launch(
                        Intent(view.context, TextInfoEditActivity::class.java).apply {
                            putExtra("title", getString(R.string.remark))
                            putExtra("content", user.nicknameOrRemark)
                            putExtra("contentHint", "")
                            putExtra("maxLength", 25)
                        }
                    )
                }
                3 -> {
                    FeedBackActivity.startWithIds(
                        context, "2", "4", user.user_id, ""
                    )
                    // A report on a peer who is neither a friend nor followed is also tracked as
                    // an analytics event.
                    if (user.isFriend.not() && isFollowed.not()) {
                        AnalyticsManager.getInstance().trackByType(
                            "SC_Social_SayHi_Receive_Report_Male",
                            "SC_Social_SayHi_Receive_Report_Female"
                        )
                    }
                }
                2 -> {
                    ChatDialogs.showDefaultMessageDialog(
                        context,
                        getString(R.string.friend_cancel_hint)
                    ) {
                        viewModel.cancelFriend(user.friendId, user.user_id)
                    }

                }
                // Blacklisting passes uId, while removal passes user_id. The analytics event fires
                // only for non-friends who are not followed.
                5 -> {
                    viewModel.addToBlack(user.uId)
                    if (user.isFriend.not()) {
                        if (isFollowed.not()) {
                            AnalyticsManager.getInstance().trackByType(
                                "SC_Social_SayHi_Receive_Block_Male_Click",
                                "SC_Social_SayHi_Receive_Block_Female_Click"
                            )
                        }
                    }
                }

                4 -> viewModel.removeFromBlack(user.user_id)
                6 -> {
                    ChatDialogs.showDefaultMessageDialog(
                        view.context, getString(R.string.group_message_del_tips_format)
                    ) {
                        // The server-side delete runs first. Only on success is the local list
                        // cleared and the success text posted through onErrorAction.
                        viewModel.chatMessageDelete(user.user_id) { success ->
                            if (success) {
                                this.presenter.clearMessage()
                                viewModel.onErrorAction.value = AppUtils.getStringRes(R.string.action_success_tips)
                            }
                        }
                    }
                }
                1 -> {
                    UserDetailActivity.Launcher.launchByUserId(
                        requireContext(), user.user_id
                    )
                }
            }
        }

    }

    /**
     * Does nothing until a profile is loaded.
     */
    private fun startVideoChat() {
        val user = user
        if (user != null) {
            VideoChatActivity.startFromFragment(
                this,
                user.user_id,
                user.nicknameOrRemark,
                user.avatar
            )
        }
    }

    /**
     * Returns true only when connected and sendable. Otherwise it shows one prompt: the connecting
     * toast before the user observer has run, the follow dialog when the peer is followed but not
     * sendable (confirming calls follow), or the friend-request toast.
     */
    private fun checkCanChat(): Boolean {
        if (isConnected.not()) {
            ToastUtils.showToastRes(BaseApplication.appContext, R.string.connecting)
        } else if (isSendable.not()) {
            if (isFollowed) {
                context?.let {
                    ChatDialogs.showMessageDialog(
                        it, getString(R.string.follow),
                        getString(R.string.user_data_go_after_with_follow_hint),
                        true
                    ) {
                        viewModel.follow(peerId, true)
                    }
                }
            } else {
                ToastUtils.showToastRes(
                    BaseApplication.appContext,
                    R.string.chat_friend_request_tips_desc_1
                )
            }
        } else {
            return true
        }
        return false
    }

    /**
     * Checks run in this order: attached context, voice-limited flag, checkCanChat, then camera
     * and audio permissions. From API 23 permissions are requested at runtime; below it the call
     * starts directly.
     */
    private fun startVideoCall() {
        if (context == null) {
            return
        }
        if (ChatRoomManager.getInstance().isVoiceLimitedFlag) {
            ToastUtils.showToastRes(
                BaseApplication.appContext,
                R.string.video_not_allow_in_chat_room
            )
            return
        }
        if (checkCanChat().not()) {
            return
        }
        if (Build.VERSION.SDK_INT >= 23) {
            val cameraCheck =
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            val audioCheck = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
            if (cameraCheck == PackageManager.PERMISSION_GRANTED &&
                audioCheck == PackageManager.PERMISSION_GRANTED
            ) {
                startVideoChat()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                    4100
                )
            }
        } else {
            startVideoChat()
        }
    }

    /**
     * Both card buttons route to this fragment's onClick.
     */
    private fun createFriendRequestView(nickname: String?, date: String, forRequest: Boolean): View? {
        return createFriendRequestCard(nickname, date, forRequest)?.apply {
            findViewById<Button>(R.id.add).setOnClickListener(this@ChatFragment)
            findViewById<Button>(R.id.no).setOnClickListener(this@ChatFragment)
        }
    }

    /**
     * forRequest true shows the plain request description, and false shows the description
     * formatted with date. Returns null when the fragment is detached.
     */
    private fun createFriendRequestCard(nickname: String?, date: String, forRequest: Boolean): View? {
        return context?.run {
            LayoutInflater.from(this).inflate(R.layout.view_chat_friend_request, null).apply {
                findViewById<TextView>(R.id.title)
                    .text = StringFormatter.format(R.string.chat_friend_request_tips_title, nickname)
                findViewById<TextView>(R.id.desc)
                    .text = if (forRequest) {
                    getString(R.string.chat_friend_request_tips_desc_1)
                } else {
                    StringFormatter.format(R.string.chat_friend_request_tips_desc, date)
                }
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * Lays out a 30dp header with the count centred and a close icon at the end. Under it sits a
     * vertical block, placed by a top margin equal to the header height. The message and avatar
     * rows are added only when non-empty, and tapping the block calls navigateTo with status and
     * resourceId.
     */
    private fun createRecentStatusView(
        status: Int,
        count: Int,
        message: CharSequence,
        items: List<String>,
        resourceId: String
    ): View? {
        return context?.let { context ->
            val dimens5 = DensityUtils.dp2px(10f)
            val dimens7 = DensityUtils.dp2px(15f)
            FrameLayout(context).apply {
                background = ResourceUtils.getDrawable3(R.drawable.circular_rectangle)
                val h = DensityUtils.dp2px(30f)
                val layoutParams1 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    h
                )
                layoutParams1.gravity = Gravity.CENTER_HORIZONTAL
                val textView = TextView(context)
                textView.gravity = Gravity.CENTER
                textView.text = count.toString()
                addView(textView, layoutParams1)
                val layoutParams2 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    h
                )
                layoutParams2.gravity = Gravity.END
                val imageView = ImageView(context)
                imageView.setPadding(dimens5, 0, dimens5, 0)
                imageView.scaleType = ImageView.ScaleType.CENTER
                imageView.setImageResource(R.drawable.icon_x_close)
                // The close icon passes the 15dp pixel value to setUnreadBadge.
                imageView.setOnClickListener {
                    bigEffectListener?.setUnreadBadge(dimens7)
                }
                addView(imageView, layoutParams2)
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = h
                val linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.VERTICAL
                val layoutParams3 = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams3.bottomMargin = dimens5
                layoutParams3.marginStart = dimens5
                layoutParams3.marginEnd = dimens5
                if (message.isNotEmpty()) {
                    linearLayout.addView(createTextView(message), layoutParams3)
                }
                if (items.isNotEmpty()) {
                    linearLayout.addView(createAvatarList(items), layoutParams3)
                }
                linearLayout.setOnClickListener {
                    navigateTo(status, resourceId)
                }
                addView(linearLayout, layoutParams)
            }
        }
    }

    /**
     * The default size fits four avatars across. On a 1080 px screen at density 3 it gives (1080 -
     * 213) / 4 = 216 px each, using integer division.
     */
    private fun createAvatarList(
        list: List<String>,
        size: Int = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(71f)) / 4
    ): View? {
        return context?.let { context ->
            val margin = DensityUtils.dp2px(7f)
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                val requestManager: ImageRequestManager = ImageLoader.with(context)
                // 最多显示4张
                var count = list.size
                val radius = DensityUtils.dp2px(5f).toFloat()
                // Spacing goes before every image except the first, so four avatars have three
                // gaps.
                if (count > 4) {
                    count = 4
                }
                for (i in 0 until count) {
                    val imageView: ImageView = RoundRectImageView(context, radius)
                    val params = LinearLayout.LayoutParams(size, size)
                    if (i > 0) {
                        params.marginStart = margin
                    }
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    requestManager.load(list[i]).placeholder(R.drawable.ic_default_other).into(imageView)
                    addView(imageView, params)
                }
            }
        }
    }

    /**
     * Status 1 and 2 open the total ranking with 1 or 0 as first argument. 3 opens the activity
     * detail for resourceId, and 5 opens the peer's profile by peerId. Any other status, or a
     * detached fragment, does nothing.
     */
    private fun navigateTo(status: Int, resourceId: String) {
        context?.let {
            when (status) {
                1 -> AppNavigator.openTotalRanking(it, 1, 1)
                2 -> AppNavigator.openTotalRanking(it, 0, 1)
                3 -> ActivityDetailActivity.start(it, resourceId)
                5 -> UserDetailActivity.Launcher.launch(it, peerId)
            }
        }
    }

    /**
     * Builds small grey-toned text limited to two lines, ending in an ellipsis.
     */
    private fun createTextView(message: CharSequence): View? {
        return context?.let { context ->
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                setTextColor(ResourceUtils.getColor3(R.color.text_normal))
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                text = message
            }
        }
    }

    /**
     * Parses the stored raw message into a TUIMessageBean so the presenter can add it to the list.
     */
    private fun onMessageReceived(messageInfo: V2TIMMessage) {
        presenter.onRecvNewMessage(ChatMessageParser.parseMessage(messageInfo))
    }
}

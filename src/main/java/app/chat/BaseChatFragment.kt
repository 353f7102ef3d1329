/*
 * Sets up a tencent IM chat view inside an abstract fragment, sends outgoing text, custom,
 * broadcast and media messages, and passes incoming custom messages to hooks that subclasses can
 * override. Typed text and messages from the view model all go through a private message handler,
 * which first checks isChatReady; sendTextMessage then screens text messages for sensitive words
 * and clears the input box before sending. The media openers set a shared mediaType before the
 * picker opens, so onMediaResult can send the pick to the view model or to a flash-photo confirm
 * dialog. Lifecycle callbacks tell the presenter when the chat is on screen, save the draft and
 * stop audio on pause, and clear the new-message listener on destroy.
 */
package app.chat

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.chatroom3.ChatRoomManager
import app.dialog2.ConfirmDialog
import app.picker2.BasePictureFragment
import app.picture.PictureConfig
import app.picture.finalPath
import app.util2.ActivityStateChecker
import app.util2.ResourceUtils
import chat.ChatViewModel
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.tencentIM.JsonContentMessage
import com.lorvofen.liaoba.tencentIM.MediaScanActivity
import com.lorvofen.liaoba.tencentIM.TIMManager
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SendGiftMessage
import com.lorvofen.liaoba.tencentIM.custom.message.SkillUseMessage
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogFlashPhotoSelectBinding
import com.velrelin.lite.databinding.FragmentChatBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import image.ImageLoader
import toast.ToastUtils

/**
 * Subclasses supply the presenter, the readiness flag and the pop-menu flag, and may override the
 * send and incoming-message hooks; the fragment itself is the click listener for the message list.
 */
abstract class BaseChatFragment<V : FragmentChatBinding, VM : ChatViewModel> :
    BasePictureFragment<V, VM>(),
    OnItemClickListener {

    /**
     * Callbacks the host implements to show cards, badges, big effects, countdowns, buttons and
     * status text around the chat; this fragment itself calls only showBigEffect and
     * updateCountdown.
     */
    interface ChatEventListener {
        fun showUserCard(user: User)
        fun showFriendRequestView(view: View?)
        fun showRecentStatus(status: View?)
        fun setUnreadBadge(count: Int)
        fun showBigEffect(bigEffect: BigEffect)
        fun dismissPanel()
        fun showIconButton(
            iconRes: Int,
            listener: View.OnClickListener
        )

        fun updateCountdown(seconds: Long)

        fun showImageButton(
            imageRes: Int,
            listener: View.OnClickListener?
        )

        fun showTextButton(text: String, listener: View.OnClickListener)
        fun hideAllViews()
        fun showLabel(label: String)
        fun setStatusText(visible: Boolean, text: String)
        fun hideStatus()
    }

    /**
     * Adds top message, action buttons, hint, options menu, member list and title display to the
     * event callbacks; nothing in this fragment calls these members.
     */
    interface ChatActionListener : ChatEventListener {
        fun showTopMessage(red: AVChatRoomTopMessageBean)
        fun showActionButtons(
            leftButton: (View) -> Unit,
            centerButton: (View) -> Unit,
            rightButton: (View) -> Unit
        )

        fun showHint(hint: String)
        fun showOptionsMenu(onClickListener: (View) -> Unit)
        fun showMemberList(
            activities: MutableList<String>?, onClickListener: (View) -> Unit
        )

        fun showTitle(title: String)

    }

    /**
     * Receives gift big effects and unread-count values from initView; while it is null those
     * updates are dropped.
     */
    var bigEffectListener: ChatEventListener? = null

    /**
     * Read in initView and again in onResume, onPause and onDestroy, so it must be usable for the
     * whole view lifecycle.
     */
    abstract fun getChatPresenter(): ChatPresenter
    /**
     * Gates every send that passes through messageHandler; when it returns false, the message or
     * broadcast is dropped without notice.
     */
    abstract fun isChatReady(): Boolean
    abstract fun isPopMenuEnabled(): Boolean

    /**
     * Links the input view and the view model to the send methods; scrollToEnd is passed on
     * without the readiness check.
     */
    private val messageHandler: InputView.MessageHandler = object : InputView.MessageHandler {
        override fun sendMessage(message: TUIMessageBean?) {
            if (isChatReady()) {
                sendTextMessage(message)
            }
        }

        override fun sendBroadcast(msg: String?, userIds: List<String>) {
            if (isChatReady()) {
                // A null broadcast text becomes an empty string before the overridable method sees
                // it.
                sendBroadcastMessage(msg ?: "", userIds)
            }
        }

        override fun scrollToEnd() {
            binding.chatView.scrollToEnd()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing arguments bundle and a missing key both fall back to zero unread messages.
        val unreadCount = arguments?.getInt("tim_chat_unread_count", 0) ?: 0

        binding.chatView.run {
            titleBar.visibility = View.GONE
            initDefault()
            setToBottomDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_to_bottom))
            setToNewMessageDrawable(ResourceUtils.getDrawable(R.drawable.bg_chat_view_new_msg))
            messageLayout?.run {
                setBackgroundResource(R.color.tim_chat_bg)
                setAvatar(R.drawable.ic_default_user)
                setAvatarRadius(100)
                setRightBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_meself))
                setLeftBubble(ResourceUtils.getDrawable(R.drawable.bg_chat_bubble_other))
                setRightNameVisibility(View.VISIBLE)
                // Taps, long presses and icon clicks on list items come back to the
                // OnItemClickListener overrides in this class.
                setOnItemClickListener(this@BaseChatFragment)
            }
            inputLayout.run {
                setMessageHandler(messageHandler)
                // The capture, photo, file and video-record actions of the input bar are turned
                // off; media is picked through openAlbum and openMediaSelector.
                disableCaptureAction(true)
                disableSendPhotoAction(true)
                disableSendFileAction(true)
                disableVideoRecordAction(true)
            }
            setUnreadCount(unreadCount)
            // Incoming messages are sorted by type: a gift that has a big effect goes to
            // bigEffectListener, and skill, tips and custom text messages go to the open hooks.
            // Every other type is ignored. onDestroy clears this listener.
            getChatPresenter().setOnNewMessageListener { message ->
                when (message) {
                    is SendGiftMessage -> {
                        message.getBigEffect()?.let { bigEffect ->
                            bigEffectListener?.showBigEffect(bigEffect)
                        }
                    }
                    is SkillUseMessage -> handleSkillUseMessage(message)
                    is CustomTipsMessage -> handleTipsMessage(message)
                    is CustomTextMessage -> handleTextMessage(message)
                }
            }

        }
        // Text messages from the view model reuse messageHandler, so they get the same readiness
        // check and sensitive-word filter as typed text.
        viewModel.messageLiveData.observe(this) { message ->
            messageHandler.sendMessage(message)
        }
        // Custom JSON messages are converted in sendCustomMessage and then take the same
        // messageHandler path.
        viewModel.customMessageLiveData.observe(this) { jsonMessage ->
            sendCustomMessage(jsonMessage)
        }
        // Unread-count observation is set up only when the presenter's chatType is not 3;
        // otherwise updateCountdown is never called from here.
        if (getChatPresenter().chatType != 3) {
            viewModel.observeUnreadCount()
            viewModel.unreadCount.observe(this) { unreadCount ->
                bigEffectListener?.updateCountdown(unreadCount)
            }
        }
        viewModel.uriLiveData.observe(this) { listUri ->
            val messageList = listUri.mapNotNull {
                binding.chatView.inputLayout.buildVideoMessage(it)
            }
            viewModel.sendMessageList(messageList)
        }

    }

    /**
     * The base version only clears the input box; an override receives the text and the recipient
     * ids after the readiness check.
     */
    protected open fun sendBroadcastMessage(msg: String, userIds: List<String>?) {
        binding.chatView.inputLayout?.inputText?.setText("")
    }

    protected fun sendCustomMessage(jsonContentMessage: JsonContentMessage) {
        // Turns the JSON content into a message bean through TIMManager, so it follows the same
        // send path as typed messages.
        val message =
            TIMManager.instanceLazy.toTUIMessageBean(jsonContentMessage)
        messageHandler.sendMessage(message)
    }

    protected open fun sendTextMessage(message: TUIMessageBean?) {
        // Only text messages are checked against ChatRoomManager's sensitive-word list. A hit
        // shows a toast and leaves the typed text in the box. If the check throws, the message is
        // sent unchecked.
        message ?: return
        if (message.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            try {
                if (ChatRoomManager.getInstance().containsSensitiveWord(message.extra.toString())) {
                    ToastUtils.showToast(
                        BaseApplication.appContext,
                        R.string.contains_sensitive_words
                    )
                    return
                }
            } catch (_: Exception) {
            }
        }
        // The input box is cleared only after the message has passed the filter, just before it is
        // handed to the chat view.
        binding.chatView.inputLayout?.inputText?.setText("")
        binding.chatView.sendMessage(message, false)
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // An empty selection is ignored, and the mediaType set by the opener decides where the
        // result goes. For flash photos only the first item is used, which matches the one-image
        // limit in selectMedia.
        if (result.isEmpty()) return
        // 1 and 2: ordinary media to send, 3: flash photo
        when (mediaType) {
            1, 2 -> viewModel.checkMedia(result)
            3 -> showFlashPhoto(result[0])
        }
    }

    protected fun openAlbum() {
        // Marks the result as ordinary media (type 1) and opens the camera through the select
        // helper. Without a context nothing opens, but mediaType is still set.
        mediaType = 1
        context?.let { getSelectHelper()?.openCamera() }
    }

    protected fun openMediaSelector(flash: Boolean) {
        context?.let {
            // The type is set only when a context exists, so onMediaResult later sends flash picks
            // (type 3) to the confirm dialog and all other picks to viewModel.checkMedia.
            mediaType = if (flash) 3 else 1
            selectMedia(true)
        }
    }

    protected fun selectMedia(needVideo: Boolean) {
        // Flash photos allow exactly one image. Other picks allow up to nine images or videos.
        // Cropping is off in both cases.
        if (mediaType == 3) {

            getSelectHelper()?.openGallery(
                PictureConfig.Companion
                    .Builder()
                    .setMimeType(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setCropEnabled(false)
                    .build()
            )
        } else {
            getSelectHelper()?.openGallery(
                PictureConfig.Companion
                    .Builder()
                    .setMimeType(SelectMimeType.ofAll())
                    .setMaxSelectNum(9)
                    .setCropEnabled(false)
                    .build()
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Tells the presenter that the chat is on screen; onPause clears this again.
        getChatPresenter().setChatFragmentShow(true)
    }

    override fun onPause() {
        super.onPause()
        // Saves the unsent input as a draft before the presenter is told that the chat is hidden.
        binding.chatView.inputLayout.setDraft()
        getChatPresenter().setChatFragmentShow(false)
        //如果退到后台则不再播放
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        // Clears the new-message listener before the base class is destroyed, so the presenter
        // stops calling back into this fragment and its binding.
        getChatPresenter().setOnNewMessageListener(null)
        super.onDestroy()
    }

    override fun onMessageClick(view: View?, position: Int, message: TUIMessageBean?) {
        // Only image and video messages open the full-screen viewer, which receives the message
        // itself as the extra; tapping any other type does nothing.
        if (message is ImageMessageBean || message is VideoMessageBean) {
            startActivity(Intent(context, MediaScanActivity::class.java).putExtra("open_message_scan", message))
        }
    }

    override fun onRecallClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        // The text of a recalled text message is appended to the input box so it can be edited
        // again; other types are ignored.
        if (message.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            binding.chatView.inputLayout.appendText(message.v2TIMMessage.textElem.text)
        }
    }

    override fun onReEditRevokeMessage(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        // Same handling as onRecallClick, applied to re-editing a revoked message.
        if (message.msgType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            binding.chatView.inputLayout.appendText(message.v2TIMMessage.textElem.text)
        }
    }

    override fun onUserIconClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        // The sender id is converted into a conversation id before the user detail screen opens.
        UserDetailActivity.start(
            requireContext(),
            TIMManager.instanceLazy.toConversationId(message.getSender())
        )

    }

    override fun onUserIconLongClick(view: View?, position: Int, message: TUIMessageBean?) {
    }


    override fun onReplyMessageClick(view: View?, position: Int, messageBean: ReplyMessageBean?) {
        // Returns when either the bean or its original message id is null.
        binding.chatView.messageLayout.locateOriginMessage(messageBean?.originMsgId ?: return)
    }

    override fun onTextSelected(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        view ?: return
        // The position is stored as selected, and the menu then receives it shifted down by one: a
        // tap at position 5 shows the menu for index 4.
        binding.chatView.messageLayout.setSelectedPosition(position)
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1,
            message,
            view,
            isPopMenuEnabled()
        )
    }

    override fun onMessageLongClick(view: View?, position: Int, message: TUIMessageBean?) {
        message ?: return
        view ?: return
        // Uses the same index shifted down by one as onTextSelected, but does not mark the item as
        // selected.
        binding.chatView.messageLayout.showItemPopMenu(
            position - 1, message, view, isPopMenuEnabled()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request code expects an exact number of results and checks them in order, stopping
        // with a toast at the first denial. Any other length, including the empty array from an
        // interrupted request, shows the generic hint.
        when (requestCode) {
            4097 -> if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                // With both results granted, the gallery opens using the config for the current
                // mediaType.
                selectMedia(true)
            } else {
                ToastUtils.showToast(
                    BaseApplication.appContext, R.string.permission_apply_hint
                )
            }

            4098 -> if (grantResults.size == 3) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_camera_hint
                    )

                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                // With all three results granted, the camera opens through the select helper.
                getSelectHelper()?.openCamera()
            } else {
                ToastUtils.showToast(
                    BaseApplication.appContext, R.string.permission_apply_hint
                )
            }

            4100 -> if (grantResults.size == 3) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    // A denial in this branch also calls callAudioSwitchclick on the input layout
                    // before returning.
                    binding.chatView.inputLayout.callAudioSwitchclick()
                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    binding.chatView.inputLayout.callAudioSwitchclick()
                    return
                }
                if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_audio_hint
                    )

                    binding.chatView.inputLayout.callAudioSwitchclick()
                    return
                }
                // The input layout gets audio permission only when all three results are granted.
                binding.chatView.inputLayout.setAudioPermission(true)
            } else {
                ToastUtils.showToast(
                    BaseApplication.appContext, R.string.permission_apply_hint
                )
            }

            4099 -> if (grantResults.size == 2) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showToast(
                        BaseApplication.appContext, R.string.permission_apply_sd_card_hint
                    )

                    return
                }
                // With both results granted, selectMedia(false) runs, which still picks the
                // gallery config from the current mediaType.
                selectMedia(false)
            } else {
                ToastUtils.showToast(
                    BaseApplication.appContext, R.string.permission_apply_hint
                )
            }
        }
    }

    //游戏选择弹窗
    private var gameToolsDialog: GameToolsDialog? = null

    //游戏选择弹出面板
    protected fun showMoreGroups(listener: GameToolsDialog.GameToolsListener?) {
        // The panel is created on the first call and reused after that, keeping the listener it
        // was created with.
        val fragment =
            if (gameToolsDialog == null) GameToolsDialog.create(listener).also {
                gameToolsDialog = it
            } else gameToolsDialog as GameToolsDialog
        binding.chatView.inputLayout.hideSoftInput()
        // The container inside the input layout is made visible before the panel replaces its
        // content; commitAllowingStateLoss avoids an exception when the activity state has already
        // been saved.
        binding.chatView.inputLayout.findViewById<View>(R.id.more_groups)?.visibility = View.VISIBLE
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.more_groups, fragment
        ).commitAllowingStateLoss()
    }


    /**
     * Empty hook for incoming tips messages, called from the new-message listener set up in
     * initView.
     */
    protected open fun handleTipsMessage(message: CustomTipsMessage) {
    }

    /**
     * Empty hook for incoming custom text messages, called from the same listener.
     */
    protected open fun handleTextMessage(message: CustomTextMessage) {
    }

    //使用技能
    protected open fun handleSkillUseMessage(message: SkillUseMessage) {
    }

    //飞图
    private var mediaType = 0
    /**
     * Set on every showFlashPhoto call, before the isAdded check, and read by the Send button when
     * it is clicked, so the reused dialog sends the most recent pick.
     */
    private lateinit var flashMedia: LocalMedia
    /**
     * Built for the first flash photo and reused for later ones; flashImage is its preview image.
     */
    private var flashDialog: ConfirmDialog? = null
    private var flashImage: ImageView? = null

    private fun showFlashPhoto(media: LocalMedia?) {
        media ?: return
        flashMedia = media
        if (!isAdded) return
        // The dialog and its click handler are built only once. Because the handler reads
        // flashMedia at click time, later picks need no rebuild.
        if (flashDialog == null) {
            val dialogBinding =
                DialogFlashPhotoSelectBinding.inflate(LayoutInflater.from(requireContext()))
            flashImage = dialogBinding.image
            flashDialog = ConfirmDialog.Builder()
                .setCustomView(dialogBinding.root).setCancelVisible(true)
                .build(requireContext()).apply {
                    setConfirmButtonNoDismiss(R.string.send) {
                        // When finalPath is null nothing is uploaded, but the dialog still closes.
                        val path = flashMedia.finalPath
                        path?.let { viewModel.uploadImage(it) }
                        dismissWithAnimation()
                    }
                }
        }
        // Loads the preview from the media's real path. If flashImage is null, the method returns
        // without showing the dialog.
        ImageLoader.with(this).load(ActivityStateChecker.toImageUrl(flashMedia.realPath))
            .into(flashImage ?: return)
        flashDialog?.show()
    }

}

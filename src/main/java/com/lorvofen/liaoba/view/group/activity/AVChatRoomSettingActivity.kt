/*
 * Builds a settings screen for a voice chat room from intent extras, and closes at once when no
 * group id arrives. onInit seeds the view model and binds every row to onClick. onClick checks
 * AppUtils.isFeatureEnabled, and for statistics and the block list also isGroupAdmin, before it
 * opens an editor, a picture picker, another screen or the speaking-limit dialog. Edited text
 * returns through onActivityResult under request codes 4097 and 4098, and a chosen image arrives
 * in onPictureSelected. The chatLimit field is shared by the intent value, the dialog's radio
 * listener and its confirm button.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityAvChatRoomSettingBinding
import com.velrelin.lite.databinding.DialogAvChatRoomChatLimitBinding
import app.dialog2.ConfirmDialog
import image.ImageLoader
import app.overlay.MenuPickerView
import app.picture.PictureConfig
import statusbar.StatusBarUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.GlideUtils
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.chatroom5.ChatRoomStatsViewModel

/**
 * 语音聊天室设置界面：头像、标题、简介、统计、发言限制与黑名单.
 */
class AVChatRoomSettingActivity :
    ModelMVVMPictureSelectorActivity<ActivityAvChatRoomSettingBinding, ChatRoomStatsViewModel>() {
    /**
     * Set from the intent; it lets a user without the feature still open statistics and the block
     * list.
     */
    private var isGroupAdmin = false
    /**
     * Speaking-limit level. onInit replaces it with the intent value, or 0 if that is absent, and
     * each radio change in the dialog replaces it again.
     */
    private var chatLimit = 1
    /**
     * The dialog and its binding are built on the first open and reused; later opens only check a
     * radio button again.
     */
    private var limitDialog: ConfirmDialog? = null
    private var chatLimitBinding: DialogAvChatRoomChatLimitBinding? = null

    override fun getLayout() = R.layout.activity_av_chat_room_setting

    override fun getVariableId() = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate so that the views inflated there use it.
        setTheme(R.style.TUIAVChatSettingTheme)
        super.onCreate(savedInstanceState)
    }


    override fun onInit() {
        isShowBroadcast = false
        // The layout reads the name, introduction and speaking level from LiveData.
        binding.lifecycleOwner = this
        StatusBarUtils.setTransparent(this)
        chatLimit = intent.getIntExtra("chat_limit", 0)
        val groupId = intent.getStringExtra("group_id")
        val chatName = intent.getStringExtra("chat_name")
        val chatAvatar = intent.getStringExtra("chat_avatar")
        val chatIntroduce = intent.getStringExtra("chat_introduce")
        isGroupAdmin = intent.getBooleanExtra("is_group_admin", false)
        // Without a group id there is nothing to load or save, so the screen closes before any
        // view model call.
        if (groupId.isNullOrEmpty()) {
            finish()
            return
        }
        viewModel.updateConditionText(chatLimit)
        viewModel.getIntroText().setValue(chatName)
        viewModel.getTitleText().setValue(chatIntroduce)

        // The avatar is requested as a 200-square cropped URL with 10 dp rounded corners;
        // onPictureSelected repeats the same chain for an uploaded image.
        ImageLoader.with(this).load(ImageUrlUtils.cropFillSquareUrl(chatAvatar, 200))
            .apply(GlideUtils.getDefaultOptions(DensityUtils.dp2px(10f)))
            .into(binding.groupAvatar)

        // The group id is stored in the view model here and read back through getSelectedCondition
        // for the statistics and block-list screens.
        viewModel.setSelectedCondition(groupId)
        binding.avatarModify.setOnClickListener(this::onClick)
        binding.avChatRoomTitle.setOnClickListener(this::onClick)
        binding.avChatRoomIntroduce.setOnClickListener(this::onClick)
        binding.avChatRoomAdminList.setOnClickListener(this::onClick)
        binding.avChatRoomChatLimit.setOnClickListener(this::onClick)
        binding.avChatRoomBlockList.setOnClickListener(this::onClick)

        val shape1 = GradientDrawable().apply {
            setColor(Color.parseColor("#222222"))
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
        }
        binding.groupIntroduction.background = shape1
        val shape2 = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
            setStroke(DensityUtils.dp2px(1f), Color.parseColor("#8f8f8f"))
        }
        binding.groupAvatar.background = shape2

        // With the feature off, the row arrows are removed; the admin and block-list rows keep
        // theirs for group admins, matching the checks in onClick.
        if (!AppUtils.isFeatureEnabled()) {
            if (!isGroupAdmin) {
                binding.avChatRoomAdminList.setRightImage(null)
                binding.avChatRoomBlockList.setRightImage(null)
            }
            binding.avatarModify.visibility = View.GONE
            binding.avChatRoomTitle.setRightImage(null)
            binding.avChatRoomIntroduce.setRightImage(null)
            binding.avChatRoomChatLimit.setRightImage(null)
        }
    }

    /**
     * The callback receives the uploaded image reference and reloads the avatar with the same crop
     * and corner options.
     */
    override fun onPictureSelected(path: String) {
        viewModel.uploadImage(path) {
            ImageLoader.with(this).load(ImageUrlUtils.cropFillSquareUrl(it, 200))
                .apply(GlideUtils.getDefaultOptions(DensityUtils.dp2px(10f)))
                .into(binding.groupAvatar)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent or extra becomes an empty string, which is ignored, so a cancelled edit
        // changes nothing.
        val content = data?.getStringExtra("chat_room_info_edit_content") ?: ""
        if (content.isEmpty()) {
            return
        }
        // These codes match those passed to ChatRoomInfoEditActivity.start in onClick: 4097 for
        // the title and 4098 for the introduction.
        if (requestCode == 4097) {
            viewModel.setTitle(content)
        } else if (requestCode == 4098) {
            viewModel.setIntroduce(content)
        }
    }

    fun onClick(view: View) {
        if (view === binding.avatarModify) {
            if (!AppUtils.isFeatureEnabled()) {
                return
            }
            // Item 1 opens the camera and item 2 the gallery with a 600 by 600 compressed
            // selection; either result reaches onPictureSelected.
            MenuPickerView.showItemList(this,
                arrayListOf(MenuItem(1, R.string.chat_room_operation_photo_graph), MenuItem(2, R.string.chat_room_operation_photo_take))
            ) { _, item ->
                when (item.id) {
                    1 -> takePhoto()
                    2 -> openPictureSelector(
                        PictureConfig.Companion.Builder().setSize(600, 600)
                            .setCompressEnabled(true).setRotateEnabled(false).setPreviewEnabled(false).build()
                    )
                }
            }
        } else if (view === binding.avChatRoomTitle) {
            if (!AppUtils.isFeatureEnabled()) {
                return
            }
            // The current title text goes to the editor, and its result comes back under request
            // code 4097.
            ChatRoomInfoEditActivity.start(this, -1,
                binding.avChatRoomTitle.getContent(), 4097)
        } else if (view === binding.avChatRoomIntroduce) {
            if (!AppUtils.isFeatureEnabled()) {
                return
            }
            ChatRoomInfoEditActivity.start(this, -2,
                binding.groupIntroduction.text.toString(), 4098)
        } else if (view === binding.avChatRoomAdminList) { // 统计
            // The screen is blocked only when both checks fail, so a group admin can open
            // statistics with the feature off.
            if (!AppUtils.isFeatureEnabled() && !isGroupAdmin) {
                return;
            }
            val intent = Intent(this, AVChatRoomStatisticsActivity::class.java)
            intent.putExtra("group_id", viewModel.getSelectedCondition())
            startActivity(intent)

        } else if (view === binding.avChatRoomChatLimit) { // 聊天权限
            if (!AppUtils.isFeatureEnabled()) {
                return
            }
            // Passes the current level so the dialog checks the matching radio button.
            showChatLimitDialog(chatLimit)

        } else if (view === binding.avChatRoomBlockList) { // 黑名单
            if (!AppUtils.isFeatureEnabled() && !isGroupAdmin) {
                return;
            }
            AVChatRoomUserListActivity.start(this, viewModel.getSelectedCondition(), 2)
        }
    }

    /**
     * Builds the dialog lazily on the first call. The radio listener maps radio_chat_limit_0 to 4,
     * radio_chat_limit_1 to 1, radio_chat_limit_24 to 2, radio_chat_admin to 3, and anything else
     * to 0. Confirm forwards only levels 1 to 4, then closes the dialog itself through
     * dismissWithAnimation. For example, picking radio_chat_limit_24 sets chatLimit to 2, and
     * confirm calls onLevelSelected(2).
     */
    private fun showChatLimitDialog(chatLimitLevel: Int) {
        if (limitDialog == null) {
            val binding = DialogAvChatRoomChatLimitBinding.inflate(LayoutInflater.from(this))
            // These two labels show the required levels, 7 and 15.
            binding.radioChatLimit1.text = StringFormatter.format(R.string.need_level_limit, "7")
            binding.radioChatLimit24.text = StringFormatter.format(R.string.need_level_limit, "15")

            binding.groupChatLimit.setOnCheckedChangeListener { radioGroup, id ->
                this.chatLimit = when (id) {
                    R.id.radio_chat_limit_0 -> 4
                    R.id.radio_chat_limit_1 -> 1
                    R.id.radio_chat_limit_24 -> 2
                    R.id.radio_chat_admin -> 3
                    else -> 0
                }
            }
            val shape1 = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(14f).toFloat()
                setColor(ResourceUtils.getColor(R.color.tim_av_chat_bg))
            }
            limitDialog = ConfirmDialog.Builder().setCustomView(binding.root).setCancelVisible(true).build(this)
            limitDialog?.setBackground(shape1)
            limitDialog?.setConfirmButtonNoDismiss(R.string.sure) {
                // The range 1 until 5 covers 1 to 4, so a level of 0 is never sent.
                if (this.chatLimit in 1 until 5) {
                    viewModel.onLevelSelected(this.chatLimit)
                }
                limitDialog?.dismissWithAnimation()
            }
            this.chatLimitBinding = binding
        }
        // Checking a button fires the listener above, which writes the same level back into
        // chatLimit; a level outside 1 to 4 checks nothing.
        when (chatLimitLevel) {
            1 -> chatLimitBinding?.radioChatLimit1?.isChecked = true
            2 -> chatLimitBinding?.radioChatLimit24?.isChecked = true
            3 -> chatLimitBinding?.radioChatAdmin?.isChecked = true
            4 -> chatLimitBinding?.radioChatLimit0?.isChecked = true
        }
        limitDialog?.show()
    }

}

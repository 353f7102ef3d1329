/*
 * Lets a user who is in a chat room change that room's settings: avatar, name, notice, welcome
 * text, password, tag, seat styles, dice count, entry fee, several permission switches and
 * dismissal. Taps go through onViewClicked to editor screens, dialogs or the picture selector.
 * Switch listeners, dialog callbacks and onActivityResult each send one edit to the view model,
 * tagged with an ApiChatRoomImpl code. The view model's LiveData then call back into editSuccess,
 * which applies a confirmed value, or into showErrorWithStatus, which restores the rows and
 * re-enables the switches. initView must find a current room, or the screen closes before any row
 * is bound.
 */
package com.velrelin.lite.view.room.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import api.ApiChatRoomImpl
import app.chatroom.ChatRoomInfoEditViewModel
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatMessageBuilder2
import app.chatroom4.ChatRoomEnterUtil
import app.dialog2.ConfirmDialog
import app.picture.PictureConfig
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import chatroom.dialog.DiceCountDialog
import chatroom.dialog.PasswordSetDialog
import chatroom.dialog.TouristPermissionDialog
import chatroom.dialog.SeatNumberPickerDialog
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.base.widget.SwitchButton
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomBlackListActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMembershipFreeEditActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomTagSetActivity
import com.velrelin.lite.R
import com.velrelin.lite.bean.TreasureType
import com.velrelin.lite.databinding.ActivityChatRoomSettingBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import uievent.CommonUiEventController2
import toast.ToastUtils

/**
 * Room settings screen. It edits the room the user is currently in, through
 * ChatRoomInfoEditViewModel, and mirrors each confirmed change into
 * ChatRoomManager.getInstance().chatRoom.
 */
class ChatRoomSettingActivity :
    ModelPictureSelectorActivity<ActivityChatRoomSettingBinding, ChatRoomInfoEditViewModel>() {

    /**
     * Row and switch views are looked up by id in bindViews. They stay null until then and are
     * dereferenced with !! afterwards.
     */
    private var nameLay: TextLay? = null
    private var noticeLay: TextLay? = null
    private var welcomeLay: TextLay? = null
    private var typeLay: TextLay? = null
    private var seatNumberLay: TextLay? = null
    private var diceCountLay: TextLay? = null
    private var membershipFeeLay: TextLay? = null
    private var touristSendTextLay: TextLay? = null
    private var touristUpSeatSwitch: SwitchButton? = null
    private var emojiSyncSwitch: SwitchButton? = null
    private var touristSendImgSwitch: SwitchButton? = null
    private var fingerGameSwitch: SwitchButton? = null
    private var blackListLay: TextLay? = null
    private var enterMemberSwitch: SwitchButton? = null
    /**
     * Room being edited, taken from ChatRoomManager in initView only while the user is in a room.
     * If it stays null the activity finishes, so later handlers assume it is set.
     */
    private var chatRoom: ChatRoom? = null
    /**
     * Last reward detail delivered through the view model's roomReward LiveData.
     */
    private var roomRewardBean: RoomRewardBean? = null
    /**
     * Dialogs are created on first use and then kept for reuse. finish clears their callbacks and
     * dismisses them.
     */
    private var diceDialog: DiceCountDialog? = null
    private var optionDialog: SeatNumberPickerDialog? = null
    private var passwordDialog: PasswordSetDialog? = null
    private var textAuthDialog: TouristPermissionDialog? = null


    /**
     * Maps a tourist text permission value to the row label: 1 shows allow, 2 shows not_allow, and
     * 3 and 4 show the need_level_limit text filled with "5" or "10". Any other value leaves the
     * label as it was. It is called at bind time, from the permission dialog before the server
     * answers, after a confirmed codeSeven edit, and on error to restore the saved value.
     */
    private fun updateTextAuthLabel(textAuth: Int) {
        when (textAuth) {
            1 -> {
                touristSendTextLay!!.setContent(R.string.allow)
            }

            2 -> {
                touristSendTextLay!!.setContent(R.string.not_allow)
            }

            3 -> {
                touristSendTextLay!!.setContent(
                    StringFormatter.format(
                        R.string.need_level_limit,
                        "5"
                    )
                )
            }

            4 -> {
                touristSendTextLay!!.setContent(
                    StringFormatter.format(
                        R.string.need_level_limit,
                        "10"
                    )
                )

            }

        }
    }


    /**
     * Single click handler for the rows wired in bindViews, choosing by view id. It does nothing
     * once ChatRoomManager reports the user is no longer in the room. Editor screens are started
     * for a result with request codes 4097 to 4102, which onActivityResult matches to the edit it
     * sends. The black list is started without a result.
     */
    private fun onViewClicked(view: View) {
        if (!ChatRoomManager.getInstance().isInRoom) {
            return
        }
        val viewId: Int = view.id
        when (viewId) {
            R.id.chat_room_avatar -> {
                // The gallery pick is limited to 600x600. Compression is on only for users
                // LevelHelper reports as svip, and rotation and preview are off.
                val config = PictureConfig.Companion.Builder()
                    .setSize(600, 600)
                    .setCompressEnabled(LevelHelper.isSvip())
                    .setRotateEnabled(false)
                    .setPreviewEnabled(false)
                    .build()
                // The chosen file comes back through onPathResult.
                getPictureSelector().openGallery(config)
            }

            R.id.chat_room_name -> {
                // Opens the text editor for the name with request 4097. The edited text comes back
                // in onActivityResult and is sent as a codeTwo edit.
                ChatRoomInfoEditActivity.start(
                    this,
                    1,
                    chatRoom!!.room_name,
                    4097
                )
            }

            R.id.chat_room_notice -> {
                // Notice editor, answered under 4098 with a codeFive edit.
                ChatRoomInfoEditActivity.start(
                    this,
                    2,
                    chatRoom!!.room_report,
                    4098
                )
            }

            R.id.chat_room_theme -> {
                // Themes are handled by the room's role view if ChatRoomManager has one. Nothing
                // happens otherwise.
                val roleView = ChatRoomManager.getInstance().roleView
                roleView?.onRoomThemes()
            }

            R.id.chat_room_welcome -> {
                // Welcome text editor with a 500 character limit, answered under 4101 with a
                // codeSeventeen edit.
                ChatRoomInfoEditActivity.startWithCharLimit(
                    this,
                    4,
                    chatRoom!!.welcomeText,
                    4101,
                    500
                )
            }

            R.id.chat_room_pwd -> {
                // With no password yet, this opens the paid encryption dialog. With an existing
                // password, it opens the change or cancel dialog.
                if (chatRoom?.password.isNullOrEmpty()) {
                    showEncryptDialog()
                } else {
                    showSetOrChangePasswordDialog()
                }
            }

            R.id.chat_room_type -> {
                // The tag screen returns no text. Under 4099, onActivityResult only refreshes the
                // tag row from ChatRoomManager's room.
                startActivityForResult(
                    Intent(this, ChatRoomTagSetActivity::class.java),
                    4099
                )

            }

            R.id.chat_room_membership_fee -> {
                // Entry fee editor, answered under 4100. The value is range-checked there before
                // the codeSixteen edit is sent.
                ChatRoomMembershipFreeEditActivity.start(
                    this,
                    3,
                    chatRoom!!.member_gold,
                    4100
                )
            }

            R.id.chat_room_black_list -> {
                startActivity(Intent(this, ChatRoomBlackListActivity::class.java))
            }

            R.id.chat_room_seat_number -> {
                // Seat styles screen. Under 4102, the seat number row is read again from
                // ChatRoomManager's room.
                startActivityForResult(
                    Intent(this, ChatRoomSeatStylesActivity::class.java),
                    4102
                )
            }

            R.id.chat_room_dice_count -> {
                if (chatRoom == null) {
                    return
                }
                // The dialog is built once, but its callback is set again on every tap. Each
                // choice is therefore sent as a codeNine edit for the current room id.
                if (diceDialog == null) {
                    diceDialog = DiceCountDialog(this)
                }
                diceDialog!!.setCallback { option ->
                    viewModel.editInfo(
                        chatRoom!!.room_id,
                        ApiChatRoomImpl.codeNine,
                        option.toString()
                    )
                }
                // Preselects the room's current dice count in the dialog.
                diceDialog!!.selectCount(chatRoom!!.diceCount)
            }

            R.id.chat_room_dismiss -> {
                showDismissDialog()
            }

            R.id.chat_room_support -> {
                // The role passed is 2 for the room creator and 1 for anyone else. The support row
                // itself is shown only to creators, as set in initView.
                chatRoom?.let {
                    RoomSupportNewActivity.Launcher.start(
                        this@ChatRoomSettingActivity,
                        it.room_id,
                        it.room_number,
                        if (it.isCreator) {
                            2
                        } else {
                            1
                        }
                    )
                }
            }
        }
    }


    /**
     * First step of dismissing a room: a tips card whose confirm button checks the room's age
     * before the final confirmation.
     */
    private fun showDismissDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null)
        val textTitle = view.findViewById<TextView>(R.id.text_title)!!
        val textTips = view.findViewById<TextView>(R.id.text_tips)!!
        textTitle.setText(R.string.chat_room_dismiss)
        textTips.setText(R.string.chat_room_dismiss_tips)
        ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelable3(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setConfirmButton(R.string.dismiss) {
                //判断是否大于30天
                val createTime = chatRoom?.createTime ?: 0L
                // The threshold 30*24*60*60 - 1 is 2,591,999, so with whole numbers the elapsed
                // value must be at least 2,592,000, the number of seconds in 30 days. For example,
                // a room whose createTime is 2,592,000 below the current time goes on to the final
                // confirmation. One at 2,591,999 below gets the chat_room_dismiss_limit toast
                // instead. If chatRoom is null, createTime counts as 0.
                if (LevelHelper.getCurrentTime() - createTime > 30 * 24 * 60 * 60 - 1) {
                    showDismissConfirmDialog()
                } else {
                    ToastUtils.showToast(this, getString(R.string.chat_room_dismiss_limit))
                }
            }
            .build(this)
            .show()

    }

    /**
     * Second and final confirmation, showing the room number. Confirming asks the view model to
     * dismiss the room by ChatRoomManager's room id. The dismissed LiveData then leads to
     * dismissRoom.
     */
    private fun showDismissConfirmDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null)
        val textTitle = view.findViewById<TextView>(R.id.text_title)!!
        val textTips = view.findViewById<TextView>(R.id.text_tips)!!
        // The title is left blank, so the card shows only the confirm tip.
        textTitle.text = ""
        textTips.text = StringFormatter.format(
            R.string.dismiss_room_confirm_tip,
            chatRoom!!.room_number
        )
        ConfirmDialog.Builder()
            .setCustomView(view)
            .setCancelable3(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setConfirmButton(R.string.sure) {
                val roomId = ChatRoomManager.getInstance().roomId
                viewModel.dismissRoom(roomId)
            }
            .build(this)
            .show()

    }

    /**
     * Password dialog that handles both cases. With no password, it shows the input field and
     * sends the typed text as a codeThree edit. With a password, confirm opens PasswordSetDialog,
     * and cancel asks for confirmation and then clears the password by sending an empty codeThree
     * edit.
     */
    private fun showSetOrChangePasswordDialog() {
        val view = View.inflate(this, R.layout.dialog_confirm_tips, null)
        val tips = view.findViewById<TextView>(R.id.tips)!!
        val builder = ConfirmDialog.Builder()
        builder.setCustomView(view)
        builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
        if (TextUtils.isEmpty(chatRoom!!.password)) {
            tips.setText(R.string.set_room_password_tip)
            view.findViewById<View>(R.id.input_linear)!!.visibility = View.VISIBLE
            builder.setConfirmButtonText(getString(R.string.set_pwd)) {
                val roomTreasure = ChatRoomManager.getInstance().currentTreasure
                // While the current treasure is of the world type, setting a password is refused
                // with a toast and no request is sent.
                if (roomTreasure != null && roomTreasure.type == TreasureType.TREASURE_TYPE_WORLD) {
                    ToastUtils.showToast(
                        BaseApplication.appContext,
                        R.string.treasure_open_room_tips
                    )
                    return@setConfirmButtonText
                }
                val input = view.findViewById<View>(R.id.input_edit) as AppCompatEditText
                // The text is sent exactly as typed, without the trimming done in
                // showEncryptDialog.
                val editableText = input.text.toString()
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeThree,
                    editableText
                )
            }
            builder.setCancelButton(R.string.cancel) { }
        } else {
            tips.setText(R.string.change_room_password_tip)
            builder.setConfirmButtonText(getString(R.string.set_modifyPwd)) {
                showRoomPasswordInput()
            }
            builder.setCancelButton(R.string.chat_room_encrypt_cancel) {
                ChatDialogs.showConfirmTips(
                    this@ChatRoomSettingActivity,
                    getString(R.string.sure),
                    getString(R.string.chat_room_encrypt_cancel_hint), true
                ) {
                    // If the password is already empty when the user confirms, only the success
                    // toast is shown and no request goes out.
                    if (TextUtils.isEmpty(chatRoom!!.password)) {
                        ToastUtils.showToast(this, R.string.user_info_edit_success)
                    } else {
                        viewModel.editInfo(
                            chatRoom!!.room_id,
                            ApiChatRoomImpl.codeThree,
                            ""
                        )
                    }
                }
            }
        }
        val build = builder.build(this)
        // Binds the input field to the dialog's key listener. The tips text is set to white before
        // the dialog is shown.
        build.attachKeyListener(view.findViewById(R.id.input_edit))
        tips.setTextColor(ResourceUtils.getColor2(this, R.color.white))
        build.show()
    }

    /**
     * Reuses one PasswordSetDialog and replaces its callback each time, so the chosen password is
     * sent as a codeThree edit for the current room.
     */
    private fun showRoomPasswordInput() {
        if (passwordDialog == null) {
            passwordDialog = PasswordSetDialog(this)
        }
        passwordDialog!!.setResultCallback { password ->
            viewModel.editInfo(
                chatRoom!!.room_id,
                ApiChatRoomImpl.codeThree,
                password!!
            )
        }
        passwordDialog!!.show()
    }

    /**
     * Sets a first password through the view model's encryptWithCost, which is a different request
     * from the plain codeThree edit. On success, the encryptedContent LiveData calls this
     * activity's encryptWithCost.
     */
    private fun showEncryptDialog() {
        val view = View.inflate(this, R.layout.view_chat_room_encrypt, null)
        val input = view.findViewById<AppCompatEditText>(R.id.input_edit)!!
        ConfirmDialog.Builder()
            .setCustomView(view)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setConfirmButtonText(getString(R.string.chat_room_encrypt_confirm2)) {
                val editableText: CharSequence = input.text.toString()
                // strip leading and trailing whitespace
                var st = 0
                var end = editableText.length - 1
                var chars = false
                // Two-pointer trim of characters whose code is at or below ' ', which covers
                // control characters as well as the space. st first moves right past the leading
                // ones, then end moves left past the trailing ones. For "  ab ", st stops at 2 and
                // end at 3, giving "ab". For all-blank input, st runs past end, the substring is
                // empty and the hint toast is shown.
                while (st <= end) {
                    val ch = editableText[if (!chars) st else end]
                    val isWhitespace = ch <= ' '
                    if (!chars) {
                        if (!isWhitespace) {
                            chars = true
                        } else {
                            st++
                        }
                    } else {
                        if (!isWhitespace) {
                            break
                        }
                        end--
                    }
                }
                val content = editableText.subSequence(st, end + 1).toString()
                if (content.isEmpty()) {
                    ToastUtils.showToast(this, R.string.chat_room_enter_pwd_hint)
                    return@setConfirmButtonText
                }
                viewModel.encryptWithCost(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeThree,
                    content
                )
            }
            .build(this)
            .show()

    }

    /**
     * Wires the tourist text row to TouristPermissionDialog. The dialog and its callback are
     * created once, on the first tap. Every tap, including the first, then preselects the room's
     * current textAuth.
     */
    private fun initPermissionChoiceDialog() {
        //touristSendTextLay
        binding.chatRoomTouristSendText.setOnClickListener {
            if (textAuthDialog == null) {
                textAuthDialog = TouristPermissionDialog(this)
                textAuthDialog!!.setCallback { result ->
                    if (chatRoom == null) {
                        return@setCallback
                    }
                    // Choosing the value already in effect sends nothing. Otherwise the label
                    // changes at once, before the server answers. showErrorWithStatus restores it
                    // from chatRoom.textAuth if the edit fails.
                    if (chatRoom!!.textAuth == result) {
                        return@setCallback
                    }
                    onLoading(getString(R.string.loading))
                    updateTextAuthLabel(result)
                    viewModel.editInfo(
                        chatRoom!!.room_id,
                        ApiChatRoomImpl.codeSeven,
                        result.toString()
                    )


                }
            }
            textAuthDialog?.setPermission(chatRoom!!.textAuth)
        }

    }

    /**
     * Looks up the row views and routes each listed row to onViewClicked. The tourist text row is
     * not wired here, because initPermissionChoiceDialog gives it its own listener.
     */
    private fun bindViews(view: View) {
        /********** ChatRoom View ***********/ nameLay = view.findViewById(R.id.chat_room_name)
        noticeLay = view.findViewById(R.id.chat_room_notice)
        welcomeLay = view.findViewById(R.id.chat_room_welcome)
        typeLay = view.findViewById(R.id.chat_room_type)
        seatNumberLay = view.findViewById(R.id.chat_room_seat_number)
        diceCountLay = view.findViewById(R.id.chat_room_dice_count)
        membershipFeeLay = view.findViewById(R.id.chat_room_membership_fee)
        touristUpSeatSwitch = view.findViewById(R.id.chat_room_tourist_up_seat)
        touristSendTextLay = view.findViewById(R.id.chat_room_tourist_send_text)
        touristSendImgSwitch = view.findViewById(R.id.chat_room_tourist_send_img)
        emojiSyncSwitch = view.findViewById(R.id.chat_room_emoji_sync)
        fingerGameSwitch =
            view.findViewById(R.id.chat_room_finger_game_only_on_seat)
        blackListLay = view.findViewById(R.id.chat_room_black_list)
        enterMemberSwitch = view.findViewById(R.id.chat_room_enter_member_set)
        binding.chatRoomMembershipFee.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomAvatar.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomName.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomNotice.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomWelcome.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomBlackList.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomType.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomDiceCount.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomSeatNumber.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomTheme.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomPwd.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomDismiss.setOnClickListener { view -> onViewClicked(view) }
        binding.chatRoomSupport.setOnClickListener { view -> onViewClicked(view) }
    }

    /**
     * Fills the rows from the given room, then acts on the router_action extra. The seat, emoji
     * and image switches are checked here only when their flags are set. The finger game and
     * member switches are set to their flag value either way.
     */
    private fun bindRoomInfo(chatRoom: ChatRoom) { /********* 房间信息 ***********/
        GlideUtils.loadImage(this, chatRoom.room_avatar, binding.chatRoomAvatar)
        nameLay!!.setContent(chatRoom.room_name)
        /********** 房间设置 ************/
        if (chatRoom.seat_auth == 1) {
            touristUpSeatSwitch!!.setChecked(true)
        }
        if (chatRoom.isEmojiOn) {
            emojiSyncSwitch!!.setChecked(true)
        }
        if (chatRoom.picture_auth == 1) {
            touristSendImgSwitch!!.setChecked(true)
        }
        if (ChatRoomManager.getInstance().chatRoom!!.roomCertInfo != null) {
            val certInfo =
                ChatRoomManager.getInstance().chatRoom!!.roomCertInfo
            certInfo!!.isCertification
        }
        //游客发言
        updateTextAuthLabel(chatRoom.textAuth)

        noticeLay!!.setContent(chatRoom.room_report)
        welcomeLay!!.setContent(chatRoom.welcomeText)
        fingerGameSwitch!!.setChecked(chatRoom.fingerGameOnSeat())

        /******************房间分类**********************/
        typeLay!!.setContent(chatRoom.tag_name)
        diceCountLay!!.setContent(chatRoom.diceCount.toString())
        seatNumberLay!!.setContent(chatRoom.seatNumber.toString())
        membershipFeeLay!!.setContent(chatRoom.member_gold)
        enterMemberSwitch!!.setChecked(chatRoom.isMemberOn)
        /************** Intent params *****************/

        //action
        val action = intent.getIntExtra("router_action", 0)
        when (action) {
            7 -> {
                ChatRoomInfoEditActivity.start(
                    this,
                    1,
                    chatRoom.room_name,
                    4097
                )
            }

            8 -> {
                ChatRoomInfoEditActivity.start(
                    this,
                    2,
                    chatRoom.room_report,
                    4098
                )
            }

            9 -> {
                val roleView = ChatRoomManager.getInstance().roleView
                roleView?.onRoomThemes()
            }
        }
    }

    /**
     * Each switch disables itself on change, so it cannot be toggled again until editSuccess or
     * showErrorWithStatus re-enables it. It then sends "1" for on and "2" for off under its own
     * edit code. The view model's LiveData are also observed here: successMessage goes to
     * cancelRequest, avatarUrl carries the code and content for editSuccess, encryptedContent
     * carries the new password, roomReward carries the reward detail, and dismissed triggers
     * dismissRoom.
     */
    override fun initEvent() {
        touristUpSeatSwitch?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            touristUpSeatSwitch?.setEnabled(false)
            val status = if (isChecked) true else false
            viewModel.editInfo(
                chatRoom!!.room_id,
                ApiChatRoomImpl.codeSix,
                if (status) "1" else "2"
            )
        }
        emojiSyncSwitch?.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            emojiSyncSwitch?.setEnabled(false)
            val status = if (isChecked) true else false
            viewModel.editInfo(
                chatRoom!!.room_id,
                ApiChatRoomImpl.codeEleven,
                if (status) "1" else "2"
            )
        }
        touristSendImgSwitch?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            touristSendImgSwitch?.setEnabled(false)
            val status = if (isChecked) true else false
            viewModel.editInfo(
                chatRoom!!.room_id,
                ApiChatRoomImpl.codeEight,
                if (status) "1" else "2"
            )
        }
        fingerGameSwitch?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            fingerGameSwitch?.setEnabled(false)
            val status = if (isChecked) true else false
            viewModel.editInfo(
                chatRoom!!.room_id,
                ApiChatRoomImpl.codeMinusEight,
                if (status) "1" else "2"
            )
        }
        enterMemberSwitch?.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            enterMemberSwitch?.setEnabled(false)
            val status = if (isChecked) true else false
            // Only this listener checks chatRoom for null before sending.
            if (chatRoom != null) {
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeTen,
                    if (status) "1" else "2"
                )
            }
        }

        initPermissionChoiceDialog()

        viewModel.errorMessage.observe(this) {
            showErrorWithStatus(it)
        }
        viewModel.successMessage.observe(this) {
            cancelRequest()
        }
        viewModel.avatarUrl.observe(this) {
            editSuccess(it.first, it.second)
        }
        viewModel.encryptedContent.observe(this) {
            encryptWithCost(it)
        }
        viewModel.roomReward.observe(this) {
            getRoomRewardDetail(it)
        }
        viewModel.dismissed.observe(this) {
            dismissRoom()
        }
    }

    /**
     * The room comes from ChatRoomManager only while the user is in a room. Without one, the
     * activity finishes before anything is bound, and the !! uses of chatRoom elsewhere depend on
     * that.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val view = binding.root
        bindViews(view)

        if (ChatRoomManager.getInstance().isInRoom) {
            chatRoom = ChatRoomManager.getInstance().chatRoom
        }
        if (chatRoom == null) {
            finish()
            return
        }
        bindRoomInfo(chatRoom!!)

        // The support row is shown only to the room's creator.
        binding.chatRoomSupport.setVisibility(if (chatRoom?.isCreator == true) View.VISIBLE else View.GONE)
    }

    /**
     * Handles results from the editors started in onViewClicked and bindRoomInfo. Results other
     * than RESULT_OK are ignored. Text editors return their text in the
     * chat_room_info_edit_content extra, and a missing text ends handling without a request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        var contentResult: String? = null
        if (data != null) {
            contentResult =
                data.getStringExtra("chat_room_info_edit_content")
        }
        when (requestCode) {
            4097 -> {
                if (contentResult == null) {
                    return
                }
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeTwo,
                    contentResult
                )
            }

            4098 -> {
                if (contentResult == null) {
                    return
                }
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeFive,
                    contentResult
                )
            }

            4099 -> {
                // The tag screen returns no text, so the row is refreshed from ChatRoomManager's
                // room.
                typeLay!!.setContent(ChatRoomManager.getInstance().chatRoom!!.tag_name)
            }

            4101 -> {
                if (contentResult == null) {
                    return
                }
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeSeventeen,
                    contentResult
                )
            }

            4102 -> {
                if (ChatRoomManager.getInstance().chatRoom != null) {
                    seatNumberLay!!.setContent(ChatRoomManager.getInstance().chatRoom!!.seatNumber.toString())
                }
            }

            4100 -> {
                if (contentResult == null) {
                    return
                }
                val price = StringFormatter.toLong(contentResult)
                // Fees outside 0 to 1,000,000 inclusive are dropped without a message. For
                // example, "1000000" is sent and "1000001" is not. The original string, not the
                // parsed number, is what gets sent.
                if (price < 0 || price > 1000000) {
                    return
                }
                viewModel.editInfo(
                    chatRoom!!.room_id,
                    ApiChatRoomImpl.codeSixteen,
                    contentResult
                )
            }

            else -> {}
        }
    }

    /**
     * Sets the shared UI controller, when present, to hide the title, fit system windows without a
     * light status bar, and show a back button. It then builds a dark toolbar titled
     * chat_room_set.
     */
    override fun setToolbar(): CommonToolbar {
        commonController?.run {
            titleVisible = false
            fitsSystemWindows = true
            lightStatusBar = false
            setEventHandler(object : CommonUiEventController2() {
                override fun setFitsSystemWindows(): Boolean {
                    return true
                }

                override fun showBack(): Boolean {
                    return true
                }

            })
        }
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .isHideLine(true)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitle(R.string.chat_room_set)
            .build(this)

    }

    /**
     * Applies a confirmed edit, reached through the avatarUrl LiveData with the edit code and its
     * content. Every call first dismisses loading and shows a success toast. The first matching
     * code then updates the room model and the row, tells the room over the socket for some codes,
     * and returns. A code that matches none of the branches gets only the toast.
     */
    fun editSuccess(code: Int, content: String) {
        onLoadingDismiss()
        ToastUtils.showToast(this, R.string.user_info_edit_success)
        //修改房间照片
        if (code == ApiChatRoomImpl.codeOne) {
            onLoadingDismiss()
            // The new avatar URL goes into ChatRoomManager's room and is loaded into the avatar
            // view.
            ChatRoomManager.getInstance().chatRoom?.setRoom_avatar(content)
            GlideUtils.loadImage(this, content, binding.chatRoomAvatar)
            return
        }
        //房间名
        if (code == ApiChatRoomImpl.codeTwo) {
            ChatRoomManager.getInstance().chatRoom?.setRoom_name(content)
            // Name changes, and notice changes below, are also passed to ChatRoomManager's
            // listener if one is set.
            ChatRoomManager.getInstance().listener?.onTitleChanged(content)
            nameLay!!.setContent(content)
            return
        }
        //修改房间公告
        if (code == ApiChatRoomImpl.codeFive) {
            ChatRoomManager.getInstance().chatRoom?.setRoom_report(content)
            ChatRoomManager.getInstance().listener?.onNoticeChanged(content)
            noticeLay!!.setContent(content)
            return
        }
        //修改房间欢迎词
        if (code == ApiChatRoomImpl.codeSeventeen) {
            // The welcome text is stored on this screen's chatRoom, and the row is read back from
            // it.
            chatRoom?.setWelcomeText(content)
            welcomeLay!!.setContent(chatRoom?.welcomeText)
            return
        }
        // A codeMinusFour result ends here after the toast, with no further change.
        if (code == ApiChatRoomImpl.codeMinusFour) {
            return
        }
        //游客上麦
        if (code == ApiChatRoomImpl.codeSix) {
            // The codeSix, codeSeven, codeEight and codeMinusEight branches each parse content as
            // an int, store it on ChatRoomManager's room and re-enable their control. They also
            // broadcast it with buildPermissionMessage, using kinds 1 to 4 in that order. The
            // broadcast is skipped when the manager has no room, but the control is re-enabled
            // either way.
            val roomMode = ChatRoomManager.getInstance().chatRoom
            if (roomMode != null) {
                roomMode.setSeatAuth(StringFormatter.toInt(content))
                val buildPermissionMessage =
                    ChatMessageBuilder2.buildPermissionMessage(1, StringFormatter.toInt(content))
                ChatRoomManager.getInstance().sendSocketText(buildPermissionMessage)
            }
            touristUpSeatSwitch!!.setEnabled(true)
            return
        }
        //游客发言
        if (code == ApiChatRoomImpl.codeSeven) {
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            if (chatRoom != null) {
                chatRoom.setTextAuth(StringFormatter.toInt(content))
                val buildPermissionMessage =
                    ChatMessageBuilder2.buildPermissionMessage(2, StringFormatter.toInt(content))
                ChatRoomManager.getInstance().sendSocketText(buildPermissionMessage)
            }
            // The label is drawn again from the confirmed value.
            updateTextAuthLabel(StringFormatter.toInt(content))
            touristSendTextLay!!.setEnabled(true)
            return
        }

        //游客图片权限
        if (code == ApiChatRoomImpl.codeEight) {
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            if (chatRoom != null) {
                chatRoom.setPicture_auth(StringFormatter.toInt(content))
                val buildPermissionMessage =
                    ChatMessageBuilder2.buildPermissionMessage(3, StringFormatter.toInt(content))
                ChatRoomManager.getInstance().sendSocketText(buildPermissionMessage)
            }
            touristSendImgSwitch!!.setEnabled(true)
            return
        }
        //手指游戏上下座
        if (code == ApiChatRoomImpl.codeMinusEight) {
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            if (chatRoom != null) {
                chatRoom.setFingerGameOnSeat(StringFormatter.toInt(content))
                val buildPermissionMessage =
                    ChatMessageBuilder2.buildPermissionMessage(4, StringFormatter.toInt(content))
                ChatRoomManager.getInstance().sendSocketText(buildPermissionMessage)
            }
            fingerGameSwitch!!.setEnabled(true)
            return
        }
        //会员进场设置
        if (code == ApiChatRoomImpl.codeTen) {
            enterMemberSwitch!!.setEnabled(true)
            ChatRoomManager.getInstance().chatRoom?.setMemEnterAuth(StringFormatter.toInt(content))
            return
        }
        //修改骰子数量
        if (code == ApiChatRoomImpl.codeNine) {
            // The dice count goes to ChatRoomManager's room and the socket, and also onto this
            // screen's chatRoom. The next dice dialog therefore preselects the new count.
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            if (chatRoom != null) {
                chatRoom.setDiceCount(StringFormatter.toInt(content))
                val buildDiceCountMessage = ChatMessageBuilder2.buildDiceCountMessage(
                    StringFormatter.toInt(content)
                )
                ChatRoomManager.getInstance().sendSocketText(buildDiceCountMessage)
            }
            diceCountLay!!.setContent(content)
            this.chatRoom!!.setDiceCount(StringFormatter.toInt(content))
            return
        }
        //固定座位数
        if (code == ApiChatRoomImpl.codeFour) {
            ChatRoomManager.getInstance().chatRoom?.setSeatNumber(StringFormatter.toInt(content))
            seatNumberLay!!.setContent(content)
            chatRoom!!.setSeatNumber(StringFormatter.toInt(content))
            return
        }
        //修改房间密码
        if (code == ApiChatRoomImpl.codeThree) {
            if (ChatRoomManager.getInstance().isInRoom) {
                ChatRoomManager.getInstance().chatRoom!!.setPassword(content)
            }
            chatRoom!!.setPassword(content)
            return
        }
        //入场费用
        if (code == ApiChatRoomImpl.codeSixteen) {
            if (ChatRoomManager.getInstance().isInRoom) {
                ChatRoomManager.getInstance().chatRoom!!.setMember_gold(content)
                val buildMemberGoldMessage =
                    ChatMessageBuilder2.buildMemberGoldMessage(content)
                ChatRoomManager.getInstance().sendSocketText(buildMemberGoldMessage)
            }
            membershipFeeLay!!.setContent(content)
            return
        }
        //emoji sync
        if (code == ApiChatRoomImpl.codeEleven) {
            ChatRoomManager.getInstance().chatRoom?.setEmojiOn(StringFormatter.toInt(content))
            emojiSyncSwitch!!.setEnabled(true)
            return
        }
    }

    /**
     * Result of the paid encryption. Besides the password, it records an expiry string equal to
     * DateFormatter.now() divided by 1000, plus 2,592,000. For example, a now() of
     * 1,000,000,000,000 gives "1002592000". ChatRoomManager's room gets both values while in a
     * room, and this screen's chatRoom always does.
     */
    fun encryptWithCost(password: String) {
        ToastUtils.showToast(this, R.string.action_success_tips)
        val time = (DateFormatter.now() / 1000 + 30 * 24 * 60 * 60).toString()
        if (ChatRoomManager.getInstance().isInRoom) {
            ChatRoomManager.getInstance().chatRoom!!.password = password
            ChatRoomManager.getInstance().chatRoom!!.setPassword_time(time)
        }
        chatRoom!!.password = password
        chatRoom!!.setPassword_time(time)
    }

    /**
     * Shows the error and ends loading. It also re-enables all five switches, which their
     * listeners disabled while the request was pending.
     */
    fun showErrorWithStatus(msg: String) {
        ToastUtils.showToast(this, msg)
        onLoadingDismiss()
        // A refused edit puts the rows back to the room's saved values, so the user can retry.
        chatRoom?.let {
            updateTextAuthLabel(it.textAuth)
            touristUpSeatSwitch?.setCheckedNoEvent(it.seat_auth == 1)
            emojiSyncSwitch?.setCheckedNoEvent(it.isEmojiOn)
            touristSendImgSwitch?.setCheckedNoEvent(it.picture_auth == 1)
            fingerGameSwitch?.setCheckedNoEvent(it.fingerGameOnSeat())
            enterMemberSwitch?.setCheckedNoEvent(it.isMemberOn)
        }
        touristUpSeatSwitch?.setEnabled(true)
        emojiSyncSwitch?.setEnabled(true)
        touristSendImgSwitch?.setEnabled(true)
        fingerGameSwitch?.setEnabled(true)
        enterMemberSwitch?.setEnabled(true)
    }

    //房间已被解散
    fun dismissRoom() {
        if (ChatRoomManager.getInstance().chatRoom != null) {
            ToastUtils.showToast(
                this,
                StringFormatter.format(
                    R.string.dismiss_room_hint,
                    ChatRoomManager.getInstance().chatRoom!!.room_number
                )
            )
            finish()
            ChatRoomEnterUtil.exitCurrentRoom()
        }
    }


    /**
     * Receives the picked image path after the gallery opened in onViewClicked. The path is sent
     * as a codeOne avatar edit, and a loading indicator shows until editSuccess or
     * showErrorWithStatus dismisses it.
     */
    override fun onPathResult(filePath: String) {
        super.onPathResult(filePath)
        viewModel.editAvatar(
            chatRoom!!.room_id,
            ApiChatRoomImpl.codeOne,
            filePath
        )
        onLoading(getString(R.string.loading))
    }

    /**
     * Called for each successMessage emission.
     */
    fun cancelRequest() {
        ToastUtils.showToast(this, R.string.withdraw_success)
    }


    override fun isDark(): Boolean {
        return false
    }


    /**
     * After the activity finishes, each dialog that was created has its callback cleared and is
     * dismissed. A later selection in one of them then no longer reaches the view model through
     * these callbacks.
     */
    override fun finish() {
        super.finish()
        diceDialog?.let {
            it.setCallback(null)
            it.dismissWithAnimation()
        }
        optionDialog?.let {
            it.setCallback(null)
            it.dismissWithAnimation()
        }
        passwordDialog?.let {
            it.setResultCallback(null)
            it.dismissWithAnimation()
        }
        textAuthDialog?.let {
            it.setCallback(null)
            it.dismissWithAnimation()
        }
    }

    fun getRoomRewardDetail(roomRewardBean: RoomRewardBean) {
        this.roomRewardBean = roomRewardBean
    }


    /**
     * start opens the screen with router_action 0, which bindRoomInfo ignores. startWithAction can
     * pass 7, 8 or 9 to open an editor or the themes right away.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            startWithAction(context, 0)
        }

        fun startWithAction(context: Context, action: Int) {
            val intent = Intent(context, ChatRoomSettingActivity::class.java).also {
                it.putExtra("router_action", action)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Builds a form for creating a room activity: a room, an optional topic, a start time, a duration
 * and an activity type. The room comes from intent extras, or from loadMyRoom when no id was
 * passed, or from the room-list result with request code 4097. Result code 4098 supplies the
 * activity type. submit checks the fields in order and then asks the view model for support info.
 * openPoster sends the form state plus that info to ActivityPosterActivity with request code 0.
 * Any other OK result, including the one from the poster screen, sets RESULT_OK and finishes this
 * screen.
 */
package com.velrelin.lite.view.room.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.ActivitySupportBean
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityActivityCreateBinding
import com.velrelin.lite.ui.base.ModelActivity
import app.util.IdUtils
import app.dialog2.ConfirmDialog
import image.ImageLoader
import app.chatroom4.KeyboardUtils
import java.util.Date
import app.picker.PickerDialogs
import app.chatroom.RoomActivityViewModel
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.StringFormatter

class ActivityCreateActivity : ModelActivity<ActivityActivityCreateBinding, RoomActivityViewModel>() {
    private var pickerDialogs: PickerDialogs? = null
    /**
     * Start time in epoch milliseconds. 0 means no time has been picked, and submit rejects it.
     */
    private var startTime: Long = 0
    /**
     * A room level below 3 makes submit show the level-limit dialog instead of going on.
     */
    private var roomLevel = 0
    /**
     * Defaults to 2 to match the "2h" text set in initView. durationType is the index passed to
     * the hour picker.
     */
    private var duration = 2
    private var durationType = 1
    private var roomId: String? = ""
    private var roomNumber: String? = ""
    private var topicId: String? = ""
    private var activityTypeId: String? = ""
    private var theme: String = ""
    private var description: String = ""

    override fun initView(bundle: Bundle?) {
        pickerDialogs = PickerDialogs(this)

        roomId = intent.getStringExtra("room_id")
        roomNumber = intent.getStringExtra("room_no")
        roomLevel = intent.getIntExtra("room_level", 0)
        topicId = intent.getStringExtra("topic_id")
        val topicName: String? = intent.getStringExtra("topic_name")
        // The topic row and tag are shown only when a topic id was passed.
        if (!TextUtils.isEmpty(topicId)) {
            binding.columnName.visibility = View.VISIBLE
            binding.columnTag.visibility = View.VISIBLE
            binding.columnName.content = topicName
        }

        binding.timeDuration.content = "2h"
        // With no room id the screen shows a loading state and fetches the user's room. The answer
        // arrives through myRoomState, and applyRoom dismisses the loading.
        if (TextUtils.isEmpty(roomId)) {
            onLoading(getString(R.string.loading))
            viewModel.loadMyRoom()
        } else {
            binding.roomSelect.content = roomNumber
        }

        initBanner()
    }

    private fun initBanner() {
        ImageLoader.with(this)
            .load(AppUtils.getSupportBannerUrl())
            .into(binding.imageBanner)
        binding.imageBanner.setOnClickListener { onViewClicked(it) }
    }

    override fun initEvent() {
        binding.activityRelease.setOnClickListener { submit() }
        binding.timeStart.setOnClickListener { onViewClicked(it) }
        binding.timeDuration.setOnClickListener { onViewClicked(it) }
        binding.roomSelect.setOnClickListener { onViewClicked(it) }
        binding.activityTypeName.setOnClickListener { onViewClicked(it) }

        viewModel.posterUrl.observe(this) {
            onInputString(it)
        }

        viewModel.shareText.observe(this) {
            uploadPhotoSuccess(it)
        }

        viewModel.myRoomState.observe(this) {
            onRoomSelected(it)
        }

        // Errors dismiss the loading state and are shown as a toast.
        viewModel.errorMessage.observe(this) {
            showErrorWithStatus(it)
        }

        // Receiving support info is the step after submit that opens the poster screen.
        viewModel.supportInfo.observe(this) {
            openPoster(it)
        }
    }

    fun onRoomSelected(room: ChatRoom?) {
        applyRoom(room)
    }

    /**
     * A null room only dismisses loading and keeps any earlier selection.
     */
    private fun applyRoom(room: ChatRoom?) {
        onLoadingDismiss()
        if (room != null) {
            roomId = room.room_id
            roomNumber = room.room_number
            roomLevel = IdUtils.parseInt(room.room_level)
            binding.roomSelect.content = roomNumber
        }
    }

    fun showErrorWithStatus(error: String?) {
        onLoadingDismiss()
        ToastUtils.showMessage(this, error)
    }

    fun onInputString(content: String?) {
    }

    fun uploadPhotoSuccess(url: String?) {
    }

    private fun openPoster(bean: ActivitySupportBean) {
        onLoadingDismiss()

        // theme and description were set in submit just before loadSupportInfo, so the poster gets
        // the text as it was at submission.
        val intent = Intent(this, ActivityPosterActivity::class.java)
        intent.putExtra("theme", theme)
        intent.putExtra("review", description)
        intent.putExtra("time", startTime)
        intent.putExtra("duration", duration)
        intent.putExtra("roomId", roomId)
        intent.putExtra("roomNum", roomNumber)
        intent.putExtra("columnId", topicId)
        intent.putExtra("activity_type", activityTypeId)
        intent.putExtra("support_num", bean.supportNum)
        intent.putExtra("support_total", bean.supportTotal)
        intent.putExtra("support_end_time", bean.supportEndTime)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            4097 -> {
                if (data == null) {
                    return
                }
                roomId = data.getStringExtra("room_id")
                roomNumber = data.getStringExtra("room_no")
                roomLevel = data.getIntExtra("room_level", 0)
                // The fields are assigned first. The displayed room number changes only when the
                // returned id is non-empty.
                if (TextUtils.isEmpty(roomId)) {
                    return
                }
                binding.roomSelect.content = roomNumber
            }
            4098 -> {
                if (data == null) {
                    return
                }
                activityTypeId = data.getStringExtra("activity_type_id")
                val name = data.getStringExtra("activity_type_name")
                // An empty type id clears the displayed type name.
                if (TextUtils.isEmpty(activityTypeId)) {
                    binding.activityTypeName.content = ""
                } else {
                    binding.activityTypeName.content = name
                }
            }
            else -> {
                // Request code 0 from openPoster ends up here, so a successful poster step closes
                // this form with RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        // Turns off the default toolbar handling and installs ActivityCreateEventHandler.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(ActivityCreateEventHandler())

        return CommonToolbar.Builder()
            .setTitle(R.string.activity_create)
            .build(this)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.time_start -> { // 时间
                KeyboardUtils.hideKeyboard(this)
                val callback = PickerDialogs.Callback<Date> {
                    onStartDatePicked(it)
                }
                // The date picker opens with the start field's current text.
                pickerDialogs!!.showDateTimePicker(binding.timeStart.content, callback)
            }
            R.id.time_duration -> {
                val durationPicked = PickerDialogs.Callback<PickerDialogs.Option> {
                    onDurationPicked(it)
                }
                // A durationType outside 0..1 is reset to 0 and stored before the picker opens.
                // The default of 1 passes unchanged.
                var type = durationType
                if (type > 1 || type < 0) {
                    type = 0
                    durationType = type
                }
                pickerDialogs!!.showHourPicker(type, durationPicked, 1, 2)
            }
            R.id.image_banner -> {
                WebViewActivity.startWithTitle(this, H5constant.URL_RULE_ACTIVITY_SUPPORT_APPLY, "")
            }
            R.id.room_select -> {
                RoomListCommonActivity.startActivityForResult(this, AppUtils.getId(), 4097, 0)
            }
            else -> {
            }
        }
    }

    private fun onStartDatePicked(date: Date) {
        // 开始时间须在当前时间约14分钟之后、两天之内
        val seconds = (date.time - DateFormatter.getCurrentTime()) / 1000
        // The allowed gap is 841 to 172799 seconds. For example, 15 minutes ahead is 900 seconds
        // and is accepted, while 10 minutes ahead is 600 seconds and is silently ignored, keeping
        // the previous time.
        if (seconds in 841L until 172800L) {
            startTime = date.time
            binding.timeStart.content = DateFormatter.format(date, "yyyy-MM-dd HH:mm")
        }
    }

    private fun onDurationPicked(option: PickerDialogs.Option) {
        // Stores the picked index, value and label, so the picker reopens at the same index.
        durationType = option.index
        duration = option.value
        binding.timeDuration.content = option.label
    }

    /**
     * 提交信息
     */
    private fun submit() {
        // Checks run in order, and the first one that fails shows its message and returns: room,
        // theme, time and duration, then room level.
        theme = binding.etTitle.text.toString()
        description = binding.etDescription.text.toString()
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.show(this, R.string.no_room)
            return
        } else if (theme.isEmpty()) {
            ToastUtils.show(this, R.string.activity_theme_enter_hint)
            return
        } else if (startTime == 0L || duration == 0) {
            ToastUtils.show(this, R.string.activity_time_enter_hint)
            return
        } else if (roomLevel < 3) {
            // The hint is formatted with the required level 3 and the current level. Confirming
            // opens ChatRoomLevelDetailActivity.
            val hint = StringFormatter.format(R.string.room_level_limit, 3, roomLevel)
            val customView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_tips, null)
            (customView.findViewById<TextView>(R.id.tips)).setText(hint)
            val dialog = ConfirmDialog.Builder()
                .setCustomView(customView)
                .setCancelVisible(true)
                .setConfirmButton(R.string.chat_room_level_rule_title) {
                    startActivity(Intent(this, ChatRoomLevelDetailActivity::class.java))
                }.build(this)
            dialog.show()
            return
        }

        // Reached only after every check passes. The result comes back through supportInfo.
        viewModel.loadSupportInfo()
    }
}

/*
 * Collects a report about a user, room or group: the user picks a problem type from a three-column
 * grid, writes a description and attaches one video. Submitting uploads the video through the view
 * model, and the report is sent only once the upload returns a URL. Launch extras set the type, a
 * preselected problem id and the report targets. A room target also seeds the view model's
 * block-room state and triggers checkBlockRoom. Data flows from the picker callback to
 * handleMedia, then mediaLiveData, submit, uploadVideo, videoLiveData, toFeedBack or
 * logFeedbackEvent, and finally resultCode 200, which finishes the screen with RESULT_OK.
 */
package com.velrelin.lite.view.home.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.FeedBackType
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory
import com.lorvofen.liaoba.view.mine.adapter.FeedBackTypeListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFeedBackBinding
import com.velrelin.lite.ui.base.ModelActivity

import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.config.AppNavigator
import app.config.ConfigData2
import image.ImageLoader
import app.picker2.MediaPickCallback
import app.picker2.PictureSelectHelper
import app.picture.PictureConfig
import toast.ToastUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.accountbind.FeedBackViewModel

import java.util.Locale

class FeedBackActivity : ModelActivity<ActivityFeedBackBinding, FeedBackViewModel>() {

    private var typeAdapter: FeedBackTypeListAdapter? = null
    private var roomHistory: UserBlockRoomHistory? = null
    private var selectedMedia: MediaBean? = null
    private var reportGroupType = 0
    private var feedBackType = "1"
    /**
     * Stays empty until a launch extra or a tap on a type sets it, and submit stops while it is
     * empty.
     */
    private var feedBackId = "" //反馈类型id
    private var reportUserId = ""
    private var reportRoomId = ""
    /**
     * Set in submit and read later by the videoLiveData observer when the upload finishes, so it
     * must be filled before the upload starts.
     */
    private var feedContent = "" //反馈问题描述
    /**
     * A non-empty value switches the screen to group mode: the type list is filtered for groups
     * and the report goes through logFeedbackEvent instead of toFeedBack.
     */
    private var reportGroupId: String? = ""


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        // Each string extra below replaces its field's default only when it is non-empty, so a
        // missing or "" extra keeps the default.
        val typeExtra = intent.getStringExtra(FeedBackTypeId)
        val idExtra = intent.getStringExtra(FeedBackIdName)  // 举报事项id
        val userIdExtra = intent.getStringExtra(ReportUserIdName)  // 举报用户id
        val roomIdExtra = intent.getStringExtra(ReportRoomIdName)  // 举报房间id
        reportGroupId = intent.getStringExtra(ReportGroupIdName)  // 举报群组id
        reportGroupType = intent.getIntExtra(ReportGroupType, 0)

        //反馈(举报)房间
        val roomParcelable = intent.getParcelableExtra<Parcelable>(ReportRoom)
        // Only a UserBlockRoomHistory parcel is kept; anything else becomes null, and the room-id
        // branch further down is used instead.
        roomHistory = if (roomParcelable is UserBlockRoomHistory) {
            (roomParcelable as UserBlockRoomHistory?)
        } else {
            null
        }

        if (!typeExtra.isNullOrEmpty()) {
            this.feedBackType = typeExtra
        }
        if (!idExtra.isNullOrEmpty()) {
            this.feedBackId = idExtra
        }
        if (!userIdExtra.isNullOrEmpty()) {
            this.reportUserId = userIdExtra
        }
        if (!roomIdExtra.isNullOrEmpty()) {
            this.reportRoomId = roomIdExtra
        }

        binding.feedBackTypeList.apply {
            layoutManager = GridLayoutManager(this@FeedBackActivity, 3)
            addItemDecoration(DividerDecoration(this@FeedBackActivity, R.color.transparent, DensityUtils.dp2px(this@FeedBackActivity, 10f), 0))
        }
        typeAdapter = FeedBackTypeListAdapter()
        // Marks the launch id as selected before the list is loaded, so a preselected problem
        // shows highlighted on first draw.
        typeAdapter!!.setSelectedId(idExtra)
        binding.feedBackTypeList.adapter = typeAdapter
        // A tap stores the tapped id and redraws the whole grid, so the previous highlight is
        // repainted as well.
        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FeedBackType?
            if (item != null) {
                val id = item.id
                this.feedBackId = id
                typeAdapter?.setSelectedId(id)
                typeAdapter?.notifyDataSetChanged()
            }

        }
        // Passes true when a group id is present, so ConfigData2 returns the type list for group
        // reports.
        typeAdapter?.setList(ConfigData2.getFilteredFeedBackTypes(!TextUtils.isEmpty(reportGroupId)))
        // A parceled history from startFromRoom brings its role and favorite flags as extras,
        // which default to true when absent. reportRoomId is overwritten with the history's
        // room_id, or "" if that is null.
        if (roomHistory != null) {
            reportRoomId = roomHistory!!.room_id.orEmpty()
            viewModel.roleGiven = intent.getBooleanExtra(IsNotTourist, true)
            viewModel.roomOwner = intent.getBooleanExtra(IsFavorite, true)
            viewModel.blockRoomHistory = roomHistory!!
            viewModel.checkBlockRoom(reportRoomId)
        } else if (!TextUtils.isEmpty(reportRoomId)) {
            // roleGiven becomes true for any role except TOURIST and is left unchanged when there
            // is no role view.
            if (ChatRoomManager.getInstance().roleView != null) {
                viewModel.roleGiven = if (ChatRoomManager.getInstance().roleView?.role != RoomRole.TOURIST) true else false
            }
            val chatRoom = ChatRoomManager.getInstance().chatRoom
            if (chatRoom != null) {
                // Both id fields take the launch room id, the other fields come from the chat room
                // ChatRoomManager currently holds, and the timestamp is in seconds.
                val blockRoomHistory = UserBlockRoomHistory(
                        0,
                        UserCache.id.toString(),
                        roomIdExtra, roomIdExtra,
                        chatRoom.room_number,
                        chatRoom.text_room,
                        chatRoom.creator,
                        chatRoom.room_name,
                        chatRoom.room_avatar,
                        chatRoom.introductions,
                        chatRoom.family_name,
                        chatRoom.country,
                        System.currentTimeMillis()/1000
                )
                viewModel.blockRoomHistory = blockRoomHistory
                viewModel.roomOwner = chatRoom.isFavorite
            }
            // Runs even when there is no current chat room, in which case blockRoomHistory is not
            // set here.
            viewModel.checkBlockRoom(reportRoomId)
        }

        binding.feedBackImg.setOnClickListener {
            // Only one video can be attached; taps are ignored until the delete button clears the
            // selection.
            if (selectedMedia != null) {
                return@setOnClickListener
            }
            openVideoPicker()
        }
        binding.imageDeleteUser.setOnClickListener {
            // Clearing the selection re-enables the picker and makes submit stop with the resource
            // hint.
            selectedMedia = null
            binding.imageDeleteUser.visibility = View.GONE
            binding.feedBackImg.setImageResource(R.drawable.icon_photo_add)
        }
        binding.confirm.setOnClickListener {
            if (canSubmit(AppUtils.getUserIdText(), this.reportUserId, this.reportRoomId)) {
                // submit(false) sends a plain report, while submit(true) stores true in
                // viewModel.pendingFeedback.
                submit(false)
            } else {
                viewModel.resultCode.setValue(200)
            }
        }
        // The report-and-block button appears only when a room or user target is known, so
        // group-only reports never show it.
        if (!TextUtils.isEmpty(reportRoomId) || !TextUtils.isEmpty(reportUserId)) {
            binding.confirmAndBlock.visibility = View.VISIBLE
            binding.confirmAndBlock.setOnClickListener {
                if (canSubmit(AppUtils.getUserIdText(), this.reportUserId, this.reportRoomId)) {
                    submit(true)
                } else {
                    viewModel.resultCode.setValue(200)
                }
            }
        }



        binding.enterServiceRoom.setOnClickListener {
            AppNavigator.openPromoPage(this)
        }

        observeViewModel()
        // Only the first item of a media result is used; empty results and path results are
        // ignored.
        mediaPicker.setCallback(object : MediaPickCallback {
            override fun onPathsResult(result: List<String>) {
            }
            override fun onPathResult(result: String) {
            }
            override fun onMediaResult(result: List<LocalMedia>) {
                if (result.isEmpty()) {
                    return
                }
                viewModel.handleMedia(result[0])
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so picker results arriving after destruction no longer reach
        // handleMedia.
        mediaPicker.setCallback(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied first permission shows a hint and stops. An empty grantResults array, as in an
        // interrupted request, skips this check.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.show(this, getString(R.string.permission_apply_hint))
            return
        }
        // 权限通过后重新打开视频选择
        if (requestCode == 291) {
            openVideoPicker()
        }
    }

    private fun observeViewModel() {
        // Only code 200 counts as success: it shows a toast, returns RESULT_OK to a
        // startForGroupResult caller and closes the screen.
        viewModel.resultCode.observe(this) {
            if (it == 200) {
                ToastUtils.showRes(applicationContext, R.string.submit_success)
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.videoLiveData.observe(this) {
            // Progress below 100 keeps the loading state on. At 100 with a non-empty url the
            // report is sent with that url; at 100 with an empty url nothing happens here.
            when {
                it.percent < 100 -> {
                    viewModel.setLoading(true)
                }
                !TextUtils.isEmpty(it.url) -> {
                    if (!TextUtils.isEmpty(reportGroupId)) {
                        viewModel.logFeedbackEvent(reportGroupId, feedBackId, feedContent, it.url)
                    } else {
                        viewModel.toFeedBack(feedBackId, feedContent, "", reportUserId, reportRoomId, it.url)
                    }
                }
            }
        }

        viewModel.mediaLiveData.observe(this) {
            // Videos with a duration below 3 or above 30 are rejected before being stored, so 2
            // and 31 fail while 3 and 30 pass; non-video media skip this check.
            if (it.isVideo && (it.videoDuration < 3L || it.videoDuration > 30L)) {
                ToastUtils.showRes(this, R.string.video_between_3_30)
                return@observe
            }
            selectedMedia = it
            binding.imageDeleteUser.visibility = View.VISIBLE
            // Renders the duration as 00:ss, for example 7 becomes "00:07" and 30 becomes "00:30".
            binding.textVideoDuration.text = StringFormatter.format("00:%02d", Locale.ENGLISH, it.videoDuration)
            ImageLoader.with(this).load(selectedMedia!!.path).into(binding.feedBackImg)
        }
    }

    /**
     * The helper is created on first access, after the activity exists, and mediaPicker delegates
     * to it.
     */
    private val helperLazy: Lazy<PictureSelectHelper> = lazy { PictureSelectHelper(this@FeedBackActivity) }
    private val mediaPicker: PictureSelectHelper by helperLazy


    private fun openVideoPicker() {
        // Video only, with preview enabled and cropping disabled.
        mediaPicker.openGallery(PictureConfig.Companion.Builder().setMimeType(SelectMimeType.ofVideo()).setPreviewEnabled(true).setCropEnabled(false).build())
    }

    private fun submit( blockAccount: Boolean) {
        // The block flag is stored before validation, so it holds the latest choice even when a
        // check below fails.
        viewModel.pendingFeedback = blockAccount
        // Trimming drops leading and trailing characters up to the space, control characters
        // included. For example "  abc  " leaves 3 characters and is rejected by the 10-character
        // minimum. The checks run in order (content, problem type, media), and the first failure
        // shows its toast and returns.
        feedContent = binding.feedBackContent.editableText.toString().trim { it <= ' ' }
        if (feedContent.isEmpty() || feedContent.length < 10) {
            ToastUtils.show(this, StringFormatter.formatRes(R.string.chars_more_than, 10))
            return
        }
        if (feedBackId?.isEmpty() == true) {
            ToastUtils.showRes(this, R.string.feed_back_problem_hint)
            return
        }

        val media = selectedMedia
        if (media == null) {
            ToastUtils.showRes(this@FeedBackActivity, R.string.feed_back_resource_hint);
            return
        }
        // Only the upload starts here; the report itself is sent by the videoLiveData observer,
        // which reads the fields as they are at that time.
        viewModel.uploadVideo(media.path)
        viewModel.setLoading(true)
    }

    private fun canSubmit(userId: String?, reportUserId: String?, reportRoomId: String?): Boolean {
        return true
    }


    override fun setToolbar(): CommonToolbar {
        // Turns off the default handling and installs PermissiveCommonConfig for back and close
        // events.
        commonController?.defaultEnabled = false
        commonController?.setEventHandler(PermissiveCommonConfig())
        return CommonToolbar.Builder().setTitle(R.string.report).build(this)
    }

    companion object FeedBackLauncher {
        const val FeedBackTypeId = "feed_back_type"
        const val FeedBackIdName = "feed_back_id"
        const val ReportUserIdName = "report_user_id"
        const val ReportRoomIdName = "report_room_id"
        const val ReportRoom = "report_room"
        const val IsNotTourist = "is_not_tourist"
        const val IsFavorite = "is_favorite"


        private const val ReportGroupIdName = "report_group_id"
        private const val ReportGroupType = "report_group_type"

        /**
         * Does nothing when the room is null. Otherwise it snapshots the room for the current user
         * and treats a member, admin or creator as not a tourist.
         */
        fun startFromRoom(context: Context?, feedBackType: String?, reportRoom: ChatRoom?) {
            if (reportRoom != null) {
                //处理房间群举报
                val it = reportRoom
                val roomHistory = UserBlockRoomHistory(
                        0,
                        UserCache.id.toString(),
                        it.room_id,
                        it.room_id,
                        it.room_number,
                        it.text_room,
                        it.creator,
                        it.room_name,
                        it.room_avatar,
                        it.introductions,
                        it.family_name,
                        it.country,
                        System.currentTimeMillis()/1000
                )
                val isNotTourist = it.isMember || it.isAdmin || it.isCreator
                val intent = Intent(context, FeedBackActivity::class.java)
                intent.putExtra(FeedBackTypeId, feedBackType)
                // An empty id means no problem type is preselected.
                intent.putExtra(FeedBackIdName, "")
                intent.putExtra(ReportRoom, roomHistory)
                intent.putExtra(IsNotTourist, isNotTourist)
                intent.putExtra(IsFavorite, it.isFavorite)
                context?.startActivity(intent)
            }
        }

        @JvmStatic
        fun startWithIds( context: Context?,  feedBackType: String?, feedBackId: String?, reportUserId: String?, reportRoomId: String?) {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra(FeedBackTypeId, feedBackType)
            intent.putExtra(FeedBackIdName, feedBackId)
            intent.putExtra(ReportUserIdName, reportUserId)
            intent.putExtra(ReportRoomIdName, reportRoomId)
            context?.startActivity(intent)
        }

        /**
         * Always uses type "2" with the group id; the caller receives RESULT_OK after a successful
         * report.
         */
        fun startForGroupResult(activity: Activity?, reportGroupId: String?, requestCode: Int) {
            val intent = Intent(activity, FeedBackActivity::class.java)
            intent.putExtra(FeedBackTypeId, "2")
            intent.putExtra(ReportGroupIdName, reportGroupId)
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}

/*
 * Lets a user pick a poster for a room activity and then confirms and submits it through
 * RoomActivityViewModel. The activity's theme, description, start time, duration, room and support
 * quota arrive as Intent extras. initView copies the extras into fields and fills the poster
 * detail views. initEvent wires the clicks, works out the support state and subscribes to the view
 * model's result and error streams. A poster comes back either through onActivityResult from
 * PosterListActivity or through onPathResult, and each path sets posterPath and refreshes the
 * release button, so submitting is only reachable once a poster is set.
 */
package com.velrelin.lite.view.room.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import app.chatroom.RoomActivityViewModel
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.StringFormatter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.main.activity.PosterListActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityPosterBinding
import com.velrelin.lite.ui.base.ModelPictureSelectorActivity
import image.ImageLoader
import app.util2.loadDefaultDrawable
import toast.ToastUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ActivityPosterActivity : ModelPictureSelectorActivity<ActivityPosterBinding, RoomActivityViewModel>(), View.OnClickListener {

    private lateinit var theme: String
    private lateinit var review: String
    private var startTime: Long = 0
    private var duration = 0
    private lateinit var roomId: String
    private lateinit var roomNum: String

    private lateinit var columnId: String
    /**
     * Null until a poster is chosen; it then holds either a relative entry of posterUrls or a path
     * returned by the picker, and is sent as-is to createActivity.
     */
    private var posterPath: String? = null
    private lateinit var activityType: String

    private var supportNum: Int = 0
    private var supportTotal: Int = 0
    private var supportEndTime: Long = 0

    /**
     * Mirrors the support switch through its change listener; createActivity receives this value,
     * not the switch state.
     */
    private var supportChecked: Boolean = false
    // 0: no support left, 1: support not allowed yet, 2: support allowed
    private var supportLimitState: Int = 0

    /**
     * Preset poster paths passed to PosterListActivity; onActivityResult maps a returned position
     * back to an entry here.
     */
    private val posterUrls = arrayOf(
        "lite/activity/poster/13.png",
        "lite/activity/poster/14.png",
        "lite/activity/poster/19.jpg",
        "lite/activity/poster/20.jpg",
        "lite/activity/poster/17.png",
        "lite/activity/poster/18.png"
    )

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent == null) {
            finish()
        }
        // A missing or empty string extra becomes an empty string, so each lateinit string field
        // is assigned here before anything reads it.
        theme = if (TextUtils.isEmpty(intent!!.getStringExtra("theme"))) {
            ""
        } else {
            intent.getStringExtra("theme")
        }!!
        review = if (TextUtils.isEmpty(intent.getStringExtra("review"))) {
            ""
        } else {
            intent.getStringExtra("review")
        }!!
        // startTime is in milliseconds since it feeds Date directly; duration is a count of hours,
        // which updateSupportTag and submitActivity multiply by 3600000 and 3600.
        startTime = intent.getLongExtra("time", 0)
        duration = intent.getIntExtra("duration", 0)
        supportNum = intent.getIntExtra("support_num", 0)
        supportTotal = intent.getIntExtra("support_total", 0)
        supportEndTime = intent.getLongExtra("support_end_time", 0)
        roomId = if (TextUtils.isEmpty(intent.getStringExtra("roomId"))) {
            ""
        } else {
            intent.getStringExtra("roomId")
        }!!
        roomNum = if (TextUtils.isEmpty(intent.getStringExtra("roomNum"))) {
            ""
        } else {
            intent.getStringExtra("roomNum")
        }!!
        columnId = if (TextUtils.isEmpty(intent.getStringExtra("columnId"))) {
            ""
        } else {
            intent.getStringExtra("columnId")
        }!!
        activityType = if (!TextUtils.isEmpty(intent.getStringExtra("activity_type"))) {
            intent.getStringExtra("activity_type")
        } else {
            ""
        }!!
        binding.posterDetail!!.textTheme.text = theme
        binding.posterDetail!!.textDescription.text = review
        binding.posterDetail!!.textTime.text = DateFormatter.formatDate(Date(startTime), "yyyy-MM-dd HH:mm")
        binding.posterDetail!!.textRoom.text = roomNum
        binding.btnActivityRelease.text = StringFormatter.format(R.string.activity_release, "100")
        binding.posterDetail!!.llActivityPoster.setVisibility(View.VISIBLE)

    }

    override fun initEvent() {
        binding.btnActivityRelease.setOnClickListener(this)
        // The button stays disabled until posterPath is non-empty, which keeps submitActivity from
        // being reached without a poster.
        updateReleaseButton()
        binding.posterDetail!!.imagePoster.setOnClickListener(this);
        // Turning the switch on is undone with a tip when supportLimitState is 0 or 1; any other
        // change, including switching off, is stored in supportChecked.
        binding.switchSupport.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked ->
            if (isChecked) {
                if (supportLimitState == 0) {
                    buttonView.isChecked = false
                    ToastUtils.showRes(buttonView.context, R.string.activity_support_apply_limit_tips_1)
                    return@setOnCheckedChangeListener
                } else if (supportLimitState == 1) {
                    buttonView.isChecked = false
                    ToastUtils.showText(
                        buttonView.context,
                        StringFormatter.format(
                            R.string.activity_support_apply_limit_tips_2,
                            DateFormatter.formatTime(supportEndTime, "yyyy-MM-dd HH:mm")
                        )
                    )
                    return@setOnCheckedChangeListener
                }
            }

            supportChecked = isChecked
        }
        // Runs after the listener is attached, so the switch changes made inside updateSupportTag
        // also pass through the listener and set supportChecked. supportLimitState is assigned
        // before the switch, so the listener sees the new state.
        updateSupportTag(startTime, duration, supportNum, supportTotal, supportEndTime)
        // posterUrl carries the id of the created activity, which is handed on to onCreateSuccess.
        viewModel.posterUrl.observe(this) { posterUrl: String? ->
            onCreateSuccess(
                posterUrl!!
            )
        }
        viewModel.errorMessage.observe(this) { s: String? ->
            showErrorWithStatus(
                s!!
            )
        }
    }

    private fun updateReleaseButton() {
        binding.btnActivityRelease.isEnabled = !TextUtils.isEmpty(posterPath)
    }

    /**
     * Works out how many supports remain and whether the switch may start on. The quota is counted
     * per week: used supports only count against supportTotal when the activity's end falls in the
     * current week, with weeks taken in GMT+8 and starting on Monday.
     */
    private fun updateSupportTag(
        startTime: Long,
        duration: Int,
        supportNum: Int,
        supportTotal: Int,
        supportEndTime: Long
    ) {
        val surplusSupportNum = supportTotal - supportNum  //剩余支持次数
        val currentTime = LevelHelper.getCurrentTime() //秒
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"))
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = Date(currentTime * 1000)
        val currentWeek = calendar[Calendar.WEEK_OF_YEAR]
        val startEndTimeMillisecond = startTime + duration * 3600000L
        calendar.time = Date(startEndTimeMillisecond)
        val startWeek = calendar[Calendar.WEEK_OF_YEAR]
        val isSameWeek = currentWeek == startWeek
        // Example: supportTotal 3 and supportNum 1 give 2 when the end is in this week, but 3 when
        // it falls in another week.
        val surplusNum = if (isSameWeek) surplusSupportNum else supportTotal
        val sbText = StringBuffer(getString(R.string.activity_support_tag)).append("(")
            .append(StringFormatter.formatLocale(R.string.remaining_times, Locale.ENGLISH, surplusNum)).append(")")
        binding.tagSupport.text = sbText
        if (surplusNum > 0) {
            // Compares the activity end in seconds with supportEndTime. Within the same week, a
            // difference below 86400 gives state 1 and forces the switch off; otherwise the state
            // is 2 and the switch starts on. Example: an end 36000 seconds after supportEndTime
            // gives state 1, while 90000 seconds after gives state 2.
            val isConformRule = isSameWeek && (startEndTimeMillisecond / 1000 - supportEndTime) < 3600 * 24
            supportLimitState = if (isConformRule) 1 else 2
            binding.switchSupport.isChecked = !isConformRule
        } else {
            supportLimitState = 0
            binding.switchSupport.isChecked = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_activity_release -> {
                // When support is off, the confirmation text gains a second line warning about it;
                // submitActivity runs only from the dialog's confirm action.
                var tips = "" + getString(R.string.activity_release_hint)
                if (!binding.switchSupport.isChecked)
                    tips = tips + "\n" + getString(R.string.activity_create_no_support)
                ChatDialogs.showDefaultMessageDialog(this, tips) {
                    submitActivity()
                }
            }
            R.id.image_poster, R.id.toolbar_menu_right -> openPosterPicker()
        }
    }

    private fun openPosterPicker() {
        val intent = Intent(this, PosterListActivity::class.java).apply {
            putExtra("images", posterUrls)
        }
        startActivityForResult(intent, 0)
    }

    /**
     * Times go out in seconds. For startTime 1700000000000 and duration 2, the start is
     * "1700000000" and the end is "1700007200".
     */
    private fun submitActivity() {
        if (posterPath != null) {
            viewModel.createActivity(
                theme,
                "",
                review,
                (startTime / 1000).toString(),
                (startTime / 1000 + duration * 3600).toString(),
                posterPath!!,
                roomId,
                0,
                columnId,
                activityType,
                supportChecked
            )
        }
    }

    /**
     * 图片选择回调，图片可能在Activity销毁后才返回，所以先进行生命周期检查
     */
    public override fun onPathResult(url: String) {
        if (isDestroyed) {
            return
        }
        posterPath = url;
        ImageLoader.with(this)
            .loadDefaultDrawable(posterPath)
            .into(binding.posterDetail!!.imagePoster)
        updateReleaseButton()
    }

    /**
     * Runs when the view model posts the created activity's id. The detail screen opens only for a
     * non-empty id, and the caller receives RESULT_OK either way.
     */
    fun onCreateSuccess(activityId: String) {
        onLoadingDismiss()
        ToastUtils.showRes(this, R.string.activity_create_success)
        if (!TextUtils.isEmpty(activityId)) ActivityDetailActivity.start(this, activityId)
        setResult(RESULT_OK);
        finish()
    }

    /**
     * Receives errorMessage values; it dismisses the loading indicator and shows the message
     * without closing the screen.
     */
    fun showErrorWithStatus(msg: String) {
        onLoadingDismiss()
        ToastUtils.showText(this, msg)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.activity_poster)
            .showImageRight(R.drawable.icon_template, this)
            .build(this)
    }

    /**
     * The request code is not checked, so any RESULT_OK that carries data is read as a poster
     * choice. A missing position defaults to 0 and so selects the first preset.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val index = data.getIntExtra("position", 0)
            // A position outside posterUrls means a custom image, whose path extra is stored and
            // loaded directly. Otherwise the relative preset path is stored, and only the
            // displayed copy gets the host prefix.
            if (index >= posterUrls.size || index < 0) {
                posterPath = data.getStringExtra("path")
                ImageLoader.with(this).loadDefaultDrawable(posterPath).into(binding.posterDetail!!.imagePoster)
            } else {
                posterPath = posterUrls[index]
                ImageLoader.with(this).loadDefaultDrawable("https://cdn.example/" + posterPath)
                    .into(binding.posterDetail!!.imagePoster)
            }
            updateReleaseButton()
        }
    }

}

/*
 * Shows one feedback thread and lets the user reply to it with text and up to five images or a
 * single video. feedbackType, read from the launch intent, picks between two modes. Mode 1 shows a
 * user header, quick-reply buttons, a close checkbox and topic tokens; any other mode limits
 * replies to 300 characters and offers a score prompt once the thread is closed. A send click
 * uploads the attached media one at a time through the presenter; each upload callback starts the
 * next one, and the last starts submitReply. A successful reply clears the form and reloads the
 * thread.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.widget.topictext.TopicEditText
import com.lorvofen.liaoba.model.mine.FeedbackDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackDetailAdapter
import com.lorvofen.liaoba.view.mine.adapter.ReplyImageAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityFeedbackDetailBinding
import com.velrelin.lite.databinding.HeaderFeedbackUserInfoBinding
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.picture.PictureConfig
import app.picture.toMediaBean
import app.users.LevelHelper
import statusbar.StatusBarUtils
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import app.util2.GsonUtils2
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadAvatar
import app.store.UnreadCounter
import app.store.UnreadTally
import app.chatroom4.KeyboardUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackDetailActivity :
    ModelVBPictureSelectorActivity<ActivityFeedbackDetailBinding, FeedbackDetailLogic,
            FeedbackDetailPresenterImp>(), FeedbackDetailContract.View {

    /**
     * Fills feedbackType and faqId from the "type" and "faqId" extras that start() puts on the
     * intent. onInitView reads both fields, so this must run before it; returning null leaves the
     * toolbar to the layout's own views.
     */
    override fun setToolbar(): CommonToolbar? {
        intent?.let {
            feedbackType = it.getIntExtra("type", 0)
            faqId = it.getStringExtra("faqId")
        }
        return null
    }

    /**
     * 数组索引
     */
    private var uploadedCount = 0

    /**
     * 上传后的图片URL数组
     */
    private val uploadedUrls = mutableListOf<String>()
    /**
     * Mode flag from the intent: 1 selects the quick-reply mode, and every other value selects the
     * user mode.
     */
    private var feedbackType = 0
    private lateinit var adapter: FeedbackDetailAdapter
    private lateinit var replyAdapter: ReplyImageAdapter
    /**
     * Thread id sent with every detail load and reply; in mode 1 a reply response can replace it
     * with a new id.
     */
    private var faqId: String? = null
    /**
     * Owner of the thread, taken from the loaded detail and passed to the history quick-reply
     * screen.
     */
    private var userId: String? = null
    /**
     * Text captured at send time and read later by submitReply, after the uploads finish.
     */
    private var replyText: String? = null
    /**
     * Comma-joined ids of the topic tokens in the reply; rebuilt on each send and only filled in
     * mode 1.
     */
    private var libIds = ""

    /**
     * Sets up the thread list, a three-column grid for attached media, and a white rounded outline
     * behind the reply box, then asks the presenter for the thread. The first argument of that
     * request is true for every mode except 1.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)
        viewBinding.toolbarTitle.setText(R.string.user_feedback)
        adapter = FeedbackDetailAdapter()
        viewBinding.recycler.apply {
            layoutManager = LinearLayoutManager(this@FeedbackDetailActivity)
            adapter = this@FeedbackDetailActivity.adapter
        }
        replyAdapter = ReplyImageAdapter(this)
        viewBinding.recyclerAnswerImage1.apply {
            layoutManager = GridLayoutManager(this@FeedbackDetailActivity, 3)
            adapter = replyAdapter
        }
        //回复文本框背景样式
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.setStroke(DensityUtils.dp2px(1f), ResourceUtils.getColor(R.color.gray))
        drawable.cornerRadius = DensityUtils.dp2px(10f).toFloat()
        viewBinding.rlReplyInformation.background = drawable
        // 初始化获取反馈详情
        presenter?.getFeedbackDetailById(feedbackType != 1, faqId, "question_detail")
        // Mode 1 shows the quick-reply bar and has no length limit. Other modes cap input at 300
        // characters.
        if (feedbackType == 1) {
            viewBinding.llQuickReply.visibility = View.VISIBLE
        } else {
            viewBinding.editReply.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
            viewBinding.llQuickReply.visibility = View.GONE
        }
    }

    /**
     * Wires the back, add-media, remove-media, send, quick-reply and topic-click actions; all of
     * them read state that onInitView has already set up.
     */
    override fun onEvent() {
        viewBinding.toolbarBack.setOnClickListener { onBackPressed() }
        //添加图片
        viewBinding.imageReplyAdd.setOnClickListener { pickImage() }
        // Any child click on a media cell removes that cell, so the next upload chain works on the
        // shortened list.
        replyAdapter.setOnItemChildClickListener { _, _, position -> replyAdapter.remove(position) }

        //发送
        viewBinding.textReplySend.setOnClickListener {
            // Mode 1 only rejects an empty reply; other modes need at least 5 characters. Example:
            // "ok" (length 2) shows the content-limit toast and sends nothing.
            replyText = viewBinding.editReply.getOriginalText()
            if (feedbackType == 1) {
                if (TextUtils.isEmpty(replyText)) {
                    ToastUtils.showResource(this, R.string.hint_empty)
                    return@setOnClickListener
                }
            } else {
                // toString() on a null replyText gives "null", which has 4 characters, so a null
                // reply also fails this check.
                if (replyText.toString().length < 5) {
                    ToastUtils.showText(this, StringFormatter.getFormattedString(R.string.content_limit_format, 5))
                    return@setOnClickListener
                }
            }
            // Joins token ids without a leading comma. Example: tokens with ids a, b, c give
            // "a,b,c".
            libIds = ""
            if (feedbackType == 1) {
                val libs = viewBinding.editReply.objectList
                var index = 0
                libs.forEach {
                    libIds += if (index == 0) it.getObjectId() else ",${it.getObjectId()}"
                    index++
                }
            }
            // Resets the upload cursor and the collected URLs so that a retry never reuses results
            // from an earlier send.
            uploadedCount = 0
            uploadedUrls.clear()
            // Starts the upload chain at item 0. The upload success callbacks move through the
            // remaining items, so only the first upload starts here. With no media, the reply is
            // submitted at once with duration 0.
            if (replyAdapter.data.isNotEmpty()) {
                val item = replyAdapter.getItem(uploadedCount)
                if (item.isVideo) {
                    presenter.uploadVideo(item.path)
                } else {
                    presenter.uploadPhoto(item.path)
                }
            } else {
                submitReply(0)
            }
            // The HUD stays up until replyFeedback or showErrorWithStatus dismisses it.
            showHUD(getString(R.string.loading))
        }

        //快捷回复问题库
        viewBinding.textQuestionLib.setOnClickListener {
            // All three quick-reply buttons use request code 274 and differ only in
            // "question_type" (0, 1, 2). Type 2 also passes userId, so the thread must have loaded
            // first for it to carry a value.
            val intent = Intent(this, QuickReplyActivity::class.java)
            intent.putExtra("question_type", 0)
            startActivityForResult(intent, 274)
        }

        //快捷回复最近25条
        viewBinding.textQuestionRecent.setOnClickListener {
            val intent = Intent(this, QuickReplyActivity::class.java)
            intent.putExtra("question_type", 1)
            startActivityForResult(intent, 274)
        }

        //快捷回复跟该用户的历史
        viewBinding.textQuestionHistory.setOnClickListener {
            val intent = Intent(this, QuickReplyActivity::class.java)
            intent.putExtra("user", userId)
            intent.putExtra("question_type", 2)
            startActivityForResult(intent, 274)
        }

        //题库点击
        viewBinding.editReply.mTopicClickListener = object : TopicEditText.OnTopicClickListener {
            // A tapped topic token opens that library entry by its id.
            override fun onClick(id: String) {
                //查看问题库详情
                val intent = Intent(this@FeedbackDetailActivity, QuestionDetailActivity::class.java)
                intent.putExtra("lib_id", id)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows the server error text and closes the screen.
     */
    override fun customProcessing() {
        ToastUtils.showResource(this, R.string.server_error_code530)
        finish()
    }

    /**
     * Fills the thread list, then clears this thread from the stored unread list for its mode.
     * Mode 1 also shows the close checkbox and the user header. Other modes either lock a closed
     * thread or set the reply hint.
     */
    override fun getFeedbackDetailById(data: FeedbackDetailBean) {
        userId = data.user_id
        adapter.setNewInstance(data.list)
        if (feedbackType == 1) {
            // 这里除去这条消息未读
            val values = AppUtils.getString("web_socket_uni_cast_unread_feedback_customer", "[]")
            // The stored value is a JSON array of thread ids, with "[]" as the default.
            val list: MutableList<String?> =
                GsonUtils2.createGson().fromJson(values, object : TypeToken<MutableList<String?>?>() {}.type)
            // remove() drops only the first matching id. Example: ["a","b"] with id "a" becomes
            // ["b"], and the counter is set to 1.
            list.remove(data.id)
            AppUtils.putString("web_socket_uni_cast_unread_feedback_customer", GsonUtils2.createGson().toJson(list))
            UnreadCounter.factory.get().updateCount(list.size)
            viewBinding.checkClose.visibility = View.VISIBLE
            bindUserHeader(data)
        } else {
            // 这里除去这条消息未读
            val values = AppUtils.getString("web_socket_uni_cast_unread", "[]")
            val list: MutableList<String?> =
                GsonUtils2.createGson().fromJson(values, object : TypeToken<MutableList<String?>?>() {}.type)
            list.remove(data.id)
            AppUtils.putString("web_socket_uni_cast_unread", GsonUtils2.createGson().toJson(list))
            UnreadTally.factory.get().updateCount(list.size)
            viewBinding.checkClose.visibility = View.GONE
            // A closed thread hides the reply area and shows the closed notice instead.
            if (data.isClose) {
                viewBinding.rlReply.visibility = View.GONE
                viewBinding.textFeedbackCloseTips.visibility = View.VISIBLE
                // A closed ticket the user has not scored yet asks for the score (1 good, 2 bad).
                if (data.grade == null) {
                    ChatDialogs.showIntegerChoiceDialog(
                        this, getString(R.string.feedback_score_hint),
                        getString(R.string.feedback_score_good), getString(R.string.feedback_score_bad)
                    ) { presenter?.userEvaluation(data.id, it.toString()) }
                }
            } else {
                data.list.forEach {
                    it.type
                }
                viewBinding.editReply.setHint(R.string.feedback_user_edit_hint)
            }
        }
    }

    /**
     * Called after the server accepts a reply.
     */
    override fun replyFeedback(msg: String?) {
        ToastUtils.showResource(applicationContext, R.string.submit_success)
        dismissHUD()
        if (feedbackType == 1) {
            // In mode 1 a non-empty reply other than "0" becomes the faqId for later replies and
            // reloads. An empty or "0" reply closes the screen without resetting the form.
            if (msg?.isNotEmpty() == true && msg != "0") {
                faqId = msg //第一次需要把id记下来，下次不用传元来的id,需要传这个id
            } else {
                finish()
                return
            }
        }
        // Clears the attachments, URLs, text and token ids so that the next send starts empty,
        // then hides the keyboard and reloads the thread to show the new message.
        replyAdapter.setNewInstance(null)
        uploadedUrls.clear()
        viewBinding.editReply.setText("")
        libIds = ""
        KeyboardUtils.hideSoftInput(this, viewBinding.editReply)
        presenter?.getFeedbackDetailById(feedbackType != 1, faqId, "question_detail")
    }

    override fun userEvaluation() {
        ToastUtils.showResource(this, R.string.submit_success)
        finish()
    }

    /**
     * Only the first selected item is used. It is converted off the main thread, and the list is
     * changed back on the main thread.
     */
    override fun onMediaSelected(result: List<LocalMedia>) {
        if (result.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            val media = result[0].toMediaBean()
            withContext(Dispatchers.Main) {
                if (media.isVideo) {
                    // Videos longer than 30 are rejected with a toast and are never added.
                    if (media.videoDuration > 30L) {
                        ToastUtils.showResource(this@FeedbackDetailActivity, R.string.video_limit)
                        return@withContext
                    }
                }
                replyAdapter.addData(media)
            }
        }
    }

    override fun uploadImageSuccess(url: String) {
    }

    /**
     * Each photo URL advances the cursor. Once the cursor reaches the list size, the reply is sent
     * with duration 0. Example: with 3 photos, the third success makes the count 3 and submits.
     */
    override fun uploadPhotoSuccess(url: String) {
        uploadedCount++
        uploadedUrls.add(url)
        if (uploadedCount >= replyAdapter.data.size) {
            submitReply(0)
        } else {
            val item = replyAdapter.getItem(uploadedCount)
            presenter?.uploadPhoto(item.path)
        }
    }

    /**
     * Progress callbacks below 100 only update the HUD text. At 100, a non-empty URL counts as one
     * finished upload; at 100 with no URL, nothing happens.
     */
    override fun uploadVideoSuccess(bean: VideoBean) {
        if (bean.percent < 100) {
            updateHUD("${bean.percent}%")
        } else if (!TextUtils.isEmpty(bean.url)) {
            uploadedCount++
            uploadedUrls.add(bean.url)
            if (uploadedCount >= replyAdapter.data.size) {
                // Only the first item's duration is sent with the reply.
                val videoDuration = replyAdapter.getItem(0).videoDuration //只发送首个视频时长
                submitReply(videoDuration)
            } else {
                val item = replyAdapter.getItem(uploadedCount)
                presenter?.uploadVideo(item.path)
            }
        }
    }

    //上传完成，回复后台
    private fun submitReply(videoDuration: Long) {
        // A duration of 0 is sent as "0". Otherwise it is formatted as two-digit seconds after
        // "00:". Example: 12 becomes "00:12".
        val videoLength =
            if (videoDuration == 0L) "0" else StringFormatter.formatWithLocale("00:%02d", Locale.ENGLISH, videoDuration)
        if (feedbackType == 1) {
            // Only mode 1 sends the close checkbox state. The other mode always sends false for
            // close and true for the first argument.
            val close: Boolean = viewBinding.checkClose?.isChecked == true
            presenter.replyFeedback(false, faqId, replyText, videoLength, uploadedUrls, libIds, close)
        } else {
            presenter.replyFeedback(
                true, faqId, replyText, videoLength, uploadedUrls,
                libIds, false,
            )
        }
    }

    /**
     * 选择图片
     */
    private fun pickImage() {
        // The first pick allows any media type. After that, a video already in the list blocks
        // more picks, five items block more picks, and later picks are images only.
        val mediaType: Int
        if (replyAdapter.data.size == 0) {
            mediaType = SelectMimeType.ofAll()
        } else {
            if (replyAdapter.data[0].isVideo) {
                ToastUtils.showResource(this, R.string.video_only_one)
                return
            }
            // A size above 4 means five items are already attached. Example: a list of size 5
            // shows the limit toast, so at most five images are attached.
            if (replyAdapter.data.size > 4) {
                ToastUtils.showText(this, StringFormatter.getFormattedString(R.string.photo_max_limit, "5"))
                return
            }
            mediaType = SelectMimeType.ofImage()
        }
        selectPictures(
            PictureConfig.Companion.Builder()
                .setMimeType(mediaType)
                .setCropEnabled(false)
                .setPreviewEnabled(true)
                .build()
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserHeader(bean: FeedbackDetailBean) {
        // Inflates the header against the recycler without attaching it; setHeaderView then places
        // it above the thread. Only mode 1 calls this method.
        val header = HeaderFeedbackUserInfoBinding.inflate(LayoutInflater.from(this), viewBinding.recycler, false)
        header.userId.text = StringFormatter.getFormattedString(R.string.user_id_format, bean.userNo)
        header.userName.text = String.format("%s:%s", getString(R.string.user_nickname), bean.nickname)
        //国家
        header.userCountry.text = String.format("%s:%s", getString(R.string.user_country), bean.country)
        //等级 (财富/魅力/活跃度 )
        header.userLevel.text = String.format(
            "%s:%s/%s/%s",
            getString(R.string.level),
            LevelHelper.getWealthIndex(bean.conValue).toString(),
            LevelHelper.getCharmIndex(bean.charmValue).toString(),
            LevelHelper.getActiveIndex(bean.activeValue).toString()
        )
        //贵族
        header.userAristocracy.text = String.format(
            "%s:%s",
            getString(R.string.noble),
            LevelHelper.getNobleName(bean.vip)
        )
        //S级
        header.userSVip.text = "SVIP:" + bean.getsVip()
        header.userAvatar.loadAvatar(bean.avatar)
        header.userAvatar.setOnClickListener {
            UserDetailActivity.Launcher.start(it.context, bean.user_id)
        }
        // Replaces any earlier header, so reloading after a reply does not stack headers.
        adapter.setHeaderView(header.root)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String) {
        ToastUtils.showText(applicationContext, msg)
        dismissHUD()
    }

    /**
     * Handles the quick-reply results that come back under request code 274.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 274) {
                val id = data.getStringExtra("answer_id")
                if (!TextUtils.isEmpty(id)) {
                    val thisText = viewBinding.editReply.getOriginalText()
                    // Keeps the trimmed existing text on its own line ahead of the quoted answer.
                    var text = if (thisText.isEmpty()) "" else "${thisText.trim()}\n"
                    // The quote hint line is added only when the reply has no topic tokens yet.
                    if (viewBinding.editReply.objectList.isEmpty()) {
                        text += "${getString(R.string.feedback_lib_quote_hint1)}\n"
                    }
                    // Adds the answer id as a "#id#" token on its own line, then moves the cursor
                    // to the end. Example: id 42 adds "#42# " and a newline.
                    text += StringFormatter.format("#%s# \n", id)
                    viewBinding.editReply.setText(text)
                    viewBinding.editReply.setSelection(viewBinding.editReply.editableText.length)
                } else {
                    // A result with no answer id falls back to plain answer text, which replaces
                    // the whole reply.
                    val answer = data.getStringExtra("answer")
                    if (!TextUtils.isEmpty(answer)) {
                        viewBinding.editReply.setText(answer)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        // When request 291 comes back with its first permission granted, pickImage runs again.
        if (requestCode == 291 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            ToastUtils.showResource(this, R.string.permission_apply_hint)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, id: String?, type: Int) {
            val intent = Intent(context, FeedbackDetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("faqId", id)
            context.startActivity(intent)
        }
    }
}

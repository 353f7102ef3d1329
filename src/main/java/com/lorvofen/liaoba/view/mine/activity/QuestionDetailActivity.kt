/*
 * Shows one FAQ question and its answer, taken straight from intent extras or, when a lib_id extra
 * is given, loaded through the presenter, which reports back via getDetails, saveQuestion or
 * showErrorWithStatus. Attached media are listed horizontally and open in a viewer on tap. With a
 * lib_id and is_service set, copy, quick reply and save controls appear: copy and reply return the
 * answer with RESULT_OK and put it on the clipboard, while save toggles a saved state through the
 * presenter.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.model.mine.FeedbackLibLogic
import com.lorvofen.liaoba.presenter.mine.impl.FeedbackLibPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackLibContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.FeedbackImageAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityQuestionDetailBinding
import app.config.AppNavigator
import toast.ToastUtils
import app.util2.AppUtils

class QuestionDetailActivity : ModelVBActivity<ActivityQuestionDetailBinding, FeedbackLibLogic, FeedbackLibPresenterImp>(), FeedbackLibContract.View {

    /**
     * Starts as the "answer" extra and is replaced by the loaded answer in getDetails;
     * returnAnswer sends and copies this value.
     */
    private var answer = ""
    /**
     * Empty means everything came from extras and no presenter requests are made.
     */
    private var libId = ""
    /**
     * Null until getDetails runs; until then the save button does nothing.
     */
    private var question: QuestionBean? = null
    private lateinit var imageAdapter: FeedbackImageAdapter

    override fun onEvent() {
        // Reads libId, so it shows the service controls only if onInitView has already filled
        // libId.
        if (!TextUtils.isEmpty(libId) && intent.getBooleanExtra("is_service", false)) {
            toolbar?.showTextRight(R.string.copy) { onToolbarCopyClick(it) }
            viewBinding.copyReply.visibility = View.VISIBLE
            viewBinding.copyReply.setOnClickListener { onCopyReplyClick(it) }
            viewBinding.quickReply.visibility = View.VISIBLE
            viewBinding.quickReply.setOnClickListener { onQuickReplyClick(it) }
            viewBinding.quickSave.visibility = View.VISIBLE
            viewBinding.quickSave.setOnClickListener { onQuickSaveClick(it) }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val questionText = intent.getStringExtra("question") ?: ""
        answer = intent.getStringExtra("answer") ?: ""
        libId = intent.getStringExtra("lib_id") ?: ""
        if (libId.isEmpty()) {
            viewBinding.textQuestion.text = questionText
            viewBinding.textAnswer.text = answer
        } else {
            // Two requests go out, and the HUD is dismissed by getDetails or showErrorWithStatus,
            // whichever arrives first.
            showHUD(getString(R.string.loading))
            presenter?.getDetails(libId)
            presenter?.getQuestionStatus(libId)
        }
        viewBinding.textAnswer.setOnLongClickListener { onAnswerLongClick(it) }
        imageAdapter = FeedbackImageAdapter(this)
        viewBinding.imageRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.imageRecycler.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(adapter, view, position)
        }
    }

    /**
     * Marks each media URL as type 0 when AppUtils.isImageFile accepts it and 1 otherwise, and
     * gives every item the same bean.times value.
     */
    override fun getDetails(bean: QuestionBean) {
        dismissHUD()
        question = bean
        answer = bean.answer ?: ""
        viewBinding.textQuestion.text = bean.title
        viewBinding.textAnswer.text = bean.answer
        // 图片
        val images = bean.images
        if (images != null) {
            val list = mutableListOf<FeedbackImageBean>()
            val times = bean.times
            images.forEach { url ->
                val type = if (AppUtils.isImageFile(url)) 0 else 1
                list.add(FeedbackImageBean(url, type, times))
            }
            // The list is made visible only when there is at least one item.
            if (list.isNotEmpty()) {
                viewBinding.imageRecycler.visibility = View.VISIBLE
                imageAdapter.setList(list)
            }
        }
    }

    override fun saveQuestion(isSave: Boolean) {
        // The tag holds the current saved state so onQuickSaveClick can request the opposite state
        // on the next tap.
        viewBinding.quickSave.tag = isSave
        if (isSave) {
            viewBinding.quickSave.setText(R.string.quote_save_2)
        } else {
            viewBinding.quickSave.setText(R.string.quote_save_1)
        }
    }

    override fun showErrorWithStatus(message: String?) {
        dismissHUD()
        ToastUtils.show(this, message)
    }

    /**
     * answer_id is added only when non-empty, and the clipboard is written only when the answer is
     * non-empty. For example, quick reply passes libId, so the result carries answer_id, while the
     * copy actions pass nothing and send only "answer".
     */
    private fun returnAnswer(answerId: String = "") {
        val intent = Intent()
        intent.putExtra("answer", answer)
        if (!TextUtils.isEmpty(answerId)) {
            intent.putExtra("answer_id", answerId)
        }
        if (!TextUtils.isEmpty(answer)) {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", answer)
            cm.setPrimaryClip(mClipData)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onToolbarCopyClick(view: View) {
        returnAnswer()
    }

    private fun onCopyReplyClick(view: View) {
        returnAnswer()
    }

    private fun onQuickReplyClick(view: View) {
        returnAnswer(libId)
    }

    private fun onQuickSaveClick(view: View) {
        // The tag is null before the first saveQuestion callback, so this is false and the first
        // tap asks to save.
        val saved = view.tag == true
        // Returns without calling the presenter while question has not been loaded.
        presenter?.saveQuestion(!saved, question ?: return)
    }

    /**
     * Always returns true so the long press is consumed, even when there is no answer to return.
     */
    private fun onAnswerLongClick(view: View): Boolean {
        if (answer.isEmpty()) {
            return true
        } else {
            returnAnswer()
            return true
        }
    }

    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = imageAdapter.getItem(position)
        val url = bean?.url
        // The last argument is true when the URL is not an image file, and url is null if no item
        // exists at that position.
        AppNavigator.openMedia(this, null, url, !AppUtils.isImageFile(url))
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.quick_reply_question)
                .build(this)
    }

    override fun getViewImp(): QuestionDetailActivity {
        return this
    }
}

/*
 * Shows up to three application questions for a group, collects an answer to each and submits them
 * together as one JSON array. start passes the group id and the question list as extras, and
 * onInit stores both in the view model. The questions observer fills in the titles and reveals the
 * second and third rows. submitAnswers checks the visible answers and hands the array to the view
 * model. The count observer closes the screen with RESULT_OK once the count reaches 200.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupApplyBinding
import app.util2.AppUtils
import app.util2.StringFormatter
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils
import app.chatroom5.GroupQuestionViewModel

class GroupApplyActivity : ModelMVVMActivity<ActivityGroupApplyBinding, GroupQuestionViewModel>() {

    /**
     * Each answer's length is shown against 100, so a five-character answer reads 5/100.
     */
    private val countFormat = "%s/100"

    private fun onApplyClick(v: View){
        submitAnswers()
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_application)
            .build(this)
    }

    /**
     * Returns without sending anything when there are no questions. If any visible answer is blank
     * after trimming, it shows a hint toast and stops, so a partial array is never sent. For
     * example, with two questions where the first answer is "yes" and the second is blank, the
     * toast appears and parseQuestions is never called.
     */
    private fun submitAnswers(){
        val jsonArray = JSONArray()
        if(viewModel.questions.value.isNullOrEmpty()) return

        if(TextUtils.isEmpty(viewModel.hint.value?.trim())) {
            ToastUtils.showToast(this, R.string.group_apply_input_hint)
            return
        }
        // Answers come from hint, inputText and errorText in question order. Each is passed
        // through AppUtils.removeWhitespace and stored next to the question's id, qid and text.
        viewModel.questions.value?.get(0)?.also{
            val qa = JSONObject().apply {
                put("id", it.id)
                put("qid", it.qid)
                put("question", it.question)
                put("answer", AppUtils.removeWhitespace(viewModel.hint.value))
            }
            jsonArray.put(qa)
        }

        // The second answer is required only when its row is visible and a second question exists.
        // The size check also guards the get(1) call.
        if( binding.vQ2.isVisible && (viewModel.questions.value?.size ?: 0) > 1){
            if(TextUtils.isEmpty(viewModel.inputText.value?.trim())) {
                ToastUtils.showToast(this, R.string.group_apply_input_hint)
                return
            }

            viewModel.questions.value?.get(1)?.also {
                val qa = JSONObject().apply {
                    put("id", it.id)
                    put("qid", it.qid)
                    put("question", it.question)
                    put("answer", AppUtils.removeWhitespace(viewModel.inputText.value))
                }
                jsonArray.put(qa)
            }
        }

        // The same rule applies to the third question, which takes its answer from errorText.
        if(binding.vQ3.isVisible && (viewModel.questions.value?.size ?: 0) > 2){
            if(TextUtils.isEmpty(viewModel.errorText.value?.trim())) {
                ToastUtils.showToast(this, R.string.group_apply_input_hint)
                return
            }

            viewModel.questions.value?.get(2)?.also {
                val qa = JSONObject().apply {
                    put("id", it.id)
                    put("qid", it.qid)
                    put("question", it.question)
                    put("answer", AppUtils.removeWhitespace(viewModel.errorText.value))
                }
                jsonArray.put(qa)
            }
        }

        // Reached only after every visible answer has passed its check. The view model's count
        // value then drives the finish in onInit.
        viewModel.parseQuestions(jsonArray)
    }

    override fun onInit() {
        binding.viewModel = viewModel
        val groupId = intent.getStringExtra("group_id")
        viewModel.keyword = groupId ?: ""
        // Rows are revealed by question count and never hidden again here. A two-question list
        // shows vQ2 and leaves vQ3 as laid out.
        viewModel.questions.observe(this) {
            if(it.size > 0){
                binding.title1.text = it[0].question
            }
            if(it.size > 1){
                binding.vQ2.visibility = View.VISIBLE
                binding.title2.text = it[1].question
            }
            if(it.size > 2){
                binding.vQ3.visibility = View.VISIBLE
                binding.title3.text = it[2].question
            }
        }
        // Without this extra, questions stays unset, and submitAnswers returns at its first check.
        intent.getParcelableArrayListExtra<GroupQuestionBean>("group_question")?.let {
            viewModel.questions.value = it
        }

        viewModel.hint.observe(this) {
            binding.textCount1.text = StringFormatter.format(countFormat, it.length.toString())
        }
        viewModel.inputText.observe(this) {
            binding.textCount2.text = StringFormatter.format(countFormat, it.length.toString())
        }
        viewModel.errorText.observe(this) {
            binding.textCount3.text = StringFormatter.format(countFormat, it.length.toString())
        }

        // Only a count of 200 is treated as success. Any other value leaves the screen open.
        viewModel.count.observe(this){
            if(it == 200){
                ToastUtils.showText(this, AppUtils.getStringRes(R.string.action_success_tips))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        binding.btnApply.setOnClickListener(::onApplyClick)
    }

    override fun getLayout() = R.layout.activity_group_apply

    companion object {

        /**
         * Launched for a result with request code 4101, so the caller gets RESULT_OK after a
         * successful application.
         */
        fun start(context: Activity, data: GroupBean) {
            val intent = Intent(context, GroupApplyActivity::class.java)
            intent.putExtra("group_id", data.groupId)
            intent.putParcelableArrayListExtra("group_question", data.questionList)
            context.startActivityForResult(intent, 4101)
        }

    }
}

/*
 * Edits a single group question inside the same registry-held view model as the list screen,
 * reading the question text and the title and content fields that screen set. It shows recommended
 * entries, enables the create button only for non-empty text that differs from the starting text,
 * and closes once the submit state turns true. Closing clears the shared fields so the next
 * opening starts blank.
 */
package com.lorvofen.liaoba.view.group.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionRecommendAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupQuestionCreateBinding
import app.store2.ViewModelStoreRegistry
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.chatroom5.GroupQuestionViewModel2

class GroupQuestionCreateActivity : ModelMVVMActivity<ActivityGroupQuestionCreateBinding, GroupQuestionViewModel2>(),
    OnItemChildClickListener {
    /**
     * Snapshot of the question text at opening; the create button stays disabled while the text
     * still equals it.
     */
    private var lastQuestion: String = ""

    override fun getViewModelKey(): String = "group_question"

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelStoreRegistry.getInstance().getOrCreateStore("group_question")

    override fun getLayout(): Int = R.layout.activity_group_question_create

    override fun getVariableId(): Int = 17

    override fun onInit() {
        binding.questionEdit.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
            setColor(ResourceUtils.getColor(R.color.main_bg))
        }

        // 默认未提交
        viewModel.submitStateLiveData.setValue(false)

        val adapter = GroupQuestionRecommendAdapter()
        adapter.setOnItemChildClickListener(this)
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@GroupQuestionCreateActivity)
            setAdapter(adapter)
        }

        viewModel.answersLiveData.observe(this) {
            adapter.setList(it)
        }

        // Because the view model outlives this screen, a true left over from an earlier submit
        // would finish it at once; the reset to false above prevents that.
        viewModel.submitStateLiveData.observe(this) {
            if (it) {
                finish()
            }
        }

        // Non-empty title or content means an existing entry was opened from the list, so only
        // then is the delete icon shown.
        if (viewModel.content.isNotEmpty() || viewModel.title.isNotEmpty()) {
            commonToolbar?.showImageRight(R.drawable.icon_group_question_delete) {
                viewModel.refresh()
            }
        }

        lastQuestion = viewModel.keywordLiveData.value ?: ""
        viewModel.keywordLiveData.observe(this) {
            // Line breaks become spaces and the cursor moves to the end, e.g. "a\nb" becomes "a b"
            // with selection 3.
            if (it.contains("\n")) {
                val result = it.toString().replace("\n", " ")
                binding.questionEdit.setText(result)
                binding.questionEdit.setSelection(result.length)
            }
            // Opened with "Rules?", the button stays off until the text differs from it and is
            // non-empty.
            binding.btnCreate.isEnabled = it.isNotEmpty() && lastQuestion != it
        }
    }

    /**
     * This runs on every close, including after submit, so stale selections never carry into the
     * next edit.
     */
    override fun finish() {
        viewModel.title = ""
        viewModel.content = ""
        viewModel.keywordLiveData.setValue("")
        super.finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionRecommendAdapter) return
        val question = adapter.getItem(position)
        viewModel.selectQuestion(question)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_question_edit).build(this)

    }
}

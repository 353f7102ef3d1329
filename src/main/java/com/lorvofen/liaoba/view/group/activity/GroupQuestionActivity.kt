/*
 * Shows a group's question list and opens the editor for a tapped entry, handing data over through
 * a GroupQuestionViewModel2 held in a registry store under the key "group_question", the same key
 * and store the editor screen uses. The starting list comes from the intent and is pushed into the
 * view model's list, which the adapter observes. A tap copies the chosen entry into view model
 * fields before the editor starts. Closing the screen returns the current list to the caller.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ActivityGroupQuestionBinding
import app.store2.ViewModelStoreRegistry
import app.chatroom5.GroupQuestionViewModel2

class GroupQuestionActivity : ModelMVVMActivity<ActivityGroupQuestionBinding, GroupQuestionViewModel2>(),
    OnItemChildClickListener {

    companion object {}

    override fun getViewModelKey(): String = "group_question"

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelStoreRegistry.getInstance().getOrCreateStore("group_question")

    override fun getLayout(): Int = R.layout.activity_group_question

    override fun onInit() {
        // Without a group_id extra, onInit stops here and sets up no list, observers or store
        // release.
        val groupId = intent.getStringExtra("group_id") ?: return
        val questions: MutableList<GroupQuestionBean>? = intent.getParcelableArrayListExtra("question_list")

        val adapter = GroupQuestionAdapter(this)
        adapter.setOnItemChildClickListener(this)
        binding.recycler.run {
            layoutManager = LinearLayoutManager(this@GroupQuestionActivity)
            setAdapter(adapter)
        }


        // The observer is attached before the intent list is set below, so that list reaches the
        // adapter through this same path.
        viewModel.questionsLiveData.observe(this) {
            adapter.setList(it)
        }

        // The registry owns the store, not this activity, so it is released by hand on a real
        // destroy; a configuration change is skipped so the shared state survives rotation.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // 如果是销毁生命周期，则在此释放ViewModelStore，触发ViewModel的生命周期
                if (event == Lifecycle.Event.ON_DESTROY && !this@GroupQuestionActivity.isChangingConfigurations) {
                    ViewModelStoreRegistry.getInstance().clearStore("group_question")

                    // 不再监听任何生命周期事件
                    this@GroupQuestionActivity.lifecycle.removeObserver(this)
                }
            }
        })

        // keyword holds the group id here, while keywordLiveData holds question text for the
        // editor.
        viewModel.keyword = groupId

        // 设置到全局viewModel保存
        viewModel.questionsLiveData.setValue(questions)

        // 加载已保存的问答对
        viewModel.loadQuestions()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is GroupQuestionAdapter) return
        // The entry's id goes into title and its qid into content; the editor reads these fields
        // and keywordLiveData from the shared view model, since no intent extras are passed.
        val question = adapter.getItem(position)

        // 全局变量中保存当前的问题
        viewModel.title = question.id.orEmpty()
        viewModel.content = question.qid.orEmpty()
        viewModel.keywordLiveData.setValue(question.question)

        startActivity(Intent(this, GroupQuestionCreateActivity::class.java))
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.group_question_setting).build(this)
    }

    override fun finish() {
        // 将此群问答数据返回给调用页面
        val intent = Intent()
        // A null list is sent back as an empty one; the value is copied into an ArrayList because
        // the extra requires that type.
        intent.putParcelableArrayListExtra("question_list", ArrayList(viewModel.questionsLiveData.value ?: ArrayList()))
        setResult(RESULT_OK, intent)
        super.finish()
    }
}

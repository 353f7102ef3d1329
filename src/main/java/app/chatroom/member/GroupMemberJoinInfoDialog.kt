/*
 * Dialog anchored at the bottom that shows one group member's join details. Callers open it with
 * showMember or updateMemberName; each shows the dialog and then writes memberInfo. The observer
 * registered in initViews turns each value into a title with the nickname, a join date and an
 * optional list of join questions.
 */
package app.chatroom.member

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom5.GroupMemberManagerViewModel
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeQuestionAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupMemberJoinInfoBinding

class GroupMemberJoinInfoDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogGroupMemberJoinInfoBinding, GroupMemberManagerViewModel>(activity) {

    /**
     * Created in initViews and reused by the observer, which replaces its items whenever a member
     * has questions.
     */
    private var adapter: GroupNoticeQuestionAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_group_member_join_info

    override fun initArguments() {
        config.gravity = Gravity.BOTTOM
        gravity = Gravity.BOTTOM
    }

    override fun initViews() {
        adapter = GroupNoticeQuestionAdapter()
        val backgroundDrawable = GradientDrawable().apply {
            // 1. 设置圆角（共用函数）
            cornerRadius = DensityUtils.dpToPx(10f).toFloat()
            // 2. 设置纯色（直接用原生 API）
            setColor(ResourceUtils.getColor3(R.color.main_bg))
        }
        // The question list gets a rounded background and a divider decoration before the adapter
        // is attached.
        binding.joinQuestion.background = backgroundDrawable
        binding.joinQuestion.layoutManager = LinearLayoutManager(activity)
        binding.joinQuestion.addItemDecoration(
            DividerDecoration(
                activity,
                R.color.group_notice_question_line_color,
                DensityUtils.dpToPx(1f),
                0, DensityUtils.dpToPx(10f)
            )
        )
        binding.joinQuestion.adapter = adapter

        viewModel.memberInfo.observe(this) {
            binding.joinInfoTitle.text = StringFormatter.format(R.string.group_detail_format, it.nickname)
            // A joinTime of zero or less leaves the date empty; any positive timestamp is shown in
            // yyyy.MM.dd form.
            binding.joinTime.text = if (it.joinTime <= 0L) "" else DateFormatter.formatTime(it.joinTime, "yyyy.MM.dd")
            // When questionList is null or empty, both the list and its title are hidden, so
            // questions from an earlier member do not stay on screen.
            if (it.questionList.isNullOrEmpty().not()) {
                binding.joinQuestion.visibility = View.VISIBLE
                binding.joinQuestionTitle.visibility = View.VISIBLE
                adapter?.setNewInstance(it.questionList)
            } else {
                binding.joinQuestion.visibility = View.GONE
                binding.joinQuestionTitle.visibility = View.GONE
            }
        }
    }

    fun showMember(member: GroupMemberBean) {
        super.show()
        viewModel.memberInfo.value = member
    }

    fun updateMemberName(userId: String, name: String) {
        super.show()
        // A bean holding only the given name is posted first, so the title uses name before
        // loadUserInfo(userId) is called.
        viewModel.memberInfo.value = GroupMemberBean().apply { nickname = name }
        viewModel.loadUserInfo(userId)

    }

    override fun getViewModelKey(): String = "group_member_manager"

}

/*
 * Shows the user's daily check-in progress, lets them sign in, shows the reward and then switches
 * to a short list of the day's tasks. setSignHistory has to be called before initView runs,
 * because only initView applies the history. A check-in click calls viewModel.toSign. The
 * sign-state LiveData then shows the reward and asks the view model for task data, which arrives
 * through the task-detail LiveData. After a delay, taskRefresher swaps the header to the task
 * view. onDestroyView stops the animation, cancels any pending swap and fires the dismiss
 * callback.
 */
package app.ui.dialog

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.store.SignedFlagCache
import task.TaskViewModel
import app.users.MedalTextHelper
import app.users.UserCache
import app.util2.DensityUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.lite.R
import com.velrelin.lite.bean.SignHistoryRsp
import com.velrelin.lite.databinding.ViewDailyCheckInBinding
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity
import com.velrelin.lite.view.home.mine.task.DailyTaskAdapter
import com.velrelin.lite.view.home.mine.task.TaskSignAdapter
import com.velrelin.lite.view.home.mine.task.TasksActivity

class DailyCheckInDialog :
    BaseDialogFragment<ViewDailyCheckInBinding, TaskViewModel>() {

    companion object {

    }

    /**
     * Read only by updateCheckInState during initView, so setting it later has no visible effect.
     */
    private var signHistory: SignHistoryRsp? = null

    /**
     * Invoked at most once, from onDestroyView, and cleared right after.
     */
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    fun setSignHistory(history: SignHistoryRsp?) {
        this.signHistory = history
    }

    // 刷新任务状态
    private val taskRefresher = Runnable {
        // Held as a single field instance so that onDestroyView can remove exactly this pending
        // post.
        refreshTaskHeader()
    }

    override fun initEvent() {
        super.initEvent()
        // The triple carries success, gold and prop counts. The button is disabled on every
        // result, failed ones included, so signing cannot be retried from this dialog.
        viewModel.getSignStateLiveData().observe(this) {
            binding.btnCheck.isEnabled = false
            if (it.first) {   // 签到成功
                showReward(it.second, it.third)
                SignedFlagCache.get().update(true)
            }
        }
        viewModel.getTaskDetailLiveData().observe(this) {
            it.taskList?.apply {
                // Longer lists are cut to their first four items, so six tasks show items 0 to 3.
                // subList gives a view of the list, not a copy.
                if (size > 4) {   // => 限制为4条
                    submitTasks(subList(0, 4))
                } else {
                    submitTasks(this)
                }
            }
        }
        binding.btnCheck.setOnClickListener(::onCheckClick)
        binding.textMoreTask.setOnClickListener(::onTaskMoreClick)
    }

    override fun initView(bundle: Bundle?) {
        // Stores when this dialog was last shown under the key "last_sign_dialog_show_time".
        UserCache.instance.putLong("last_sign_dialog_show_time", System.currentTimeMillis())
        binding.recyclerReward.apply {
            // 配置签到奖励列表
            val gridLayoutManager = GridLayoutManager(context, 4).apply {
                // With four columns, the lookup makes positions 6, 13 and so on span two columns.
                // Row one holds items 0 to 3, and row two holds 4 and 5 at width 1 plus 6 at width
                // 2, filling 4 columns.
                spanSizeLookup = RewardSpanSizeLookup()
            }
            addItemDecoration(
                SpaceItemDecoration(
                    DensityUtils.dp2px(5f),
                    DensityUtils.dp2px(5f),
                )
            )
            layoutManager = gridLayoutManager
            adapter = TaskSignAdapter()
        }
        binding.recyclerTask.apply {
            // 配置日常任务列表
            layoutManager = LinearLayoutManager(context)
            adapter = DailyTaskAdapter(context).apply {
                setOnItemChildClickListener { _, _, position ->
                    val taskBean = this.getItem(position)
                    // Child clicks on tasks with any other status do nothing.
                    if (taskBean.status == TaskBean.GO) {     // 前去完成
                        context?.also {
                            MedalTextHelper.checkTaskType(it, taskBean.task_type)
                        }
                    }
                }
            }
        }
        updateCheckInState()
    }

    private fun updateCheckInState() {
        // With no history the check-in group stays as the layout defines it, and the button is
        // left unchanged.
        val history = signHistory ?: return
        // Only the value 1 counts as signed; every other value leaves the button enabled.
        val isSign = history.is_sign == 1    // 是否已签到
        val signDays = history.days
        binding.title.setText(R.string.title_daily_check_in_reward)
        // 设置文字签到的天数
        binding.desc.text = SpannableStringBuilder().apply {
            append(StringFormatter.getString(R.string.daily_checked_in_times, signDays.toString()))
            // The highlight starts at the first place the day count appears in the formatted text
            // and covers the whole count.
            val firstClip = indexOf(signDays.toString())                            // 计算文字开始的位置
            // Only the text size (14sp) and colour are overridden. EXCLUSIVE_EXCLUSIVE keeps text
            // appended at either edge unstyled.
            setSpan(
                TextAppearanceSpan(
                    null, 0, DensityUtils.sp2px(14f), ColorStateList.valueOf(Color.parseColor("#FFEC48")), null
                ),
                firstClip, firstClip + signDays.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The reward adapter receives the signed flag and day count so it can mark the days
        // already claimed.
        binding.checkInGroup.visibility = View.VISIBLE
        (binding.recyclerReward.adapter as? TaskSignAdapter)?.updateSignState(isSign, signDays)
        // 如果已签到
        binding.btnCheck.isEnabled = !isSign
    }

    /**
     * 显示签到奖励界面
     * @param gold 金币数量
     * @param prop 道具数量
     */
    private fun showReward(gold: Int, prop: Int) {
        binding.title.setText(R.string.congratulations)
        binding.checkInGroup.visibility = View.GONE
        // 奖励领取成功
        binding.rewardGroup.visibility = View.VISIBLE
        // Both amounts are formatted into string resources as plain integer text.
        binding.textRewardGold.text = StringFormatter.getString(R.string.daily_check_in_reward_gold, gold.toString())
        binding.textRewardProp.text = StringFormatter.getString(R.string.daily_check_in_reward_prop, prop.toString())
        binding.rewardSvga.parserSource("task_get_reward.svga")
        // After the reward, the dialog turns to the day's tasks
        viewModel.getDefaultTopData()
        // After two seconds of showing the reward, the header switches to tasks. The post is
        // removed in onDestroyView so it cannot touch the binding once the view is gone.
        binding.root.postDelayed(taskRefresher, 2000)
    }

    /**
     * 提供任务
     */
    private fun submitTasks(taskList: List<TaskBean>?) {
        (binding.recyclerTask.adapter as? DailyTaskAdapter)?.setNewInstance(taskList)
    }

    private fun refreshTaskHeader() {
        binding.title.setText(R.string.task_daily)
        binding.desc.setText(R.string.desc_daily_check_in_task)
        binding.rewardGroup.visibility = View.GONE
        // Assigning flags replaces every other paint flag, which is why anti-aliasing is turned
        // back on in the next line.
        binding.textMoreTask.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.textMoreTask.paint?.isAntiAlias = true
        binding.taskGroup.visibility = View.VISIBLE
    }

    /**
     * 前去签到
     */
    private fun onCheckClick(view: View) {
        // A user with an incomplete profile is sent to the profile screen and the dialog closes,
        // so no sign-in request is sent.
        if (UserCache.instance.isProfileComplete()) {
            viewModel.toSign()
        } else {
            Intent(context, PerfectUserDetailsActivity::class.java).also {
                ContextCompat.startActivity(view.context, it, null)
            }
            dismiss()
        }
    }

    /**
     * 前去深入做任务
     */
    private fun onTaskMoreClick(view: View) {
        // Opens the full task list and closes this dialog.
        Intent(context, TasksActivity::class.java).also {
            ContextCompat.startActivity(view.context, it, null)
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog-side cleanup runs after the base class has handled destroying the view.
        binding.rewardSvga.stopAnimation(true)
        binding.root.removeCallbacks(taskRefresher)
        onDismissCallback?.invoke()
        onDismissCallback = null
    }

    class RewardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Worked example: position 13 gives 13 % 7 = 6, so it spans 2 columns, while position
            // 12 spans 1.
            return if (position % 7 == 6) 2 else 1
        }
    }

}

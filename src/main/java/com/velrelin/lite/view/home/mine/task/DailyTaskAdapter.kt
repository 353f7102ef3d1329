/*
 * Binds daily task rows: an icon, a reward shown either as gold or as gift text, the task name
 * with an optional styled progress suffix, and an action button styled by status. Taps on the
 * action view reach the adapter's child click listener, registered in init. The code that owns the
 * adapter decides what GO, Get and Done do.
 */
package com.velrelin.lite.view.home.mine.task

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.TaskBean
import com.velrelin.lite.R
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter

/**
 * @desc   : 每日任务adapter
 */
class DailyTaskAdapter(private val mContext: Context) :
    BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_daily_task) {

    init {
        addChildClickViewIds(R.id.action)
    }

    /**
     * Appends a smaller grey "(done/total)" suffix to the name. For example, name "Sign in" with
     * finishNumber "2" and number "5" gives "Sign in(2/5)", with "(2/5)" at 11sp in the text_hint
     * colour.
     */
    private fun buildProgressText(taskName: String, number: String, finishNumber: String): CharSequence {
        val taskNameSpan = SpannableStringBuilder(taskName)
        val progressSpan = SpannableStringBuilder(
            StringFormatter.format("(%s/%s)", finishNumber, number)
        )

        val span = TextAppearanceSpan(
            null, 0, DensityUtils.spToPx(11f),
            ColorStateList.valueOf(ResourceUtils.getColorById(R.color.text_hint)), null
        )
        progressSpan.setSpan(span, 0, progressSpan.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        taskNameSpan.append(progressSpan)

        return taskNameSpan
    }

    override fun convert(helper: BaseViewHolder, item: TaskBean) {
        helper.setImageResource(R.id.task_icon, item.drawableResource)

        // Gold is shown only for service tasks that have no gift text; setGone(id, false) makes a
        // view visible. The amount is printed with no decimals, so 12.0 shows as "+12".
        if (TextUtils.isEmpty(item.giftInfo) && item.isService) {
            helper.setGone(R.id.ll_task_reward, false)
            helper.setGone(R.id.task_reward_gift, true)
            helper.setText(R.id.task_reward, StringFormatter.format("+%1\$.0f", item.task_gold))
        } else {
            helper.setGone(R.id.ll_task_reward, true)
            helper.setGone(R.id.task_reward_gift, false)
            helper.setText(R.id.task_reward_gift, item.giftInfo)
        }

        val taskContent: CharSequence
        // Progress is added only for service tasks that are not growing-up tasks; all other tasks
        // show the bare name.
        if (!item.isGrowingUp && item.isService) { // 带进度
            taskContent = buildProgressText(item.task_name, item.number, item.finish_number)
        } else { // 不带进度
            taskContent = item.task_name
        }

        helper.setText(R.id.task_content, taskContent)

        // 根据状态切换view
        when (item.status) {
            TaskBean.GO -> {
                helper.setVisible(R.id.action, false)
                helper.setText(R.id.action, "GO")
                helper.setTextColor(R.id.action, ResourceUtils.getColorById(mContext, R.color.text_menu))
                helper.setBackgroundResource(R.id.action, R.drawable.task_action_go)
            }

            TaskBean.GET -> {
                helper.setVisible(R.id.action, true)
                helper.setText(R.id.action, "Get")
                helper.setTextColor(R.id.action, ResourceUtils.getColorById(mContext, R.color.white))
                helper.setBackgroundResource(R.id.action, R.drawable.task_action_get)
            }

            TaskBean.DONE -> {
                helper.setVisible(R.id.action, true)
                helper.setText(R.id.action, "Done")
                helper.setTextColor(R.id.action, ResourceUtils.getColorById(mContext, R.color.text_task_done))
                helper.setBackgroundResource(R.id.action, R.drawable.task_action_done)
            }
        }
    }
}

/*
 * A ConstraintLayout row that shows one task: its name, its icon, a staged progress bar with coin
 * markers and an action button whose label and click behaviour follow the task's status. bind only
 * stores the view model, the task and the dark flag. Drawing happens in onAttachedToWindow, which
 * renders and then applies the dark colours, or in updateTask. A reward claim goes through
 * receive: the API call shows a floating coin, stamps the completed stages as received, posts an
 * event and redraws the button. The progress bar and coin markers are filled in a posted block,
 * because they need the bar's measured width.
 */
package com.velrelin.lite.view.home.mine.task

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.chatroom.ChatRoomViewModel
import app.chatroom3.ChatRoomManager
import app.config.NumberFormatter
import app.network.flowRequest
import app.network.launchRequest
import app.users.EventBusHelper
import app.users.JumpUtils
import app.users.LevelHelper
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import app.util2.loadImage
import app.util2.loadImageWithPlaceholder
import toast.ToastUtils
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.MainRouterAction
import com.velrelin.lite.bean.TaskInfo
import com.velrelin.lite.bean.TaskStageInfo
import com.velrelin.lite.bean.UserProtocolKt
import com.velrelin.lite.databinding.ViewItemTaskBinding
import com.velrelin.lite.event.TaskReceiveCountEvent
import com.velrelin.lite.view.home.family.ReceiveCoinView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class TaskItemView
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        // The layout is inflated and attached to this view on the first access, which is normally
        // the first renderTask at attach time.
        val binding: ViewItemTaskBinding by lazy {
            ViewItemTaskBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // Supplies the scope for the reward request and handles its errors. When it is null,
        // receive falls back to a new main-dispatcher scope and errors other than 6023 go nowhere.
        private var viewModel: BaseViewModel? = null
        private var taskInfo: TaskInfo? = null
        // Set only through bind. applyDarkTheme reads it, and so does receive when deciding
        // whether to reload the chat room's task info.
        private var dark: Boolean = false

        companion object {

        }

        // Places a 15dp coin inside clIvGoldParent so that its right edge sits at the fraction i /
        // maxValue of the progress bar's current width. For example, with a 300px bar, i = 50,
        // maxValue = 200 and 15dp = 45px, the target is 75px and the start margin is 30px. A stage
        // at 0 gets a negative margin, so its coin is shifted left by its own width.
        private fun addGoldIcon(
            i: Float,
            maxValue: Float,
        ): AppCompatImageView {
            val ivGold = AppCompatImageView(context)
            val targetWidth = (binding.taskProgress.width * (i / maxValue)).toInt()
            val margin = targetWidth - DensityUtils.dp2px(15f)

            val layoutParams =
                LayoutParams(DensityUtils.dp2px(15f), DensityUtils.dp2px(15f)).apply {
                    startToStart = R.id.cl_iv_gold_parent
                    topToTop = R.id.cl_iv_gold_parent
                    bottomToBottom = R.id.cl_iv_gold_parent
                    marginStart = margin
                }

            ivGold.layoutParams = layoutParams
            ivGold.setImageResource(R.drawable.ic_gold_15dp)
            binding.clIvGoldParent.addView(ivGold)

            return ivGold
        }

        // Picks a format string with a unit for the task's progress type. 0 means there is no
        // unit, and the callers then show the bare number.
        private fun getProgressUnitRes(type: Int): Int =
            when (type) {
                UserProtocolKt.TASK_PROGRESS_TYPE_TIME -> R.string._min
                UserProtocolKt.TASK_PROGRESS_TYPE_PEOPLE -> R.string._person
                UserProtocolKt.TASK_PROGRESS_TYPE_DOLLAR -> R.string._dollar
                UserProtocolKt.TASK_PROGRESS_TYPE_PIECE -> R.string._piece
                else -> 0
            }

        private fun renderTask() {
            // Nothing is drawn until bind or updateTask has set a task.
            val task = taskInfo ?: return

            // 任务名称
            var taskDescription = ResourceUtils.getStringByName(context, "task_type_${task.task_id}")
            // The name comes from a string resource looked up by task id. Task 1021 also gets the
            // last stage's target appended, so a last stage of 500 yields "<name> 500 Golds".
            if (task.task_id == 1021) {
                val taskStage = task.task_stage
                if (taskStage != null) {
                    val lastStage = taskStage.lastOrNull()
                    if (lastStage != null) {
                        val targetProgress =
                            NumberFormatter.format(lastStage.config_progress.toDouble(), "#.##")
                        taskDescription += " $targetProgress Golds"
                    }
                }
            }
            binding.tvTaskName.text = taskDescription

            // 任务图标
            val ivTaskIcon = binding.ivTaskIcon
            ivTaskIcon.loadImageWithPlaceholder(task.icon, R.drawable.task2)

            // 是否有阶段进度
            val isGoldTask = (task.task_stage?.size ?: 0) > 1

            // 控制多阶段 UI 的显示/隐藏
            binding.taskProgress.visibility = if (isGoldTask) VISIBLE else GONE
            // The multi-stage widgets appear only when there are two or more stages. With one
            // stage, the start label and the start reward are still set below, but only the start
            // reward stays visible.
            binding.tvTaskEndGoldReward.visibility = if (isGoldTask) VISIBLE else GONE
            binding.tvTaskStartUnit.visibility = if (isGoldTask) VISIBLE else GONE
            binding.tvTaskEndUnit.visibility = if (isGoldTask) VISIBLE else GONE
            binding.clIvGoldParent.visibility = if (isGoldTask) VISIBLE else GONE

            // Clears the coins from earlier renders before new ones are posted; the posted block
            // clears again, so pending renders do not stack duplicate coins.
            binding.clIvGoldParent.removeAllViews()

            // 任务阶段配置
            val taskStageList: List<TaskStageInfo>? = task.task_stage
            // If the stage list is null or empty, the progress text, labels and rewards keep
            // whatever an earlier render set.
            if (!taskStageList.isNullOrEmpty()) {
                val stageStart = taskStageList.first()
                val stageEnd = if (taskStageList.size > 1) taskStageList.last() else null

                val progressValue = task.progress
                // The overall target is the last stage's threshold, so the stages are expected in
                // ascending order.
                val targetValue = taskStageList.last().config_progress

                val baseFormatted = NumberFormatter.format(stageStart.config_progress.toDouble(), "#.##")

                // Short formatting is chosen by the current progress alone, and the same test
                // decides the target's format. Progress 12000 with target 50000 prints both short.
                // Progress 500 with target 50000 prints both with "#.##".
                val progressTextValue = if (progressValue > 10000) {
                    NumberFormatter.formatContributionShort(progressValue.toDouble())
                } else {
                    NumberFormatter.format(progressValue.toDouble(), "#.##")
                }

                val targetFormatted = if (progressValue > 10000) {
                    NumberFormatter.formatContributionShort(targetValue.toDouble())
                } else {
                    NumberFormatter.format(targetValue.toDouble(), "#.##")
                }

                val rightProgressText = "(${progressTextValue} / ${targetFormatted})"
                binding.tvCompletedTaskCount.text = rightProgressText

                // 起始标签
                val startUnitRes = getProgressUnitRes(task.task_progress_type)
                val startUnitText = if (startUnitRes != 0) {
                    StringFormatter.format(startUnitRes, baseFormatted)
                } else {
                    baseFormatted
                }
                binding.tvTaskStartUnit.text = startUnitText

                // 结束标签
                if (stageEnd != null) {
                    val endUnitRes = getProgressUnitRes(task.task_progress_type)
                    val endUnitText = if (endUnitRes != 0) {
                        StringFormatter.format(endUnitRes, targetFormatted)
                    } else {
                        targetFormatted
                    }
                    binding.tvTaskEndUnit.text = endUnitText

                    binding.tvTaskEndGoldReward.text = "+${stageEnd.gold}"

                    // Posted so that it runs after layout, when taskProgress has a width for
                    // addGoldIcon. This only happens for multi-stage tasks.
                    binding.taskProgress.post {
                        updateProgressBar(
                            progress = progressValue,
                            max = targetValue,
                            view = this@TaskItemView,
                            ts = taskStageList,
                        )
                    }
                }

                // 起始金币
                binding.tvTaskStartGoldReward.text = "+${stageStart.gold}"
            }

            // 任务按钮状态
            setBtnStatus(task)
        }

        // Converts progress to a capped percentage, then rebuilds one coin marker per stage, the
        // first stage included. Equal values give 100. Progress 30 with max 120 gives 25. Progress
        // above max is capped at 100, and zero or negative progress gives 0.
        private fun updateProgressBar(progress: Float, max: Float, view: TaskItemView, ts: List<TaskStageInfo>) {
            if (progress == max) {
                view.binding.taskProgress.setCurrentProgress(100f)
            } else if (progress > 0) {
                val p = ((progress * 100) / max).coerceAtMost(100f)
                view.binding.taskProgress.setCurrentProgress(p)
            } else {
                view.binding.taskProgress.setCurrentProgress(0f)
            }

            view.binding.clIvGoldParent.removeAllViews()
            for (item in ts) {
                addGoldIcon(item.config_progress, max)
            }
        }

        private fun showReceiveCoin(
            view: View,
            gold: Long,
        ) {
            // The coin floats above everything in the activity's decor view. Nothing is shown when
            // the context is not an Activity or the decor view is not a FrameLayout.
            val viewGroup = (context as? Activity)?.window?.decorView?.rootView as? FrameLayout

            viewGroup?.let {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Vertically it lines up 12dp above the anchor's top on screen. Horizontally it is
                // pinned to the end edge with a 15dp margin, not to the anchor's x.
                val topMargin = location[1] - DensityUtils.dp2px(12f)
                val layoutParams =
                    FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                    ).apply {
                        this.topMargin = topMargin
                        marginEnd = DensityUtils.dp2px(15f)
                        gravity = Gravity.END
                    }

                val coinView = ReceiveCoinView(context)
                coinView.text = "+$gold"

                coinView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_gold_15dp,
                    0,
                    0,
                    0,
                )
                viewGroup.addView(coinView, layoutParams)
                coinView.startAnimation()
            }
        }

        private fun receive() {
            val task = taskInfo ?: return

            // The fallback scope is created per call and is not tied to this view or to any
            // lifecycle.
            val scope = viewModel?.viewModelScope ?: CoroutineScope(Dispatchers.Main)
            val flow = LiaobaApi.receiveTaskReward(task.task_id)

            // Code 6023 only shows a toast. Any other error is handed to the view model.
            flowRequest(
                flow,
                onError = {
                    when (it.code) {
                        // reward already received
                        6023 ->
                            ToastUtils.show(context, R.string.you_have_received)

                        else -> viewModel?.onError(it)
                    }
                },
            ).onEach {
                // Runs for each successful response, using the gold amount from the server.
                showReceiveCoin(binding.tvTaskAction, it.golds)
                val taskStage = task.task_stage
                taskStage?.let {
                    // Locally marks every stage that is completed but not yet received, using the
                    // current time, so the status that setBtnStatus re-reads below reflects the
                    // claim without a refetch.
                    it.forEach { item ->
                        if (item.receive_at == 0L && item.completed_at > 0) {
                            item.receive_at = LevelHelper.getCurrentTime()
                        }
                    }
                }
                // The event carries the task id and this context's hash code, so listeners can
                // tell which screen sent it.
                EventBusHelper.post(TaskReceiveCountEvent(task.task_id, context.hashCode()))
                setBtnStatus(task)

                // Only in dark mode, and only once the task has reached DONE, the chat room's task
                // list is reloaded. This needs the view model to be a ChatRoomViewModel and a chat
                // room to be open.
                if (dark && task.getStatus() == UserProtocolKt.STATUS_DONE) {
                    ChatRoomManager.getInstance().getChatRoom()?.let { chatRoom ->
                        (viewModel as? ChatRoomViewModel)?.loadTaskInfo(chatRoom.roomId)
                    }
                }
            }.launchRequest(scope)
        }

        // Every branch that sets a listener debounces it to one action per 800ms, using a
        // last-click time stored on the button itself. Each render replaces the listener for the
        // current status.
        private fun setBtnStatus(task: TaskInfo) {
            when (task.getStatus()) {
                UserProtocolKt.STATUS_GO -> {
                    binding.tvTaskAction.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - binding.tvTaskAction.getLastClickTime() > 800) {
                            // The jump field is JSON for a MainRouterAction. Parse or navigation
                            // exceptions are caught and printed, so a bad payload does nothing
                            // instead of crashing.
                            task.jump?.let {
                                try {
                                    val action = GsonUtils.getGson().fromJson(it, MainRouterAction::class.java)
                                    JumpUtils.navigateTo(action.jump_type, action.jump_param)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The click time is recorded even when there is no jump.
                            binding.tvTaskAction.setLastClickTime(currentClickTime)
                        }
                    }
                    binding.tvTaskAction.setBackgroundResource(R.drawable.task_action_go)
                    binding.tvTaskAction.text = "Go"
                    binding.tvTaskAction.setTextColor(ResourceUtils.getColor3(R.color.text_menu))
                }

                UserProtocolKt.STATUS_GET -> {
                    binding.tvTaskAction.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()

                        if (currentClickTime - binding.tvTaskAction.getLastClickTime() > 800) {
                            // The debounce stops a quick double tap from sending two claim
                            // requests inside 800ms.
                            receive()
                            binding.tvTaskAction.setLastClickTime(currentClickTime)
                        }
                    }
                    binding.tvTaskAction.setBackgroundResource(R.drawable.task_action_get)
                    binding.tvTaskAction.text = "Get"
                    binding.tvTaskAction.setTextColor(ResourceUtils.getColor3(R.color.white))
                }

                UserProtocolKt.STATUS_DONE -> {
                    binding.tvTaskAction.setBackgroundResource(R.drawable.task_action_done)
                    binding.tvTaskAction.text = "Done"
                    binding.tvTaskAction.setTextColor(ResourceUtils.getColor3(R.color.text_task_done))
                    // DONE still installs a listener, so the earlier "Go" or "Get" handler is
                    // replaced.
                    binding.tvTaskAction.setOnClickListener {
                        val currentClickTime = System.currentTimeMillis()
                        if (currentClickTime - binding.tvTaskAction.getLastClickTime() > 800) {
                            binding.tvTaskAction.setLastClickTime(currentClickTime)
                            // 点击无操作
                        }
                    }
                }

                else -> {
                    binding.tvTaskAction.setBackgroundResource(R.drawable.task_action_go)
                    binding.tvTaskAction.text = "Go"
                    binding.tvTaskAction.setTextColor(ResourceUtils.getColor3(R.color.text_menu))
                }
            }
        }

        // Only overrides colours when dark is set. Calling it with dark off leaves the current
        // colours untouched.
        private fun applyDarkTheme() {
            if (!dark) return

            binding.clTaskItemRoot.setBackgroundResource(R.drawable.bg_black_a20_r10)
            binding.tvTaskName.setTextColor(ResourceUtils.getColor3(R.color.white))
            binding.tvTaskStartUnit.setTextColor(ResourceUtils.getColor3(R.color.white_alpha_50))
            binding.tvTaskEndUnit.setTextColor(ResourceUtils.getColor3(R.color.white_alpha_50))
            binding.tvCompletedTaskCount.setTextColor(ResourceUtils.getColor3(R.color.white_alpha_50))
            binding.tvTaskAction.setTextColor(ResourceUtils.getColor3(R.color.white))
            binding.taskProgress.setProgressBackgroundColor(ResourceUtils.getColor3(R.color.white_alpha_20))
        }

        // Stores state only. The row draws when it is attached to a window, so call this before
        // attaching or follow it with updateTask.
        fun bind(
            viewModel: BaseViewModel?,
            taskInfo: TaskInfo,
            dark: Boolean = false,
        ) {
            this.viewModel = viewModel
            this.taskInfo = taskInfo
            this.dark = dark
        }

        // Redraws straight away, without reapplying the dark colours.
        fun updateTask(taskInfo: TaskInfo) {
            this.taskInfo = taskInfo
            renderTask()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // Rendering runs before theming, so the dark colours win over any colours that
            // renderTask or setBtnStatus set during attach.
            renderTask()
            applyDarkTheme()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
        }
    }

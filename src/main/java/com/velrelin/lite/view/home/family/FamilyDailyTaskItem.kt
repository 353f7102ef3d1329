/*
 * Shows one family daily task as a card with a title, an icon, reward amounts, a progress bar of
 * members who completed it and a horizontal strip of their avatars, plus buttons for claiming
 * rewards. bindTask stores the task and then renderTask fills every view; the claim buttons read
 * the stored task only when clicked. Claims are FamilyService requests collected on an IO
 * coroutine scope, and their success and error handlers switch to the main dispatcher to disable
 * buttons, show toasts and float a ReceiveCoinView over the card. The scope's child jobs are
 * cancelled when the view leaves the window. In family-main mode the card opens
 * FamilyDailyTaskActivity instead of claiming.
 */
package com.velrelin.lite.view.home.family

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.bean.FamilyDailyTask
import com.velrelin.lite.bean.FamilyTaskUser
import com.velrelin.lite.databinding.ItemFamilyDailyTaskBinding
import com.velrelin.lite.databinding.ItemFamilyDailyTaskUserBinding
import com.tencent.qcloud.tuicore.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import api.FamilyService
import app.network.flowRequest
import app.network.launchIn
import app.users.UserCache
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.StringFormatter
import app.util2.loadUserAvatar
import family.FamilyTextHelper
import view.ext.getLastClickTime
import view.ext.setLastClickTime
import toast.ToastUtils
import java.util.Locale

class FamilyDailyTaskItem(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The lazy binding is read in init, so inflation happens during construction and the layout is
     * attached to this view.
     */
    private val bindingLazy = lazy {
        ItemFamilyDailyTaskBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    /**
     * Kept as a Lazy so onDetachedFromWindow can check isInitialized and avoid creating a scope
     * just to cancel it.
     */
    private val scopeLazy = lazy { CoroutineScope(Dispatchers.IO) }

    private val sc by scopeLazy

    /**
     * Set by bindTask. While it is null, a click on the family claim button sends no request.
     */
    private var task: FamilyDailyTask? = null

    private var userAdapter: FamilyTaskUserAdapter? = null

    init {
        // The width is the screen width minus 10dp on each side, and the height keeps a 340:163
        // ratio. For example, a 1080px screen at density 3 gives 1080 - 60 = 1020 wide and 1020 *
        // 163 / 340 = 489 high.
        binding.root.layoutParams.apply {
            width = (DensityUtils.screenWidth() - DensityUtils.dp(10f) * 2)
            height = (DensityUtils.screenWidth() - DensityUtils.dp(10f) * 2) * 163 / 340
        }.also {
            binding.root.layoutParams = it
        }

        // Clicks within 800 ms of the previous one are ignored
        binding.tvFamilyReceived.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // The timestamp is saved only after a click passes this check, even when no task is
            // bound.
            if (nowTime - binding.tvFamilyReceived.getLastClickTime() > 800) {
                task?.let { task ->
                    FamilyService.patriarchReceiveFamilyTask(task.task_id).flowRequest(
                        onError = { ex ->
                            sc.launch(Dispatchers.Main) {
                                // The chosen branch's last expression is the toast text handed to
                                // run below. Known codes also disable the button.
                                when (ex.code) {
                                    ErrorCode.FamilyTaskConditionNotMet -> {
                                        binding.tvFamilyReceived.isEnabled = false
                                        // The toast shows the text after the first "%s" in this
                                        // resource, so the resource must contain "%s".
                                        AppUtils.getStringRes(R.string.room_support_can_not_add_admin).split("%s")[1]
                                    }
                                    ErrorCode.FamilyTaskReceiveAlready -> {
                                        binding.tvFamilyReceived.isEnabled = false
                                        AppUtils.getStringRes(R.string.received)
                                    }
                                    else -> {
                                        AppUtils.getStringRes(R.string.not_available)
                                    }
                                }.run {
                                    ToastUtil.toastShortMessage(this)
                                }
                            }
                        }
                    ).onEach {
                        // Each emitted item counts as a successful claim. The coin amount is
                        // family_gold of the task captured when the button was clicked.
                        sc.launch(Dispatchers.Main) {
                            showRewardCoin(
                                verticalAnchorId = R.id.tv_family_received,
                                reward = task.family_gold.toLong()
                            )
                            binding.tvFamilyReceived.isEnabled = false
                        }
                    }.launchIn(sc)
                }
                binding.tvFamilyReceived.setLastClickTime(nowTime)
            }
        }
        // The adapter is kept in a field so renderTask can swap in a new avatar list on every
        // bind.
        binding.rvUser.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            userAdapter = FamilyTaskUserAdapter(mutableListOf())
            adapter = userAdapter
        }
        binding.rvUser.addItemDecoration(
            DividerDecoration(
                context, R.color.transparent,
                1, DensityUtils.dp(6f)
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun renderTask(task: FamilyDailyTask, currentTaskNumber: Int, isFamilyMain: Boolean = false) {
        FamilyTextHelper.getTaskInfo(task.task_id).run {
            binding.tvFamilyDailyTaskTitle.text = AppUtils.getStringRes(first)
            binding.tvFamilyDailyTaskName.text = second
            binding.ivDailyTask.setImageResource(third)
        }
        binding.tvPersonalGolds.text = "+${task.user_gold}"
        binding.tvFamilyGold.text = "+${task.family_gold}"
        binding.tvPersonal.text = StringFormatter.format(
            "%s %s:",
            AppUtils.getStringRes(R.string.family_member),
            AppUtils.getStringRes(R.string.rewards).lowercase(Locale.ROOT)
        )
        binding.tvFamily.text = StringFormatter.format(
            "%s %s:",
            AppUtils.getStringRes(R.string.family),
            AppUtils.getStringRes(R.string.rewards).lowercase(Locale.ROOT)
        )
        // Progress is the completed/needed percentage, capped at 100. For example, 2 of 5 gives
        // 40f, while 6 of 5, or need_user_number 0 with one completer, gives 100f.
        val completedCount = task.completed_users?.size ?: 0
        if (completedCount == 0) {
            binding.familyTaskExp.setCurrentProgress(0f)
        } else if (completedCount <= task.need_user_number && task.need_user_number != 0) {
            binding.familyTaskExp.setCurrentProgress(completedCount * 100f / task.need_user_number)
        } else {
            binding.familyTaskExp.setCurrentProgress(100f)
        }
        // Pad with empty placeholders so at least three avatar slots are shown
        val completedUsers = task.completed_users?.toMutableList() ?: mutableListOf()
        // With 1 completer this adds two placeholders with user_id -1. With 4 completers leftSlot
        // is -1 and nothing is added.
        val leftSlot = 3 - completedUsers.size
        if (leftSlot > 0) {
            repeat(leftSlot) {
                completedUsers.add(FamilyTaskUser(-1))
            }
        }
        userAdapter?.setNewData(completedUsers)
        // Family-main mode replaces the title, shows the "more" link, hides the family claim
        // button and turns the user button into a link to the task activity.
        if (isFamilyMain) {
            binding.tvFamilyDailyTaskTitle.text = AppUtils.getStringRes(R.string.family_daily_task)
            binding.tvFamilyDailyTaskMore.visibility = View.VISIBLE
            binding.tvFamilyReceived.visibility = GONE
            // The button is enabled again because an earlier bind in the other mode may have
            // disabled it.
            binding.tvUserReceived.isEnabled = true
            binding.tvUserReceived.text = AppUtils.getStringRes(R.string.get)
            binding.tvUserReceived.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - binding.tvUserReceived.getLastClickTime() > 800) {
                    openFamilyActivity(currentTaskNumber)
                    binding.tvUserReceived.setLastClickTime(nowTime)
                }
            }
            binding.tvFamilyDailyTaskMore.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - binding.tvFamilyDailyTaskMore.getLastClickTime() > 800) {
                    openFamilyActivity(currentTaskNumber)
                    binding.tvFamilyDailyTaskMore.setLastClickTime(nowTime)
                }
            }
        } else {
            binding.tvFamilyDailyTaskMore.visibility = View.GONE
            // The family reward can be claimed only when the task is completed and the family
            // reward has not yet been received.
            var familyEnable = task.completed == 1 && task.family_receive == 0
            binding.tvFamilyReceived.isEnabled = familyEnable
            // INVISIBLE keeps the button's layout space for tasks other than number 3, so the card
            // layout stays the same.
            binding.tvFamilyReceived.visibility =
                if (currentTaskNumber == 3) VISIBLE else INVISIBLE
            // This also requires the current user to be in completed_users. A null list makes the
            // comparison false, so the button is disabled.
            binding.tvUserReceived.isEnabled =
                task.completed == 1 && task.user_receive == 0 && task.completed_users?.any { it.user_id == UserCache.getId() } == true
            binding.tvUserReceived.text =
                AppUtils.getStringRes(if (task.user_receive == 0) R.string.receive else R.string.received)
            binding.tvUserReceived.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                if (nowTime - binding.tvUserReceived.getLastClickTime() > 800) {
                    // This reads the task stored at click time, which bindTask may have replaced
                    // since this listener was set.
                    this.task?.let { currentTask ->
                        FamilyService.receiveFamilyTask(currentTask.task_id).flowRequest(
                            onError = { ex ->
                                sc.launch(Dispatchers.Main) {
                                    when (ex.code) {
                                        ErrorCode.FamilyTaskConditionNotMet -> {
                                            binding.tvUserReceived.isEnabled = false
                                            binding.tvUserReceived.text = AppUtils.getStringRes(R.string.received)
                                            AppUtils.getStringRes(R.string.room_support_can_not_add_admin).split("%s")[1]
                                        }
                                        ErrorCode.FamilyTaskReceiveAlready -> {
                                            binding.tvUserReceived.isEnabled = false
                                            binding.tvUserReceived.text = AppUtils.getStringRes(R.string.received)
                                            AppUtils.getStringRes(R.string.received)
                                        }
                                        else -> {
                                            AppUtils.getStringRes(R.string.not_available)
                                        }
                                    }.run {
                                        ToastUtil.toastShortMessage(this)
                                    }
                                }
                            }
                        ).onEach {
                            sc.launch(Dispatchers.Main) {
                                // The reward uses user_gold from the task passed to renderTask,
                                // not currentTask.
                                showRewardCoin(
                                    verticalAnchorId = R.id.tv_user_received,
                                    reward = task.user_gold.toLong()
                                )
                                binding.tvUserReceived.isEnabled = false
                                binding.tvUserReceived.text = AppUtils.getStringRes(R.string.received)
                            }
                        }.launchIn(sc)
                    }
                    binding.tvUserReceived.setLastClickTime(nowTime)
                }
            }
        }
    }

    /**
     * A family id of 0 from UserCache is treated as having no family: the user gets a join toast
     * and no screen opens.
     */
    private fun openFamilyActivity(currentTaskNumber: Int) {
        context?.let {
            if (UserCache.getFamilyId() == 0) {
                ToastUtils.showToast(
                    context,
                    R.string.toast_family_join
                )
            } else {
                FamilyDailyTaskActivity.start(it, UserCache.getFamilyId(), currentTaskNumber)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops pending requests but leaves the scope usable, so claims still work
        // if the view is attached again.
        if (scopeLazy.isInitialized()) sc.coroutineContext.cancelChildren()
    }

    /**
     * The public entry point. The task must be stored before rendering, because the claim
     * listeners read this.task.
     */
    fun bindTask(task: FamilyDailyTask, currentTaskNumber: Int, isFamilyMain: Boolean = false) {
        this.task = task
        renderTask(task, currentTaskNumber, isFamilyMain)
    }

    /**
     * A coin label is constrained to the start, top and bottom of the anchor button and shifted by
     * a negative 10dp bottom margin. Every successful claim adds another child to the card.
     */
    private fun showRewardCoin(verticalAnchorId: Int, reward: Long) {
        val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = DensityUtils.dp(-10F)
            startToStart = verticalAnchorId
            topToTop = verticalAnchorId
            bottomToBottom = verticalAnchorId
        }
        // addView appends, so the new coin view is the last child, which the next line casts and
        // animates.
        binding.root.addView(ReceiveCoinView(context).also { v -> v.text = "+$reward" }, lp)
        (binding.root.getChildAt(binding.root.childCount - 1) as ReceiveCoinView).startAnimation()
    }

    inner class FamilyTaskUserViewHolder(val binding: ItemFamilyDailyTaskUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter owns its mutable list. setNewData replaces the contents and never keeps the
     * caller's list.
     */
    inner class FamilyTaskUserAdapter(private val data: MutableList<FamilyTaskUser>) :
        RecyclerView.Adapter<FamilyTaskUserViewHolder>() {

        override fun getItemCount() = data.size

        override fun onBindViewHolder(holder: FamilyTaskUserViewHolder, position: Int) {
            data[position].run {
                // user_id -1 marks a placeholder added by renderTask. It shows the empty-user icon
                // and no completed mark.
                if (user_id == -1) {
                    holder.binding.ivCompleted.visibility = GONE
                    holder.binding.ivAvatar.setImageResource(R.drawable.ic_empty_user)
                } else {
                    holder.binding.ivAvatar.loadUserAvatar(avatar)
                    holder.binding.ivCompleted.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = FamilyTaskUserViewHolder(
            ItemFamilyDailyTaskUserBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

        fun setNewData(newData: List<FamilyTaskUser>) {
            data.clear()
            data.addAll(newData)
            // The whole strip is redrawn because the old and new lists are never compared.
            notifyDataSetChanged()
        }
    }

}

/*
 * Dialog for a points-based prize wheel. setWheelActivity supplies the activity state and builds
 * the rules text. initView then requests the wheel amounts, and setupWheel fills the wheel view
 * with them. The spin button compares the current level's cost with the user's points before it
 * requests a result, and that result updates the local counters and starts the animation. On
 * dismissal the listener learns whether any spin result arrived.
 */
package app.wheel

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.config.NumberFormatter
import app.network.flowRequest
import app.network.launchInScope
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.StringFormatter.format
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.view.chatRoom.games.turntable.TurntableMainCommonView2
import com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelWinDialog
import com.velrelin.libs.base.ui.BaseDialogFragment
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameWheelActivityRsp
import com.velrelin.lite.databinding.ViewGameActivityWheelsBinding
import kotlinx.coroutines.flow.onEach
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class GameWheelActivityDialog : BaseDialogFragment<ViewGameActivityWheelsBinding, BaseViewModel>() {
    /**
     * Supplies points, level, remaining count and the cost list; it is changed locally after each
     * result and must be set before a spin is possible.
     */
    private var wheelActivity: GameWheelActivityRsp? = null
    /**
     * Counts result responses; only whether it is above zero is reported on dismiss.
     */
    private var spinCount = 0
    private var dismissListener: ((Boolean) -> Unit)? = null
    private var rulesText = ""


    private fun setupWheel(list: List<Long>) {
        // rulesText is read when options arrive, so setWheelActivity has to be called first for
        // the rules to show.
        binding.tvGameWheelRules.text = rulesText
        val wheelInfo: WheelGameInfo = buildWheelInfo(list)
        binding.turnText.type = wheelInfo.type
        binding.turnText.setData(wheelInfo.list!!, true)
        binding.turnText.setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<TurnTextBean> {
            override fun onTurnStart(id: Int) {}
            override fun onTurnResult(data: TurnTextBean) {
                // The win dialog is skipped if the fragment is no longer attached to an activity.
                activity?.let { act ->
                    WheelWinDialog(act).showWinResultInContainer(wheelInfo.type, data, binding.clRoot)
                }
            }

            override fun onTurnChanged(data: TurnTextBean) {}
        })

    }

    /**
     * 加载转盘的选项
     */
    private fun loadOptions() {
        // Errors become a toast, and the flow runs in the view model's scope.
        GameApiService.getWheelOptions()
            .flowRequest(onError = { err -> ToastUtils.show(context, err.msg) })
            .onEach {
                setupWheel(it)
            }
            .launchInScope(viewModel.viewModelScope)

    }

    /**
     * 加载转盘的结果
     */
    private fun loadResult() {
        GameApiService.getWheelResult()
            .flowRequest(onError = { err -> ToastUtils.show(context, err.msg) })
            .onEach {
                // Counters update before the spin starts: the remaining count drops but never
                // below 0, and points and level take the server's values so the next cost check
                // uses the new level.
                val wheelRsp = wheelActivity
                if (wheelRsp != null) {
                    spinCount++
                    wheelRsp.number--
                    if (wheelRsp.number < 0) wheelRsp.number = 0
                    wheelRsp.points = it.points
                    wheelRsp.level = it.level
                }
                // The wheel animates to the slice that matches the server's result.
                binding.turnText.setResultAndStart(it.result.toString())
            }
            .launchInScope(viewModel.viewModelScope)

    }

    private fun buildWheelInfo(numbers: List<Long>): WheelGameInfo {
        val wheelInfo = WheelGameInfo()
        // The same type is passed to the win dialog through wheelInfo.type.
        wheelInfo.type = 99
        wheelInfo.list = ArrayList()
        // Each amount becomes one slice with a 1-based id: [100, 5000] gives mId "1" and "2",
        // giftName "100" and "5000", and text in compact form.
        numbers.forEachIndexed { index, number ->
            val num = index + 1
            val bean = TurnTextBean()
            val text = NumberFormatter.formatCompactNumber(number.toDouble())
            bean.giftUrl = ""
            bean.giftName = number.toString()
            bean.giftNum = "1"
            bean.text = text.toString()
            bean.mId = num.toString()
            wheelInfo.list?.add(bean)
        }
        return wheelInfo
    }

    fun setDismissListener(listener: (Boolean) -> Unit) {
        this.dismissListener = listener
    }

    fun setWheelActivity(activity: GameWheelActivityRsp?) {
        this.wheelActivity = activity
        wheelActivity?.game_exp_config_list?.let { list ->
            val sb = SpannableStringBuilder("")
            // Joins the costs with commas, so costs 10, 20 and 50 give "10,20,50" for the rules
            // string.
            list.forEachIndexed { index, item ->
                sb.append(item.cost.toString())
                if (index != list.lastIndex) {
                    sb.append(",")
                }
            }
            rulesText = format(R.string.game_wheel_rules, sb.toString())
        }
    }

    override fun initConfig(): DialogConfig {
        return DialogConfig().apply {
            dimAmount = 0.7f
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is cleared after one call so it fires only once per dialog.
        dismissListener?.invoke(spinCount > 0)
        dismissListener = null
        super.onDismiss(dialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // 800ms 内的重复点击不处理
            cancel.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 800ms of the last accepted click are ignored; the time is stored
                // on the view.
                if (currentTimeMillis - cancel.getLastClickTime() > 800L) {
                    dismiss()
                    cancel.setLastClickTime(currentTimeMillis)
                }
            }
            turnAction.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - turnAction.getLastClickTime() > 800L) {
                    if (!binding.turnText.isSpinning) {
                        wheelActivity?.let { wheelRsp ->
                            val costLimit: Long = wheelRsp.game_exp_config_list
                                ?.let { expList ->
                                    val idx = wheelRsp.level
                                    // The level indexes the cost list and falls back to the last
                                    // cost once it runs past the end: with costs [10,20,50], level
                                    // 1 gives 20 and level 5 gives 50; a null or empty list gives
                                    // 0.
                                    if (idx < expList.size) expList[idx].cost
                                    else expList.lastOrNull()?.cost
                                } ?: 0L

                            // A cost of 0 blocks spinning, as do points below the cost.
                            val canSpin = costLimit != 0L && wheelRsp.points >= costLimit
                            if (canSpin) {
                                loadResult()
                            } else {
                                ToastUtils.show(context, AppUtils.getStringRes(R.string.game_wheel_no_changes))
                            }
                        }
                    }
                    // The timestamp is updated for every accepted click, even a blocked or
                    // mid-spin one.
                    turnAction.setLastClickTime(currentTimeMillis)
                }
            }
            loadOptions()

        }
    }


    companion object {
    }
}

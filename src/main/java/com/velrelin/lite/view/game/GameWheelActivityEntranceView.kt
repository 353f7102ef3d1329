/*
 * Shows an entry widget for a wheel game that stays hidden until the shared config enables it,
 * then fetches wheel data, draws a points progress bar and opens a dialog when the user has enough
 * points. updateVisibility starts the fetch, and getGameWheelInfo hands each response to
 * saveAndRender, which stores it and draws on the UI thread. tryOpenDialog reads the stored
 * response. The infoLoaded flag keeps one request running at a time, and while stage is 3 each
 * response schedules another fetch 30 seconds later.
 */
package com.velrelin.lite.view.game

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.game.GameWheelActivityRsp
import com.velrelin.lite.databinding.ViewGameWheelActivityEntranceBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import api.GameApiService
import app.users.showDialog
import app.network.collectIn
import app.network.flowRequest
import app.state.AppStore
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.StringFormatter
import app.wheel.GameWheelActivityDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 游戏轮盘活动入口
 */
class GameWheelActivityEntranceView: ConstraintLayout {
  private val binding by lazy { ViewGameWheelActivityEntranceBinding.inflate(LayoutInflater.from(context), this, true) }

  /**
   * 调用方传入的状态
   */
  private var stage = 0

  /**
   * Collection runs on the IO dispatcher, so any view work from a response must hop to the UI
   * thread.
   */
  private var scope = CoroutineScope(Dispatchers.IO)

  private var wheelInfo: GameWheelActivityRsp? = null

  private var infoLoaded = false

  /**
   * A single lazily created instance, so removeCallbacks can later find and drop the same pending
   * runnable.
   */
  private val timerRunner by lazy {
    Runnable {
      getGameWheelInfo()
    }
  }

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    binding.root.visibility = View.GONE

    binding.ivGameWheel.drawable?.setAutoMirrored(true)
    binding.ivBg.drawable?.setAutoMirrored(true)
    binding.ivGameWheelRight.drawable?.setAutoMirrored(true)
  }

  /**
   * 更新状态
   */
  fun updateVisibility(stage: Int) {
    this.stage = stage

    val config = AppStore.getInstance().commonConfig ?: return
    // 检查游戏轮盘活动是否开启
    val enable = config.gameWheelOnOff == 1
    binding.root.visibility = if (enable) View.VISIBLE else View.GONE
    // 更新数据
    if (enable) {
      getGameWheelInfo()
    }
  }

  /**
   * 尝试展开弹窗
   * @return true：点击成功，false：积分不够或没有数据
   */
  fun tryOpenDialog(activity: FragmentActivity, stage: Int): Boolean {
    val wheel = this.wheelInfo ?: return false
    // The cost comes from the entry at index level, or from the last entry when level is past the
    // end. With two entries and level 2, entry 1's cost is used. A missing list gives 0.
    val needPoints = wheel.game_exp_config_list?.let {
      if (wheel.level < it.size) {
        it[wheel.level].cost
      } else {
        it.lastOrNull()?.cost
      }
    } ?: 0L
    // 判断积分是否够，如果不够就直接弹提示
    if (needPoints == 0L || wheel.points < needPoints) {
      ToastUtils.show(context, AppUtils.getStringRes(R.string.game_wheel_no_changes))
      return false
    }

    // Returns true even when the activity is inactive and no dialog is shown.
    if (ActivityManager.getNewInstance().isActive(activity)) {
      activity.runOnUiThread {
        showDialog(stage, activity, wheel)
      }
    }
    return true
  }

  private fun getGameWheelInfo() {
    if (infoLoaded) return
    GameApiService.getWheelActivity()
      .onStart {
        // Set when the request starts and cleared in onCompletion, which runs on success, error or
        // cancellation.
        infoLoaded = true
      }
      .flowRequest(onError = {})
      .onEach {
        saveAndRender(it)
        // 定时刷新gameWheelActivity状态
        if (stage == 3) {
          postDelayed(timerRunner, 30*1000)
        }
      }
      .onCompletion {
        infoLoaded = false
      }
      .collectIn(scope)
  }

  private fun showDialog(stage: Int, activity: FragmentActivity, wheel: GameWheelActivityRsp) {
    // 显示弹窗
    val dialog = (activity.supportFragmentManager.findFragmentByTag("GameWheelActivityDialog") as? GameWheelActivityDialog) ?: GameWheelActivityDialog()
    dialog.setWheelActivity(wheel)
    // stage is captured from this call. The listener does nothing unless the view's context is an
    // active ChatRoomActivity.
    dialog.setDismissListener { changed ->
      if (context is ChatRoomActivity && ActivityManager.getNewInstance().isActive(context as ChatRoomActivity)) {
        if (stage == 1) {
          (context as ChatRoomActivity).showNoticeDialog()
        }
        if (changed) {
          updateVisibility(stage)
        }
      }
    }
    if (!dialog.isAdded) dialog.showDialog(activity.supportFragmentManager, "GameWheelActivityDialog")
  }

  private fun saveAndRender(b: GameWheelActivityRsp) {
    this.wheelInfo = b
    // 刷新进度条
    if (context is FragmentActivity) {
      (context as Activity).runOnUiThread {
        updateProgress(b)
      }
    }
  }

  private fun updateProgress(b: GameWheelActivityRsp) {
    val requiredPoints = (b.game_exp_config_list?.let {
      if (b.level < it.size) {
        it[b.level].cost
      } else {
        it.lastOrNull()?.cost
      }
    } ?: 0L)

    var points = b.points
    // Subtracts the costs of the first number entries. For example, points 250, number 1 and costs
    // [100, 200] leave 150, and level 1 requires 200, giving 75.
    for (index in 0..<b.number) {
      points -= (b.game_exp_config_list?.getOrNull(index)?.cost ?: 0L)
    }

    val value = points * 100f / requiredPoints
    binding.progressView.let {
      // Clamps the percentage into the range 0 to 100.
      when {
        value <= 0 ->
          it.currentProgress = 0f
        value > 100 ->
          it.currentProgress = 100f
        else ->
          it.currentProgress = value
      }
    }
    // Removes the %s placeholder from the label and appends the total points, not the reduced
    // value, over the required points.
    binding.tvProgressPoints.text = StringFormatter.format(R.string.record_gold_game_cost).replace("%s", "") + StringFormatter.format(":{0}/{1}", b.points, requiredPoints)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    scope.cancel()
    // A fresh scope lets the view fetch again if it is reattached.
    scope = CoroutineScope(Dispatchers.IO)
    removeCallbacks(timerRunner)
    removeCallbacks(null)
  }

  companion object
}

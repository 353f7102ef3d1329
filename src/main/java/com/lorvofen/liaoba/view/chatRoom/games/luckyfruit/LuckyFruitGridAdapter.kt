package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import app.config.NumberFormatter
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBetBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The fruit machine: eight fruit cells round the grid's edge and the countdown in the middle.
 * A round bets until its countdown ends (running), then a light runs round the cells and stops on
 * the result, which is handed to onNewResult.
 */
class LuckyFruitGridAdapter(context: Context) : LuckyBaseAdapter<LuckyFruitBean>(context) {

    /** The previous round's bets, offered again by the repeat button. */
    private val selectedBets = mutableListOf<LuckyFruitBetBean>()
    private var gameId = ""
    private var resultId = ""
    /** Uptime at which the betting countdown or the draw ends. */
    private var endTime = 0L
    /** 1 takes bets, 2 draws, 0 waits for the next round. */
    private var phase = 0
    /** Cell lit by the draw (or its result); -1 for none. */
    private var light = -1
    private var steps = 0
    private var active = false
    private var running: Boolean? = null
    private var timer: Disposable? = null
    private var countdownText: TextView? = null
    private var onNewResult: ((String) -> Unit)? = null
    private var onRunningChanged: ((Boolean?) -> Unit)? = null

    override fun createView(parent: ViewGroup): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        background = StateListDrawable().apply { addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(0x55FFFFFF)) }
        addView(ImageView(context), LinearLayout.LayoutParams(-2, 0, 1f))
        addView(TextView(context).apply { gravity = Gravity.CENTER })
        addView(TextView(context).apply { gravity = Gravity.CENTER; setTextColor(Color.WHITE) })
    }

    override fun bindView(view: View, position: Int, item: LuckyFruitBean) {
        val cell = view as LinearLayout
        (cell.getChildAt(0) as ImageView).setImageDrawable(LuckyFruitGameView.getResultDrawable(item.id))
        (cell.getChildAt(1) as TextView).apply {
            text = "x${item.rate}"
            setTextColor(item.textColor)
        }
        (cell.getChildAt(2) as TextView).text = if (item.gold > 0) NumberFormatter.formatContributionK(item.gold.toDouble()) else ""
        cell.alpha = if (light < 0 || light == position) 1f else 0.4f
        // The gold coin flies to the cell's center, relative to the grid.
        cell.doOnLayout {
            item.centerPointX = it.x + it.width / 2f
            item.centerPointY = it.y + it.height / 2f
        }
    }

    override fun createCenterView(parent: ViewGroup): View = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 24f
        countdownText = this
    }

    fun setOnNewResult(listener: (String) -> Unit) {
        onNewResult = listener
    }

    fun setOnRunningChanged(listener: (Boolean?) -> Unit) {
        onRunningChanged = listener
    }

    fun getSelectedBets() = selectedBets

    fun hasBetsPlaced() = data.any { it.gold > 0 }

    /** 1 while the round takes bets. */
    fun getBetStatus() = if (running == true) 1 else 0

    fun findBean(type: String?) = data.firstOrNull { it.id == type }

    fun getBetGold(type: String) = findBean(type)?.gold ?: 0L

    fun addBetGold(type: String, gold: Long) {
        val bean = findBean(type) ?: return
        bean.gold += gold
        notifyItemChanged(data.indexOf(bean))
    }

    fun setRate(type: String?, rate: Int) {
        val bean = findBean(type) ?: return
        bean.rate = rate
        notifyItemChanged(data.indexOf(bean))
    }

    fun setItemSelected(position: Int, selected: Boolean) {
        getItemView(position)?.isSelected = selected
    }

    fun setGameId(id: String) {
        gameId = id
    }

    fun getGameId() = gameId

    /** Any type but 1 takes no bets; type 1 takes them from resetCountdown, once the view has cleared the last round's. */
    fun setGameType(type: Int) {
        if (type != 1) setRunning(false)
    }

    /** A new round: its bets start empty and are taken for [seconds]. */
    fun resetCountdown(gameId: String, seconds: Int) {
        this.gameId = gameId
        resultId = ""
        phase = 1
        light = -1
        data.forEach { it.gold = 0 }
        gridView?.refresh()
        endTime = SystemClock.uptimeMillis() + seconds * 1000L
        setRunning(true)
        startTimer()
    }

    /** The draw: the light runs for at most [seconds] and stops on [resultId] once it is known. */
    fun startCountdown(resultId: String?, seconds: Int) {
        this.resultId = resultId ?: ""
        phase = 2
        light = 0
        steps = 0
        endTime = SystemClock.uptimeMillis() + seconds * 1000L
        setRunning(false)
        startTimer()
    }

    fun setResultId(resultId: String) {
        this.resultId = resultId
        if (phase == 1 || (phase == 0 && light < 0)) startCountdown(resultId, DRAW_SECONDS)
        // A hidden machine runs no light, so the result is handed on at once.
        if (!active && phase == 2) finishDraw()
    }

    /** Resumed while shown, paused while hidden. */
    fun setActive(active: Boolean) {
        this.active = active
        if (active) startTimer() else stopTimer()
    }

    fun clear() {
        stopTimer()
        phase = 0
    }

    private fun setRunning(running: Boolean) {
        if (this.running != running) {
            this.running = running
            onRunningChanged?.invoke(running)
        }
    }

    private fun startTimer() {
        stopTimer()
        if (!active || phase == 0) return
        timer = Observable.interval(0, STEP_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick() }
    }

    private fun stopTimer() {
        timer?.dispose()
        timer = null
    }

    private fun tick() {
        val left = endTime - SystemClock.uptimeMillis()
        countdownText?.text = if (phase != 0 && left > 0) StringFormatter.formatString("%ds", (left + 999) / 1000) else ""
        if (phase == 1) {
            // The betting countdown ended: the draw begins.
            if (left <= 0) startCountdown(resultId, DRAW_SECONDS)
            return
        }
        light = (light + 1) % getCount()
        steps++
        for (i in 0 until getCount()) notifyItemChanged(i)
        // At least two laps, then the light stops on the result; without a result it stops when
        // the draw time is over.
        if ((steps >= 2 * getCount() && data[light].id == resultId) || left <= 0) finishDraw()
    }

    private fun finishDraw() {
        stopTimer()
        phase = 0
        val index = data.indexOfFirst { it.id == resultId }
        light = if (index >= 0) index else -1
        for (i in 0 until getCount()) notifyItemChanged(i)
        if (index >= 0) onNewResult?.invoke(resultId)
    }

    companion object {
        private const val DRAW_SECONDS = 10
        private const val STEP_MILLIS = 100L
    }
}

/*
 * Runs a per-second countdown on the main thread and passes each tick to a callback as the
 * remaining time split into days, hours, minutes and seconds. start and cancel move to the main
 * looper when they are called from another thread. Starting again replaces the running timer,
 * which is the only state the calls share.
 */
package app.users

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

class CountdownHelper {
    private var timer: CountDownTimer? = null
    private val intervalMillis = 1000L

    fun cancel() {
        // Off the main thread the cancel is only queued, so the timer may still tick before the
        // cancel takes effect.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { cancelTimerOnMain() }
        } else {
            timer?.cancel()
            timer = null
        }
    }

    private fun cancelTimerOnMain() {
        timer?.cancel()
        timer = null
    }

    fun start(seconds: Int, callBack: (CountdownTime) -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { startOnMain(seconds,  callBack) }
        } else {
            startTimer(seconds,  callBack)
        }
    }

    private fun startOnMain(seconds: Int, callBack: (CountdownTime) -> Unit) {
        startTimer(seconds,  callBack)
    }

    private fun startTimer(seconds: Int, callBack: (CountdownTime) -> Unit) {
        // This runs on the main thread, so cancel() stops the previous timer directly before the
        // new one replaces it.
        cancel()
        // seconds * 1000L is computed as a Long, so a large count of seconds does not overflow
        // Int.
        timer = object : CountDownTimer((seconds * 1000L), intervalMillis) {
            override fun onTick(l: Long) {

                // 剩余毫秒数四舍五入为秒
                val totalSecond = (l.toFloat() / intervalMillis + 0.5f).toInt()
                val countdownTime = CountdownTime()
                countdownTime.totalSeconds = totalSecond

                // Example: 90061 seconds gives 1 day; 90061 % 86400 = 3661 gives 1 hour; 90061 %
                // 3600 = 61 gives 1 minute and 1 second.
                val days = totalSecond / 86400
                countdownTime.days = days

                val hours = totalSecond % 86400 / 3600
                countdownTime.hours = hours

                val minutes = totalSecond % 3600 / 60
                countdownTime.minutes = minutes

                val seconds = totalSecond % 60
                countdownTime.seconds = seconds

                callBack.invoke(countdownTime)
            }

            // The final callback gets a CountdownTime with every field at zero, which callers can
            // treat as the finished state.
            override fun onFinish() {
                callBack.invoke(CountdownTime())
            }
        }
        timer?.start()
    }

    class CountdownTime {
        var totalSeconds = 0
        var days = 0
        var hours = 0
        var minutes = 0
        var seconds = 0
    }
}

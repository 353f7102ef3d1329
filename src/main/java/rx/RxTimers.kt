/*
 * Small helpers that deliver RxJava emissions on the Android main thread and return the Disposable
 * the caller must dispose to stop them. The two interval helpers emit counts 0, 1, 2 and so on,
 * and the third runs a caller-supplied source on the IO pool.
 */
package rx

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

object RxTimers {

    /**
     * Ticks until disposed; with the defaults, onNext gets 0 at once and then a higher count each
     * second.
     */
    fun startInterval(
        initialDelay: Long = 0,
        period: Long = 1000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        onNext: (Long) -> Unit = {}
    ): Disposable {
        return Observable.interval(initialDelay, period, unit)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext)
    }

    fun startIntervalTimes(
        times: Long,
        timesTimeUnit: TimeUnit = TimeUnit.SECONDS,
        initialDelay: Long = 0,
        period: Long = 1000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        onNext: (Long) -> Unit = {}
    ): Disposable {
        // take limits by elapsed time, not by count: times=5 with SECONDS stops after five
        // seconds, which at the default one-second period gives about five ticks.
        return Observable.interval(initialDelay, period, unit)
            .take(times, timesTimeUnit)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext)
    }

    /**
     * The source runs on Schedulers.io(). Both callbacks run on the main thread, and errors go to error
     * instead of the global handler.
     */
    fun <T : Any> subscribeWithErrors(
        source: ObservableOnSubscribe<T>,
        onNext: (T) -> Unit,
        error: (Throwable) -> Unit
    ): Disposable {
        return Observable.create(source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, error)
    }
}

/*
 * Shows a row of at most three avatar URLs and rotates through a longer list while the screen is
 * resumed. setList keeps the whole list in dataList and gives the adapter only the first three,
 * reversed. A timer then calls scrollToNext, which drops the first shown item and appends the next
 * URL from dataList. The lifecycle callback starts and stops that timer, and convert loads each
 * URL into its item's avatar.
 */
package com.lorvofen.liaoba.view.main.wedget.ImageLoopView

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.databinding.WidgetAvatarLoopViewItemBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import io.reactivex.disposables.Disposable
import image.ImageLoader
import image.ImageRequestManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import schedulers.SchedulerProvider
import app.util2.loadUserAvatarRequest

class AvatarLoopAdapter(context: Context)
    : BaseDBAdapter<String, WidgetAvatarLoopViewItemBinding>(R.layout.widget_avatar_loop_view_item),
    LifecycleEventObserver {

    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    /**
     * A full copy of the caller's list, which the rotation draws from. The adapter's own data
     * holds only the items on screen.
     */
    private val dataList = ArrayList<String>()

    //从第几个开始循环
    private var loopIndex = 2

    // 循环订阅的 Disposable
    private var subscription: Disposable? = null

    // 设置循环状态
    private fun setLoopRunning(running: Boolean) {
        // 先取消之前的订阅
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
                subscription = null
            }
        }

        // The first step comes after 3000 ms and the rest every 3500 ms, all on the main thread.
        // Lists of three or fewer never rotate.
        if (running && dataList.size > 3) {
            subscription =
                Observable.interval(3000L, 3500L, TimeUnit.MILLISECONDS)
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe { _: Long -> scrollToNext() }
        }

    }

    private fun scrollToNext() {
        if (dataList.size <= 3) return
        // loopIndex marks the last URL that was added and wraps to 0 at the end. With a,b,c,d,e
        // shown as c,b,a, the ticks give b,a,d, then a,d,e, then d,e,a.
        loopIndex++
        if (loopIndex >= dataList.size) {
            loopIndex = 0
        }
        // Removing position 0 before appending keeps three items on screen.
        remove(0)
        val url = dataList[loopIndex]
        addData(url)
    }


    override fun setList(list: Collection<String>?) {
        list?.let {
            this.dataList.clear()
            this.dataList.addAll(ArrayList(it))
            loopIndex = 2

            // loopIndex = 2 above makes the fourth URL the next one added. A null list keeps the
            // old data but still restarts the timer below.
            super.setList(if (it.size > 3) ArrayList(it).subList(0, 3).reversed() else it)
        }
        setLoopRunning(true)
    }

    // 生命周期回调，用于页面可见时恢复循环，不可见时停止
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events leave the timer as it is.
        when (event) {
            Lifecycle.Event.ON_RESUME -> setLoopRunning(true)
            Lifecycle.Event.ON_PAUSE  -> setLoopRunning(false)
            else -> {}
        }
    }

    override fun convert(holder: BaseDataBindingHolder<WidgetAvatarLoopViewItemBinding>, item: String) {
        holder.dataBinding?.apply {
            requestManager.loadUserAvatarRequest(item).into(avatar)
        }
    }
}

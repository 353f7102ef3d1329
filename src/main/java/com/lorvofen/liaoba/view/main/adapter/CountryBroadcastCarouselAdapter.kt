/*
 * Shows a three-row carousel of broadcast items, rotating through the full list on a timer.
 * setList stores the whole list in dataList but gives the adapter at most three items, the first
 * three in reverse order. While auto-scroll runs, each tick drops the bottom row and inserts the
 * next dataList entry at the top, with loopIndex tracking the place. The timer starts on setList
 * and on lifecycle ON_START, and stops on ON_STOP when the context is a LifecycleOwner.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCountryCarouselBroadcastListBinding
import io.reactivex.disposables.Disposable
import image.ImageLoader
import io.reactivex.Observable
import schedulers.SchedulerProvider
import app.util2.loadUserAvatarRequest
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CountryBroadcastCarouselAdapter(context: Context):
    BaseQuickAdapter<BroadcastBean, BaseViewHolder>(R.layout.item_country_carousel_broadcast_list),
    LifecycleEventObserver {

    private val requestManager = ImageLoader.with(context)
    /**
     * Holds the full list; the adapter's own data holds only the rows on screen.
     */
    private val dataList = arrayListOf<BroadcastBean>()

    /**
     * The dataList index of the item most recently put on screen; 2 after setList, because indexes
     * 0–2 are shown first.
     */
    private var loopIndex = 2

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        //viewDataBinding
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> setAutoScroll(true)
            Lifecycle.Event.ON_STOP -> setAutoScroll(false)
            else -> {}
        }
    }

    private var tickDisposable: Disposable? = null

    fun setAutoScroll(auto: Boolean) {
        // Any running ticker is cancelled first so repeated calls never stack timers.
        if (tickDisposable?.isDisposed() == false) {
            tickDisposable?.dispose()
            tickDisposable = null
        }
        // With three items or fewer, everything is already visible, so no timer is started.
        if (auto && dataList.size > 3) {
            // The first tick comes after 3000 ms, then one every 4000 ms, delivered on the main
            // thread because it changes adapter data.
            tickDisposable = Observable.interval(3000L, 4000L, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.mainThread())
                .subscribe { rotateNext() }
        }
    }

    // 轮播：移除末尾一条，再把下一条插到顶部
    private fun rotateNext() {
        if (dataList.size <= 3) return
        // With 5 items, loopIndex moves 2→3→4→0→1…, wrapping at the end.
        loopIndex++
        if (loopIndex >= dataList.size) {
            loopIndex = 0
        }
        // Drops the bottom row; for example, [C,B,A] becomes [C,B], and adding D gives [D,C,B].
        val remove = data.size - 1
        remove(remove)
        val element = dataList[loopIndex]

        addData(0, element)
    }

    override fun convert(holder: BaseViewHolder, item: BroadcastBean) {
        // The binding is null if the view was never bound; in that case the row is left unfilled.
        val binding = DataBindingUtil.getBinding(holder.itemView) as ItemCountryCarouselBroadcastListBinding?
        if (binding != null) {
            loadUserAvatarRequest(requestManager, item.user_avatar)
                .into(binding.avatar)
            binding.content.text = item.content
            // Items with isTop get the premium background; the else branch resets recycled rows.
            if (item.isTop) {
                binding.content.setBackgroundResource(R.drawable.bg_item_country_broadcast_premium)
            } else {
                binding.content.setBackgroundResource(R.drawable.bg_item_country_broadcast)
            }

        }
    }

    override fun setList(list: Collection<BroadcastBean>?) {
        if (list != null) {
            this.dataList.run {
                clear()
                addAll(ArrayList(list))
            }
            loopIndex = 2


            // For example, [A,B,C,D,E] is shown as C,B,A, so the next rotation inserts D above C.
            super.setList(if (list.size > 3) {
                ArrayList(list).subList(0, 3).reversed()
            } else {
                list
            })
        }
        // Runs even for a null list, restarting the timer over whatever dataList already holds.
        setAutoScroll(true)
    }

}

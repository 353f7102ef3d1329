/*
 * ViewFlipper that fills itself from a MarqueeAdapter. setMarqueeFactory attaches the adapter, and
 * from then on each setData rebuilds the children through refreshViews. After a rebuild, flipping
 * restarts if it was running or the lifecycle owner is started, and setLifecycleOwner ties
 * flipping to onStart and onStop.
 */
package com.lorvofen.liaoba.common.widget.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Flips through the views of its MarqueeAdapter, one at a time.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var adapter: MarqueeAdapter<*, *>? = null
    private var itemClickListener: ((View, Int, Any?) -> Unit)? = null
    /**
     * Lets a rebuild start flipping even when it was not running before, for example because there
     * were too few views.
     */
    private var ownerStarted = false

    fun setMarqueeFactory(adapter: MarqueeAdapter<*, *>) {
        this.adapter = adapter
        adapter.attach(this)
        refreshViews()
    }

    internal fun refreshViews() {
        val adapter = adapter ?: return
        // Read before stopFlipping, so a marquee that was running keeps running after the rebuild.
        val wasFlipping = isFlipping
        stopFlipping()
        removeAllViews()
        adapter.createViews().forEachIndexed { index, view ->
            view.setOnClickListener { itemClickListener?.invoke(it, index, adapter.data.getOrNull(index)) }
            addView(view)
        }
        if (wasFlipping || ownerStarted) startFlipping()
    }

    /** A marquee flips only with more than one item. */
    override fun startFlipping() {
        if (childCount > 1) super.startFlipping()
    }

    fun setOnItemClickListener(listener: (View, Int, Any?) -> Unit) {
        itemClickListener = listener
    }

    fun setInOutAnimation(inAnimRes: Int, outAnimRes: Int) {
        inAnimation = AnimationUtils.loadAnimation(context, inAnimRes)
        outAnimation = AnimationUtils.loadAnimation(context, outAnimRes)
    }

    fun setAnimations(inAnimRes: Int, outAnimRes: Int) = setInOutAnimation(inAnimRes, outAnimRes)

    /**
     * Flips only while the owner is started.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        // If the owner is already started, the lifecycle delivers onStart at once, so flipping
        // begins immediately.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                ownerStarted = true
                startFlipping()
            }

            override fun onStop(owner: LifecycleOwner) {
                ownerStarted = false
                stopFlipping()
            }
        })
    }
}

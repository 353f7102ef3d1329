/*
 * Turns raw lifecycle events into one overridable method per event, each with an empty default
 * except onDestroy. Implementers override only what they need. The default onDestroy unregisters
 * the observer, so any override must call super to keep that behaviour.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleAnimObserver : LifecycleEventObserver {
    /** 默认空实现 */
    fun onResume(source: LifecycleOwner) {}
    fun onCreate(source: LifecycleOwner) {}
    fun onPause(source: LifecycleOwner) {}
    fun onDestroy(source: LifecycleOwner) {
        // 销毁时移除自身观察
        source.lifecycle.removeObserver(this)
    }

    fun onStart(source: LifecycleOwner) {}
    fun onStop(source: LifecycleOwner) {}

    /** 按事件分发到对应回调 */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_ANY falls into the else branch and is ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }
}

package presenters

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lorvofen.liaoba.common.base.BaseApplication

/**
 * Follows whether the app has a started activity, i.e. is in the foreground. While it is, pushes
 * are shown in-app; listeners hear every switch, e.g. to move IM offline push to foreground.
 */
object PushManager : Application.ActivityLifecycleCallbacks {

    private val listeners = mutableListOf<Tagged>()
    private var startedCount = 0
    private var initialized = false

    fun init() {
        if (initialized) return
        initialized = true
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(this)
    }

    /** A listener with the tag of one already added replaces it. */
    fun addTaggedListener(listener: Tagged) {
        listeners.removeAll { it.tag == listener.tag }
        listeners.add(listener)
    }

    /** True while an activity of the app is started. */
    fun isAvailable(): Boolean = startedCount > 0

    private fun notifyVisibility(visible: Boolean) {
        listeners.toList().forEach { it.onVisibilityChanged(visible) }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) notifyVisibility(true)
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount == 0) return
        startedCount--
        if (startedCount == 0) notifyVisibility(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

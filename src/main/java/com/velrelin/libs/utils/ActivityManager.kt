package com.velrelin.libs.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle

/**
 * Keeps the app's live activities in start order, from the activity lifecycle callbacks the
 * application registers.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /** The activity whose onCreate is running (from onActivityCreated until it starts), or null. */
    private var creating: Activity? = null

    /**
     * The most recently created activity still alive, or null.
     */
    fun currentActivity(): Activity? = synchronized(activities) { activities.lastOrNull() }

    /**
     * Whether the context is, or wraps, an activity that is alive and not finishing.
     */
    fun isActive(context: Context?): Boolean {
        val activity = findActivity(context) ?: return false
        return synchronized(activities) { activities.contains(activity) } &&
                !activity.isFinishing && !activity.isDestroyed
    }

    fun isActivityExist(clazz: Class<*>): Boolean =
        synchronized(activities) { activities.any { clazz.isInstance(it) } }

    /**
     * Finishes every activity above the last one of the class, which is kept.
     */
    fun exitTo(clazz: Class<*>) {
        val above = synchronized(activities) {
            val index = activities.indexOfLast { clazz.isInstance(it) }
            if (index < 0) emptyList() else activities.subList(index + 1, activities.size).toList()
        }
        above.forEach { it.finish() }
    }

    /**
     * Finishes every activity but the one being created, the caller, which is kept.
     */
    fun removeAll() {
        val others = synchronized(activities) {
            activities.filter { it !== creating }.also { activities.removeAll(it) }
        }
        others.forEach { it.finish() }
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) {
            activities.add(activity)
            creating = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) {
            activities.remove(activity)
            if (creating === activity) creating = null
        }
    }

    override fun onActivityStarted(activity: Activity) {
        synchronized(activities) { if (creating === activity) creating = null }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @get:JvmName("instance")
        val instance: ActivityManager by lazy { ActivityManager() }

        @get:JvmName("newInstanceValue")
        val newInstance: ActivityManager get() = instance

        @JvmStatic
        fun getInstance(): ActivityManager = instance

        @JvmStatic
        fun getNewInstance(): ActivityManager = instance
    }
}

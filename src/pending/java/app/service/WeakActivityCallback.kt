package app.service

import com.velrelin.lite.view.home.main.MainActivity
import java.lang.ref.WeakReference
import link.LinkResult

class WeakActivityCallback(listener: MainActivity) : LinkResult.Callback {
    /**
     * Weak so the callback never keeps MainActivity alive; late results are dropped.
     */
    private val activityRef = WeakReference(listener)

    override fun onResult(event: LinkResult?) {
        event?.let {
            activityRef.get()?.handleDeepLink(it.data, true)
        }
    }
}

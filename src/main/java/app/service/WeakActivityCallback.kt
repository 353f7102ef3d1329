/*
 * Forwards a fetched deferred app link to MainActivity.handleDeepLink with true as the second
 * argument. It holds the activity only weakly, and a null result or a collected activity does
 * nothing.
 */
package app.service

import com.velrelin.lite.view.home.main.MainActivity
import java.lang.ref.WeakReference
import com.facebook.applinks.AppLinkData

class WeakActivityCallback(listener: MainActivity) : AppLinkData.CompletionHandler {
    private val activityRef = WeakReference(listener)

    override fun onDeferredAppLinkDataFetched(event: AppLinkData?) {
        event?.let {
            activityRef.get()?.handleDeepLink(it.targetUri, true)
        }
    }
}

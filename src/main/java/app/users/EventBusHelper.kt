/*
 * Wraps the default EventBus so that post, register and unregister never let an EventBusException
 * escape. post prints the exception, while register and unregister drop it silently.
 */
package app.users

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

class EventBusHelper {
    companion object EventBusWrapper {
        @JvmStatic
        fun post(event: Any) {
            try {
                EventBus.getDefault().post(event)
            } catch (e: EventBusException) {
                e.printStackTrace()
            }
        }

        fun register(subscriber: Any) {
            try {
                // EventBus throws when a subscriber is already registered or has no subscriber
                // methods. That exception is ignored here, so a repeated call does no harm.
                EventBus.getDefault().register(subscriber)
            } catch (e: EventBusException) {
            }
        }

        fun unregister(subscriber: Any) {
            try {
                EventBus.getDefault().unregister(subscriber)
            } catch (e: EventBusException) {
            }
        }

        fun isRegistered(subscriber: Any): Boolean {
            return EventBus.getDefault().isRegistered(subscriber)
        }
    }

}

/*
 * Stores each registered handler in a concurrent map with a kind code of 1, 2, 3 or 7, and gives
 * handlers back by kind. register() picks the code from the handler's interfaces and ignores any
 * other object, and the typed getters scan the map for that code. Callers reach it through a
 * lazily created shared instance, with liveVideoCallback as a shortcut.
 */
package app.handler

import app.chatroom.turntable.TurntableGameView
import app.foodie.FoodieListener
import app.live.EffectListener
import app.live.LiveVideoCallback
import java.util.concurrent.ConcurrentHashMap

internal class HandlerRegistry {
    private val handlers: ConcurrentHashMap<EventHandler, Int> = ConcurrentHashMap<EventHandler, Int>()

    fun register(handler: EventHandler) {
        // Each handler kind is stored under a fixed type code
        var type = 0
        // The checks run in order, so an object implementing several of these interfaces gets the
        // earliest matching code.
        type = when (handler) {
            is LiveVideoCallback -> 1
            is EffectListener -> 2
            is TurntableGameView -> 3
            is FoodieListener -> 7
            else -> 0
        }

        // A handler that is already present keeps its first code, and an unmatched object (code 0)
        // is never stored.
        if (handlers.containsKey(handler) || type == 0) {
            return
        }
        handlers[handler] = type
    }

    fun unregister(handler: EventHandler) {
        if (!handlers.containsKey(handler)) {
            return
        }
        handlers.remove(handler)
    }

    fun clearHandlers() {
        handlers.clear()
    }

    fun getFoodieListener(): FoodieListener? {
        return findHandlerByType(7)
    }

    fun getLiveVideoCallback(): LiveVideoCallback? {
        return findHandlerByType(1)
    }

    fun getEffectListener(): EffectListener? {
        return findHandlerByType(2)
    }

    fun getTurntableGameView(): TurntableGameView? {
        return findHandlerByType(3)
    }

    private fun <T : EventHandler> findHandlerByType(type: Int): T? {
        // If several handlers share a code, which one is returned depends on ConcurrentHashMap
        // iteration order, which is unspecified.
        for ((key, value) in handlers) {
            if (value == type) {
                return key as T?
            }
        }
        return null
    }

    companion object {
        /**
         * Created lazily by getInstance(); liveVideoCallback goes through the same instance.
         */
        private var instance: HandlerRegistry? = null

        @JvmStatic
        fun getInstance(): HandlerRegistry {
            var res = instance
            if (res == null) {
                synchronized(this) {
                    res = instance
                    if (res == null) {
                        res = HandlerRegistry()
                        instance = res
                    }
                }
            }
            return res!!
        }

        val liveVideoCallback: LiveVideoCallback?
            get() = getInstance().getLiveVideoCallback()
    }
}

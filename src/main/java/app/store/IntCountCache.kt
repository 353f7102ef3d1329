package app.store

import androidx.lifecycle.MutableLiveData

/**
 * Unread count of the IM conversations, shown as the Messages tab's red dot.
 */
class IntCountCache private constructor() : MutableLiveData<Int>(0) {

    fun setCount(count: Int) = postValue(count)

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { IntCountCache() }

        @JvmStatic
        fun getInstance(): IntCountCache = instance
    }
}

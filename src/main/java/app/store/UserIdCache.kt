package app.store

import androidx.lifecycle.MutableLiveData

/**
 * The id of the user that was last put on the black list, so open lists can drop that user.
 */
class UserIdCache private constructor() : MutableLiveData<Int>() {

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { UserIdCache() }

        fun getInstance(): UserIdCache = instance

        fun get(): UserIdCache = instance

        fun userBannedEvent(): UserIdCache = instance

        fun getIdChangeLiveData(): UserIdCache = instance
    }
}

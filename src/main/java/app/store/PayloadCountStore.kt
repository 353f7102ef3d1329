package app.store

import androidx.lifecycle.MutableLiveData
import app.member.MemberInfo

/**
 * Friend and family join requests and group notices: content of the latest, friend requests in
 * seatIndex, family requests in count, their sum in level.
 */
class PayloadCountStore private constructor() : MutableLiveData<MemberInfo>() {

    fun saveSummary(info: MemberInfo) = postValue(info)

    companion object factory {
        @get:JvmName("sharedInstance")
        val instance by lazy { PayloadCountStore() }

        fun obtain(): PayloadCountStore = instance

        @JvmStatic
        fun getInstance(): PayloadCountStore = instance
    }
}

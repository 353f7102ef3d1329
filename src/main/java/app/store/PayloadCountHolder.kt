package app.store

import androidx.lifecycle.MutableLiveData
import app.member.MemberInfo

/**
 * Say-hi greetings and applications: the latest sender and the unread total in level.
 */
class PayloadCountHolder private constructor() : MutableLiveData<MemberInfo>() {

    fun saveSummary(info: MemberInfo) = postValue(info)

    companion object factory {
        @get:JvmName("sharedInstance")
        val instance by lazy { PayloadCountHolder() }

        fun obtain(): PayloadCountHolder = instance

        @JvmStatic
        fun getInstance(): PayloadCountHolder = instance
    }
}

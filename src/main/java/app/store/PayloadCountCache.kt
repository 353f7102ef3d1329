package app.store

import androidx.lifecycle.MutableLiveData
import app.member.MemberInfo

/**
 * Activity notices (every other message type): the latest notice and the unread total in level.
 */
class PayloadCountCache private constructor() : MutableLiveData<MemberInfo>() {

    fun save(info: MemberInfo) = postValue(info)

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { PayloadCountCache() }

        fun obtain(): PayloadCountCache = instance

        @JvmStatic
        fun getInstance(): PayloadCountCache = instance
    }
}

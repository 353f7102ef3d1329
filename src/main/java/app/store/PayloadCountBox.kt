package app.store

import androidx.lifecycle.MutableLiveData
import app.member.MemberInfo

/**
 * System notices (message type 1): the latest notice and the unread total in level.
 */
class PayloadCountBox private constructor() : MutableLiveData<MemberInfo>() {

    fun save(info: MemberInfo) = postValue(info)

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { PayloadCountBox() }

        fun obtain(): PayloadCountBox = instance

        @JvmStatic
        fun getInstance(): PayloadCountBox = instance
    }
}

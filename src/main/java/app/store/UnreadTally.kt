package app.store

import androidx.lifecycle.MutableLiveData
import app.util2.AppUtils
import org.json.JSONArray

/**
 * Unread unicast messages: the count of ids kept under "web_socket_uni_cast_unread", which
 * SocketManager adds to and the feedback page removes from.
 */
class UnreadTally private constructor() :
    MutableLiveData<Int>(JSONArray(AppUtils.getString("web_socket_uni_cast_unread", "[]")).length()) {

    fun updateCount(count: Int) = postValue(count)

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { UnreadTally() }

        fun obtain(): UnreadTally = instance

        fun get(): UnreadTally = instance

        @JvmStatic
        fun getInstance(): UnreadTally = instance
    }
}

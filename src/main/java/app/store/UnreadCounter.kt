package app.store

import androidx.lifecycle.MutableLiveData
import app.util2.AppUtils
import org.json.JSONArray

/**
 * Unread feedback replies from customer service: the count of unicast ids kept under
 * "web_socket_uni_cast_unread_feedback_customer", which SocketManager adds to and the feedback
 * page removes from.
 */
class UnreadCounter private constructor() :
    MutableLiveData<Int>(JSONArray(AppUtils.getString("web_socket_uni_cast_unread_feedback_customer", "[]")).length()) {

    fun updateCount(count: Int) = postValue(count)

    companion object factory {
        @get:JvmName("instanceLazy") private val instance by lazy { UnreadCounter() }

        fun obtain(): UnreadCounter = instance

        fun get(): UnreadCounter = instance

        @JvmStatic
        fun getInstance(): UnreadCounter = instance

        @JvmStatic
        fun getSharedInstance(): UnreadCounter = instance

        @JvmStatic
        fun getUnreadCount(): UnreadCounter = instance
    }
}

/*
 * Declares the callbacks a room's event handler provides for seat changes, message sending,
 * reconnecting, touch handling and teardown.
 */
package event

import android.view.MotionEvent
import com.lorvofen.liaoba.bean.chatRoom.Message
import org.json.JSONException

interface RoomEventHandler {
    fun clear()
    fun onSeatChanged(mySeatIndex: Int) {}
    fun onSeatRemoved(mySeatIndex: Int)

    @Throws(InterruptedException::class, JSONException::class)
    fun sendMessage(message: Message): Int
    fun reconnect()
    fun dispatchTouch(ev: MotionEvent): Boolean = false
    fun onDestroy()
}

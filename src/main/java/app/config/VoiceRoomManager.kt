/*
 * Wraps the ChatRoomManager singleton to tell whether a room is joined, to leave it while tidying
 * the UI that shows it, and to route join requests by room type. A room counts as joined only
 * while ChatRoomManager holds a non-empty room id, and the queries and leaveRoom all go through
 * that test. Joins carry a RoomType plus RoomOptions and end in
 * ChatRoomEnterUtil.enterRoomChecked.
 */
package app.config

import android.content.Context
import commonui.CommonUiEventHost
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import toast.ToastUtils
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity

object VoiceRoomManager {

  private fun leaveCurrentRoom() {
    if (!isRoomActive()) return
    // When the listener is the room Activity, that Activity is finished first. The floating room
    // view is then cancelled only if the current Activity is not a room screen. In every other
    // case, the float is cancelled on whichever current Activity hosts a CommonUiEventHost
    // controller.
    when (val listener = ChatRoomManager.getInstance().listener) {
      is ChatRoomActivity -> {
        listener.finish()
        if (ActivityManager.getInstance().currentActivity() !is ChatRoomActivity) {
          (ActivityManager.getInstance().currentActivity() as? CommonUiEventHost)?.let {
            val controller = it.commonController
            if (controller != null) {
              controller.cancelFloat()
            }
          }
        }
      }
      else -> (ActivityManager.getInstance().currentActivity() as? CommonUiEventHost)?.let {
        val controller = it.commonController
        if (controller != null) {
          controller.cancelFloat()
        }
      }
    }
    // The room is left after the UI is handled, whichever branch ran.
    ChatRoomManager.getInstance().leaveRoom()
  }

  private fun isRoomActive(): Boolean {
    val roomId = ChatRoomManager.getInstance().roomId
    // A null id and an empty id both mean no room.
    return !(roomId == null || roomId.isEmpty())
  }

  /**
   * Returns "" rather than null when no room is joined.
   */
  fun getRoomId() = if (isRoomActive()) ChatRoomManager.getInstance().roomId else ""

  fun leaveRoom() {
    leaveCurrentRoom()
  }

  fun isInRoom() = isRoomActive()

  /** Called by ChatRoomManager.leaveRoom; this object keeps no per-room state of its own to clear. */
  fun release() {}

  fun joinRoomByType(context: Context, roomId: String?, isLiveHouse: Boolean) {
    joinRoom(context, roomId, RoomOptions(if (isLiveHouse) RoomType.LIVE_HOUSE else RoomType.VOICE_ROOM))
  }

  fun joinRoom(context: Context, roomId: String?, options: RoomOptions) {
    // Null or empty ids are ignored. Only VOICE_ROOM enters a room; LIVE_HOUSE takes no action,
    // and UN_KNOW shows the update_version toast.
    if (roomId.isNullOrEmpty()) return
    when (options.type) {
      RoomType.VOICE_ROOM -> enterRoom(context, roomId, options)
      RoomType.LIVE_HOUSE -> {}
      RoomType.UN_KNOW -> ToastUtils.showToast(context, R.string.update_version)
    }
  }

  fun enterRoom(context: Context, roomId: String?, options: RoomOptions = RoomOptions(RoomType.VOICE_ROOM)) {
    // The third argument is always "". With default options, the room id passed is null and the
    // welcome flag is false.
    ChatRoomEnterUtil.enterRoomChecked(context, roomId, "", options.roomId, options.showWelcome)
  }

  /**
   * Each with* setter mutates the options and returns this, so calls chain, as in
   * RoomOptions(RoomType.VOICE_ROOM).withRoomId(id).withShowWelcome(true).
   */
  class RoomOptions(val type: RoomType) {
    var roomId: String? = null
      private set
    var showWelcome = false
    fun withShowWelcome(isDisplay: Boolean): RoomOptions {
      showWelcome = isDisplay
      return this
    }

    fun withRoomId(roomId: String?): RoomOptions {
      this.roomId = roomId
      return this
    }
  }

  enum class RoomType(private val code: Int) {
    VOICE_ROOM(0),
    LIVE_HOUSE(1),
    UN_KNOW(-1);
  }
}

package app.chatroom

import com.lorvofen.liaoba.bean.group.GroupBean

// Sends the message once the last group has been handled.
internal fun ChatRoomViewModel.invokeAt(
    list: List<GroupBean>,
    count: Int
) {
    // Exact match only; an empty list sends when count is zero.
    if (count == list.size) {
        this.callback?.sendMessage()
    }
}

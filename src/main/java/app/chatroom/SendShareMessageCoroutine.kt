package app.chatroom

// Sends the message once the last share target has been handled.
internal fun ChatRoomViewModel.invokeAt(
    list: List<String>,
    count: Int
) {
    // Exact match only: counts past the list size never send.
    if (count == list.size) {
        this.callback?.sendMessage()
    }
}

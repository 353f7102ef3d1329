package com.lorvofen.liaoba.socket.bean.send

/**
 * A message to this user alone: type 1 general, 2 feedback; its id counts it as unread.
 */
class UnicastBean {
    var id: String? = null
    var type = 0
}

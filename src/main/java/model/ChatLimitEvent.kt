package model

/**
 * A group's speaking rule was changed in its settings; type 1 carries the new chatLimit.
 */
class ChatLimitEvent(val groupId: String, val type: Int, val chatLimit: Int)

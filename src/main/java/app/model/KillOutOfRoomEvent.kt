package app.model

/** The user was put out of an AV chat room: the room's group id and the reason code. */
class KillOutOfRoomEvent(val groupId: String, val reason: String)

package app.broadcast.state

/** Posted when the server reports a change to the current user's broadcast state. */
class BroadcastStateChanged

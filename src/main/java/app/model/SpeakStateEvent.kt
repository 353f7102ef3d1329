package app.model

/** The server's speak state for the current user: its type, speak type and id. */
class SpeakStateEvent {
    var type = 0
    var speakType = 0
    var id = ""
}

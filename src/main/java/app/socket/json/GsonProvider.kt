package app.socket.json

import com.google.gson.Gson

/**
 * The Gson that writes and reads the socket frames.
 */
class GsonProvider {
    companion object {
        val gson = Gson()
    }
}

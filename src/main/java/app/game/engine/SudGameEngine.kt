package app.game.engine

/**
 * The login step of the game SDK: a game is loaded with a code the app's server issues for the user.
 */
object SudGameEngine {

    /** The answer to a login code request. */
    interface SudGameEventListener {
        fun onSuccess(code: String)

        fun onFailed()
    }
}

package app.music;

/**
 * The player's state. The callbacks of MusicPlayCallback carry its ordinal, so PLAY must stay 0.
 */
public enum PlayState {
    PLAY,
    PAUSE,
    STOP
}

// Stand-in for SudMGP (the Sud mini-game SDK; not served here): what a loaded game tells the app.
package tech.sud.mgp.core;

public interface ISudFSMMG {
    void onGameStarted();

    void onGameDestroyed();

    /** One of the game's state messages, to be answered on the handle. */
    void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson);
}

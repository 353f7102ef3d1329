// Stand-in for SudMGP (the Sud mini-game SDK; not served here): the game's handle for answering one
// of its state messages.
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}

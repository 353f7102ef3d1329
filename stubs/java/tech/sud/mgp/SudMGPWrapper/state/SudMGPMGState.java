// Stand-in for SudMGPWrapper (Sud's sample wrapper of the mini-game SDK; not served here): the
// states a game reports, as parsed from its JSON.
package tech.sud.mgp.SudMGPWrapper.state;

public class SudMGPMGState {
    /** The game's state: 0 idle, 1 loading, 2 playing. */
    public static class MGCommonGameState {
        public int gameState;
    }

    /** Whether the game's sound is on. */
    public static class MGCommonGameSoundState {
        public boolean state;
    }

    /** The player tapped a player's avatar in the game. */
    public static class MGCommonSelfClickGamePlayerIcon {
        public String uid;
    }
}

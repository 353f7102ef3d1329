// Stand-in for SudMGPWrapper (Sud's sample wrapper; not served here): what the app is told by a
// game. The state messages it does not handle itself are acknowledged on the handle.
package tech.sud.mgp.SudMGPWrapper.decorator;

import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.sud.mgp.core.ISudFSMStateHandle;

public interface SudFSMMGListener {
    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGameStarted();

    void onGameDestroyed();

    default void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState model) {
        if (handle != null) {
            handle.success("{}");
        }
    }

    default void onGameMGCommonGameSoundState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameSoundState model) {
        if (handle != null) {
            handle.success("{}");
        }
    }

    default void onPlayerMGCommonSelfClickGamePlayerIcon(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonSelfClickGamePlayerIcon model) {
        if (handle != null) {
            handle.success("{}");
        }
    }
}

// Stand-in for SudMGPWrapper (Sud's sample wrapper; not served here): what the app tells a loaded
// game, sent to it as state messages.
package tech.sud.mgp.SudMGPWrapper.decorator;

import tech.sud.mgp.core.ISudFSTAPP;

public class SudFSTAPPDecorator {
    private final ISudFSTAPP app;

    public SudFSTAPPDecorator(ISudFSTAPP app) {
        this.app = app;
    }

    public void notifyAPPCommonOpenSound(boolean isOpen) {
        app.notifyStateChange("app_common_open_sound", "{\"isOpen\":" + isOpen + "}");
    }

    public void notifyAPPCommonGameSoundVolume(int volume) {
        app.notifyStateChange("app_common_game_sound_volume", "{\"volume\":" + volume + "}");
    }
}

// Stand-in for SudMGP (the Sud mini-game SDK; not served here). The game engine is not part of this
// build: its global settings are held here, and a loaded game is a plain view that starts at once.
package tech.sud.mgp.core;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public final class SudMGP {
    private static final ISudCfg CFG = new ISudCfg() {
        private boolean showLoadingGameBg = true;

        @Override
        public void setShowLoadingGameBg(boolean show) {
            showLoadingGameBg = show;
        }

        @Override
        public boolean getShowLoadingGameBg() {
            return showLoadingGameBg;
        }
    };

    private SudMGP() {
    }

    public static ISudCfg getCfg() {
        return CFG;
    }

    /** Loads game mgId into roomId for the user signed in with code; the game reports to fsmMG. */
    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId,
                                    String language, ISudFSMMG fsmMG) {
        final FrameLayout view = new FrameLayout(activity);
        final Map<String, String> states = new HashMap<>();
        ISudFSTAPP app = new ISudFSTAPP() {
            @Override
            public View getGameView() {
                return view;
            }

            @Override
            public void notifyStateChange(String state, String dataJson) {
                states.put(state, dataJson);
            }

            @Override
            public void destroyMG() {
                fsmMG.onGameDestroyed();
            }
        };
        fsmMG.onGameStarted();
        return app;
    }
}

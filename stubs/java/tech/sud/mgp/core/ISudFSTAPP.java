// Stand-in for SudMGP (the Sud mini-game SDK; not served here): a loaded game as the app holds it.
package tech.sud.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    /** Hands the game one of the app's state messages. */
    void notifyStateChange(String state, String dataJson);

    void destroyMG();
}

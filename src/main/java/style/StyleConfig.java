/*
 * Specializes CommonGameViewModel by overriding its player count and game id with constants.
 */
package style;

import app.game.uno.CommonGameViewModel;

/**
 * UNO: game 7, six players.
 */
public final class StyleConfig extends CommonGameViewModel {
    @Override
    public int getPlayerCount() {
        return 6;
    }

    @Override
    public int getGameId() {
        return 7;
    }
}

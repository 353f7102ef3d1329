package style;

import app.game.uno.CommonGameViewModel;

/**
 * Both values are fixed: primary 7, secondary 6.
 */
public final class StyleConfig extends CommonGameViewModel {
    @Override
    public int getSecondaryValue() {
        return 6;
    }

    @Override
    public int getPrimaryValue() {
        return 7;
    }
}

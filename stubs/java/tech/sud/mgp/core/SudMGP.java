// Stand-in for SudMGP (the Sud mini-game SDK; not served here). The game engine is not part of this
// build; only its global settings are held here.
package tech.sud.mgp.core;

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
}

// Stand-in for SudMGP (not served here): the SDK's global settings.
package tech.sud.mgp.core;

public interface ISudCfg {
    void setShowLoadingGameBg(boolean show);

    boolean getShowLoadingGameBg();
}

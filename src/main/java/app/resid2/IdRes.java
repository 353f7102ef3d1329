package app.resid2;

/**
 * Holds int constants used as view identifiers. All eighteen values are distinct, so no two names
 * resolve to the same identifier. Being compile-time constants, they are inlined into every class
 * that reads them, so a changed value takes effect there only after recompiling.
 */
public final class IdRes {
    public static final int content = 0x7f0a02be;

    public static final int empty_content = 0x7f0a03bf;

    public static final int image = 0x7f0a05d4;

    public static final int mRV = 0x7f0a094c;

    public static final int mReload = 0x7f0a0952;

    public static final int mTvMenu = 0x7f0a0972;

    public static final int mTvCancel = 0x7f0a0963;

    public static final int progress_bar = 0x7f0a0b50;

    public static final int rl_title_bar = 0x7f0a0cd4;

    public static final int title_bar_line = 0x7f0a0ff4;

    public static final int top_status_bar = 0x7f0a1031;

    public static final int ps_tv_title = 0x7f0a0b80;

    public static final int ps_tv_cancel = 0x7f0a0b78;

    public static final int ps_iv_arrow = 0x7f0a0b73;

    public static final int ps_iv_left_back = 0x7f0a0b75;

    /**** 图片选择器 ****/
    public static final int ps_iv_delete = 0x7f0a0b74;

    public static final int ps_rl_album_bg = 0x7f0a0b76;

    public static final int ps_rl_album_click = 0x7f0a0b77;

}

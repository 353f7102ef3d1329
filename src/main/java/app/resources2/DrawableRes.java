/*
 * Holds integer identifiers for eight drawables: a gradient, a progress background, back and arrow
 * icons, and four status icons, each referred to elsewhere by constant name.
 */
package app.resources2;

public final class DrawableRes {
    public static final int bg_overlay_gradient = 0x7f08030f;

    public static final int bg_svprogresshuddefault = 0x7f080385;

    public static final int ic_back_000000 = 0x7f080887;

    public static final int ic_svstatus_error = 0x7f080ab9;

    public static final int ic_svstatus_info = 0x7f080aba;

    public static final int ic_svstatus_loading = 0x7f080abb;

    public static final int ic_svstatus_success = 0x7f080abc;

    public static final int icon_arrow_left = 0x7f080af9;
}

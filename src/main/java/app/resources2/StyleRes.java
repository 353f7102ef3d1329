/*
 * Holds integer identifiers for two styles, written here in decimal form.
 */
package app.resources2;

public final class StyleRes {
    public final static int AlertActivity_AlertStyle = 2132017154;
    public static final int IndicatorView = 2132017473;
}

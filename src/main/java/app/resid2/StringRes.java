/*
 * Holds int constants for strings. These are compile-time constants inlined into every class that
 * reads them.
 */
package app.resid2;

public final class StringRes {
    public static final int basic_m_connect_timeout = 0x7f13020b;

    public static final int basic_m_no_network = 0x7f13020c;

    public static final int basic_m_unknown_error = 0x7f13020d;

    public static final int cancel = 0x7f130271;
}

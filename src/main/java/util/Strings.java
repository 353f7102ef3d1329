package util;

final class Strings {

    private Strings() {
    }

    /** The text itself, or "" for null. */
    static String safe(String s) {
        return s == null ? "" : s;
    }
}

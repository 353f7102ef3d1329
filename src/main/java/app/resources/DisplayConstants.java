/*
 * Holds a row count of 4 and a column count of 15, set when the class initializes.
 */
package app.resources;

public class DisplayConstants {
    public static final int ROW_COUNT, COLUMN_COUNT;

    static {
        ROW_COUNT = 4;
        COLUMN_COUNT = 15;
    }
}

/*
 * Declares one no-argument reset operation that implementing classes define.
 */
package app.game.ui;

public interface Resettable {
    void reset() ;
}

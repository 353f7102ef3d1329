/*
 * Declares one no-argument flush operation that implementing classes define.
 */
package app.game.ui;

public interface Flushable {
    void flush();
}

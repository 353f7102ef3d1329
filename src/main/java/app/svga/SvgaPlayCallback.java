/*
 * Playback listener notified of finish and repeat events, and of steps carrying a frame index and
 * percentage.
 */
package app.svga;

public interface SvgaPlayCallback {
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}

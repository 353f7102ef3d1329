/*
 * Declares the controls for game playback: load a URL, prepare, play, pause, stop, set volume or
 * mute, bind game info, show or hide, reset, release, and query its state.
 */
package app.game.ui;

import com.lorvofen.game.bean.GameInfoBase;

public interface GameControl {
    void setUrl(String url);

    void play();

    void prepare();

    boolean isReady();

    void pause();

    void stop();

    String getCurrentGameId();

    void hide();

    void setVolume(int volume);

    void reset();

    void bindGame(GameInfoBase gInfo);

    void release();

    void showGame();

    int getState();

    void mute();

    boolean isPlaying();

    boolean isMuted();
}

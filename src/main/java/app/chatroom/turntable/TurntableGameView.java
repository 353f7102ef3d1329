/*
 * Callbacks a turntable game screen receives as a game loads, updates, closes and starts spinning.
 */
package app.chatroom.turntable;

import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;

import app.handler.EventHandler;

public interface TurntableGameView extends EventHandler {
    void onGameLoaded(WheelGameInfo wheelGameInfo);

    void onGameUpdated(WheelGameInfo wheelGameInfo);

    void onGameClosed();

    void onSpinStart();
}

/*
 * Callbacks fired when the turntable animation starts and when the winner animation ends with the
 * chosen player.
 */
package app.chatroom.turntable;

import android.animation.Animator;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public interface TurntableAnimationListener {
    void onWinnerAnimationEnd(Animator animation, ChatRoomUser selectedPlayer);

    void onAnimationStart();
}

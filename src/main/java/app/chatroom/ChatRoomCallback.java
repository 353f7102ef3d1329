/*
 * Declares the callbacks a chat room listener receives: message batches, room info and refreshes,
 * seat changes, upload results, broadcasts, and success or error reports that carry codes.
 */
package app.chatroom;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.velrelin.libs.net.exception.ApiErrorException;

import java.util.ArrayList;

public interface ChatRoomCallback {
    void killOutOfRoomSuccess(ChatRoomUser roomUser);

    void onMessages(ArrayList<ChatRoomMessage> msgList);

    void sendMessage();

    void getRoomInfo(ChatRoom chatRoom);

    void getLastBroadcast(BroadcastBean info);

    void showErrorWithStatus(String message);

    void treasureTimer(int count, Long userNo, String roleMashup);

    /**
     * Reports an upload outcome as a type byte, a url, a boolean state and a message, all in one
     * call.
     */
    void uploadCallbackResult(byte type, String url, boolean state, String msg);

    void showSuccess(int code, String message);

    void refreshRoomInfo(ChatRoom roomInfo, boolean withVideoAndMs);

    void onUserUpSeat(int seatIndex);

    void isBackpackEmpty(boolean isEmpty);

    void onRoomReset();

    /**
     * Delivers a failed API call as its numeric code together with the ApiErrorException.
     */
    void onApiError(int code, ApiErrorException exception);

    void acceptRoomInvite();

}

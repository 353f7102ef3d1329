/*
 * Keeps one process-wide pair of ResultBuffer queues for gift broadcast messages, each created
 * lazily on first access under its own token name. dispatchMessage picks a buffer by token,
 * enables it and appends the message. stop empties the buffers, clearHandlers detaches their
 * callbacks, and isBothIdle reports whether both are empty.
 */
package app.chatroom3;

import android.text.TextUtils;

import app.chatroom.dispatch.ResultBuffer;

import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;

public class GiftBroadcastHandler {
    private ResultBuffer<GiftBroadcastMessage> giftHandler;
    private ResultBuffer<GiftBroadcastMessage> otherHandler;


    private static GiftBroadcastHandler instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static GiftBroadcastHandler getInstance() {
        if (instance == null) {
            synchronized (GiftBroadcastHandler.class) {
                if (instance == null)
                    instance = new GiftBroadcastHandler();
            }
        }
        return instance;
    }

    /**
     * Touches only buffers that already exist, so it never creates a buffer just to empty it.
     * clearHandlers and isBothIdle, by contrast, go through the getters.
     */
    public void stop() {
        if (giftHandler != null) {
            giftHandler.clear();
        }
        if (otherHandler != null) {
            otherHandler.clear();
        }
    }

    public void clearHandlers() {
        getGiftHandler().setCallback(null);
        getOtherHandler().setCallback(null);
    }

    public ResultBuffer<GiftBroadcastMessage> getGiftHandler() {
        if (giftHandler == null) {
            giftHandler = new ResultBuffer<>("GiftHandlerToken");
        }
        return giftHandler;
    }

    public ResultBuffer<GiftBroadcastMessage> getOtherHandler() {
        if (otherHandler == null) {
            otherHandler = new ResultBuffer<>("OtherHandlerToken");
        }
        return otherHandler;
    }

    public boolean isBothIdle() {
        return getGiftHandler().isEmpty() && getOtherHandler().isEmpty();
    }

    /**
     * A token matching neither name, including null, is dropped without effect.
     */
    public void dispatchMessage(GiftBroadcastMessage data, String token) {
        if (TextUtils.equals(token, "GiftHandlerToken")) {
            getGiftHandler().setEnabled(true);
            getGiftHandler().add(data);
        } else if (TextUtils.equals(token, "OtherHandlerToken")) {
            getOtherHandler().setEnabled(true);
            getOtherHandler().add(data);
        }
    }

    public void resumeHandlers() {
        getGiftHandler().setEnabledFlag(false);
        getOtherHandler().setEnabledFlag(false);
    }
}

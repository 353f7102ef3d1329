/*
 * Declares the callbacks a chat room consumer implements to react to room, seat, message, gift,
 * crystal, game, treasure and audio events. Events are delivered by calling these methods on an
 * implementing object. The interface holds no state and sets no call order. A class must implement
 * every abstract method, even as an empty body. Five default methods route alternate entry points
 * onto their abstract counterparts, so each of those events is handled in one place.
 */
package app.chatroom3;

import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.velrelin.lite.bean.RoomFamilyTreasureReady;
import com.velrelin.lite.bean.RoomFamilyTreasureResult;

/**
 * Callback surface for chat room events. The default methods only forward a second name to the
 * method that handles the same event.
 */
public interface ChatRoomListener {
    void onUserLeft(String userId);



    void onRoomRefresh();

    void onSeatOperation(ChatRoomSeatOperationMessage message, String toUserId);


    void onPlayerJoined(int type, boolean isC, Player player, int stage);

    void onRoomDismissed();

    void onTreasureReady(RoomFamilyTreasureReady message);

    void onSystemNotice(String action, int notice_head, String noticeMessage);

    void onOnlineCountChanged(int size);

    /**
     * Takes the same ChatRoomMessage type as onNewMessage, but the boolean differs: isLocal here,
     * notify there. The method that was called, not the argument type, tells the two deliveries
     * apart.
     */
    void onMessageReceived(ChatRoomMessage item, boolean isLocal);

    void onKickedOut(int fen);

    /**
     * onOperationMessage, onOperationResult, onRoomOperation and onSeatInvitation all take a
     * ChatRoomOperationMessage. An implementer must handle each of them separately, because the
     * shared type alone does not say which event occurred.
     */
    void onOperationMessage(ChatRoomOperationMessage message);

    void onScoreChanged(int score, int users);

    void onSpeakerChanged(boolean enable);

    void onLuckyFruitUpdated(LuckyFruitGameInfo info);

    /**
     * Unlike onGiftReceived and onBigGift, which take only the GiftGiveResult, this callback also
     * receives the target ChatRoomUser.
     */
    void onGiftGiven(GiftGiveResult giftGiveResult, ChatRoomUser toUser);

    /**
     * getCrystalResult, onCrystalSettled, onCrystalMessage, onCrystalProgress and
     * onCrystalRoomUpdate all receive a CrystalMessageStructBean. Only the invoked method
     * distinguishes these events.
     */
    void getCrystalResult(CrystalMessageStructBean crystalMessageStructBean);

    void onBroadcastMessage(String msg);

    void onCrystalUpdated(CrystalBean bean);

    void onQueueChanged(int size);

    /**
     * Overriding this also covers calls made through playBigEffect, whose default forwards here.
     */
    void onBigEffectPlayed(BigEffect effect);

    void onMicCountChanged(int mic_num);

    void onCrystalSettled(CrystalMessageStructBean messageStructBean);

    void onAdminChanged(String userId, boolean enable);

    void onStageChanged(int type);

    void onBackgroundChanged(String desc, boolean preview);

    void onUserMuteChanged(String userId, boolean enable);

    void onNoticeChanged(String content);

    void onRecordingChanged(boolean recording);

    void onLotteryResult(LotteryInfoBean bean);

    void onSeatUpdated(int index);

    void onTimerChanged(int timers);

    void onRankChanged(int uid, int rank);

    void onCrystalMessage(CrystalMessageStructBean messageStructBean);

    void onBigEffectQueued(BigEffect bean);

    void onMuteChanged(boolean isMute);

    void onTreasureResult(RoomFamilyTreasureResult message);

    void onLockChanged(boolean enable);

    void onTypeChanged(int type);

    void onPositionChanged(int position);

    void onTitleChanged(String name);

    void onGameCountChanged(int game_id);

    void onGiftReceived(GiftGiveResult giftGiveResult);

    void onRoomChanged();

    void onRoomLevelChanged(int level);

    void onAnnouncementChanged(String name);

    void onVoiceEnabledChanged(boolean enable);

    void onFollowChanged(boolean value);

    void onGameUpdated(int gameId, int status, GameInfoBase message);

    void onOperationResult(ChatRoomOperationMessage message);

    void onOnlineMembersChanged();

    void onTreasureFinished();

    void showTreasureCountdown(String roomId, int continueTime, String redId);

    void onMicStateChanged(boolean onMic);

    void onMicEnabledChanged(boolean enabled);

    void onCrystalProgress(CrystalMessageStructBean bean);

    void onCrystalRoomUpdate(CrystalMessageStructBean bean);

    void onCrystalSwitch(boolean open);

    void onRoomClosed();

    void onChannelJoined(boolean rejoin);

    void onSeatCountChanged(int seatCount);

    void onH5ActivityChanged(String userId, boolean show);

    void onVoteChanged(int type);

    void onMyVoteNumberChanged(int number);

    void onNewMessage(ChatRoomMessage message, boolean notify);

    void onUnreadCountChanged(int count);

    void onMessageRemoved(String messageId);

    void onMessagesCleared();

    void onAudioMixingStateChanged(int state, int errorCode);

    void onRoomMuteChanged(boolean mute);

    void onMeetingModeChanged(boolean on);

    void onSeatBackgroundChanged(String url);

    void onRoomOperation(ChatRoomOperationMessage message);

    void onRoomRedirect(String roomId);

    void onSeatInvitation(ChatRoomOperationMessage message);

    void onCharmCalculationChanged(int status);

    void onBigGift(GiftGiveResult result);

    void onUserEntered(ChatRoomUser user);

    void onSeatTopChanged(int index);

    void onSeatCharmChanged(int index);

    void onLiveStatusChanged(int status);

    void onSpeakingVolume(int seat, int volume);

    void onGamePlayerChanged(int type, boolean joined, Player player, String senderId);

    void playEnterEffect(BigEffect effect);

    /**
     * If an implementer overrides this default, calls through this name no longer reach
     * onBigEffectPlayed. In that case it must handle the effect itself.
     */
    default void playBigEffect(BigEffect effect) {
        onBigEffectPlayed(effect);
    }

    default void onCrystalInfo(CrystalBean bean) {
        onCrystalUpdated(bean);
    }

    default void onLotteryUpdated(LotteryInfoBean bean) {
        onLotteryResult(bean);
    }

    default void onLuckyFruitGame(LuckyFruitGameInfo info) {
        onLuckyFruitUpdated(info);
    }

    /**
     * Passes all three arguments through unchanged, in the same order onGameUpdated declares them.
     */
    default void onGameStatusChanged(int gameId, int status, GameInfoBase message) {
        onGameUpdated(gameId, status, message);
    }
}

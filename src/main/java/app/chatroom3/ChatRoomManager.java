/*
 * Keeps the single process-wide state of the voice chat room the user is in and merges three event
 * sources into it. The first source is the chat socket's RoomEventListener callbacks, installed on
 * entry. The second is parsed socket Message objects, which a ChatRoomMessageDispatcher routes to
 * the ChatRoomEventAdapter field. The third is the RTC engine callbacks this class gets as an
 * RtcEventListener. Each source updates the shared seat list, the capped local message list, the
 * online-member lists and the treasure, crystal, vote and charm state, then tells the one
 * ChatRoomListener, which is null while no room screen is attached. enterRoom must come first, a
 * successful socket join then rebuilds the seats and starts a 30-second heartbeat, and leaveRoom
 * tears this down and resets most fields.
 */
package app.chatroom3;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.SeatCharmInfo;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager;
import com.velrelin.libs.utils.ActivityManager;
import com.velrelin.lite.R;
import com.velrelin.lite.bean.MainRouterAction;
import com.velrelin.lite.bean.RoomProtocolKt;
import com.velrelin.lite.bean.game.foodie.FoodieCreateBean;
import com.velrelin.lite.bean.game.foodie.FoodieHotMessage;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import app.analytics.AnalyticsManager;
import app.chat.socket.ChatSocketClient;
import app.chat.socket.SocketManager;
import app.chatroom.action.AdminOperationHandler;
import app.chatroom.action.BaseChatRoomActions;
import app.chatroom.action.CreatorOperationHandler;
import app.chatroom.action.MemberOperationHandler;
import app.chatroom.action.SuperAdminOperationHandler;
import app.chatroom.action.TouristChatRoomActions;
import app.chatroom.turntable.TurntableGameView;
import app.chatroom2.ChatRoomConfig;
import app.chatroom2.ChatRoomEventAdapter;
import app.chatroom2.ChatRoomMessageDispatcher;
import app.chatroom2.ChatRoomSeatFactory;
import app.chatroom4.ChatMessageBuilder2;
import app.chatroom4.ChatRoomRequestUtils;
import app.chatroom4.RtcChannelNames;
import chatstate.FlagCount;
import chatstate.RoomTaskEvent;
import app.config.VoiceRoomManager;
import app.live.EffectListener;
import app.live.LiveVideoCallback;
import org.greenrobot.eventbus.EventBus;
import app.floatwindow.RoomFloatWindow;
import app.handler.HandlerRegistry;
import app.music.MusicPlayer;
import app.galdeto.GaldeToManager;
import app.socket.listener.RoomEventListener;
import app.rtc.RtcEventListener;
import app.rtc.RtcHelper;
import rtc.RtcManager;
import app.rtc.RtcSetting;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.textfilter.SensitiveWordFilter;
import app.users.LevelHelper;
import app.users.UserCache;
import toast.ToastUtils;
import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GsonUtils2;
import app.util2.ImageUrlUtils;
import app.util2.KvStorage;
import app.util2.StringFormatter;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 聊天室管理器（单例）
 */
public class ChatRoomManager implements RtcEventListener {

    /**
     * Static, so it is shared by every caller of the class; leaveRoom sets it back to false.
     */
    public static boolean isSpeakerMuted = false;

    /**
     * Despite the name, this turns true only when onJoinResult reports success for the current
     * room id, so it means the socket channel join has completed. Socket errors, join failures and
     * leaveRoom clear it. muteAllRemoteAudio, ensureChannelJoined and onJoinChannelSuccess branch
     * on it.
     */
    public static boolean isChannelJoining = false;

    public static boolean upSeating = false;

    public int roomStatus;

    public MainRouterAction routerAction;
    /**
     * Created lazily by getInstance; every other part of the class, including the anonymous
     * listeners, works on this one object.
     */
    private static ChatRoomManager instance;

    /**
     * The single UI listener for the room screen. Many paths branch on it being null: for example,
     * a failed join or a kick leaves the room directly when no screen is attached, instead of
     * asking the screen to close.
     */
    private ChatRoomListener listener = null;

    /**
     * The current room, or null between leaveRoom and the next enterRoom; getRoomId then returns
     * an empty string, so room-id comparisons against incoming events fail.
     */
    private ChatRoom chatRoom = null;

    private User currentUser = null;

    // 当前角色在房间的视图操作
    private BaseChatRoomActions roleView = null;

    /**
     * Seat count used whenever the seat list is rebuilt (join result, setSeatCount, leaveRoom);
     * leaveRoom keeps this value.
     */
    private int seatCount = 5;
    /**
     * One entry per seat, indexed by seat number minus one. An empty seat is an entry with an
     * empty user id, not null, which is why lookups compare user ids without null checks.
     * parseSeatMember replaces entries in place.
     */
    private List<ChatRoomMember> seatMembers = ChatRoomSeatFactory.createSeats(5);
    /**
     * Created once in enterRoom and kept afterwards; onSocketMessage drops every parsed message
     * while it is still null.
     */
    private ChatRoomMessageDispatcher speakerState = null;

    /**
     * Despite the name, this counts room users: onOnlineMembers overwrites it with the server
     * count, onUserJoinedRoom adds one per new id and removeUserFromRoom subtracts one only when
     * the id was in userIds.
     */
    private int onSeatCount = 0;
    /**
     * Static list of RTC uids heard in the channel. addSeatIndex keeps it free of duplicates,
     * removeSeatIndex removes by position, and leaveRoom swaps in a new empty list.
     */
    private static List<Integer> onSeatUids = new ArrayList<>();
    /**
     * User ids known in the room, newest first when added by onUserJoinedRoom; onSeatUserIds
     * replaces the whole content.
     */
    private List<String> userIds = new ArrayList<>();
    /**
     * Local chat history, newest at index 0 and never more than 100 entries; every reader and
     * writer synchronizes on this list.
     */
    private final List<ChatRoomMessage> messages = new ArrayList<>(100);
    /**
     * Visible online members, at most ten, ordered by VIP level from highest to lowest; members
     * pushed out go to overflowMembers.
     */
    private final List<ChatRoomOnlineMember> onlineMembers = new ArrayList<>();
    /**
     * Members beyond the visible ten, the most recently displaced at index 0; removeUserFromRoom
     * promotes its first entry when a visible member leaves.
     */
    private List<ChatRoomOnlineMember> overflowMembers = new ArrayList<>();

    // 游客数量
    private int guestNumber = 0;
    /** Whether the app holds the microphone, and the storage, permission (set by MainActivity). */
    public boolean hasRecordAudioPermission;
    /**
     * Permission flags are only stored here for other code to read; nothing in this class sets
     * them.
     */
    public boolean hasStoragePermission;

    /**
     * Successful socket joins for the current room. The first sets onChannelJoined(false) and
     * starts the heartbeat; later ones are rejoins, so the listener gets true and the timer is not
     * restarted. leaveRoom resets it to 0.
     */
    private int joinCount = 0;

    private final Map<String, Integer> seatIndexMap = new HashMap<>();

    /**
     * Read once by initRtcEngine to decide whether local audio capture is enabled when entering a
     * room.
     */
    public boolean isLocalAudioEnabled = false;

    public boolean isAudioPaused = false;

    /**
     * Set by leaveRoom and cleared by enterRoom; updateLiveStatus ignores events while it is true.
     */
    private boolean isLeaving = false;
    private boolean isHidden = false;

    public int sessionState = 0;

    /**
     * When false, each message that reaches the listener also raises newMessageCount and reports
     * the new unread total.
     */
    private boolean isNotifyEnabled = true;
    private int newMessageCount = 0;
    /**
     * Content type the UI currently shows, with 0 meaning every type. getMessagesByType sets it
     * and appendMessage uses it to decide which new messages reach the listener.
     */
    public byte filterType = 0;

    private boolean isConnectionLost = false;
    /**
     * Set at entry when the room is not already a favourite and the user is not its creator. The
     * first gift received by the user clears it and appends seat event 0 as a local message.
     */
    private boolean isFavoriteRoom = false;

    public boolean isSelfReceiver = false;
    private boolean isGiftEnabled = false;

    private boolean isVoiceLimited = false;

    public String lastMessageText = "";
    public boolean isChatMode = false;

    /**
     * Subscription of the 30-second interval from startHeartbeatTimer; stopHeartbeatTimer disposes
     * it.
     */
    private Disposable heartbeatTimer = null;

    private BroadcastBean broadcastInfo;

    private VoteHistoryBean voteHistory;

    private CharmCalculationBean charmCalculation;

    public int liveStatus = 0;

    private TreasureBean currentTreasure;

    private CrystalMessageStructBean crystalInfo;

    /**
     * Crystal results waiting for the UI to play them one at a time through pollCrystalInfo;
     * cleared on every enterRoom.
     */
    private final List<CrystalMessageStructBean> crystalQueue = new ArrayList<>();

    /**
     * H5 activity per seated user id; updateH5ActivityMap writes it and tells the listener, and
     * the map is cleared on join success and on leave.
     */
    private final Map<String, H5ActivityBean> h5Activities = new ArrayMap<>();

    private int rechargeState = 0;

    /**
     * Snapshot copies of finished or replaced treasures keyed by red id, so old chat messages can
     * still show final data.
     */
    private ArrayMap<String, TreasureBean> treasureHistory = new ArrayMap<>();

    public int speakingSeat = 0;

    public int turntableId = -1;

    public TurntableGift turntableGift = null;

    public boolean isCrystalActive = false;

    public boolean isTurntableGameOn = false;
    public int pendingCode = 0;
    String pendingMessage = "";
    /**
     * Counts heartbeat ticks since the timer started; stopHeartbeatTimer resets it to 0.
     */
    private int heartbeatTicks = 0;
    /**
     * Tick at which the seat heartbeat was last sent or at which the user went on a seat; -1
     * disables the seat heartbeat until parseSeatMember seats the user again.
     */
    private int lastHeartbeatTick = 0;

    /**
     * Per-room RTC configuration passed to enterRoom; null outside a room. Its room type is 1
     * while the user is on a seat and 2 while listening, and its level is 1 while charm
     * calculation is on.
     */
    private ChatRoomConfig rtcSession;

    private SensitiveWordFilter wordFilter = new SensitiveWordFilter();

    /**
     * Every RTC accessor goes through the application's worker thread object, so these helpers
     * only shorten the chain.
     */
    private RtcSetting getRtcSetting() {
        return BaseApplication.getInstance()
                .getWorkerThread()
                .getSetting();
    }

    private RtcHelper getRtcHelper() {
        return BaseApplication.getInstance().getWorkerThread().getHelper();
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both passed the outer check from creating two managers.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager();
                }
            }
        }

        return instance;
    }

    /**
     * Sorts by vote count from highest to lowest. For example, user1 with 3 votes and user2 with 7
     * gives 7 - 3 = 4, which is positive, so user2 comes first.
     */
    private static int compareVoteNumber(VoteUserBean user1, VoteUserBean user2) {
        return user2.getNumber() - user1.getNumber();
    }

    /**
     * Runs on the main thread every 30 seconds while the timer is active. Even ticks (each minute)
     * report task 1 if the user is seated, every tenth tick (five minutes) sends the room
     * heartbeat and reports task 2, and every tick pings the socket.
     */
    private void onHeartbeatTick(Long aLong) throws Exception {
        this.heartbeatTicks++;
        if (this.heartbeatTicks % 2 == 0 && isOnSeat(AppUtils.getUserIdText())) {
            ChatRoomRequestUtils.reportTask(getRoomId(), 1);
        }
        if (this.heartbeatTicks % 10 == 0) {
            ChatRoomRequestUtils.chatRoomHeartBeat(getRoomId(), false);
            ChatRoomRequestUtils.reportTask(getRoomId(), 2);
        }
        // 上麦后每 10 次计时发送一次上麦心跳
        if (this.lastHeartbeatTick >= 0 && this.heartbeatTicks == this.lastHeartbeatTick + 10) {
            // If the user has left the seat when the tick is due, lastHeartbeatTick is not
            // advanced, so later ticks never equal it plus 10 and seat heartbeats stop until going
            // on a seat resets it. Example: seated at tick 7 sends at 17, 27 and so on.
            if (isOnSeat(AppUtils.getUserIdText())) {
                this.lastHeartbeatTick = this.heartbeatTicks;
                ChatRoomRequestUtils.chatRoomHeartBeat(getRoomId(), true);
            }
        }
        ChatSocketClient.Companion.getInstance().sendPing();
    }

    /**
     * Linear search over userIds; returns -1 when the id is absent or the list is null.
     */
    private int indexOfUserId(String userId) {
        if (userIds != null) {
            for (int i = 0; i < userIds.size(); i++) {
                String item = userIds.get(i);
                if (item.equals(userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Keeps the counters and both member lists consistent when a user leaves. onSeatCount drops
     * only if the id was known. A visible member's removal is refilled from the head of the
     * overflow list, so the visible list stays full while overflow has entries. The listener hears
     * onUserLeft even when no member matched.
     */
    private void removeUserFromRoom(String userId) {
        if (userIds.remove(userId)) {
            onSeatCount--;
        }

        if (onlineMembers == null) {
            return;
        }

        synchronized (onlineMembers) {
            ChatRoomOnlineMember removeMember = null;
            for (ChatRoomOnlineMember member : onlineMembers) {
                if (!member.getUser_id().equals(userId)) {
                    continue;
                }
                removeMember = member;
                break;
            }
            if (removeMember != null) {
                boolean removed = onlineMembers.remove(removeMember);
                if (!removed) {
                    if (overflowMembers.size() > 0) {
                        overflowMembers.remove(removeMember);
                    }
                } else {
                    // 补充成员表
                    if (overflowMembers.size() > 0) {
                        onlineMembers.add(overflowMembers.get(0));
                        overflowMembers.remove(0);
                    }
                }
            }

            if (listener != null) {
                listener.onUserLeft(userId);
            }
        }
    }

    /**
     * Installs a fresh anonymous socket listener, replacing any earlier one. enterRoom calls it
     * before joining RTC, and leaveRoom clears it, so socket events only reach this manager while
     * a room is set.
     */
    private void registerEventListeners() {
        ChatSocketClient.Companion.getInstance().setChannelListener(new RoomEventListener() {

            // Inserts each member silently, then sends a single change notification for the whole
            // batch.
            private void notifyOnlineMembers(List<? extends ChatRoomOnlineMember> list) {
                for (ChatRoomOnlineMember member : list) {
                    updateOnlineMember(member, false);
                }
                if (listener != null) {
                    listener.onOnlineMembersChanged();
                }
            }

            // Handles wheel game JSON. Only types 14 to 17 are handled. Type 14 is the turntable,
            // with status 1 loading a game, status 2 storing results and closing it, and status 3
            // starting the spin and clearing the game id. Types 15 to 17 are stored as wheel info
            // and passed to onGameUpdated.
            @Override
            public void onWheelGame(String type) {
                WheelGameInfo gameInfo;
                try {
                    gameInfo = GsonUtils2.createGson().fromJson(type, WheelGameInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    gameInfo = null;
                }
                if (gameInfo == null || gameInfo.getType() > 17 || gameInfo.getType() < 14) {
                    return;
                }

                // Without a registered turntable view the event is dropped before any room state
                // is updated.
                TurntableGameView t = HandlerRegistry.getInstance().getTurntableGameView();
                if (t == null) {
                    return;
                }

                // 处理转盘游戏逻辑
                if (gameInfo.getType() == 14) {
                    switch (gameInfo.getStatus()) {
                        case 1:
                            if (chatRoom != null) {
                                chatRoom.setTurntableGameId(gameInfo.getGameId());
                                chatRoom.setTurntableCreator(gameInfo.getCreater());
                                chatRoom.addTurntableUser(gameInfo.getUser());

                                // The gift is copied into the stored game info only when both
                                // exist; otherwise the view gets the gift only through gameInfo.
                                if (gameInfo.getGift() != null &&
                                        chatRoom.getGame_info() != null) {
                                    chatRoom.getGame_info().setGift_info(gameInfo.getGift());
                                }
                            }

                            t.onGameLoaded(gameInfo);
                            break;
                        case 2:
                            TurntableResultInfo game_info = chatRoom.getGame_info();
                            if (game_info == null) {
                                return;
                            }

                            game_info.setStatus(2);
                            game_info.setResult(gameInfo.getResultList());
                            if (gameInfo.getUser() != null && !gameInfo.getUser().isEmpty()) {
                                game_info.setMembers(gameInfo.getUser());
                            }
                            if (gameInfo.getGift() != null) {
                                game_info.setGift_info(gameInfo.getGift());
                            }

                            t.onGameClosed();
                            break;
                        case 3:
                            t.onSpinStart();
                            if (chatRoom != null) {
                                chatRoom.setTurntableGameId("");
                            }
                            break;
                    }
                } else {
                    if (chatRoom != null) {
                        chatRoom.setWheel_info(gameInfo);
                    }
                    t.onGameUpdated(gameInfo);
                }
            }

            // Ignored outside crystal rooms. If the user hides crystal effects the result goes
            // straight to the listener; otherwise it is queued for pollCrystalInfo, but only while
            // a listener is attached.
            @Override
            public void onCrystalResult(CrystalMessageStructBean crystalMessageStructBean) {
                if (!getChatRoom().getIs_crystal_room()) return;
                if (UserCache.isRoomHideCrystalEffect()) {
                    if (listener != null)
                        listener.getCrystalResult(crystalMessageStructBean);
                } else {
                    if (listener != null) {
                        crystalQueue.add(crystalMessageStructBean);
                    }
                }
            }

            // Counts a claim only for the treasure currently shown in this room with the same red
            // id. Type 2 and type 1 claims produce different local chat lines; any other type only
            // updates the counter.
            @Override
            public void onTreasureClaimed(TreasureBean treasureBean) {
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId()) && currentTreasure.getRedId().equals(treasureBean.getRedId())) {
                    // 记录领取人数
                    currentTreasure.setTotalReceive(currentTreasure.getTotalReceive() + 1);
                    // 展示领取红包消息
                    if (treasureBean.getType() == 2) {
                        String tip2 = StringFormatter.formatWith(
                                R.string.treasure_world_claim,
                                treasureBean.getNickname(),
                                treasureBean.getSenderName());
                        sendMessage(ChatMessageBuilder2.build(tip2));
                    } else if (treasureBean.getType() == 1) {
                        String s = StringFormatter.formatWith(
                                R.string.treasure_room_receive,
                                treasureBean.getNickname(),
                                treasureBean.getSenderName(),
                                treasureBean.getGold());
                        sendMessage(ChatMessageBuilder2.build(s));
                    }
                }
            }

            // Replaces the known user ids wholesale; onSeatCount is left unchanged here.
            @Override
            public void onSeatUserIds(List<String> uidArray) {
                userIds.clear();
                userIds.addAll(uidArray);
            }

            // A copy of the current treasure is archived before it is cleared, so the type 108
            // message and the history entry keep the final claim count.
            @Override
            public void onTreasureFinished(TreasureBean treasureBean) {
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId()) && currentTreasure.getRedId().equals(treasureBean.getRedId())) {
                    if (listener != null) listener.onTreasureFinished();
                    TreasureBean copy = new TreasureBean(currentTreasure);
                    if (treasureHistory != null)
                        treasureHistory.put(currentTreasure.getRedId(), copy);
                    setCurrentTreasureValue(null);
                    String content = StringFormatter.format(
                            R.string.treasure_win_message,
                            treasureBean.getSenderName(),
                            treasureBean.getGold());
                    ChatRoomMessage message = new ChatRoomMessage((byte) 108, null, content);
                    message.setTreasureBean(copy);
                    sendMessage(message);
                }
            }

            // Shows only treasures for the current room; showTreasure archives any treasure
            // already being shown.
            @Override
            public void onTreasureShown(TreasureBean treasureBean) {
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    showTreasure(treasureBean);
                }
            }

            // gameBase type is the action. 1 and 3 store a new game and add a creation message
            // (112 or 113). 2 announces a joining player while the stored game has status 0. 4
            // clears the stored game and reports it as ended. 6 reports a player leaving a waiting
            // game. 7 stores the result and appends its text.
            @Override
            public void onGameMessage(int gameType, GameBase gameBase) {
                if (gameBase == null) {
                    return;
                }
                if (chatRoom == null) {
                    return;
                }

                switch (gameBase.getType()) {
                    case 1:
                        // 创建游戏
                        chatRoom.setGameInfo(gameType, gameBase);
                        if (listener != null) {
                            listener.onGameStatusChanged(gameType, gameBase.getStatus(), gameBase);
                        }
                        ChatRoomUser creator = gameBase.getChatUser();
                        ChatRoomMessage message = new ChatRoomMessage((byte) 112, creator, "");
                        message.setGameType(gameType);
                        sendMessage(message);
                        break;
                    case 3:
                        chatRoom.setGameInfo(gameType, gameBase);
                        if (listener != null) {
                            listener.onGameStatusChanged(gameType, gameBase.getStatus(), gameBase);
                        }
                        ChatRoomUser rocketCreatorModel = gameBase.getChatUser();
                        ChatRoomMessage rocketGameMessage = new ChatRoomMessage((byte) 113, rocketCreatorModel, "");
                        rocketGameMessage.setGameType(gameType);
                        sendMessage(rocketGameMessage);
                        break;
                    case 2:
                        GameInfoBase storedGame = chatRoom.getGameInfo(gameType);
                        if (gameBase.getMemberChangeInfo() != null &&
                                storedGame != null &&
                                storedGame.getStatus() == 0) {
                            String joinedTips = StringFormatter.format(R.string.games_joined_tips, gameBase.getMemberChangeInfo().getNickname());
                            ChatRoomMessage message2 = new ChatRoomMessage((byte) 109, null, joinedTips);
                            message2.setGameId(gameType);
                            sendMessage(message2);
                            if (listener != null) {
                                listener.onGamePlayerChanged(gameType, true, gameBase.getMemberChangeInfo(), gameBase.getSenderId());
                            }
                        }
                        break;
                    case 4:
                        chatRoom.setGameInfo(gameType, null);
                        if (listener != null) {
                            // The leave notice is sent only when the current user is the game
                            // creator and also the other player id, and is not the sender.
                            if (gameBase.getStatus() == 5 &&
                                    AppUtils.getUserIdText().equals(gameBase.getCreator()) &&
                                    !AppUtils.getUserIdText().equals(gameBase.getSenderId()) &&
                                    AppUtils.getUserIdText().equals(gameBase.getOtherId())) {
                                Player player = new Player();
                                player.setUserId(gameBase.getOtherId());
                                listener.onGamePlayerChanged(gameType, false, player, gameBase.getSenderId());
                            }
                            // The status is forced to 5 before reporting, so the listener sees an
                            // ended game whatever status the payload carried.
                            gameBase.setStatus(5);
                            listener.onGameStatusChanged(gameType, gameBase.getStatus(), gameBase);
                        }
                        break;
                    case 6: {
                        GameInfoBase game = chatRoom.getGameInfo(gameType);
                        // An other id of 0 means no player is named, so nothing is reported.
                        if (gameBase.getOtherId() != 0 && game != null) {
                            if (game.getStatus() == 0) {
                                Player player = new Player();
                                player.setUserId(gameBase.getOtherId());
                                if (listener != null) {
                                    listener.onGamePlayerChanged(gameType, false, player, gameBase.getSenderId());
                                }
                            }
                        }
                        break;
                    }
                    case 7:
                        chatRoom.setGameInfo(gameType, gameBase);
                        if (listener != null) {
                            listener.onGameStatusChanged(gameType, gameBase.getStatus(), gameBase);
                        }
                        String gameResult;
                        if (!TextUtils.isEmpty(gameResult = gameBase.getResultString(gameType))) {
                            ChatRoomManager.getInstance().sendMessage(ChatMessageBuilder2.build(gameResult));
                        }
                        // 临时房间且界面已关闭时，在主线程处理
                        if (isCurrentRoom(gameBase.getRoomId()) && isTemporaryRoom() && listener == null) {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (ActivityManager.getInstance().isActive(activity)) {
                                activity.runOnUiThread(() -> RoomFloatWindow.INSTANCE.dismiss());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // Only runs while a treasure is active and for the current room; appends a plain type
            // 1 win line.
            @Override
            public void onTreasureWin(TreasureBean treasureBean) {
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    String content = StringFormatter.format(
                            R.string.treasure_win_message,
                            treasureBean.getSenderName(),
                            treasureBean.getGold());
                    ChatRoomMessage message = new ChatRoomMessage((byte) 1, null, content);
                    sendMessage(message);
                }
            }

            // Ignores events for other rooms, for the user's own id and for ids already known. A
            // new id is put at the front of userIds and counted.
            @Override
            public void onUserJoinedRoom(int userId, int roomId) {
                String userIdText = String.valueOf(userId);
                String room = String.valueOf(roomId);

                if (!room.equals(getRoomId())) {
                    return;
                }

                if (userIdText.equals(AppUtils.getUserIdText())) {
                    return;
                }

                if (indexOfUserId(userIdText) >= 0) {
                    return;
                }

                onSeatCount++;
                userIds.add(0, userIdText);
            }

            // A parse failure passes null on to the foodie listener; it is not dropped here.
            @Override
            public void onFoodieCreate(String content) {
                FoodieCreateBean inviteBean;
                try {
                    inviteBean = GsonUtils2.createGson().fromJson(content, FoodieCreateBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    inviteBean = null;
                }
                HandlerRegistry.getInstance().getFoodieListener().onFoodieCreated(inviteBean);
            }

            // Clears the joined flag first, so muteAllRemoteAudio takes its mute-everything
            // branch. Then the user is demoted to a listener (room type 2, client role 2), music
            // stops and the screen is told the mic is off.
            @Override
            public void onSocketError(Throwable e) {
                isChannelJoining = false;
                muteAllRemoteAudio();

                if (rtcSession != null) {
                    rtcSession.setRoomType(2);
                }

                if (getRtcManager() != null) {
                    if (getRtcManager().getEngine() != null) {
                        getRtcManager().getEngine().setClientRole(2);
                    }
                }
                MusicPlayer.getInstance().stopMusic();
                if (listener != null) {
                    listener.onMicStateChanged(false);
                }
            }

            @Override
            public void onFoodieHotMessage(String content) {
                FoodieHotMessage hotMessage;
                try {
                    hotMessage = GsonUtils2.createGson().fromJson(content, FoodieHotMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    hotMessage = null;
                }
                HandlerRegistry.getInstance().getFoodieListener().onHotMessage(hotMessage);
            }

            @Override
            public void onJoinFailed(int code, int roomId) {
                isChannelJoining = false;
            }

            // Ignored outside crystal rooms. When the level is CRYSTAL_MAX_LEVEL and the current
            // count equals the total, a second update at level 1 with 0 of 100 follows, so the
            // display restarts from the first level.
            @Override
            public void onCrystalProgress(CrystalMessageStructBean crystalMessageStructBean) {
                if (!getChatRoom().getIs_crystal_room()) return;
                crystalInfo = crystalMessageStructBean;
                if (listener != null) {
                    listener.onCrystalProgress(crystalMessageStructBean);

                    // 满级且累计已满时，重新从一级开始显示
                    if (crystalMessageStructBean.getCrystal_level() == RoomProtocolKt.CRYSTAL_MAX_LEVEL &&
                            crystalMessageStructBean.getCrystal_total_count() == crystalMessageStructBean.getCrystal_current_count()) {
                        CrystalMessageStructBean copy = new CrystalMessageStructBean();
                        copy.setCrystal_level(1);
                        copy.setCrystal_current_count(0L);
                        copy.setCrystal_total_count(100L);
                        listener.onCrystalProgress(copy);
                    }
                }
            }

            @Override
            public void onRawMessage(String s) {

            }

            // isRoomKicked returns false in this class, so the first check never returns; updates
            // reach the listener only for the current crystal room.
            @Override
            public void onCrystalRoomUpdate(CrystalMessageStructBean crystalMessageStructBean) {
                if (ChatRoomManager.getInstance().isRoomKicked(crystalMessageStructBean.getRoom_id())) {
                    return;
                }

                if (listener != null && crystalMessageStructBean.getRoom_id().equals(getRoomId())
                        && getChatRoom().getIs_crystal_room()) {
                    listener.onCrystalRoomUpdate(crystalMessageStructBean);
                }
            }

            @Override
            public void onCrystalSwitch(boolean open) {
                if (listener != null) {
                    listener.onCrystalSwitch(open);
                }
            }

            // Rebuilds the stored progress from a full crystal snapshot. While a countdown above 0
            // is running the shown level is the next type instead of the current one.
            @Override
            public void onCrystalInfo(CrystalBean crystalBean) {
                crystalInfo = new CrystalMessageStructBean();
                // 有倒计时时显示下一阶段
                if (crystalBean.getCount_down_time() > 0) {
                    crystalInfo.setCrystal_level(crystalBean.getNextType());
                } else {
                    crystalInfo.setCrystal_level(crystalBean.getType());
                }
                crystalInfo.setCrystal_current_count(crystalBean.getCrystal_current_count());
                crystalInfo.setCrystal_total_count(crystalBean.getCrystal_total_count());
                crystalInfo.setRoom_id(crystalBean.getRoomId());
                if (listener != null) {
                    listener.onCrystalInfo(crystalBean);
                }
            }

            // joinState other than 1 is a failure: with a screen attached it is asked to close the
            // room, otherwise FlagCount is posted and the room is left. On success the room type
            // returns to listener mode and the joined flag is set only if the joined id matches
            // the current room.
            @Override
            public void onJoinResult(int joinState, int roomId) {
                if (joinState != 1) {
                    isChannelJoining = false;
                    muteAllRemoteAudio();
                    if (listener != null) {
                        listener.onRoomClosed();
                    } else {
                        EventBus.getDefault().post(new FlagCount());
                        leaveRoom();
                    }
                    return;
                }

                // 加入房间成功
                if (rtcSession != null) {
                    rtcSession.setRoomType(2);
                }
                // Example: if the socket confirms room 12 while the current room is 34, the flag
                // stays false and the branch below asks to join 34 instead.
                isChannelJoining = TextUtils.equals(getRoomId(), String.valueOf(roomId));
                if (isChannelJoining) {
                    joinCount = joinCount + 1;
                    if (listener != null) {
                        listener.onChannelJoined(joinCount > 1);
                    }
                }

                try {
                    // Integer.valueOf would throw on an empty id, so the rejoin is skipped when no
                    // room is set.
                    if (!isChannelJoining) {
                        if (!TextUtils.isEmpty(getRoomId())) {
                            ChatSocketClient.Companion.getInstance().joinChannel(Integer.valueOf(getRoomId()));
                        }

                    } else {
                        seatMembers = ChatRoomSeatFactory.createSeats(seatCount);
                        h5Activities.clear();

                        if (listener != null) {
                            listener.onSeatCountChanged(seatCount);
                            listener.onH5ActivityChanged(null, false);
                        }

                        // Only the first successful join starts the heartbeat; a rejoin keeps the
                        // running timer and its tick count.
                        if (joinCount <= 1) {
                            startHeartbeatTimer();
                        }
                    }

                    muteAllRemoteAudio();
                } catch (Exception e) {
                    ToastUtil.toastShortMessage(e.getMessage());
                }
            }

            // Status 100 triggers a channel join for the current room; if the room id cannot be
            // parsed, the joined flag is cleared and remote audio is muted.
            @Override
            public void onSocketStatus(int function_type) {
                if (function_type == 100) {
                    try {
                        ChatSocketClient.Companion.getInstance().joinChannel(Integer.valueOf(getRoomId()));
                    } catch (Exception e) {
                        isChannelJoining = false;
                        muteAllRemoteAudio();
                    }
                }
            }

            // Status 2 ends a lottery and only replaces the stored one when there is none or the
            // ids match. Any other status starts one and always replaces it. A lottery chat line
            // is appended in every case, even when the stored lottery did not change.
            @Override
            public void onLottery(String content) {
                LotteryInfoBean lotteryInfo;
                try {
                    lotteryInfo = GsonUtils2.createGson().fromJson(content, LotteryInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    lotteryInfo = null;
                }
                if (lotteryInfo == null) {
                    return;
                }
                if (lotteryInfo.getStatus() == 2) {
                    // 结束，只处理当前抽奖活动
                    if (chatRoom != null && (chatRoom.getLotteryInfo() == null || (!TextUtils.isEmpty(chatRoom.getLotteryInfo().getId())
                            && chatRoom.getLotteryInfo().getId().equals(lotteryInfo.getId())))) {
                        chatRoom.setLotteryInfo(lotteryInfo);
                        if (listener != null) {
                            listener.onLotteryUpdated(lotteryInfo);
                        }
                    }

                } else {
                    // 开始
                    if (chatRoom != null) {
                        chatRoom.setLotteryInfo(lotteryInfo);
                    }
                    if (listener != null) {
                        listener.onLotteryUpdated(lotteryInfo);
                    }
                }
                // The message is built before its text is known and the text is set later, after
                // the status decides between winners, no winners and a start notice.
                String roomJoinMsg = "";
                ChatRoomMessage message = ChatMessageBuilder2.build(roomJoinMsg);
                message.setLotteryInfo(lotteryInfo);
                if (lotteryInfo.getStatus() == 2) {
                    if (lotteryInfo.getLuckyList() != null &&
                            !lotteryInfo.getLuckyList().isEmpty()) {
                        roomJoinMsg = StringFormatter.format(
                                R.string.chat_room_lottery_sys_hint2,
                                lotteryInfo.getLuckyNames());
                    } else {
                        roomJoinMsg = AppUtils.getStringRes(R.string.chat_room_lottery_sys_hint3);
                    }
                } else {
                    roomJoinMsg = StringFormatter.format(
                            R.string.chat_room_lottery_sys_hint1,
                            lotteryInfo.getUserName());
                }
                message.setText(roomJoinMsg);
                sendMessage(message);
            }

            // count overwrites onSeatCount first. When the listener is ChatRoomActivity the list
            // update and notice run on its UI thread; otherwise members are inserted without any
            // notice.
            @Override
            public void onOnlineMembers(List<? extends ChatRoomOnlineMember> list, int count) {
                onSeatCount = count;
                if (listener instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) listener).runOnUiThread(() -> notifyOnlineMembers(list));
                } else {
                    for (ChatRoomOnlineMember member : list) {
                        updateOnlineMember(member, false);
                    }
                }
            }

            // Type 1 stores a new vote and, when time remains, sets the end time to the remaining
            // time plus the current clock in milliseconds. Type 2 stores it and appends a
            // top-three summary. Type 3 updates one user's count. The listener hears the type in
            // every case.
            @Override
            public void onVote(VoteHistoryBean voteHistoryBean) {
                switch (voteHistoryBean.getType()) {
                    // 1开始
                    case 1:
                        voteHistory = voteHistoryBean;
                        voteHistory.getListToSort();
                        if (voteHistory.getRemain_time() > 0) {
                            voteHistory.setM_end_time(voteHistory.getRemain_time() + DateFormatter.nowMillis());
                        }
                        break;
                    // 2结束
                    case 2:
                        voteHistory = voteHistoryBean;
                        List<VoteUserBean> sortedVoteUserList = voteHistory.getListToSort();
                        StringBuilder vote = new StringBuilder();
                        // At most three lines follow the finish header, each like "\n1 <name> , 12
                        // votes"; an empty list yields an empty message text.
                        for (int i = 0; i < 3; i++) {
                            if (i >= sortedVoteUserList.size()) {
                                break;
                            }
                            if (i == 0) {
                                vote.append(AppUtils.getStringRes(R.string.vote_finish));
                            }
                            vote.append("\n")
                                    .append(i + 1)
                                    .append(" ")
                                    .append(sortedVoteUserList.get(i).getNickname())
                                    .append(" , ")
                                    .append(sortedVoteUserList.get(i).getNumber())
                                    .append(" votes");
                        }

                        ChatRoomMessage message = ChatMessageBuilder2.build(vote.toString());
                        ChatRoomManager.getInstance().sendMessage(message);
                        break;
                    // 3投票
                    case 3:
                        if (voteHistoryBean.getUser_info() != null) {
                            updateVoteNumber(voteHistoryBean.getUser_info());
                        }
                        break;
                }
                if (listener != null) {
                    listener.onVoteChanged(voteHistoryBean.getType());
                }
            }

            // Turns the result into a local seat-event message and stores the user id for
            // getPendingMessage.
            @Override
            public void onSeatEvent(int result, String userId) {
                sendSeatEvent(result);
                setPendingMessage(userId);
            }

            // Malformed JSON and null results are dropped before the listener is called.
            @Override
            public void onLuckyFruit(String jsonString) {
                LuckyFruitGameInfo luckyFruitGameInfo;
                try {
                    luckyFruitGameInfo = GsonUtils2.createGson().fromJson(jsonString, LuckyFruitGameInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    luckyFruitGameInfo = null;
                }
                if (luckyFruitGameInfo == null)
                    return;
                if (listener != null) {
                    listener.onLuckyFruitGame(luckyFruitGameInfo);
                }
            }

            // Copies the five level thresholds into the room only when the room and its level
            // object already exist.
            @Override
            public void onCrystalLevels(CrystalMessageStructBean crystalMessageStructBean) {
                if (getChatRoom() == null || getChatRoom().getCrystal_level() == null) return;
                getChatRoom().getCrystal_level().setCrystal_level_1(crystalMessageStructBean.getCrystal_level_1());
                getChatRoom().getCrystal_level().setCrystal_level_2(crystalMessageStructBean.getCrystal_level_2());
                getChatRoom().getCrystal_level().setCrystal_level_3(crystalMessageStructBean.getCrystal_level_3());
                getChatRoom().getCrystal_level().setCrystal_level_4(crystalMessageStructBean.getCrystal_level_4());
                getChatRoom().getCrystal_level().setCrystal_level_5(crystalMessageStructBean.getCrystal_level_5());
            }

            // Type 1 sets the emoji switch value and type 2 clears the local chat history; other
            // types are ignored.
            @Override
            public void onRoomSwitchChanged(int type, int result, String userId) {
                switch (type) {
                    case 1:
                        // 发送表情开关
                        if (chatRoom != null) {
                            chatRoom.setEmojiOn(result);
                        }
                        break;
                    case 2:
                        clearMessageList();
                        break;
                }
            }

            // position is a 1-based seat number and 0 or a missing value is ignored. data is the
            // seat member JSON passed to parseSeatMember at index position - 1, and operation_info
            // adds an operator notice.
            @Override
            public void onSeatPosition(String message) {
                ToastUtils.logDebug("socket_seat_position", message);
                try {
                    JSONObject json = new JSONObject(message);
                    int type = json.optInt("position");
                    String item = json.optString("data", "");

                    if (type > 0) {
                        ChatRoomMember member = parseSeatMember(type - 1, item);

                        JSONObject operationJson = json.optJSONObject("operation_info");
                        // Notices are shown only to users whose role level is above 2.
                        if (operationJson != null && getUserRoleLevel() > 2) {
                            String[] names = new String[3];
                            String userName = names[0] = operationJson.optString("user_name");
                            String userNo = names[1] = operationJson.optString("user_no");
                            String target_name = names[2] = operationJson.optString("other_name");
                            // Any empty name returns from the whole handler, so the close-mic
                            // notice below is skipped as well.
                            if (AppUtils.hasEmptyString(names)) {
                                return;
                            }
                            ChatRoomMessage seatOperationMessage = ChatMessageBuilder2.build(
                                    StringFormatter.formatWith(
                                            R.string.chat_room_seat_operation_hint,
                                            userName,
                                            userNo,
                                            target_name));
                            sendMessage(seatOperationMessage);
                        }

                        // voice_status 1 is the state parseSeatMember treats as mic disabled, so
                        // the operator's close-mic action is announced.
                        if (member != null && member.getVoice_status() == 1) {
                            if (!AppUtils.hasEmptyString(member.getOperateUserName(), member.getOperateUserNo()) && getUserRoleLevel() > 2) {
                                ChatRoomMessage closeSeatMessage = ChatMessageBuilder2.build(
                                        StringFormatter.formatWith(
                                                R.string.chat_room_seat_operation_close_mic_hint,
                                                member.getOperateUserName(),
                                                member.getOperateUserNo(),
                                                member.getName()));
                                sendMessage(closeSeatMessage);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only logs and tells the foodie listener to clear its state; the content is not read.
            @Override
            public void onDrawFoodie(String content) {
                Log.d("FOODIE_TAG", "onDrawFoodie-----------------------------------");
                HandlerRegistry.getInstance().getFoodieListener().onFoodieCleared();
            }

            // Every socket message is parsed into Message and routed by the dispatcher to
            // chatRoomCallback. Parse errors are only logged, and nothing is routed before
            // enterRoom has created the dispatcher.
            @Override
            public void onSocketMessage(String ms) {
                ToastUtils.logDebug("socket_message", ms);
                try {
                    Message message = GsonUtils2.createGson().fromJson(ms, Message.class);
                    if (speakerState != null) {
                        speakerState.dispatch(message, chatRoomCallback);
                    }
                } catch (Exception e) {
                    ToastUtils.logDebug("message_parse", e.getMessage());
                }
            }

            // The first argument is used as the user id; the second is not read.
            @Override
            public void onUserLeftRoom(int uid, int userId) {
                String s = String.valueOf(uid);
                removeUserFromRoom(s);
            }
        });
    }

    /**
     * Adds an RTC uid only once; each comparison unboxes the stored Integer.
     */
    private void addSeatIndex(int uid) {
        for (Integer item : onSeatUids) {
            if (item == uid) {
                return;
            }
        }
        onSeatUids.add(uid);
    }

    /**
     * Newest message goes to index 0. At 100 entries the last one, the oldest, is dropped first,
     * so the size never passes 100. Example: with 100 stored, a new message removes index 99 and
     * the list stays at 100.
     */
    public void addMessage(ChatRoomMessage message) {
        synchronized (this.messages) {
            if (this.messages.size() == 100) {
                this.messages.remove(99);
            }

            this.messages.add(0, message);
        }
    }

    public String getSeatBackgroundUrl() {
        if (chatRoom == null) {
            return "";
        }

        return chatRoom.getSeatBackgroundUrl();
    }

    /**
     * Silently does nothing when the worker thread object is missing.
     */
    public void setEngineMuted(boolean muted) {
        if (getRtcManager() != null) {
            getRtcManager().setMuted(muted);
        }
    }

    /**
     * Appends to the local history and screen only; nothing is sent to the server. Filter 0 resets
     * the message's content type.
     */
    public void sendMessage(ChatRoomMessage message) {
        appendMessage(message, (byte) 0);
    }

    /**
     * A non-zero filterType overrides the message's content type, which decides both later
     * filtering and whether the message reaches the listener.
     */
    public void appendMessage(ChatRoomMessage message, byte filterType) {
        if (filterType == 0) {
            message.resetContentType();
        } else {
            message.setContentType(filterType);
        }

        // No current room counts as muted, so restricted messages are dropped when there is no
        // room.
        boolean muted = ChatRoomManager.getInstance().getChatRoom() == null || ChatRoomManager.getInstance().getChatRoom().isMute();
        // While muted, types 7, 9 and 10 are always dropped, and the listed user message types are
        // dropped when the sender's user type is below 3. Other types pass. The first group needs
        // no user; the second reads getUser, so those messages must carry one.
        switch (message.getMessage_type()) {
            case 7:
            case 9:
            case 10:
                if (muted) return;
                break;

            case 2:
            case 3:
            case 110:
            case 6:
            case 8:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // 全员禁言时只显示高权限用户的消息
                if (muted && message.getUser().getUser_type() < 3) {
                    return;
                }
                break;
        }

        addMessage(message);

        // Messages are stored even when the screen filter hides them. Example: with filterType 2,
        // a type 1 message is stored but the listener is not told and the unread count does not
        // change.
        if (listener != null) {
            // 0 为全部消息
            if (this.filterType == 0 || this.filterType == message.getContentType()) {
                // The notify flag goes to the listener with the message; when it is false the
                // unread counter also goes up.
                listener.onNewMessage(message, isNotifyEnabled);

                if (!isNotifyEnabled) {
                    newMessageCount++;
                    listener.onUnreadCountChanged(newMessageCount);
                }
            }
        }
    }

    public void setCharmCalculation(CharmCalculationBean charmCalculationBean) {
        charmCalculation = charmCalculationBean;
    }

    /**
     * The token events both go to onRoomIdChanged with the current room id.
     */
    @Override
    public void onRequestToken() {
        onRoomIdChanged(getRoomId());
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        onRoomIdChanged(getRoomId());
    }

    public void updateSeatUids(List<Integer> uids) {
        if (rtcSession != null) {
            rtcSession.setOnlineUserIds(uids);
        }
    }

    /**
     * Picks as sender the first of up to 21 visible online members who is an admin or creator, or
     * a super admin who created this room (the && binds tighter than the ||). If none is found
     * nothing is appended. The message is local only and mentions the current user.
     */
    public void sendWelcomeMessage() {
        ChatRoomUser chatRoomUser = null;
        int random;
        synchronized (this.onlineMembers) {
            random = 0;
            for (ChatRoomOnlineMember onlineMember : this.onlineMembers) {
                if (random <= 20) {
                    random++;

                    if (onlineMember.getUser_type() == RoomRole.ADMIN.level ||
                            onlineMember.getUser_type() == RoomRole.CREATOR.level ||
                            onlineMember.getUser_type() == RoomRole.SUPER_ADMIN.level &&
                                    TextUtils.equals(onlineMember.getUser_id(), getRoomCreatorId())) {
                        chatRoomUser = new ChatRoomUser(onlineMember.getUser_id(),
                                onlineMember.getNickname(), onlineMember.getAvatar());
                        chatRoomUser.setUser_type(onlineMember.getUser_type());
                        chatRoomUser.setUser_rank(onlineMember.getUser_rank());
                        chatRoomUser.setVip(onlineMember.getVip());
                        chatRoomUser.setVip_time(onlineMember.getVip_time());
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        if (chatRoomUser == null) {
            return;
        }

        // Math.random() * 3 truncates to 0, 1 or 2, choosing one of three texts in each set.
        random = (int) (Math.random() * 3.0);

        final String content = "@" + AppUtils.getUserName() + " ";
        String joinText;
        // The first set is used when the room's seat auth is 1 and a status-0 empty seat exists;
        // the second set is used otherwise.
        if (chatRoom != null && chatRoom.getSeat_auth() == 1 && findEmptySeat() >= 0) {
            switch (random) {
                case 1:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint2);
                    break;

                case 0:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint1);
                    break;

                default:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint3);
            }

        } else {
            switch (random) {
                case 1:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint5);
                    break;

                case 0:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint4);
                    break;

                default:
                    joinText = content + AppUtils.getStringRes(R.string.chat_room_welcome_hint6);
            }
        }

        ChatRoomMessage message = new ChatRoomMessage((byte) 2, chatRoomUser, joinText);

        List<AtUser> atUserList = new ArrayList<>();
        AtUser atUser = new AtUser();
        atUser.setUserId(AppUtils.getUserIdText());
        atUser.setUserName(AppUtils.getUserName());
        atUserList.add(atUser);
        message.setAtUserList(atUserList);
        sendMessage(message);
    }

    public String getTextRoomId() {
        return chatRoom == null ? "" : chatRoom.getText_room();
    }

    public void setVoiceLimited(boolean voiceLimited) {
        isVoiceLimited = voiceLimited;
    }

    @Override
    public void onAudioMixingStateChanged(int state, int errorCode) {
        if (listener != null) {
            listener.onAudioMixingStateChanged(state, errorCode);
        }
    }

    public void setChatRoom(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    // 是否可发送消息
    public boolean canSendMessage() {
        // Room muting is bypassed by the feature flag, the admin role or being the room's creator
        // or owner.
        return (getChatRoom() != null && !getChatRoom().isMute()) ||
                AppUtils.isFeatureEnabled() || isAdminRole() || isRoomCreatorOrOwner();
    }

    public TreasureBean getCurrentTreasure() {
        return currentTreasure;
    }

    public void setCurrentUser(User user) {
        this.currentUser = user;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    // 设置用户角色视图
    public void setUserRole(RoomRole role, FragmentActivity context) {
        // Maps the role to its operation handler, with any other role getting the tourist handler;
        // the feature flag then overrides every role with the super-admin handler.
        switch (role) {
            case MEMBER:
                roleView = new MemberOperationHandler(context);
                break;

            case ADMIN:
                roleView = new AdminOperationHandler(context);
                break;
            case CREATOR:
                roleView = new CreatorOperationHandler(context);
                break;

            case SUPER_ADMIN:
                roleView = new SuperAdminOperationHandler(context);
                break;
            default:
                roleView = new TouristChatRoomActions(context);
                break;
        }
        if (AppUtils.isFeatureEnabled()) {
            roleView = new SuperAdminOperationHandler(context);
        }
    }

    /**
     * Recreates the map if it was null, so callers never get null.
     */
    public ArrayMap<String, TreasureBean> getTreasureHistory() {
        if (treasureHistory == null) treasureHistory = new ArrayMap<>();
        return treasureHistory;
    }

    public int getGuestNumber() {
        return guestNumber;
    }

    public void setGuestNumber(int guestNumber) {
        this.guestNumber = guestNumber;
    }

    // 设置房间麦位数
    public void setSeatCount(int seatCount) {
        // Rebuilding the seats discards every local occupant; the server's next seat updates
        // refill them.
        this.seatCount = seatCount;
        this.seatMembers = ChatRoomSeatFactory.createSeats(seatCount);
    }

    public int getSeatCount() {
        return seatCount;
    }

    public List<ChatRoomMember> getSeatMembers() {
        return seatMembers;
    }

    public BaseChatRoomActions getRoleView() {
        return roleView;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    /**
     * Returns the member count held by the RTC session, or 0 outside a room.
     */
    public int getRtcState() {
        if (rtcSession != null) {
            return rtcSession.getMemberCount();
        }
        return 0;
    }

    public void setBroadcastInfo(BroadcastBean broadcastInfo) {
        this.broadcastInfo = broadcastInfo;
    }

    public BroadcastBean getBroadcastInfo() {
        return broadcastInfo;
    }

    public int getNewMessageCount() {
        return newMessageCount;
    }

    /**
     * Without a session the user counts as a tourist. A super admin inside a room they created is
     * given creator level, which permission checks such as onSeatPosition's level test then use.
     */
    public int getUserRoleLevel() {
        if (rtcSession == null) {
            return RoomRole.TOURIST.getLevel();
        }
        // 超级管理员在自己创建的房间中按房主处理
        if (rtcSession.getRole() == RoomRole.SUPER_ADMIN && chatRoom != null && chatRoom.getCreator().equals(AppUtils.getUserIdText())) {
            return RoomRole.CREATOR.getLevel();
        }
        return rtcSession.getRole().getLevel();
    }

    public ChatRoomListener getListener() {
        return listener;
    }

    public void setListener(ChatRoomListener listener) {
        this.listener = listener;
    }

    public VoteHistoryBean getVoteHistory() {
        return voteHistory;
    }

    public int getOnSeatCount() {
        return onSeatCount;
    }

    /**
     * Does nothing without an active vote; the number is stored as a string and also sent to the
     * listener.
     */
    public void setMyVoteNumber(int number) {
        if (voteHistory != null) {
            voteHistory.setMy_number(String.valueOf(number));
            if (listener != null) {
                listener.onMyVoteNumberChanged(number);
            }
        }
    }

    public CrystalMessageStructBean getCrystalInfo() {
        return crystalInfo;
    }

    // 从队列中取出下个消息
    public CrystalMessageStructBean pollCrystalInfo() {
        // Removes and returns the oldest queued crystal result, or null when nothing is queued.
        if (crystalQueue.isEmpty()) return null;
        synchronized (crystalQueue) {
            CrystalMessageStructBean item = crystalQueue.get(0);
            crystalQueue.remove(item);
            return item;
        }
    }

    /**
     * Only state 1 is written to storage, under a key that includes the user id; other states do
     * not clear that key.
     */
    public void setRechargeState(int rechargeState) {
        this.rechargeState = rechargeState;
        if (rechargeState == 1) {
            KvStorage.getInstance().putBoolean("is_recharge_" + AppUtils.getUserIdText(), true);
        }
    }

    public RtcEngine getRtcEngine() {
        return BaseApplication.getInstance().getWorkerThread().getEngine();
    }

    public RtcManager getRtcManager() {
        return BaseApplication.getInstance().getWorkerThread();
    }

    /**
     * This level is read by getRtcRole. onCharmUpdated sets it to 1 when charm calculation opens
     * and to 0 when it closes, and seat charm updates run only at level 1.
     */
    public void setRtcRole(int role) {
        if (rtcSession != null) {
            rtcSession.setLevel(role);
        }
    }

    /**
     * Clears the unread message counter and reports 0 to the listener; no charm value is touched.
     */
    public void resetCharmValue() {
        newMessageCount = 0;
        if (listener != null) {
            listener.onUnreadCountChanged(0);
        }
    }

    /**
     * Requires being in a room, which also makes the rtcSession dereference non-null.
     */
    public boolean isAdminRole() {
        return isInRoom() && rtcSession.getRole() == RoomRole.ADMIN;
    }

    public void setPendingMessage(String pendingMessage) {
        this.pendingMessage = pendingMessage;
    }

    /** Who sent the last role invitation (InviteChangeRole) to this user. */
    public String getPendingMessage() {
        return pendingMessage;
    }

    public boolean hasListener() {
        return listener != null;
    }

    public boolean isFavoriteRoom() {
        return isFavoriteRoom;
    }

    public void setFavoriteRoom(boolean favoriteRoom) {
        isFavoriteRoom = favoriteRoom;
    }

    /**
     * Receives every socket Message that the dispatcher routes from onSocketMessage, applies it to
     * the room state and forwards it to the listener or the local chat list.
     */
    private final ChatRoomEventAdapter chatRoomCallback = new ChatRoomEventAdapter() {
        // open maps to seat auth 1 and closed to 2, the same values sendWelcomeMessage checks.
        @Override
        public void onSpecialStateChanged(boolean open) {
            if (chatRoom != null) {
                chatRoom.setSeatAuth(open ? 1 : 2);
            }
        }

        // Emoji switch is stored as 1 for allowed and 2 for not allowed.
        @Override
        public void onModeChanged(boolean can) {
            if (chatRoom != null) {
                chatRoom.setEmojiOn(can ? 1 : 2);
            }
        }

        // type picks which permission field gets val: 1 seat, 2 text, 3 picture, 4 finger game on
        // seat; other types are ignored.
        @Override
        public void onAuthStateChanged(int type, int val) {
            if (chatRoom == null) {
                return;
            }
            switch (type) {
                case 1:
                    chatRoom.setSeatAuth(val);
                    break;
                case 2:
                    chatRoom.setTextAuth(val);
                    break;
                case 3:
                    chatRoom.setPicture_auth(val);
                    break;
                case 4:
                    chatRoom.setFingerGameOnSeat(val);
                    break;
            }
        }

        @Override
        public void onMessageReceived(ChatRoomMessage message) {
            sendMessage(message);
        }

        @Override
        public void onCrystalGiftSent(String channel, String nickName) {
        }

        @Override
        public void onCrapsChanged(int count) {
            if (chatRoom != null) {
                chatRoom.setDiceCount(count);
            }
        }

        @Override
        public void onTurntableStarted(ChatRoomTurntableOperationMessage message) {
        }

        // Mirrors wheel status 3: the view starts the spin and the stored turntable game id is
        // cleared.
        @Override
        public void onTurntableEnded() {
            TurntableGameView t = HandlerRegistry.getInstance()
                    .getTurntableGameView();
            if (t != null) {
                t.onSpinStart();
            }
            if (chatRoom != null) {
                chatRoom.setTurntableGameId("");
            }
        }

        // The mute flag is stored before the notice is appended, so the notice is filtered under
        // the new state; filter type 1 gives the notice its own content type.
        @Override
        public void onMuteChanged(boolean mute) {
            // 更新房间全员禁言状态
            if (chatRoom != null) {
                chatRoom.setMute(mute);
                ChatRoomMessage muteMessage = ChatMessageBuilder2.build(
                        AppUtils.getStringRes(mute ? R.string.chat_room_screen_mute_on_system_tip : R.string.chat_room_screen_mute_off_system_tip));
                appendMessage(muteMessage, (byte) 1);
                if (listener != null) {
                    listener.onRoomMuteChanged(mute);
                }
            }
        }

        // The stored background changes only while a room exists, but the listener is told in both
        // cases.
        @Override
        public void onRoomBackgroundChanged(String backgroundUrl) {
            if (chatRoom != null) {
                chatRoom.setBackground(backgroundUrl);
            }

            if (listener != null) {
                listener.onBackgroundChanged(backgroundUrl, false);
            }
        }

        @Override
        public void onSeatBackgroundChanged(String backgroundUrl) {
            if (chatRoom != null) {
                chatRoom.setSeatBackgroundUrl(backgroundUrl);
            }
            if (listener != null) {
                listener.onSeatBackgroundChanged(backgroundUrl);
            }
        }

        @Override
        public void onTurntableWinner(ChatRoomUser user) {
        }

        // Charm values update only while charm calculation is on and its state exists.
        // isSelfReceiver records whether this gift went to the current user, and the favourite
        // prompt fires once, on the first gift the user receives.
        @Override
        public void onGiftReceived(GiftGiveResult result, ChatRoomUser recordReceiver) {
            if (getRtcRole() == 1 && charmCalculation != null) {
                updateSeatCharm(result);
            }

            if (listener != null) {
                listener.onGiftGiven(result, recordReceiver);
            }

            isSelfReceiver = result.getAccepter_id().equals(AppUtils.getUserIdText());
            if (isFavoriteRoom) {
                if (isSelfReceiver) {
                    isFavoriteRoom = false;
                    sendSeatEvent(0);
                }
            }
        }

        /**
         * 转盘游戏结果
         * @param names 结果
         * @param voList 参与用户列表
         * @param gift 礼物信息
         */
        @Override
        public void onTurntableResult(List<String> names, List<ChatRoomUser> voList, TurntableGift gift) {
            // Status 2 marks the game finished, as in the wheel handler's status 2. An empty or
            // null member list leaves the stored members unchanged.
            if (chatRoom != null && chatRoom.getGame_info() != null) {
                chatRoom.getGame_info().setStatus(2);
                chatRoom.getGame_info().setResult(names);
                if (voList != null && voList.size() != 0) {
                    chatRoom.getGame_info().setMembers(voList);
                }
                if (gift != null) {
                    chatRoom.getGame_info().setGift_info(gift);
                }
            }

            TurntableGameView t = HandlerRegistry.getInstance()
                    .getTurntableGameView();
            if (t != null) {
                t.onGameClosed();
            }
        }

        // If the target is the current user, a detached session posts FlagCount(true, fen) and
        // leaves the room, while an attached screen gets onKickedOut. Another target is removed
        // and announced. Either way the target's remote audio is muted, and a non-numeric id is
        // ignored.
        @Override
        public void onOperationNotice(String targetId, String userName, String operatorName, int fen) {
            if (targetId.equals(AppUtils.getUserIdText())) {
                if (listener == null) {
                    EventBus.getDefault().post(new FlagCount(true, fen));
                    leaveRoom();
                } else {
                    listener.onKickedOut(fen);
                }
            } else {
                removeUserFromRoom(targetId);
                String content = StringFormatter.formatWith(
                        R.string.chat_room_kill_out_of_room_hint,
                        operatorName,
                        userName);
                ChatRoomMessage message = ChatMessageBuilder2.build(content);
                sendMessage(message);
            }

            try {
                getRtcEngine().muteRemoteAudioStream(StringFormatter.toInt(targetId), true);
            } catch (Exception ignored) {
            }
        }

        // Stores or replaces the activity for its user and tells the listener.
        @Override
        public void onActivityUpdated(H5ActivityBean h5Activity) {
            updateH5ActivityMap(h5Activity.getUserId(), h5Activity);
        }

        @Override
        public void onRoomOperation(ChatRoomOperationMessage message) {
            if (listener != null) {
                listener.onRoomOperation(message);
                // A room operation names the user whose role in the room changed (an accepted admin invitation).
                listener.onAdminChanged(message.getTarget_id(), true);
            }
        }

        // Only passes the target room id to the screen; room state is not changed here.
        @Override
        public void onOperationBroadcast(ChatRoomOperationMessage message) {
            if (listener != null) {
                listener.onRoomRedirect(message.getRoom_id());
            }
        }

        // Only invitations for the current user to a seat between 1 and seatCount reach the
        // screen; others, and every invitation while detached, are dropped.
        @Override
        public void onOperationReceived(ChatRoomOperationMessage message) {
            if (listener != null) {
                if (message == null) {
                    return;
                }
                if (message.getTarget_id().equals(AppUtils.getUserIdText()) && message.getSeat() >= 1 && message.getSeat() <= seatCount) {
                    listener.onSeatInvitation(message);
                }
            }
        }

        // Clears the whole local chat history and tells the screen.
        @Override
        public void onRoomCleared() {
            clearMessageList();
        }

        // Removes the first stored message with this id, then tells the screen to remove it as
        // well.
        @Override
        public void onUserKicked(String messageId) {
            removeMessageById(messageId);
            if (listener != null) {
                listener.onMessageRemoved(messageId);
            }
        }

        // Stores the mode and its time, appends an on or off notice and tells the screen; without
        // a room nothing happens.
        @Override
        public void onMeetingChanged(boolean isOn, long meetingTime) {
            if (chatRoom != null) {
                chatRoom.setMeetingOn(isOn, meetingTime);
                ChatRoomMessage easyMsg = ChatMessageBuilder2.build(isOn ? AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_on) : AppUtils.getStringRes(R.string.chat_room_operation_easy_mode_off));
                sendMessage(easyMsg);
                if (listener != null) {
                    listener.onMeetingModeChanged(isOn);
                }
            }
        }

        // Room-matched updates: status 0 stores the bean, turns charm off and resets occupied
        // seats; status 1 stores it, turns charm on and resets seats; status 2 announces an ending
        // within 900 seconds in whole minutes, so 600 shows 10. The listener hears every status,
        // even for other rooms.
        @Override
        public void onCharmUpdated(int status, CharmCalculationBean bean) {
            if (bean.getRoomId().equals(getRoomId())) {
                if (status == 0) {
                    charmCalculation = bean;
                    setRtcRole(0);
                    if (seatMembers != null) {
                        for (ChatRoomMember member : seatMembers) {
                            if (!member.getUser_id().isEmpty()) {
                                member.setCharmValue(0);
                                member.setTop(false);
                            }
                        }
                        if (TextUtils.isEmpty(bean.getNickname())) {
                            sendMessage(ChatMessageBuilder2.build(AppUtils.getStringRes(R.string.charm_calculation_close_tips)));
                        } else {
                            sendMessage(ChatMessageBuilder2.build(StringFormatter.format(
                                    R.string.calculation_close_user_name_format, bean.getNickname())));
                        }
                    }
                } else if (status == 1) {
                    charmCalculation = bean;
                    setRtcRole(1);
                    if (seatMembers != null) {
                        for (ChatRoomMember member : seatMembers) {
                            if (!member.getUser_id().isEmpty()) {
                                member.setCharmValue(0);
                                member.setTop(false);
                            }
                        }
                        sendMessage(ChatMessageBuilder2.build(StringFormatter.format(
                                R.string.calculation_open_user_name_format, bean.getNickname())));
                    }
                } else if (status == 2) {
                    int totalTime = bean.getTotalTime();
                    if (totalTime > 0 && totalTime <= 900) {
                        ChatRoomMessage message = new ChatRoomMessage((byte) 1, null, "");
                        ChatRoomNotice notice = new ChatRoomNotice();
                        notice.setType(-2);
                        notice.setContent(StringFormatter.format(R.string.charm_calculation_end_tips, totalTime / 60));
                        message.setChatRoomNotice(notice);
                        sendMessage(message);
                    }
                }
            }
            if (listener != null) {
                listener.onCharmCalculationChanged(status);
            }
        }

        // A negative seat count is ignored. Otherwise all remote audio is muted, the seats are
        // rebuilt, a seated user is moved back to listener, and the screen gets the new count and
        // mic-off. Remote audio stays muted until later seat updates unmute occupants.
        @Override
        public void onSeatStyleChanged(int fixed, int maxSeat, String speakSat) {
            if (fixed < 0) return;
            getRtcEngine().muteAllRemoteAudioStreams(true);
            muteLiveMembers();
            setSeatCount(fixed); // 重置麦位
            if (chatRoom != null) {
                chatRoom.setSeatNumber(fixed);
                chatRoom.setSeatStyleType(maxSeat);
                chatRoom.setSeatBackgroundUrl(speakSat);
            }
            // 退麦
            if (rtcSession != null && rtcSession.getRoomType() != 2) {
                rtcSession.setRoomType(2);
                getRtcManager().getEngine().setClientRole(2);
                removeSeatIndex(indexOfUid(StringFormatter.toInt(AppUtils.getUserIdText())));
            }
            if (listener != null) {
                listener.onSeatCountChanged(fixed);
                listener.onMicStateChanged(false);
            }
            MusicPlayer.getInstance()
                    .stopMusic();
        }

        // Results without an effect URL are dropped; otherwise the effect plays with both avatars
        // and the full result is passed on.
        @Override
        public void onFingerGuessingResult(GiftGiveResult result) {
            if (listener != null) {
                if (result.getEffect_url().isEmpty()) {
                    return;
                }
                listener.playBigEffect(
                        new BigEffect(
                                result.getEffect_url(),
                                result.getSender_avatar(),
                                result.getAccepterAvatar()));
                listener.onBigGift(result);
            }
        }

        // Handles a user entering. With a screen attached the entrant and effects are shown;
        // isKickingOut returns false, so that block always runs. The entrant is then added to
        // online members, and newcomers registered under three days ago are announced to others.
        @Override
        public void onUserOperation(ChatRoomOperationMessage message, ChatRoomUser user) {
            if (user == null) {
                return;
            }
            if (listener != null) {
                if (!TextUtils.isEmpty(message.getUser_name())) {
                    user.setName(message.getUser_name());
                }
                user.cpInfo = message.cp_info;
                listener.onUserEntered(user);

                if (!isKickingOut()) {
                    if ((chatRoom == null || !chatRoom.isMute()) && !message.getEnter_effect().isEmpty()) {
                        ChatRoomMessage msg = ChatMessageBuilder2.buildWithUser(
                                StringFormatter.format(
                                        R.string.chat_room_operation_enter_room_with_effect,
                                        message.getUser_name()), user);
                        sendMessage(msg);
                    }

                    // Mount effects are skipped in temporary rooms and when the user hides them,
                    // except for the user's own entrance.
                    if ((!UserCache.isRoomHideMountEffect() || TextUtils.equals(String.valueOf(UserCache.getId()), user.getId())) && !ChatRoomManager.getInstance().isTemporaryRoom()) {
                        if (!message.getEnter_effect().isEmpty()) {
                            BigEffect effect;
                            // A bound pair with any avatar plays the paired effect with both
                            // circled avatars; otherwise the effect carries only the entrant's
                            // avatar.
                            if (!TextUtils.isEmpty(message.getBindInfo().getLeft_avatar()) || !TextUtils.isEmpty(message.getBindInfo().getRight_avatar())) {
                                effect = new BigEffect(
                                        message.getEnter_effect(),
                                        ImageUrlUtils.circleAvatarUrl(message.getBindInfo().getLeft_avatar()),
                                        ImageUrlUtils.circleAvatarUrl(message.getBindInfo().getRight_avatar()));
                            } else {
                                effect = new BigEffect(message.getEnter_effect());
                                effect.setDynamicImageSender(ImageUrlUtils.circleAvatarUrl(user.getAvatar()));
                            }
                            effect.setType(BigEffect.BIG_EFFECT_MOUNT);
                            listener.playEnterEffect(effect);
                        }
                    }
                }
            }

            // 3 * 24 * 60 * 60 = 259200, so both time values must be in seconds for the three-day
            // test below to hold.
            if (!message.getSender_id().isEmpty()) {
                ChatRoomOnlineMember item = new ChatRoomOnlineMember();
                item.setUser_id(message.getSender_id());
                item.setAvatar(user.getAvatar());
                item.setNickname(user.getNickname());
                item.setVip(user.getVip());
                item.setVip_time(user.getVip_time());
                item.setUser_rank(user.getUser_rank());
                item.setUser_type(user.getUser_type());
                updateOnlineMember(item, true);
                // 注册三天内的新人进入房间时提示
                boolean validateRegister = (LevelHelper.getCurrentTime() - user.getRegisterTime()) < 3 * 24 * 60 * 60;
                if (validateRegister && !AppUtils.getUserIdText().equals(message.getSender_id())) {
                    ChatRoomUser user1 = new ChatRoomUser(message.getSender_id(), user.getNickname(), user.getAvatar());
                    ChatRoomMessage newInfoMessage = new ChatRoomMessage((byte) 111, user1, "");
                    sendMessage(newInfoMessage);
                }
            }

            // The room's creator or owner gets a type 120 line for every other entrant, flagged
            // new by the same three-day test.
            if (isRoomCreatorOrOwner() && !TextUtils.equals(user.getId(), String.valueOf(UserCache.getId()))) {
                // 是否为新人
                boolean isRegister = (LevelHelper.getCurrentTime() - user.getRegisterTime()) < 3 * 24 * 60 * 60;
                user.setIsNew(isRegister);
                ChatRoomMessage regMsg = new ChatRoomMessage((byte) 120, user, "");
                sendMessage(regMsg);
            }
        }

        // An emoji with no local SVGA but a URL is appended as chat when emojis are on. The screen
        // gets the seat operation unless the room is live. In a live room or with no screen, an
        // emoji that has a local SVGA is appended as chat instead.
        @Override
        public void onSeatOperation(ChatRoomSeatOperationMessage result, String action) {
            boolean emojiOpen = chatRoom != null && chatRoom.isEmojiOn();
            if (TextUtils.isEmpty(DynamicEmoji.getLocalSvga(result.getEmoji_type())) && !TextUtils.isEmpty(result.getEmoji_url())) {
                if (result.getChatRoomMessage() != null && emojiOpen) {
                    sendMessage(result.getChatRoomMessage());
                }
            }
            if (listener != null && !isLiveRoom()) {
                listener.onSeatOperation(result, action);
            } else if (result.getChatRoomMessage() != null && emojiOpen) {
                if (!TextUtils.isEmpty(DynamicEmoji.getLocalSvga(result.getEmoji_type()))) {
                    sendMessage(result.getChatRoomMessage());
                }
            }
        }
    };

    public void setGiftEnabled(boolean giftEnabled) {
        isGiftEnabled = giftEnabled;
    }

    /**
     * Marks the seat of the member's couple partner. It requires a user id, a cp id, a cp level of
     * at least 5 and the partner on a seat. Event 0 clears the heart and 1 or 2 set it, and the
     * return value is true only when set.
     */
    private boolean updateCoupleHeart(int events, int pos, ChatRoomMember member) {
        if (TextUtils.isEmpty(member.getUser_id()) ||
                TextUtils.isEmpty(member.getCpId()) ||
                member.getCpLevel() < 5) {
            return false;
        }

        // 查找cp用户
        int index = indexOfSeatUser(member.getCpId());
        if (index < 0) {
            return false;
        }

        EffectListener effectListener = HandlerRegistry.getInstance()
                .getEffectListener();
        switch (events) {
            case 0:
                seatMembers.get(index).isShowCoupleHeart = false;

                if (effectListener != null) {
                    effectListener.onCoupleHeartChanged(
                            false,
                            index,
                            member.getCpHeartEffect());
                }

                return false;
            case 1:
            case 2:
                seatMembers.get(index).isShowCoupleHeart = true;
                if (effectListener != null) {
                    effectListener.onCoupleHeartChanged(
                            true,
                            index,
                            member.getCpHeartEffect());
                }
                return true;
        }

        return false;
    }

    public int getSeatStyleType() {
        return chatRoom == null ? 0 : chatRoom.getSeatStyleType();
    }

    /**
     * pos is 0-based and out-of-range positions return null. Malformed or empty data leaves an
     * empty member, which clears the seat. The method updates charm, remote audio, couple hearts
     * and H5 state for the seat, replaces it, then moves the current user between seat and
     * listener modes.
     */
    private ChatRoomMember parseSeatMember(int pos, String data) {
        if (pos >= seatMembers.size() || pos < 0) return null;

        ChatRoomMember newSeatMember;
        try {
            newSeatMember = GsonUtils2.createGson().fromJson(data, ChatRoomMember.class);
            // A seat update that names a different room belongs to the PK opponent. It goes to
            // GaldeToManager, and null is returned without touching the local seats, audio or
            // listener.
            if (!TextUtils.isEmpty(newSeatMember.getRoom_id()) &&
                    !newSeatMember.getRoom_id()
                            .equals(getRoomId())) {
                GaldeToManager.Companion.getInstanceHolder().updateMember(newSeatMember, pos);
                return null;
            }
        } catch (Exception e) {
            newSeatMember = new ChatRoomMember();
        }

        // This must run before the seat entry is replaced, because updateSeatCharmRank reads the
        // old occupant at pos.
        if (getRtcRole() == 1 && charmCalculation != null) {
            updateSeatCharmRank(pos, newSeatMember);
        }

        // 更新麦位(上麦)
        if (!TextUtils.isEmpty(newSeatMember.getUser_id())) {
            // An occupied seat is stored with status 1. Its audio is muted when the member asks
            // for it or the session voice flag is set. The heart event is 1 when the seat was
            // empty and 2 when it replaced someone.
            newSeatMember.setStatus(1);
            getRtcEngine().muteRemoteAudioStream(
                    StringFormatter.toInt(newSeatMember.getUser_id()),
                    newSeatMember.isMuteRemoteAudio() ||
                            rtcSession != null && rtcSession.isVoiceEnabled());
            newSeatMember.isShowCoupleHeart = updateCoupleHeart(
                    TextUtils.isEmpty(seatMembers.get(pos).getUser_id()) ?
                            1 : 2,
                    pos,
                    newSeatMember);
        } else {
            // 麦位已空，停止接收原麦上用户的声音
            ChatRoomMember sm = seatMembers.get(pos);
            // When the seat empties, the previous occupant's audio is muted and their couple heart
            // and H5 activity are removed.
            if (!TextUtils.isEmpty(sm.getUser_id())) {
                getRtcEngine().muteRemoteAudioStream(
                        StringFormatter.toInt(sm.getUser_id()),
                        true);
                updateCoupleHeart(0, pos, sm);
                updateH5ActivityMap(sm.getUser_id(), null);
            }
        }

        // From here on the seat list reflects the update, so the self checks below see the new
        // state.
        seatMembers.set(pos, newSeatMember);
        // 自己已不在麦上时退麦
        if (indexOfSeatUser(AppUtils.getUserIdText()) < 0 && this.rtcSession.getRoomType() == 1) {
            // The user is no longer on any seat while marked as seated, so the seat heartbeat
            // stops, the role drops to listener and the uid is removed from onSeatUids.
            lastHeartbeatTick = -1;
            this.rtcSession.setRoomType(2);
            this.getRtcManager().getEngine().setClientRole(2);
            removeSeatIndex(indexOfUid(StringFormatter.toInt(AppUtils.getUserIdText())));
            if (listener != null) {
                listener.onMicStateChanged(false);
            }
            MusicPlayer.getInstance().stopMusic();
        } else if (!TextUtils.isEmpty(newSeatMember.getUser_id()) && newSeatMember.getUser_id().equals(AppUtils.getUserIdText())) {
            // Only a change from listener to seated records the heartbeat tick and switches to
            // broadcaster; repeated updates for an already seated user skip this block.
            if (this.rtcSession.getRoomType() == 2) {
                // 入麦
                lastHeartbeatTick = heartbeatTicks;
                this.rtcSession.setRoomType(1);
                this.getRtcManager().getEngine().setClientRole(1);
                addSeatIndex(StringFormatter.toInt(AppUtils.getUserIdText()));
                if (listener != null) {
                    listener.onMicStateChanged(true);
                }
            }

            if (listener != null) {
                listener.onMicEnabledChanged(newSeatMember.getVoice_status() != 1);
            }

            // seat_voice_status 1 mutes the local stream completely. Otherwise voice_status 1
            // pauses music and records at volume 0, and any other value records at volume 100.
            if (newSeatMember.getSeat_voice_status() == 1) {
                getRtcEngine().muteLocalAudioStream(true);
            } else {
                getRtcEngine().muteLocalAudioStream(false);
                int result;
                if (newSeatMember.getVoice_status() == 1) {
                    startAudioMonitor();

                    result = getRtcEngine().adjustRecordingSignalVolume(0);
                } else {
                    getRtcEngine().adjustRecordingSignalVolume(100);
                    result = 0;
                }

                // 调整音量失败时改为静音本地音频流
                if (result < 0) {
                    // A negative result from the volume call falls back to muting the stream when
                    // voice_status is 1, so a disabled mic still sends no audio.
                    getRtcEngine().muteLocalAudioStream(newSeatMember.getVoice_status() == 1);
                }
            }
        }

        if (listener != null) {
            listener.onSeatUpdated(pos);
        }
        return newSeatMember;
    }

    /**
     * Maps event codes 0 to 4 to local message types 101, 102, 103, 105 and 107; any other code
     * adds nothing. The messages stay local.
     */
    public void sendSeatEvent(int type) {
        switch (type) {
            case 0:
                sendMessage(new ChatRoomMessage((byte) 101, null, ""));
                break;
            case 1:
                sendMessage(new ChatRoomMessage((byte) 102, null, ""));
                break;
            case 2:
                sendMessage(new ChatRoomMessage((byte) 103, null, ""));
                break;
            case 3:
                sendMessage(new ChatRoomMessage((byte) 105, null, ""));
                break;
            case 4:
                sendMessage(new ChatRoomMessage((byte) 107, null, ""));
                break;
        }
    }

    private void onRoomIdChanged(String roomId) {
    }

    /**
     * Needs a screen and an effect file. The effect plays for every broadcast, but the chat line
     * is added only when the room exists and is not muted.
     */
    public void showGiftBroadcast(GiftBroadcastMessage broadcast) {
        if (null == listener) {
            return;
        }

        if (broadcast.getEffect_svga().isEmpty()) {
            return;
        }

        BigEffect effect = new BigEffect(broadcast.getEffect_svga(), ImageUrlUtils.circleAvatarUrl(broadcast.getDynamicAvatar1()), ImageUrlUtils.circleAvatarUrl(broadcast.getDynamicAvatar2()), broadcast.getDynamic_text(), broadcast.getDynamic_uid(), true);
        effect.setType(BigEffect.BIG_EFFECT_GIFT);
        listener.playBigEffect(effect);

        if (chatRoom != null && !chatRoom.isMute()) {
            ChatRoomMessage message = ChatMessageBuilder2.build("");
            message.setGiftBroadcastMessage(broadcast);
            sendMessage(message);
        }
    }

    /**
     * A treasure already shown is archived by red id before being replaced. The new one is
     * announced with a type 119 line, and a countdown starts only if its continue time is above 0.
     */
    public void showTreasure(TreasureBean bean) {
        if (currentTreasure != null) {
            TreasureBean copy = new TreasureBean(currentTreasure);
            treasureHistory.put(currentTreasure.getRedId(), copy);
            currentTreasure = null;
        }
        currentTreasure = bean;
        String content = StringFormatter.formatWith(
                R.string.treasure_world_notice_go,
                bean.getSenderName(),
                bean.getNumber());
        ChatRoomMessage message = new ChatRoomMessage((byte) 119, null, content);
        message.setTreasureBean(bean);
        sendMessage(message);
        if (listener != null && bean.getContinueTime() > 0) {
            listener.showTreasureCountdown(bean.getRoomId(), bean.getContinueTime(), bean.getRedId());
        }
    }

    /**
     * Session level, 0 outside a room; 1 means charm calculation is on.
     */
    public int getRtcRole() {
        if (rtcSession == null) {
            return 0;
        }
        return rtcSession.getLevel();
    }

    /**
     * Removes only the first match, then stops iterating, which also avoids changing the list
     * while looping over it.
     */
    public void removeMessageById(String messageId) {
        synchronized (this.messages) {
            for (ChatRoomMessage item : this.messages) {
                if (messageId.equals(item.getId())) {
                    this.messages.remove(item);
                    break;
                }
            }
        }
    }

    /**
     * Unlike sendMessage, this serializes the message and really sends it over the socket.
     */
    public void sendSocketMessage(Message message) {
        sendSocketText(ChatMessageBuilder2.toJson(message));
    }

    public void sendSocketText(String message) {
        ChatSocketClient.Companion.getInstance().sendMessage(message);
    }

    // 根据送礼结果更新本地的麦位上用户的魅力值
    public void updateSeatCharm(GiftGiveResult giftResult) {
        // Seat numbers start at 1. Example: seat 3 with a new top user moves the top mark to index
        // 2, clears the old top seat and notifies both. A seat number out of range or held by
        // another user is ignored.
        SeatCharmInfo info = giftResult.getSeatCharmInfo();
        if (info == null) return;

        // 麦位号从1开始，转换为下标
        int seatIndex = info.getSeatNumber() - 1;
        int newCharmValue = info.getCharmValue();
        String topUserId = info.getTopUserId();

        if (seatMembers == null || seatIndex < 0 || seatIndex >= seatMembers.size()) return;
        ChatRoomMember chatRoomMember = seatMembers.get(seatIndex);
        if (!chatRoomMember.getUser_id().equals(info.getUserId())) return;

        chatRoomMember.setCharmValue(newCharmValue);

        // Locks on the charm state; callers must ensure it is non-null, as onGiftReceived does by
        // checking it first.
        synchronized (charmCalculation) {
            int oldTopSeatPosition = charmCalculation.getSeatPosition();
            boolean isRankChanged = charmCalculation.shouldUpdateRank(topUserId);
            if (isRankChanged) {
                if (topUserId.equals(info.getUserId())) {
                    // 收礼人成为第一名
                    charmCalculation.setSeatPosition(seatIndex);
                    chatRoomMember.setTop(true);
                    if (listener != null) {
                        listener.onSeatTopChanged(seatIndex);
                    }
                    // 把旧的第一名图标位置去掉
                    if (oldTopSeatPosition >= 0 && oldTopSeatPosition < seatMembers.size()) {
                        seatMembers.get(oldTopSeatPosition).setTop(false);
                        if (listener != null) {
                            listener.onSeatTopChanged(oldTopSeatPosition);
                        }
                    }
                } else {
                    // When the new top user is on no seat, the stored position becomes -1 and no
                    // seat gets the mark.
                    int newTopSeatPosition = indexOfSeatUser(topUserId);
                    charmCalculation.setSeatPosition(newTopSeatPosition);
                    if (newTopSeatPosition >= 0) {
                        seatMembers.get(newTopSeatPosition).setTop(true);
                        if (listener != null) {
                            listener.onSeatTopChanged(newTopSeatPosition);
                        }
                    }
                    if (oldTopSeatPosition >= 0 && oldTopSeatPosition < seatMembers.size()) {
                        seatMembers.get(oldTopSeatPosition).setTop(false);
                        if (listener != null) {
                            listener.onSeatTopChanged(oldTopSeatPosition);
                        }
                    }
                    // 既不是上个第一名也不是现在的第一名
                    if (oldTopSeatPosition != seatIndex && newTopSeatPosition != seatIndex) {
                        // The receiver's seat was notified neither as the old top nor as the new
                        // one, so its own charm change is reported here.
                        if (listener != null) {
                            listener.onSeatCharmChanged(seatIndex);
                        }
                    }
                }
            } else {
                // 排名未变，只更新本身
                if (listener != null) {
                    listener.onSeatCharmChanged(seatIndex);
                }
            }
        }
    }

    /**
     * Only status 1 for the current room is handled, and only the change from 0 to 1 notifies the
     * screen, so repeated events are ignored.
     */
    public void updateLiveStatus(int status, String id) {
        if (isLeaving) {
            return;
        }

        switch (status) {
            case 1:
                if (TextUtils.equals(getRoomId(), id)) {
                    if (liveStatus == 0) {
                        liveStatus = 1;
                        if (listener != null) {
                            listener.onLiveStatusChanged(1);
                        }
                    }
                }

                break;
        }
    }

    public String getRoomId() {
        return chatRoom == null ? "" : chatRoom.getRoom_id();
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public ChatRoomConfig getRtcSession() {
        return rtcSession;
    }

    /**
     * Detaches the screen and role handler while the room, RTC and socket state stay active; the
     * gift broadcast handler stops only while crystal mode is active.
     */
    public void release() {
        listener = null;
        roleView = null;
        if (isCrystalActive) {
            GiftBroadcastHandler.getInstance().stop();
        }
    }

    public void setCurrentTreasureValue(TreasureBean bean) {
        currentTreasure = bean;
    }

    public boolean isConnectionLost() {
        return isConnectionLost;
    }

    /**
     * Tells the screen while still holding the message lock, so no message can be added between
     * the clear and the notice.
     */
    public void clearMessageList() {
        synchronized (messages) {
            this.messages.clear();
            if (listener != null) {
                listener.onMessagesCleared();
            }
        }
    }

    /**
     * Returns a copy filtered by content type and also sets filterType, so later messages reach
     * the screen only if they match this type (0 means all).
     */
    public List<ChatRoomMessage> getMessagesByType(byte type) {
        filterType = type;
        List<ChatRoomMessage> list = new ArrayList<>();
        synchronized (messages) {
            if (type == 0) {
                list.addAll(messages);
            } else {
                for (ChatRoomMessage item : messages) {
                    if (item.getContentType() == type) {
                        list.add(item);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Sets the notify flag that appendMessage passes to the screen; while false, new messages
     * count as unread.
     */
    public void setSpeakingFlag(boolean flag) {
        this.isNotifyEnabled = flag;
    }

    public boolean isSpeakingFlag() {
        return isNotifyEnabled;
    }

    /**
     * Called before the seat entry is replaced. If the top user leaves, the top position becomes
     * -1. If the same user stays, their charm and top mark carry over. The charm state may then
     * make a new occupant top.
     */
    public void updateSeatCharmRank(final int index, ChatRoomMember newSeatMember) {
        synchronized (charmCalculation) {
            if (newSeatMember.getUser_id().isEmpty()) {
                if (index == charmCalculation.getSeatPosition()) {
                    // 下麦的是第一名
                    charmCalculation.setSeatPosition(-1);
                }

                newSeatMember.setTop(false);

            } else {
                ChatRoomMember oldSeatMember = seatMembers.get(index);
                if (oldSeatMember.getUser_id().equals(newSeatMember.getUser_id())) {
                    // 没有下麦
                    newSeatMember.setCharmValue(oldSeatMember.getCharmValue());
                    newSeatMember.setTop(oldSeatMember.isTop());
                }

                if (charmCalculation.upSeatUpdateRank(index, newSeatMember.getUser_id())) {
                    newSeatMember.setTop(true);
                }
            }
        }
    }

    /**
     * The per-entry flags reset even when the call returns false for the room already entered. A
     * different current room is left first. Room and config are stored before isRoomCreatorOrOwner
     * runs, because it needs isInRoom, and listeners are registered before the RTC join so its
     * callbacks arrive here.
     */
    public boolean enterRoom(ChatRoom room, ChatRoomConfig config) {
        crystalQueue.clear();
        isHidden = false;
        isNotifyEnabled = true;
        this.newMessageCount = 0;
        isLeaving = false;
        if (speakerState == null) {
            speakerState = new ChatRoomMessageDispatcher();
        }
        if (chatRoom != null && chatRoom.getRoom_id().equals(room.getRoom_id())) {
            return false;
        }
        if (chatRoom != null) {
            leaveRoom();
        }
        chatRoom = room;
        this.rtcSession = config;
        isFavoriteRoom = !room.isFavorite() && !isRoomCreatorOrOwner();
        isGiftEnabled = LevelHelper.hasPrivilege(4, 2);
        registerEventListeners();
        getRtcHelper().addEventListener(this);
        initRtcEngine();
        return true;
    }

    /**
     * Every entry starts as listener with video off. Remote audio defaults to muted, so only seats
     * that parseSeatMember unmutes are heard. The user id, converted to an int, is the RTC uid.
     */
    private void initRtcEngine() {
        rtcSession.setRoomType(2);
        if (!isLocalAudioEnabled) {
            getRtcEngine().enableLocalAudio(false);
        } else {
            getRtcEngine().enableLocalAudio(true);
        }
        getRtcEngine().enableLocalVideo(false);
        getRtcEngine().muteLocalVideoStream(true);
        getRtcEngine().muteAllRemoteVideoStreams(true);
        getRtcSetting().setUid(StringFormatter.toInt(AppUtils.getUserIdText()));
        getRtcManager().getEngine().setClientRole(rtcSession.getRoomType());
        getRtcManager().getEngine().enableAudioVolumeIndication(1200, 3, false);
        getRtcEngine().setDefaultMuteAllRemoteAudioStreams(true);
        getRtcManager().getEngine().setParameters("{\"che.audio.SL.outStereo\":false}");
        getRtcManager().getEngine().setAudioProfile(1, 5);
        getRtcManager().joinChannel(rtcSession.getToken(), getRtcSetting().getUid(),
                RtcChannelNames.channelNameOf(rtcSession.getChannelId()));
    }

    /**
     * The server is told of the leave while the room and config are still set, since getRoomId
     * reads the room. Then both channels are left and nearly all state is reset. seatCount is
     * kept, and the room task event is posted only on the main thread.
     */
    public void leaveRoom() {
        VoiceRoomManager.INSTANCE.release();
        GaldeToManager.Companion.getInstanceHolder().reset();
        isLeaving = true;
        isConnectionLost = false;
        ChatRoomConfig config = this.rtcSession;
        if (config != null) {
            ChatRoomRequestUtils.levelRoom(getRoomId(), chatRoom);
        }
        if (getRtcEngine() != null) {
            getRtcEngine().stopAudioMixing();
        }
        if (getRtcManager() != null && getRtcSetting() != null) {
            getRtcManager().leaveChannel(getRtcSetting().getChannelName());
        }
        if (getRtcHelper() != null) {
            getRtcHelper().removeEventListener(this);
        }
        // A missing room or a non-numeric id throws here, which is only logged, so the socket
        // leave is skipped but the reset still runs.
        try {
            int roomId = Integer.valueOf(chatRoom.getRoom_id());
            int userId = Integer.valueOf(AppUtils.getUserIdText());
            ChatSocketClient.Companion.getInstance().leaveChannel(userId, AppUtils.getToken(), roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ChatSocketClient.Companion.getInstance().clearChannelListener();
        chatRoom = null;
        currentUser = null;
        this.rtcSession = null;
        onSeatUids = new ArrayList<>();
        onlineMembers.clear();
        overflowMembers = new ArrayList<>();
        seatMembers = ChatRoomSeatFactory.createSeats(seatCount);
        messages.clear();
        h5Activities.clear();
        filterType = 0;
        userIds = new ArrayList<>();
        isNotifyEnabled = true;
        this.newMessageCount = 0;
        onSeatCount = 0;
        isChannelJoining = false;
        isSpeakerMuted = false;
        voteHistory = null;
        isFavoriteRoom = false;
        crystalInfo = null;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus.getDefault().post(new RoomTaskEvent(3));
        }
        joinCount = 0;
        currentTreasure = null;
        if (treasureHistory != null) {
            treasureHistory.clear();
        }
        charmCalculation = null;
        stopHeartbeatTimer();
        SocketManager.Companion.setSocketStatus(0);
        seatIndexMap.clear();
        turntableGift = null;
        liveStatus = 0;
        LiveVideoManager.resetDefaults();
    }

    /**
     * Only changes local state and does not contact the server. Returns false without a user id or
     * when already a listener. The screen hears mic-off and music stops before the seat search, so
     * they happen even when the user is on no seat.
     */
    public boolean leaveSeat() {
        if (AppUtils.getUserIdText().isEmpty()) {
            return false;
        }
        if (rtcSession.getRoomType() == 2) {
            return false;
        }
        if (listener != null) {
            listener.onMicStateChanged(false);
        }
        MusicPlayer.getInstance().stopMusic();
        for (int i = 0; i < seatMembers.size(); i++) {
            if (seatMembers.get(i).getUser_id().equals(AppUtils.getUserIdText())) {
                rtcSession.setRoomType(2);
                getRtcManager().getEngine().setClientRole(2);
                removeSeatIndex(indexOfUid(StringFormatter.toInt(AppUtils.getUserIdText())));
                AnalyticsManager.getInstance().logEvent("SC_Room_Down_Mic", null);
                return true;
            }
        }
        return false;
    }

    /**
     * Status 1 is kept; any other stored status becomes 3.
     */
    public void endTurntableGame() {
        if (chatRoom != null && chatRoom.getGame_info() != null && chatRoom.getGame_info().getStatus() != 1) {
            chatRoom.getGame_info().setStatus(3);
        }
    }

    /**
     * All three must be set; instance is non-null once getInstance has run.
     */
    public boolean isInRoom() {
        return instance != null && rtcSession != null && chatRoom != null;
    }

    public boolean isTemporaryRoom() {
        return chatRoom != null && chatRoom.isTemporary();
    }

    public boolean containsSensitiveWord(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return wordFilter.containsSensitiveWord(text);
    }

    public CharmCalculationBean getCharmCalculation() {
        return charmCalculation == null ? new CharmCalculationBean() : charmCalculation;
    }

    /**
     * Either the session role is creator or the room's creator id is the user's own.
     */
    public boolean isRoomCreatorOrOwner() {
        return isInRoom() && (rtcSession.getRole() == RoomRole.CREATOR || chatRoom.getCreator().equals(AppUtils.getUserIdText()));
    }

    public List<Integer> getOnlineUserIds() {
        if (rtcSession == null) {
            return new ArrayList<>();
        }
        return rtcSession.getOnlineUserIds();
    }

    public boolean isKickingOut() {
        return false;
    }

    /**
     * Prefers an empty seat with status 0 and only then one with status 2. Example: status 2 empty
     * at index 1 and status 0 empty at index 2 gives 2.
     */
    public int findAvailableSeat() {
        for (int i = 0; i < seatMembers.size(); i++) {
            ChatRoomMember d = seatMembers.get(i);
            if (d.getStatus() == 0 && d.getUser_id().isEmpty()) {
                return i;
            }
        }

        // 第二次查找状态为 2 的空麦位
        for (int i = 0; i < seatMembers.size(); i++) {
            ChatRoomMember d = seatMembers.get(i);
            if (d.getStatus() == 2 && d.getUser_id().isEmpty()) {
                return i;
            }
        }

        return -1;
    }

    public List<ChatRoomOnlineMember> getOnlineMembers() {
        return onlineMembers;
    }

    /**
     * Unlike findAvailableSeat, only status-0 empty seats count.
     */
    public int findEmptySeat() {
        for (int i = 0; i < seatMembers.size(); i++) {
            ChatRoomMember d = seatMembers.get(i);
            if (d.getStatus() == 0 && d.getUser_id().isEmpty()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * True only when the user is seated with voice_status 0; unseated users are not muted here.
     */
    public boolean isUserMuted(String userId) {
        int index = indexOfSeatUser(userId);
        return index >= 0 && seatMembers.get(index).getVoice_status() == 0;
    }

    public List<Integer> getOnSeatUids() {
        return onSeatUids;
    }

    public boolean isRoomKicked(String roomId) {
        return false;
    }

    /**
     * Position of the RTC uid in onSeatUids, or -1; the result is meant for removeSeatIndex.
     */
    public int indexOfUid(int uid) {
        for (int i = 0; i < onSeatUids.size(); i++) {
            if (uid == onSeatUids.get(i)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the flag as it was before any request, so a call that starts a login or join still
     * returns false. A room id that cannot be parsed, or 0, sends no join.
     */
    public boolean ensureChannelJoined() {
        if (!isChannelJoining) {
            if (!SocketManager.Companion.isLoggedIn()) {
                // 登录socket后会加入房间
                ChatSocketClient.Companion.getInstance().login(StringFormatter.toInt(AppUtils.getUserIdText()), AppUtils.getToken());
            } else {
                int roomId = 0;
                try {
                    roomId = StringFormatter.toInt(getRoomId());
                } catch (NumberFormatException ignored) {
                }

                if (roomId != 0) {
                    ChatSocketClient.Companion.getInstance().joinChannel(roomId);
                }
            }
        }

        return isChannelJoining;
    }

    /**
     * Only pauses music playback; nothing here measures audio.
     */
    public void startAudioMonitor() {
        MusicPlayer.getInstance().pauseMusic();
    }

    public boolean isTurntableCreator() {
        return chatRoom != null && chatRoom.isTurntableCreator();
    }

    public void putTreasureHistory(TreasureBean bean) {
        if (treasureHistory != null) treasureHistory.put(bean.getRedId(), bean);
    }

    public boolean isLiveRoom() {
        return chatRoom != null && chatRoom.getLiveMode() > 0;
    }

    public String getRoomRegion() {
        return chatRoom == null ? "" : chatRoom.getRegion();
    }

    public String getRoomCreatorId() {
        return chatRoom == null ? "" : chatRoom.getCreator();
    }

    public Map<String, H5ActivityBean> getH5ActivityMap() {
        return h5Activities;
    }

    // 更新H5活动和麦上用户的映射
    private void updateH5ActivityMap(String userId, H5ActivityBean h5Activity) {
        // A null activity removes the user's entry. The screen is told the user id and whether an
        // activity remains.
        if (h5Activity == null) {
            if (h5Activities.containsKey(userId)) {
                h5Activities.remove(userId);
            }
        } else {
            h5Activities.put(userId, h5Activity);
        }
        if (listener != null) {
            listener.onH5ActivityChanged(userId, h5Activity != null);
        }
    }

    /**
     * Updates every matching entry and re-sorts from most votes to fewest; does nothing without a
     * stored vote or with an empty list.
     */
    private void updateVoteNumber(VoteUserBean user) {
        if (voteHistory != null && voteHistory.getList().size() != 0) {
            for (VoteUserBean item : voteHistory.getList()) {
                if (item.getUser_id().equals(user.getUser_id())) {
                    item.setNumber(user.getNumber());
                }
            }
            Collections.sort(voteHistory.getList(), (user1, user2) -> compareVoteNumber(user1, user2));
        }
    }

    /**
     * Only in live rooms. Each live member with a non-zero live id is muted while isMicMuted is
     * true or live video is off.
     */
    private void muteLiveMembers() {
        if (isLiveRoom()) {
            if (chatRoom != null && chatRoom.getLiveMemInfo() != null) {
                for (LiveMemberInfo liveMember : chatRoom.getLiveMemInfo()) {
                    if (getRtcEngine() != null && liveMember != null && liveMember.getLiveId() != 0) {
                        getRtcEngine().muteRemoteAudioStream(liveMember.getLiveId(),
                                isMicMuted() || !LiveVideoManager.isVideoEnabled());
                    }
                }
            }
        }
    }

    /**
     * Once joined and with the session voice flag off, each seated user's audio follows their own
     * mute flag, and a non-numeric id stops the loop silently. Otherwise every remote stream is
     * muted. Live members are handled last in both cases.
     */
    private void muteAllRemoteAudio() {
        if (isChannelJoining && rtcSession != null && !rtcSession.isVoiceEnabled()) {
            try {
                for (ChatRoomMember member : seatMembers) {
                    if (TextUtils.isEmpty(member.getUser_id()) || getRtcEngine() == null) {
                        continue;
                    }
                    getRtcEngine().muteRemoteAudioStream(Integer.parseInt(member.getUser_id()), member.isMuteRemoteAudio());
                }
            } catch (Exception ignored) {
            }
        } else if (getRtcEngine() != null) {
            getRtcEngine().muteAllRemoteAudioStreams(true);
        }
        muteLiveMembers();
    }

    /**
     * Skips duplicate ids. A new member goes before the first member whose active VIP level is not
     * higher, so ties put the newcomer first. Example: levels [5, 3, 0] and a new 3 inserts at
     * index 1. An eleventh visible member moves to the front of overflow.
     */
    private void insertOnlineMember(ChatRoomOnlineMember newOne) {
        if (onlineMembers == null) {
            return;
        }
        synchronized (onlineMembers) {
            // 去重处理
            for (ChatRoomOnlineMember userModel : onlineMembers) {
                if (userModel.getUser_id().equals(newOne.getUser_id())) {
                    return;
                }
            }

            int insertIndex = -1;
            for (int i = 0; i < onlineMembers.size(); i++) {
                ChatRoomOnlineMember m = onlineMembers.get(i);
                // 按Vip等级降序插入
                if (
                        LevelHelper.getLevelIfNotExpired(m.getVip(), m.getVip_time()) <=
                                LevelHelper.getLevelIfNotExpired(newOne.getVip(), newOne.getVip_time())) {
                    insertIndex = i;
                    break;
                }
            }

            if (insertIndex >= 0) {
                onlineMembers.add(insertIndex, newOne);
            } else {
                onlineMembers.add(newOne);
            }
            // 最多保留十人，多出的移入溢出列表
            if (onlineMembers.size() == 11) {
                overflowMembers.add(0, onlineMembers.get(10));
                onlineMembers.remove(10);
            }
        }
    }

    /**
     * Both branches insert; the flag only decides whether the screen is told.
     */
    public void updateOnlineMember(ChatRoomOnlineMember member, boolean notifyListener) {
        if (member == null) {
            return;
        }

        if (notifyListener) {
            insertOnlineMember(member);

            if (listener != null) {
                listener.onOnlineMembersChanged();
            }
        } else {
            insertOnlineMember(member);
        }
    }

    /**
     * Room VIP level, ignoring an expired VIP; 0 without a room.
     */
    public int getVipLevel() {
        return chatRoom == null ? 0 : LevelHelper.getLevelIfNotExpired(chatRoom.vip, chatRoom.vip_time);
    }

    // 是否是当前房间
    public boolean isCurrentRoom(String roomId) {
        return chatRoom != null && TextUtils.equals(roomId, chatRoom.getRoom_id());
    }

    /**
     * Any running timer is disposed first, so only one interval exists. The first tick comes 30
     * seconds after start, and ticks are handled on the main thread.
     */
    private void startHeartbeatTimer() {
        if (null != heartbeatTimer && !heartbeatTimer.isDisposed()) {
            heartbeatTimer.dispose();
        }
        heartbeatTimer = Observable.interval(30 * 1000L, 30 * 1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ticks -> onHeartbeatTick(ticks));
    }

    /**
     * Resets the tick counters even if no timer was running; -1 keeps seat heartbeats off until
     * the user is seated again.
     */
    private void stopHeartbeatTimer() {
        if (null != heartbeatTimer && !heartbeatTimer.isDisposed()) {
            heartbeatTimer.dispose();
            heartbeatTimer = null;
        }

        heartbeatTicks = 0;
        lastHeartbeatTick = -1;
    }

    public boolean isGiftEnabledFlag() {
        return isGiftEnabled;
    }

    /**
     * Removes the uid from onSeatUids and reports the change as 0 to the live video callback.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        ToastUtils.logDebug("m_agora_rtc_on_seat_list_user_user_offline", uid + "---" + reason);
        removeSeatIndex(indexOfUid(uid));
        LiveVideoCallback callback = HandlerRegistry.getInstance().getLiveVideoCallback();
        if (callback != null) {
            callback.onSeatUserChanged(0, uid);
        }
    }

    /**
     * Ignored once the socket channel is joined. Otherwise the stored audio mute preference is
     * applied and the socket join is requested; a missing room only gets logged.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (isChannelJoining) {
            return;
        }
        try {
            setEngineMuted(UserCache.isRoomAudioMuted());
            ChatSocketClient.Companion.getInstance().joinChannel(chatRoom.getRoomId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seated users are left alone. Others are muted when requested, when isMicMuted is true or
     * when live video is off.
     */
    @Deprecated
    public void muteRemoteUser(int uid, boolean muted) {
        if (isOnSeat(String.valueOf(uid))) {
            return;
        }
        if (getRtcEngine() != null) {
            getRtcEngine().muteRemoteAudioStream(uid, muted || isMicMuted() || !LiveVideoManager.isVideoEnabled());
        }
    }

    /**
     * Records the RTC uid once and reports the change as 1 to the live video callback.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        ToastUtils.logDebug("m_agora_rtc_on_seat_list_user_joined", "" + uid);
        addSeatIndex(uid);
        LiveVideoCallback callback = HandlerRegistry.getInstance().getLiveVideoCallback();
        if (callback != null) {
            callback.onSeatUserChanged(1, uid);
        }
    }

    /**
     * Muting affects every remote stream. Unmuting restores only seated users who are not marked
     * muted, so audience streams stay muted.
     */
    public void setRemoteAudioMuted(boolean muted) {
        if (muted) {
            getRtcEngine().muteAllRemoteAudioStreams(true);
        } else {
            for (ChatRoomMember member : seatMembers) {
                if (!TextUtils.isEmpty(member.getUser_id()) && !member.isMuteRemoteAudio()) {
                    getRtcEngine().muteRemoteAudioStream(StringFormatter.toInt(member.getUser_id()), false);
                }
            }
        }
    }

    /**
     * Only sets the lost flag and logs; state changes below can clear it again.
     */
    @Override
    public void onConnectionLost() {
        isConnectionLost = true;
        ToastUtils.logInfo("m_agora_rtc_onConnection_lost");
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        ToastUtils.logDebug("m_agora_rtc_onRejoinChannel", "channel=" + channel + "-----uid=" + uid + "-----elapsed=" + elapsed);
    }

    @Override
    public void onConnectionInterrupted() {
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    /**
     * Forwarded unchanged to the live video callback when one is registered.
     */
    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        LiveVideoCallback callback = HandlerRegistry.getInstance().getLiveVideoCallback();
        if (callback != null) {
            callback.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    @Override
    public void onAudioRouteChanged(int routing) {
    }

    /**
     * State 3 sets the lost flag, state 9 goes to onRoomIdChanged, and every other state clears
     * the flag.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        if (state == 3) {
            isConnectionLost = true;
        } else if (state == 9) {
            onRoomIdChanged(getRoomId());
        } else {
            isConnectionLost = false;
        }
    }

    // 语音音量回调
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        // A uid of 0 is mapped to the current user's seat, other uids to their own seat, and
        // speakers on no seat are not reported to the screen. Every speaker, seated or not, is
        // also passed to GaldeToManager with the total volume.
        if (speakers != null && listener != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                // uid 为 0 表示本地用户
                if (speaker.uid != 0) {
                    int seat = indexOfSeatUser("" + speaker.uid);
                    ToastUtils.logDebug("speakingUid", speaker.uid + "___" + speaker.volume + "___" + seat);
                    if (seat >= 0) {
                        listener.onSpeakingVolume(seat, speaker.volume);
                    }
                } else {
                    int seat = indexOfSeatUser(AppUtils.getUserIdText());
                    if (seat >= 0) {
                        listener.onSpeakingVolume(seat, speaker.volume);
                    }
                }

                GaldeToManager.Companion.getInstanceHolder().onSeatChanged(speaker.uid, totalVolume);
            }
        }
    }

    public boolean isTurntableRotating() {
        return this.chatRoom != null && this.chatRoom.isTurntableRotatingOrJoining();
    }

    /**
     * True without a session or when the session voice flag is set; several mute decisions use it.
     */
    public boolean isMicMuted() {
        return rtcSession == null || rtcSession.isVoiceEnabled();
    }

    /**
     * Requires a live room with a member list and the user's id in that list.
     */
    public boolean isSelfOnLive() {
        if (!isLiveRoom()) {
            return false;
        }

        if (chatRoom.getLiveMemInfo() == null) {
            return false;
        }

        for (LiveMemberInfo liveMember : chatRoom.getLiveMemInfo()) {
            if (TextUtils.equals(AppUtils.getUserIdText(), liveMember.getId())) {
                return true;
            }
        }

        return false;
    }

    public boolean isVoteOpen() {
        return voteHistory != null && voteHistory.getStatus() == 1;
    }

    /**
     * Outside a room this is false, even though the role level then defaults to tourist.
     */
    public boolean isTouristRole() {
        return isInRoom() && getUserRoleLevel() <= RoomRole.TOURIST.getLevel();
    }

    /**
     * The int argument picks remove by position, not by value; -1 from indexOfUid is ignored.
     */
    public void removeSeatIndex(int index) {
        if (index > -1) {
            onSeatUids.remove(index);
        }
    }

    /**
     * Null or empty ids return -1, so empty seats, whose ids are empty, never match.
     */
    public int indexOfSeatUser(String userId) {
        if (userId == null || userId.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < seatMembers.size(); i++) {
            if (userId.equals(seatMembers.get(i).getUser_id())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isOnSeat(String uid) {
        return indexOfSeatUser(uid) >= 0;
    }

    public boolean isVoiceLimitedFlag() {
        return isVoiceLimited;
    }
}

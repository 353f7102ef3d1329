/*
 * Models one chat-room message for the chatkit message list, implementing its IMessage and image
 * content interfaces. A message_type byte tells which of the optional payload fields applies, such
 * as a gift, red packet, dice roll, finger-guessing round, turntable, notice or image, and the
 * nested classes define several of these payloads. The chatkit getters turn a missing user or text
 * into empty defaults rather than null. resetContentType derives contentType from message_type and
 * the seat operation message, so it must run after both are set. Fields marked transient hold
 * local state that Java serialization and Gson skip.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import ui.LuckyNumberDrawables;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.H5ShareBean;
import com.lorvofen.liaoba.bean.chatRoom.games.MatchPKBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.velrelin.lite.bean.PkMessageRecInvite;
import com.velrelin.lite.bean.RoomFamilyTreasureReady;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatRoomMessage implements IMessage, MessageContentType.Image, MessageContentType, Serializable {
    /**
     * id starts as "" and only the second constructor or setId changes it, so a message built with
     * the first constructor reports an empty id to chatkit.
     */
    private String id = "";
    private BackPacket backPacket;
    private boolean isRead;
    /**
     * message_type selects which payload field is meaningful and is what resetContentType tests;
     * the second constructor leaves it at 0.
     */
    private byte message_type;
    private String text = "";
    private String quoteText = "";
    private ChatRoomUser chatRoomUser;
    private ActivityBean activityDetail;
    private ChatRoomNotice chatRoomNotice;
    private GiftGiveResult gift;
    private H5ShareBean h5Share;
    private TreasureBean treasureBean;
    private List<AtUser> atUserList;
    private RedPacket red_packet;
    private BroadcastBean pkMessage;
    /**
     * Gson reads and writes this field under the JSON key match_pk instead of the field name.
     */
    @SerializedName("match_pk")
    private MatchPKBean matchBean;
    private Turntable turntable;
    /**
     * Marked transient, so Java serialization and Gson's default settings skip it and it is null
     * again after a round trip.
     */
    private transient PkMessageRecInvite pkRecInvite;
    private FingerGuessing finger_guessing;
    private Dice dice;
    private RoomFamilyTreasureReady roomFamilyTreasureReady;
    private Image image;
    /**
     * Defaults to the construction time in epoch milliseconds; setCreatedAt can overwrite it, and
     * 0 marks a value that failed to parse.
     */
    private long createdAt = new Date().getTime();
    private GiftBroadcastMessage giftBroadcastMessage;
    /**
     * This and every field down to gameType are transient, so after serialization they come back
     * as null, 0 or false; chatRoomSeatOperationMessage also feeds the type-110 branch of
     * resetContentType.
     */
    private transient LotteryInfoBean lotteryInfo;
    private transient ChatRoomSeatOperationMessage chatRoomSeatOperationMessage;
    private transient int gameId = 0;
    private transient byte system_message_type;
    /**
     * Stays 0 until resetContentType or setContentType changes it; resetContentType only ever
     * writes 1.
     */
    private transient byte contentType = 0;
    private transient boolean isReceivedGift = false;
    private transient int gameType = 0;
    /**
     * Public and read back through getStatus; nothing in this class changes it from 0.
     */
    public byte message_status = 0;

    public ChatRoomMessage(byte message_type, ChatRoomUser chatRoomUser, String text) {
        this.message_type = message_type;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    /**
     * Leaves message_type at 0, so resetContentType on such a message keeps contentType unchanged
     * unless setMessage_type is called first.
     */
    public ChatRoomMessage(String id, ChatRoomUser chatRoomUser, String text) {
        this.id = id;
        this.text = text;
        this.chatRoomUser = chatRoomUser;
    }

    public ActivityBean getActivityDetail() {
        return activityDetail;
    }

    public List<AtUser> getAtUserList() {
        return atUserList;
    }

    public BackPacket getBackPacket() {
        return backPacket;
    }

    public String getBigEffectUrl() {
        // Returns "" when no gift is attached, otherwise the gift's effect URL with surrounding
        // whitespace removed.
        return gift == null ? "" : gift.getEffect_url().trim();
    }

    public ChatRoomNotice getChatRoomNotice() {
        return chatRoomNotice;
    }

    public ChatRoomSeatOperationMessage getChatRoomSeatOperationMessage() {
        return chatRoomSeatOperationMessage;
    }

    public ChatRoomUser getChatRoomUser() {
        return chatRoomUser;
    }

    public String getChatRoomUserId() {
        // Falls back to "" rather than null when no user is attached.
        return chatRoomUser == null
                ? ""
                : chatRoomUser.getId();
    }

    public byte getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        // setCreatedAt stores 0 for an unparsable value, so such messages yield "" here; otherwise
        // the epoch milliseconds come back as a decimal string.
        return createdAt == 0
                ? ""
                : String.valueOf(createdAt);
    }

    @Override
    public Date getCreatedAt() {
        return new Date();
    }

    public Dice getDice() {
        return dice;
    }

    public FingerGuessing getFinger_guessing() {
        return finger_guessing;
    }

    public int getGameId() {
        return gameId;
    }

    public int getGameType() {
        return gameType;
    }

    public GiftGiveResult getGift() {
        return gift;
    }

    public GiftBroadcastMessage getGiftBroadcastMessage() {
        return giftBroadcastMessage;
    }

    public H5ShareBean getH5ShareMessage() {
        return h5Share;
    }

    @Override
    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public String getImageLocalPath() {
        // null when no image is attached; only the two-argument Image constructor sets localPath.
        return image == null ? null : image.localPath;
    }

    @Override
    public String getImageUrl() {
        // null when no image is attached; the url may already carry the base prefix added by the
        // one-argument Image constructor.
        return image == null ? null : image.url;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public MatchPKBean getMatchBean() {
        return matchBean;
    }

    public byte getMessage_type() {
        return message_type;
    }

    public BroadcastBean getPkMessage() {
        return pkMessage;
    }

    public PkMessageRecInvite getPkRecInvite() {
        return pkRecInvite;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public RedPacket getRed_packet() {
        return red_packet;
    }

    public RoomFamilyTreasureReady getRoomFamilyTreasureReady() {
        return roomFamilyTreasureReady;
    }

    public byte getStatus(){
        return message_status;
    }
    public byte getSystem_message_type() {
        return system_message_type;
    }

    @Override
    public String getText() {
        // Never returns null: a null text becomes "".
        return text == null ? "" : text;
    }

    public TreasureBean getTreasureMessage() {
        return treasureBean;
    }

    public Turntable getTurntable() {
        return turntable;
    }

    @Override
    public ChatRoomUser getUser() {
        // Returns a fresh empty ChatRoomUser instead of null so chatkit callers can dereference
        // it; that object is not stored, so changes made to it are lost.
        return chatRoomUser == null
                ? new ChatRoomUser()
                : chatRoomUser;
    }

    public int getUserType() {
        // 0 when no user is attached.
        return chatRoomUser == null
                ? 0
                : chatRoomUser.getUser_type();
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isReceivedGift() {
        return isReceivedGift;
    }

    // Types 2, 3, 5, 6, 19, 20 and 22 always get content type 1; type 110 only when its emoji has a local SVGA
    public void resetContentType() {
        // Any other message type, and type 110 without a seat operation message or local SVGA,
        // leaves contentType at its current value rather than setting it to 0. The fields are read
        // at call time, so calling this before message_type and chatRoomSeatOperationMessage are
        // set gives a different result.
        if (message_type == 2 ||
                message_type == 3 ||
                message_type == 5 ||
                message_type == 6 ||
                message_type == 19 ||
                message_type == 20 ||
                (message_type == 22)) {
            contentType = 1;
        } else if (message_type == 110) {
            // An empty or null path from DynamicEmoji.getLocalSvga for the emoji type means no
            // local animation, and contentType stays as it was.
            if (chatRoomSeatOperationMessage != null && !TextUtils.isEmpty(DynamicEmoji.getLocalSvga(chatRoomSeatOperationMessage.getEmoji_type())))
                contentType = 1;
        }
    }

    public void setActivityDetail(ActivityBean activityDetail) {
        this.activityDetail = activityDetail;
    }

    public void setAtUserList(List<AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    public void setBackPacket(BackPacket backPacket) {
        this.backPacket = backPacket;
    }

    public void setChatRoomNotice(ChatRoomNotice chatRoomNotice) {
        this.chatRoomNotice = chatRoomNotice;
    }

    public void setChatRoomSeatOperationMessage(ChatRoomSeatOperationMessage chatRoomSeatOperationMessage) {
        this.chatRoomSeatOperationMessage = chatRoomSeatOperationMessage;
    }

    public void setChatRoomUser(ChatRoomUser chatRoomUser) {
        this.chatRoomUser = chatRoomUser;
    }

    public void setContentType(byte contentType) {
        this.contentType = contentType;
    }

    public void setCreatedAt(String createdAt) {
        try {
            // Expects decimal epoch milliseconds; null or non-numeric input makes parseLong throw,
            // which is caught and stored as 0. Example: "abc" gives 0, and getCreateTime then
            // returns "".
            this.createdAt = Long.parseLong(createdAt);
        } catch (Exception e) {
            this.createdAt = 0;
        }
    }

    public void setDice(Dice dice) {
        this.dice = dice;
    }

    public void setFinger_guessing(FingerGuessing finger_guessing) {
        this.finger_guessing = finger_guessing;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGift(GiftGiveResult gift) {
        this.gift = gift;
    }

    public void setGiftBroadcastMessage(GiftBroadcastMessage giftBroadcastMessage) {
        this.giftBroadcastMessage = giftBroadcastMessage;
    }

    public void setH5ShareMessage(H5ShareBean h5Share) {
        this.h5Share = h5Share;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public void setMatchBean(MatchPKBean matchBean) {
        this.matchBean = matchBean;
    }

    public void setMessage_type(byte message_type) {
        this.message_type = message_type;
    }

    public void setPkMessage(BroadcastBean pkMessage) {
        this.pkMessage = pkMessage;
    }

    public void setPkRecInvite(PkMessageRecInvite pkRecInvite) {
        this.pkRecInvite = pkRecInvite;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReceivedGift(boolean receivedGift) {
        isReceivedGift = receivedGift;
    }

    public void setRed_packet(RedPacket red_packet) {
        this.red_packet = red_packet;
    }

    public void setRoomFamilyTreasureReady(RoomFamilyTreasureReady roomFamilyTreasureReady) {
        this.roomFamilyTreasureReady = roomFamilyTreasureReady;
    }
    public void setSystem_message_type(byte system_message_type) {
        this.system_message_type = system_message_type;
    }
    public void setText(String text) {
        this.text = text;
    }

    public void setTreasureBean(TreasureBean treasureBean) {
        this.treasureBean = treasureBean;
    }

    public void setTurntable(Turntable turntable) {
        this.turntable = turntable;
    }

    /**
     * Holds either a single points value or a points_list, one per constructor; each getter reads
     * only its own field.
     */
    public static class Dice{


        private int points;
        private List<Integer> points_list;

        public Dice(int points) {
            this.points = points;
        }

        public List<Integer> getPointDrawables() {
            // Each value is clamped to 0..9 before indexing LuckyNumberDrawables.pointDrawables,
            // so that array needs at least ten entries. Example: [3, 12, -1] maps to the drawables
            // at 3, 9 and 0. Without a points_list a new empty list comes back, not null.
            if(points_list != null){
                List<Integer> list = new ArrayList<>();
                for(int i = 0 ; i < points_list.size() ; i ++){
                    int p = points_list.get(i);
                    if(p > 9) p = 9;
                    if(p < 0) p = 0;
                    list.add(LuckyNumberDrawables.pointDrawables[p]);
                }
                return list;
            }
            return new ArrayList<>();
        }

        public int getPoints() {
            // Clamps to 0..9, so 12 reads as 9 and -3 as 0; the stored field keeps the raw value.
            return points > 9 ? 9 : points < 0 ? 0 : points;
        }

        public int getPointsDrawable() {
            // Uses the clamped value, so the index stays within 0..9.
            return LuckyNumberDrawables.pointDrawables[getPoints()];
        }

        public List<Integer> getPoints_list() {
            return points_list;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public Dice(List<Integer> points_list) {
            this.points_list = points_list;
        }
    }

    public static class FingerGuessing implements Cloneable {

        private int step;
        private String id;
        private ChatRoomUser other_user;
        private Result result;
        private int gift_number;
        private String gift_url;
        private String big_effect;
        private GiftGiveResult giftGiveResult;

        public FingerGuessing(int step, String id, int gift_number, String gift_url, String big_effect) {
            this.step = step;
            this.id = id;
            this.gift_number = gift_number;
            this.gift_url = gift_url;
            this.big_effect = big_effect;
        }

        public String getBig_effect() {
            return big_effect;
        }

        public GiftGiveResult getGiftGiveResult() {
            return giftGiveResult;
        }

        public int getGift_number() {
            return gift_number;
        }

        /**
         * getGift_thumb and setGift_thumb read and write the gift_url field.
         */
        public String getGift_thumb() {
            return gift_url;
        }

        public String getId() {
            return id;
        }

        public ChatRoomUser getOther_user() {
            return other_user;
        }

        public Result getResult() {
            return result;
        }

        public int getStep() {
            return step;
        }

        public FingerGuessing mClone(){
            try {
                // Object.clone makes a shallow copy: primitives and string references are copied,
                // but other_user, result and giftGiveResult are shared with the original, so
                // mutating them changes both. If cloning throws, the original instance itself is
                // returned.
                return (FingerGuessing) super.clone();
            } catch (Exception e){
                e.printStackTrace();
                return this;
            }
        }
        
        public void setBig_effect(String big_effect) {
            this.big_effect = big_effect;
        }

        public void setGiftGiveResult(GiftGiveResult giftGiveResult) {
            this.giftGiveResult = giftGiveResult;
        }

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        public void setGift_thumb(String gift_url) {
            this.gift_url = gift_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOther_user(ChatRoomUser other_user) {
            this.other_user = other_user;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public void setStep(int step) {
            this.step = step;
        }

        /**
         * The two-argument constructor leaves win_result null.
         */
        public static class Result {

            private String winner;
            private String loser;
            private String win_result;
            public Result(String winner, String loser) {
                this.winner = winner;
                this.loser = loser;
            }

            public Result(String winner, String loser, String win_result) {
                this.winner = winner;
                this.loser = loser;
                this.win_result = win_result;
            }


            public String getLoser() {
                return loser;
            }

            public String getWin_result() {
                return win_result;
            }


            public String getWinner() {
                return winner;
            }

            public void setLoser(String loser) {
                this.loser = loser;
            }

            public void setWin_result(String win_result) {
                this.win_result = win_result;
            }


            public void setWinner(String winner) {
                this.winner = winner;
            }
        }
    }

    public static class Image{
        public String url;
        public String localPath;

        public Image(String url) {
            // A null or empty url, or one containing "http" anywhere, is stored unchanged; any
            // other value is treated as a relative path and gets a fixed image host base
            // prepended. Example: "a/b.png" becomes that base followed by "a/b.png".
            this.url = !TextUtils.isEmpty(url) && !url.contains("http") ? "https://image.example/" + url : url;
        }

        public Image(String url, String localPath) {
            // Stores both values as given, without the prefixing done by the one-argument
            // constructor.
            this.url = url;
            this.localPath = localPath;
        }
    }

    public static class RedPacket {
        private String id;
        private String content;
        /**
         * Package-private, unlike the other fields, so classes in this package can read it
         * directly as well as through the getter.
         */
        int can_receive;


        public RedPacket(String id, String content, int can_receive) {
            this.id = id;
            this.content = content;
            this.can_receive = can_receive;
        }

        public int getCan_receive() {
            return can_receive;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setCan_receive(int can_receive) {
            this.can_receive = can_receive;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class Turntable {
        /**
         * Transient, so Gson neither reads nor writes it; it holds only what setType assigns
         * locally.
         */
        private transient int type;
        private TurntableGift turntableGift;
        private int memberNum;

        public int getMemberNum() {
            return memberNum;
        }

        public TurntableGift getTurntableGift() {
            return turntableGift;
        }

        public int getType() {
            return type;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public void setTurntableGift(TurntableGift turntableGift) {
            this.turntableGift = turntableGift;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

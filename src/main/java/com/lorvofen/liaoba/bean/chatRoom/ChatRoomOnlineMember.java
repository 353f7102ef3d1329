/*
 * Models one chat-room member as the server sends it, filled by Gson from JSON keys that match the
 * field names or their @SerializedName values, and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because a Parcel carries no field names. The is_member, is_admin and is_creator flags
 * override the raw user_type in getUser_type, and getLevelResource turns that resolved type into a
 * badge drawable. Transient fields are set on the client side and are skipped by both Gson and the
 * parcel.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import app.util2.StringFormatter;

/**
 * Entity for online members of a chat room.
 */
public class ChatRoomOnlineMember implements Parcelable {

    private String user_id;
    private String user_no;
    private String nickname;
    private String remark_name;
    private String avatar;
    private int level;
    private int on_seat;
    private int sex;
    private int user_type;
    private long join_time;
    private int on_line;
    private int vip;
    private int is_number;
    /**
     * Stored as text and parsed on each getVip_time call through StringFormatter.parseLong;
     * setVip_time turns a long back into its decimal string.
     */
    private String vip_time = "0";
    private String user_rank_room;
    private int user_rank;
    private boolean isVote = false;
    /**
     * Transient fields are ignored by Gson and never written to the parcel, so after either path
     * they hold their initial values.
     */
    private transient boolean isAbnormal = false;
    private boolean isSupport = false;
    public transient boolean isSelected = false;
    private transient String textTime;
    private transient int wealthLevel;
    private transient int charmLevel;
    private transient int activeLevel;
    public transient String label;
    private long contribution_value;
    private long charm_value;
    private long active_value;
    private long add_time;
    /**
     * isGet and is_receive are public and read directly; only is_receive is parceled, so isGet is
     * 0 again in an unparceled copy.
     */
    @SerializedName("is_get")
    public int isGet = 0;
    public int is_receive = 0;
    @SerializedName("active_point")
    private int activePoint =0;
    @SerializedName("skill_point")
    private int skillPoint=0;
    @SerializedName("gold_value")
    private double goldValue;

    @SerializedName("is_admin")
    private int isAdmin;
    @SerializedName("is_member")
    private int isMember;
    @SerializedName("is_creator")
    private int isCreator;


    private int s_vip;


    /**
     * Reads values in exactly the order writeToParcel writes them; changing one method without the
     * other shifts every later read. Fields neither method touches, such as is_number, s_vip,
     * isGet, activePoint, skillPoint and goldValue, keep their initial values in the copy.
     */
    protected ChatRoomOnlineMember(Parcel in) {
        user_id = in.readString();
        user_no = in.readString();
        nickname = in.readString();
        remark_name = in.readString();
        avatar = in.readString();
        level = in.readInt();
        on_seat = in.readInt();
        sex = in.readInt();
        user_type = in.readInt();
        join_time = in.readLong();
        on_line = in.readInt();
        vip = in.readInt();
        vip_time = in.readString();
        user_rank_room = in.readString();
        user_rank = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isVote = in.readByte() != 0;
        isSupport = in.readByte() != 0;
        contribution_value = in.readLong();
        charm_value = in.readLong();
        active_value = in.readLong();
        add_time = in.readLong();
        is_receive = in.readInt();
        isAdmin = in.readInt();
        isMember = in.readInt();
        isCreator = in.readInt();
    }

    public ChatRoomOnlineMember() {
    }

    /**
     * Used by the Android framework to rebuild single instances and typed arrays from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<ChatRoomOnlineMember> CREATOR = new Creator<ChatRoomOnlineMember>() {
        @Override
        public ChatRoomOnlineMember createFromParcel(Parcel in) {
            return new ChatRoomOnlineMember(in);
        }

        @Override
        public ChatRoomOnlineMember[] newArray(int size) {
            return new ChatRoomOnlineMember[size];
        }
    };

    public int getActiveLevel() {
        return activeLevel;
    }

    public int getActivePoint() {
        return activePoint;
    }

    public long getActive_value() {
        return active_value;
    }

    public long getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public long getCharm_value() {
        return charm_value;
    }

    public long getContribution_value() {
        return contribution_value;
    }

    public double getGoldValue(){
        return goldValue;
    }

    public long getJoin_time() {
        return join_time;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Switches on the resolved role from getUser_type, not the raw field: 1, 2 and 3 map to the
     * member, admin and houser icons. Type 0 and any unknown value return 0, which is not a valid
     * drawable id.
     */
    public int getLevelResource() {
        switch (this.getUser_type()) {
            case 0:
                return 0;
            case 1:
                return R.drawable.chat_room_icon_member;
            case 2:
                return R.drawable.chat_room_icon_admin;
            case 3:
                return R.drawable.chat_room_icon_houser;
            default:
                return 0;
        }
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Uses the remark name only when it is non-empty, so a null or "" remark falls back to the
     * nickname, which may itself be null.
     */
    public String getNicknameOrRemark() {
        return !TextUtils.isEmpty(remark_name) ? remark_name : getNickname();
    }

    /**
     * Only the value 1 counts as seated; 0, 2 or any other value gives false.
     */
    public boolean getOn_seat() {
        return on_seat == 1;
    }

    public int getSVIP() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }

    public int getSkillPoint() {
        return skillPoint;
    }

    public String getTextTime() {
        return textTime;
    }

    /**
     * Null becomes "" here and in getUser_no and getUser_rank_room, so callers need no null check;
     * the field itself may still be null and is parceled that way.
     */
    public String getUser_id() {
        return user_id == null ? "" : user_id;
    }

    public String getUser_no() {
        return user_no == null ? "" : user_no;
    }

    public int getUser_rank() {
        return user_rank;
    }

    public String getUser_rank_room() {
        return user_rank_room == null ? "" : user_rank_room;
    }

    /**
     * Flags are checked in a fixed order and the first set one wins: isMember=1 gives 1 even when
     * isAdmin and isCreator are also 1, while isAdmin=1 with isMember=0 gives 2. The raw user_type
     * is returned only when none of the three is 1, so setUser_type has no visible effect while
     * any flag is set.
     */
    public int getUser_type() {
        if(isMember()){
            return 1;
        }
        if(isAdmin()){
            return 2;
        }
        if(isCreator()){
            return 3;
        }
        return user_type;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return StringFormatter.parseLong(vip_time);
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public boolean isAdmin(){
        return this.isAdmin == 1;
    }

    public boolean isCreator(){
        return this.isCreator == 1;
    }

    public boolean isMember(){
        return this.isMember == 1;
    }

    /**
     * Nice number means is_number equals 2; 0 and 1 both return false.
     */
    public boolean isNiceNumber() {
        return is_number == 2;
    }

    public boolean isOnline() {
        return on_line == 1;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public void setActive_value(long active_value) {
        this.active_value = active_value;
    }

    /**
     * The role setters store 1 or 0 to match the is... checks, which compare against 1; any other
     * stored value, such as 2, reads as false.
     */
    public void setAdmin(boolean flag){
        this.isAdmin = flag ? 1 : 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharm_value(long charm_value) {
        this.charm_value = charm_value;
    }

    public void setContribution_value(long contribution_value) {
        this.contribution_value = contribution_value;
    }

    public void setCreator(boolean flag){
        this.isCreator = flag ? 1 : 0;
    }

    public void setIs_number(int is_number) {
        this.is_number = is_number;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMember(boolean flag){
        this.isMember = flag ? 1 : 0;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOn_seat(int on_seat) {
        this.on_seat = on_seat;
    }

    public void setOnline(int on_line) {
        this.on_line = on_line;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public void setTextTime(String textTime) {
        this.textTime = textTime;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Stores the decimal text of the long, for example 1700 becomes "1700".
     */
    public void setVip_time(long vip_time) {
        this.vip_time = String.valueOf(vip_time);
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset string fields are written as null and read
        // back as null by the constructor.
        dest.writeString(user_id);
        dest.writeString(user_no);
        dest.writeString(nickname);
        dest.writeString(remark_name);
        dest.writeString(avatar);
        dest.writeInt(level);
        dest.writeInt(on_seat);
        dest.writeInt(sex);
        dest.writeInt(user_type);
        dest.writeLong(join_time);
        dest.writeInt(on_line);
        dest.writeInt(vip);
        dest.writeString(vip_time);
        dest.writeString(user_rank_room);
        dest.writeInt(user_rank);
        dest.writeByte((byte) (isVote ? 1 : 0));
        dest.writeByte((byte) (isSupport ? 1 : 0));
        dest.writeLong(contribution_value);
        dest.writeLong(charm_value);
        dest.writeLong(active_value);
        dest.writeLong(add_time);
        dest.writeInt(is_receive);
        dest.writeInt(isAdmin);
        dest.writeInt(isMember);
        dest.writeInt(isCreator);
    }

}

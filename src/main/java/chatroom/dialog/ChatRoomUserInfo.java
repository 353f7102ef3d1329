/*
 * Holds one chat room user's display data and room status, built once through its nested Builder.
 * The Builder either copies profile fields from a ChatRoomMember or ChatRoomUser into a new User,
 * or takes status values through setters; any value left unset keeps a default. The private
 * constructor copies every Builder value through the static accessors at the end of the file and
 * resolves the room id against the current room. toChatRoomUser converts back to a ChatRoomUser
 * for code that works with that type.
 */
package chatroom.dialog;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.util2.StringFormatter;

import app.chatroom3.ChatRoomManager;
import app.chatroom3.RoomRole;

public class ChatRoomUserInfo {
    private User user;
    private RoomRole role;
    private boolean muted;
    private boolean silenced;
    private boolean shown;
    private int position;
    private long joinTime;
    private int userType;
    private boolean online = true;
    private int roomId;

    /**
     * A room id of 0 is treated as unset; with no current room the stored id stays 0.
     */
    private ChatRoomUserInfo(Builder builder) {
        this.user = getUser(builder);
        this.role = getRole(builder);
        this.muted = isMuted(builder);
        this.shown = isShown(builder);
        this.position = getPosition(builder);
        this.joinTime = getJoinTime(builder);
        this.silenced = isSilenced(builder);
        this.userType = getUserType(builder);
        this.online = isOnline(builder);
        // Falls back to the current room's id when the builder has none
        this.roomId = getRoomId3(builder) == 0 ? (ChatRoomManager.getInstance().getChatRoom() == null ?
                0 : ChatRoomManager.getInstance().getChatRoom().getRoomId()) : getRoomId3(builder);
    }

    /**
     * Returns the id as resolved in the constructor, so a builder value of 0 becomes the current
     * room's id when one exists.
     */
    public int getRoomId2() {
        return roomId;
    }

    public ChatRoomUser toChatRoomUser() {
        // With no user, a placeholder with empty strings and 0 is returned instead of null.
        // Otherwise both name and nickname come from the nickname, and the string sex field is
        // converted to an int.
        return user == null ? new ChatRoomUser("", "", "", 0) : new ChatRoomUser.Builder()
                .setUser_id(user.getUser_id())
                .setNickname(user.getNickname())
                .setName(user.getNickname())
                .setAvatar(user.getAvatar())
                .setSex(StringFormatter.toInt(user.getSex()))
                .setVip(user.getVip())
                .setVip_time(user.getVip_time())
                .serIsOnline(online)
                .build();
    }

    public long getJoinTime() {
        return joinTime;
    }

    public RoomRole getRole() {
        return role;
    }

    public int getPosition() {
        return position;
    }

    public User getUser() {
        return user;
    }

    /**
     * The only mutator: it replaces the user after build, and all other status fields stay as
     * built.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isSilenced() {
        return silenced;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Defaults describe an online, shown, unmuted tourist with no seat and no room id; the setters
     * and from-methods each return this so calls chain.
     */
    public static class Builder {
        private User user;
        private int userType;
        private RoomRole role = RoomRole.TOURIST;
        private boolean muted = false;
        private boolean silenced = false;
        private boolean shown = true;
        /**
         * -1 stands for no seat position.
         */
        private int position = -1;
        private long joinTime = 0;
        private boolean online = true;
        /**
         * 0 means no room id, which the constructor then replaces with the current room's id if
         * there is one.
         */
        private int roomId = 0;

        public ChatRoomUserInfo build() {
            return new ChatRoomUserInfo(this);
        }

        /**
         * Each call replaces any earlier user with a new User, so calling both from-methods keeps
         * only the last one's data.
         */
        public Builder fromRoomMember(ChatRoomMember member) {
            this.user = new User();
            this.user.setUser_id(member.getUser_id());
            this.user.setAvatar(member.getAvatar());
            this.user.setNickname(member.getName());
            this.user.setVip(member.getVipLevel());
            this.userType = member.getUser_type();
            this.user.setVip_time(member.getVipTime());
            return this;
        }

        /**
         * Copies more than fromRoomMember does: family name and the wealth, charm and active
         * levels are filled here but not from a ChatRoomMember.
         */
        public Builder fromChatRoomUser(ChatRoomUser chatRoomUser) {
            this.user = new User();
            this.user.setUser_id(chatRoomUser.getId());
            this.user.setAvatar(chatRoomUser.getAvatar());
            this.user.setNickname(chatRoomUser.getName());
            this.user.setFamily_name(chatRoomUser.getFamily_name());
            this.user.setWealth_level(chatRoomUser.getWealth_level());
            this.user.setCharm_level(chatRoomUser.getCharm_level());
            this.user.setActive_level(chatRoomUser.getActive_level());
            this.userType = chatRoomUser.getUser_type();
            this.user.setVip(chatRoomUser.getVip());
            this.user.setVip_time(chatRoomUser.getVip_time());
            return this;
        }

        public Builder setOnline(boolean online) {
            this.online = online;
            return this;
        }

        public Builder setShown(boolean shown) {
            this.shown = shown;
            return this;
        }

        public Builder setRole(RoomRole role) {
            this.role = role;
            return this;
        }

        public Builder setRoomId(int roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setSilenced(boolean silenced) {
            this.silenced = silenced;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }


        public Builder setJoinTime(long joinTime) {
            this.joinTime = joinTime;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }
    }

    /**
     * These package-level accessors give the private constructor one read per Builder field.
     */
    static long getJoinTime(Builder builder) {
        return builder.joinTime;
    }

    static RoomRole getRole(Builder builder) {
        return builder.role;
    }

    static int getRoomId3(Builder builder) {
        return builder.roomId;
    }

    static int getPosition(Builder builder) {
        return builder.position;
    }

    static boolean isOnline(Builder builder) {
        return builder.online;
    }

    static User getUser(Builder builder) {
        return builder.user;
    }

    static int getUserType(Builder builder) {
        return builder.userType;
    }

    static boolean isShown(Builder builder) {
        return builder.shown;
    }

    static boolean isSilenced(Builder builder) {
        return builder.silenced;
    }

    static boolean isMuted(Builder builder) {
        return builder.muted;
    }
}

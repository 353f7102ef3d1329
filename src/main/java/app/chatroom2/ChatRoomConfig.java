/*
 * Holds one chat room's state as the current user sees it: basic room details, live status such as
 * member count and online ids, the user's role and level, and a voice channel id and token.
 * Instances come only from ChatRoomConfigBuilder through the private constructor. That constructor
 * copies room name, type, cover, cover thumb, ChatRoomInfo and announcement. Every other field
 * keeps its initializer until a setter runs. Name and announcement getters return "" in place of
 * null.
 */
package app.chatroom2;

import com.lorvofen.liaoba.bean.ChatRoom;

import java.util.ArrayList;
import java.util.List;

import app.chatroom3.RoomRole;
import app.util2.AppUtils;

/**
 * 房间配置类
 * 封装房间基本信息和状态
 */
public class ChatRoomConfig {
    
    // 房间基本信息
    private String roomId;
    /**
     * The "" initializer does not survive construction: the constructor assigns the builder's
     * value, which stays null unless setRoomName was called, and getRoomName maps that null back
     * to "".
     */
    private String roomName = "";
    private int roomType = -1;
    private String roomPassword;
    private String cover;
    private String coverThumb;
    private String announcement = "";
    
    // 房间状态
    private int memberCount;
    private boolean voiceEnabled = false;
    private List<Integer> onlineUserIds;
    
    // 当前用户信息
    private RoomRole role = RoomRole.TOURIST;
    private int level = 0;
    private String remark = "";
    
    // ChatRoom 对象
    private ChatRoom chatRoomInfo;

    // 声网频道
    private String channelId = "";
    private String token = "";
    
    // Builder 模式
    public static class ChatRoomConfigBuilder {
        String roomName;
        int roomType = -1;
        String cover;
        String coverThumb;
        ChatRoom chatRoomInfo;
        String announcement;
        
        public ChatRoomConfigBuilder setRoomName(String roomName) {
            this.roomName = roomName;
            return this;
        }
        
        public ChatRoomConfigBuilder setAnnouncement(String announcement){
            this.announcement = announcement;
            return this;
        }
        
        public ChatRoomConfigBuilder setCover(String cover) {
            this.cover = cover;
            return this;
        }
        
        public ChatRoomConfig build() {
            return new ChatRoomConfig(this);
        }
    }
    
    /**
     * Only six fields are copied. roomId, password, member count, voice flag, role, level, channel
     * id and token keep their field defaults until setters run.
     */
    private ChatRoomConfig(ChatRoomConfigBuilder builder) {
        this.roomName = builder.roomName;
        this.roomType = builder.roomType;
        this.cover = builder.cover;
        this.coverThumb = builder.coverThumb;
        this.chatRoomInfo = builder.chatRoomInfo;
        this.announcement = builder.announcement;
    }
    
    // Getters
    public String getRoomName() {
        return roomName != null ? roomName : "";
    }
    
    public String getCover() {
        return cover;
    }
    
    public String getCoverThumb() {
        return coverThumb;
    }
    
    public String getAnnouncement() {
        return announcement != null ? announcement : "";
    }
    
    public int getMemberCount() {
        return memberCount;
    }
    
    public boolean isVoiceEnabled() {
        return voiceEnabled;
    }
    
    public RoomRole getRole() {
        return role;
    }
    
    public int getLevel() {
        return level;
    }
    
    public int getRoomType() {
        return roomType;
    }
    
    public List<Integer> getOnlineUserIds() {
        // When nothing has been set, a new empty list is returned on each call and is not stored,
        // so adding to it leaves the config unchanged. Once set, the caller's own list is returned
        // and shared.
        return onlineUserIds == null ? new ArrayList<>() : onlineUserIds;
    }
    
    // Setters
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    
    public void setRoomPassword(String password) {
        this.roomPassword = password;
    }
    
    public void setOnlineUserIds(List<Integer> onlineUserIds) {
        this.onlineUserIds = onlineUserIds;
    }
    
    public void setVoiceEnabled(boolean enabled) {
        this.voiceEnabled = enabled;
    }
    
    /**
     * 根据角色代码设置房间角色
     */
    public void applyRoleCode(int code) {
        // Codes map as 2 MEMBER, 3 ADMIN, 4 CREATOR and 5 SUPER_ADMIN. Code 1 and any other value
        // fall to TOURIST, so 0 or 7 both give TOURIST.
        switch (code) {
            case 4:
                this.role = RoomRole.CREATOR;
                break;

            case 3:
                this.role = RoomRole.ADMIN;
                break;
            case 2:
                this.role = RoomRole.MEMBER;
                break;

            case 5:
                this.role = RoomRole.SUPER_ADMIN;
                break;
            case 1:
            default:
                this.role = RoomRole.TOURIST;
                break;
        }
        // The mapping runs first and is then overridden. Whenever AppUtils.isFeatureEnabled() is
        // true, the role becomes SUPER_ADMIN for any code, so applyRoleCode(1) yields SUPER_ADMIN.
        // setRole skips this check.
        if (AppUtils.isFeatureEnabled()) {
            this.role = RoomRole.SUPER_ADMIN;
        }
    }
    
    public void setRole(RoomRole role) {
        this.role = role;
    }
    
    public void setLevel(int level) {
        this.level = level;
    }
    
    public void setMemberCount(int count) {
        this.memberCount = count;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
    }
    
    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }
    
    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

package chatroom;

/**
 * Of these values, ChatRoomShareDialog only reports FANS through its listener; its WhatsApp share
 * does not go through this enum.
 */
public enum ShareTarget {
    FACEBOOK_MESSAGER,  //分享到messager
    FACEBOOK,           //分享到facebook
    WHATSAPP,           //分享到whatsapp
    TWITTER,            //分享到推特
    MORE,               //更多分享
    ROOM,               //分享到房间聊天
    FANS,               //分享到好友中
    COMMUNITY,          //分享到动态中
    INVITATION,          //邀请好友
    GROUP,               //群组
}

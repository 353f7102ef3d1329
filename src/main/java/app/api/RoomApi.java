/*
 * Declares the chat-room calls in the same shape as the other API interfaces: each method is a
 * form-encoded POST of a caller-built field map to /user/userservice, returning a Flow of the
 * reply parsed into the declared type. Nothing in the path or annotations tells one room operation
 * from another, so the map's contents decide what the server does. The return type decides only
 * how the reply is read.
 */
package app.api;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.RoomRoleBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface RoomApi {
    /**
     * The leading slash makes the path absolute: Retrofit resolves it against the host of the base
     * URL and drops any path segments that base URL carries.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomRoleBean> getRoomRole(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomInfoEditResult> upLoadChatRoomAvatar(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> updateChatRoomSetting(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> setChatRoomState(@FieldMap Map<String, String> params);

    /**
     * Typed Object, so the reply gets no bean mapping; callers receive whatever generic value the
     * converter produces and must inspect or cast it rather than expect a RoomThemes instance.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<Object> upLoadChatRoomTheme(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<RoomThemes>> getChatRoomThemeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomThemeCustomBean> getRoomThemeCustomBean(@FieldMap Map<String, String> params);

    /**
     * Shares the ChatRoomOnlineMember element type with getChatRoomMembers and
     * UserApi.onlineMembers, so a field change in that class reaches all three replies.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomOnlineMember>> getOnlineList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomLevelBean> getRoomLevel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlackMember>> getChatRoomBlackList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoom> getChatRoomInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LiveRecord>> getLiveRecordList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<HotMusicBean>> getHotMusicList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomConfigBean> getChatRoomConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<DynamicEmoji>> getDynamicEmojiList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GiftGiveResult> giftGive(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<PartyMomentBean>> getPartyMomentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<CrystalInfoBean>> getChatRoomCrystalInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<H5GamesBean>> getH5GamesList(@FieldMap Map<String, String> params);

    /**
     * The reply is read as a String instead of a bean, so any structure inside it is left for the
     * caller to parse.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> openTreasure(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LotteryInfoBean> getLotteryInfo(@FieldMap Map<String, String> params);

    /**
     * Same name and return type as UserApi.getRankingList, and both post a caller-built map to
     * /user/userservice, so the interface a caller holds does not by itself change the request.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Rankings>> getRankingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomOnlineMember>> getChatRoomMembers(@FieldMap Map<String, String> params);
}

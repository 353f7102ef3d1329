/*
 * Builds signed request maps for chat-room features: members, seats, gifts, music, banners, tags,
 * moderation, gathering, votes, PK and charm activities. Each method starts from getDefaultParams,
 * adds endpoint keys, and passes the map to an inherited getRequestParamsMap with an Api_name such
 * as "room", "list", "audio", "vote", "pk" or "charm". Every method except the gift-giving one
 * sets an "op" key to select the action within that Api_name. No state is kept between calls, so
 * methods can be called in any order.
 */
package com.lorvofen.liaoba.model;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ChatRoomParamsMapUtils extends BaseParamsMapUtils{

    /**
     * The page number is stringified, e.g. page 2 is sent as "2" under "page".
     */
    public static Map<String,String> getChatRoomMemberListParams(int page, String roomId) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "memberlist");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("page", "" + page);
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Sent under Api_name "list" with op gift_partition_list for the given room.
     */
    public static Map<String,String> getGiftListParams(String roomId) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "gift_partition_list");
        stringStringMap.put("room_id", roomId);
        return getRequestParamsMap("list", stringStringMap);
    }

    /**
     * Unlike the other builders this sets no "op"; the action comes from the Api_name alone.
     */
    public static Map<String,String> getGiftGiveNewParams(String roomId, String other_id, String chatRoomGiftId,
                                                           int giftCount, String desc, boolean isSendGift) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("beneficiary", other_id);
        stringStringMap.put("gift_id", chatRoomGiftId);
        stringStringMap.put("gift_number", giftCount + "");
        stringStringMap.put("type", "1");
        // dynamic_text is added only when desc is non-null and non-empty, so a blank description
        // leaves the key out.
        if (!TextUtils.isEmpty(desc)) {
            stringStringMap.put("dynamic_text", desc);
        }
        // isSendGift chooses between the two Api_names, SendGift when true and BackpackGift when
        // false; the rest of the map is identical.
        return getRequestParamsMap(isSendGift?"SendGift":"BackpackGift", stringStringMap);
    }

    /**
     * The music id is sent under "id" with op add_count under Api_name "audio".
     */
    public static Map<String,String> getReportMusicDownParams(String music_id){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op","add_count");
        stringStringMap.put("id",music_id);
        return getRequestParamsMap("audio", stringStringMap);
    }

    /**
     * Paged list under Api_name "audio"; page 1 is sent as "1".
     */
    public static Map<String,String> getHotMusicListParams(int page) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("page","" + page);
        stringStringMap.put("op","music_list");
        return getRequestParamsMap("audio", stringStringMap);
    }

    /**
     * The search text goes under "key" as given, and quotes are replaced later when Api_data is
     * built.
     */
    public static Map<String,String> getHotMusicSearchParams(String search_key){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op","query");
        stringStringMap.put("key",search_key);
        return getRequestParamsMap("audio", stringStringMap);
    }

    /**
     * A positive p_id adds a seat key, e.g. 3 becomes "seat3"; zero or a negative value omits it,
     * so the request names no seat.
     */
    public static Map<String,String> getChatRoomUpSeatParams(String roomId, int p_id) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("room_id", roomId);
        if(p_id > 0) {
            stringStringMap.put("seat", "seat" + p_id);
        }
        stringStringMap.put("op", "on_seat");
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Leaving a seat needs only the room id; no seat number is sent.
     */
    public static Map<String,String> getChatRoomDownSeatParams(String roomId) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("op", "off_seat");
        return getRequestParamsMap("room", stringStringMap);
    }

    //申请banner
    public static Map<String,String> getBannerApplyParams(String room_id, String activity_name, String describe, String start_time, String duration,
                                                          String account_type, String account_number, String media_url, String banner_url){
        // Argument names differ from some server keys: media_url is sent as media_picture and
        // banner_url as banner_picture.
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "room_banner_apply");
        stringStringMap.put("room_id", room_id);
        stringStringMap.put("activity_name", activity_name);
        stringStringMap.put("describe",describe);
        stringStringMap.put("start_time",start_time);
        stringStringMap.put("duration",duration);
        stringStringMap.put("account_type",account_type);
        stringStringMap.put("account_number",account_number);
        stringStringMap.put("media_picture",media_url);
        stringStringMap.put("banner_picture",banner_url);
        // Sent under Api_name "index_hurdle", not "room".
        return getRequestParamsMap("index_hurdle", stringStringMap);
    }

    public static Map<String,String> getOnlineRealListParams(String roomId, List<String> ids){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "reallist");
        stringStringMap.put("room_id", roomId);
        // Gson turns the ids into JSON text stored as a string value, so inside Api_data
        // onlinelist is an escaped string, e.g. "[\"a\",\"b\"]", not a nested array.
        stringStringMap.put("onlinelist", new Gson().toJson(ids));
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Takes no arguments; only the default session fields plus op tag_list are sent.
     */
    public static Map<String,String> getChatRoomTagListParams(){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "tag_list");
        return getRequestParamsMap("list", stringStringMap);
    }

    public static Map<String,String> getTagChangeParams(String roomId, String tags){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "setroominfo");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("type", "room_tag");
        // The tags string is passed through unchanged under "operation", with type fixed to
        // room_tag.
        stringStringMap.put("operation", tags);
        return getRequestParamsMap("room", stringStringMap);
    }

    public static Map<String,String> getChatRoomAttentionParams(String roomId, int is_concern){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "followroom");
        stringStringMap.put("room_id", roomId);
        // is_concern is stringified and sent as "type", e.g. 1 becomes "1".
        stringStringMap.put("type", is_concern +"");
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Only the room id and op giveuprole are added.
     */
    public static Map<String,String> getGiveUpRoleParams(String roomId){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("op", "giveuprole");
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Sent under Api_name "room" with op RoomReward.
     */
    public static Map<String,String> getRoomRewardDetail(String roomId){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "RoomReward");
        stringStringMap.put("room_id", roomId);
        return getRequestParamsMap("room", stringStringMap);
    }

    public static Map<String,String> getRoomSuperLockParams(String roomId, String reason){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "ClosureUser");
        stringStringMap.put("room_id", roomId);
        // This builder always sends type "3" together with the caller's reason.
        stringStringMap.put("type", "3");
        stringStringMap.put("reason", reason);
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * other_id and room_id pass through under the same names.
     */
    public static Map<String,String> getUserPermissionParams(String other_id, String room_id){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "UserAuth");
        stringStringMap.put("other_id", other_id);
        stringStringMap.put("room_id", room_id);
        return getRequestParamsMap("room", stringStringMap);
    }

    public static Map<String,String> getTickRoomCastParams(String room_id, int times){
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "UserStickRoom");
        stringStringMap.put("room_id", room_id);
        // times is stringified, e.g. 5 becomes "5".
        stringStringMap.put("times", times +"");
        return getRequestParamsMap("room", stringStringMap);
    }

    /**
     * Only the room id is added with op StickRoom.
     */
    public static Map<String,String> getRoomPutToFirstParams(String room_id) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "StickRoom");
        stringStringMap.put("room_id", room_id);
        return getRequestParamsMap("room", stringStringMap);
    }

    public static Map<String,String> getRoomClosureParams(String room_id, String reason, String imgUrl) {
        Map<String, String> stringStringMap = getDefaultParams();
        // Here "op" is "room" and the action is given separately by operate frozen_room; imgUrl is
        // sent as thumb.
        stringStringMap.put("op", "room");
        stringStringMap.put("operate", "frozen_room");
        stringStringMap.put("room_id", room_id);
        stringStringMap.put("reason", reason);
        stringStringMap.put("thumb", imgUrl);
        return getRequestParamsMap("room",stringStringMap);
    }

    //查询投票活动当前状态
    public static Map<String,String> getCurrentActvityParams(String roomId) {
        // Only the room id is sent, with op check_vote.
        Map<String, String> map = getDefaultParams();
        map.put("op", "check_vote");
        map.put("room_id", roomId);
        return getRequestParamsMap("vote", map);
    }


    //发起投票任务
    public static Map<String,String> startVoteParams(String roomId, String giftId, String voteLimit, List<String> userIds, int user_type) {
        // userIds go through the list overload, so they are embedded as a real JSON array under
        // vote_user; user_type is stringified into "type".
        Map<String, String> map = getDefaultParams();
        map.put("op", "start_vote");
        map.put("room_id", roomId);
        map.put("gift_id", giftId);
        map.put("limit", voteLimit);
        map.put("type", user_type + "");
        return getRequestParamsMap("vote", map, "vote_user", userIds);
    }

    //结束投票
    public static Map<String,String> finishVoteParams(int user_id, String roomId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "end_vote");
        // The user_id argument is sent under the key "id", not user_id, which the default params
        // already hold.
        map.put("id", user_id + "");
        map.put("room_id", roomId);
        return getRequestParamsMap("vote", map);
    }

    //投票记录列表
    public static Map<String,String> getVoteHistoryListParams(String roomId, int page) {
        // Room id and stringified page, e.g. 3 becomes "3", with op room_vote_history.
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_vote_history");
        map.put("room_id", roomId);
        map.put("page", page + "");
        return getRequestParamsMap("vote", map);
    }

    //投票历史详情
    public static Map<String,String> getVoteHistoryDetailParams(int id) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "room_vote_list");
        // The int id is stringified, e.g. 12 becomes "12".
        map.put("id", id + "");
        return getRequestParamsMap("vote", map);
    }

    /**
     * userIds is sent as one string under "content" and message under "back_id"; type is
     * stringified.
     */
    public static Map<String,String> getGatherParams(int type, String roomId, String userIds, String message) {
        Map<String, String> map = getDefaultParams();
        map.put("room_id", roomId);
        map.put("type", type + "");
        map.put("content", userIds);
        map.put("op", "gatherUser");
        map.put("back_id", message);
        return getRequestParamsMap("room",map);
    }

    //广播召集令
    public static Map<String,String> getGatherBroadcastParams(String roomId, String userIds){
        // Like getGatherParams but with op gathertrumpet and no type or back_id.
        Map<String, String> map = getDefaultParams();
        map.put("room_id", roomId);
        map.put("content", userIds);
        map.put("op", "gathertrumpet");
        return getRequestParamsMap("room",map);
    }

    //pk礼物列表
    public static Map<String,String> getPkGiftListParams() {
        // Only the default fields plus op pk_list are sent.
        Map<String, String> map = getDefaultParams();
        map.put("op", "pk_list");
        return getRequestParamsMap("pk", map);
    }

    //发起PK
    public static Map<String,String> getInitiatePkParams(String roomId, String gift_id, String userId) {
        Map<String, String> map = getDefaultParams();
        map.put("op", "start_pk");
        map.put("room_id", roomId);
        map.put("gift_id", gift_id);
        // The target user is sent under accepter_id.
        map.put("accepter_id", userId);
        return getRequestParamsMap("pk", map);
    }

    //接受pk
    public static Map<String,String> getAcceptPkParams(String roomId, String pkId) {
        // Sends op end_pk with the room and pk ids.
        Map<String, String> map = getDefaultParams();
        map.put("op", "end_pk");
        map.put("room_id", roomId);
        map.put("pk_id", pkId);
        return getRequestParamsMap("pk", map);
    }

    //pk方广场
    public static Map<String,String> getPkSquareListParams(int page) {
        // page is stringified, e.g. 1 becomes "1".
        Map<String, String> map = getDefaultParams();
        map.put("op", "pk_square");
        map.put("page", page+"");
        return getRequestParamsMap("pk", map);
    }

    //查询pkgift的value值
    public static Map<String,String> getPkResultParams(String pkId) {
        // Only pk_id is added; no room id is sent.
        Map<String, String> map = getDefaultParams();
        map.put("op", "query_result");
        map.put("pk_id", pkId);
        return getRequestParamsMap("pk", map);
    }

    //查询魅力
    public static Map<String,String> getCharmCalculationInfo(String roomId, String activeId) {
        // Calling through the class name reaches the same inherited static getDefaultParams as the
        // unqualified calls.
        Map<String, String> stringStringMap = ChatRoomParamsMapUtils.getDefaultParams();
        stringStringMap.put("op", "active_info");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("active_id", activeId);
        return getRequestParamsMap("charm", stringStringMap);
    }

    //发起魅力结算
    public static Map<String,String> startCharmCalculation(String roomId, String activeTitle, int duration){
        Map<String, String> stringStringMap = ChatRoomParamsMapUtils.getDefaultParams();
        stringStringMap.put("op", "start_active");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("active_title", activeTitle);
        // duration is sent as the string under active_time, e.g. 30 becomes "30".
        stringStringMap.put("active_time", "" + duration);
        return getRequestParamsMap("charm", stringStringMap);
    }

    /**
     * Uses the same keys as getCharmCalculationInfo but with op end_active.
     */
    public static Map<String,String> endCharmCalculation(String roomId, String activeId) {
        Map<String, String> stringStringMap = ChatRoomParamsMapUtils.getDefaultParams();
        stringStringMap.put("op", "end_active");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("active_id", activeId);
        return getRequestParamsMap("charm", stringStringMap);
    }

    public static Map<String,String> getCharmSupportByUser(String roomId, String activeId, String userId, int page) {
        Map<String, String> stringStringMap = getDefaultParams();
        stringStringMap.put("op", "user_supporter");
        stringStringMap.put("room_id", roomId);
        stringStringMap.put("active_id", activeId);
        // The chosen user is sent as other_id and the page is stringified.
        stringStringMap.put("other_id", userId);
        stringStringMap.put("page", page+ "");
        return getRequestParamsMap("charm", stringStringMap);
    }


}

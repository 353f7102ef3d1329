/*
 * Declares the chat room's HTTP endpoints as a Retrofit interface, covering room info and themes,
 * gifts and backpack, online and member lists, finger-guessing, live streaming, treasure and lucky
 * boxes, games, certification and votes. Every method posts form-encoded fields to the same path,
 * "/user/userservice", so the URL never tells operations apart and the server can only tell them
 * apart by what the caller puts in the field map. Every method except refreshToken returns a
 * Kotlin Flow, which Retrofit cannot build by itself; the Retrofit instance needs a call adapter
 * factory that produces Flow. refreshToken returns Retrofit's own Call instead, which does nothing
 * until the caller runs execute() on the current thread or enqueue() for an asynchronous callback.
 */
package com.lorvofen.liaoba.api;

import com.google.gson.JsonElement;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.BannerGiftBean;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.chatRoom.AgoraToken;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationDetailBean;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationSupportBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.HotMusicBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.bean.chatRoom.PartyMomentBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.WeekStar;
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStartBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlinx.coroutines.flow.Flow;

public interface ChatRoomApi {
    //获取房间信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoom> getChatRoomInfo(@FieldMap Map<String, String> map);

    //获取聊天室配置信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomConfigBean> getChatRoomConfig(@FieldMap Map<String, String> map);

    //获取房间水晶信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<CrystalInfoBean>> getChatRoomCrystalInfo(@FieldMap Map<String, String> map);

    //获取魅力统计详情
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CharmCalculationDetailBean> getCharmCalculationDetail(@FieldMap Map<String, String> map);

    //获取魅力统计助力信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CharmCalculationSupportBean> getCharmCalculationSupport(@FieldMap Map<String, String> map);

    //发起魅力统计
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> startCharmCalculation(@FieldMap Map<String, String> map);

    //结束魅力统计
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> endCharmCalculation(@FieldMap Map<String, String> map);

    //获取房间主题列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<RoomThemes>> getChatRoomThemeList(@FieldMap Map<String, String> map);

    //上传房间主题
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> upLoadChatRoomTheme(@FieldMap Map<String, String> map);

    //上传房间头像
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomInfoEditResult> upLoadChatRoomAvatar(@FieldMap Map<String, String> map);

    //获取热门音乐列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<HotMusicBean>> getHotMusicList(@FieldMap Map<String, String> map);

    //获取实时在线列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<OnlineBean> getRealOnlineList(@FieldMap Map<String, String> map);

    //获取在线成员列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomOnlineMember>> getOnlineList(@FieldMap Map<String, String> map);

    //获取猜拳历史消息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomMessage>> getFingerGuessingHistory(@FieldMap Map<String, String> map);

    //获取猜拳礼物列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<FingerGuessingGift>> getFingerGuessingGiftList(@FieldMap Map<String, String> map);

    //获取猜拳礼物
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FingerGuessingGift> getFingerGuessingGift(@FieldMap Map<String, String> map);

    //获取猜拳对战结果
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FingerGuessingVsResult> getFingerGuessingVsResult(@FieldMap Map<String, String> map);

    //获取猜拳游戏结果
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<FingerGuessingGameResult> getFingerGuessingGameResult(@FieldMap Map<String, String> map);

    //获取礼物列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ArrayList<Gift>> getGiftList(@FieldMap Map<String, String> map);

    //赠送礼物
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GiftGiveResult> giftGive(@FieldMap Map<String, String> map);

    //获取背包列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ArrayList<BackpackBean>> getBagList(@FieldMap Map<String, String> map);

    //获取大礼物特效列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<SvgaBean>> getBigGiftList(@FieldMap Map<String, String> map);

    //请求获取游戏版本列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GameVersionInfo>> getGameVersionList(@FieldMap Map<String, String> map);

    //获取游戏认输信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GameMessageBean> getGameForfeitInfo(@FieldMap Map<String, String> map);

    //上报sud游戏
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> reportSudGame(@FieldMap Map<String, String> map);

    //开启/关闭房间会议模式
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomInfoChangeMessage> roomMeetingOn(@FieldMap Map<String, String> map);

    //获取当前房间活动
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ChatRoomActivityBean> getCurrentActivity(@FieldMap Map<String, String> map);

    //刷新声网Token
    @FormUrlEncoded
    @POST("/user/userservice")
    Call<AgoraToken> refreshToken(@FieldMap Map<String, String> map);

    //获取排行榜列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<Rankings>> getRankingList(@FieldMap Map<String, String> map);

    //获取水晶结果
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<CrystalMessageStructBean> getCrystalResult(@FieldMap Map<String, String> map);

    //获取聊天室表情列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<DynamicEmoji>> getDynamicEmojiList(@FieldMap Map<String, String> map);

    //开启直播
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LiveStartBean> startLive(@FieldMap Map<String, String> map);

    //获取直播流列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LiveStreamInfo>> getLiveStreamList(@FieldMap Map<String, String> map);

    //关闭直播
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<JsonElement> stopLive(@FieldMap Map<String, String> map);

    //获取宝箱领取信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TreasureReceiveInfo> getTreasureReceiveInfo(@FieldMap Map<String, String> map);

    //获取宝箱信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TreasureBean> getTreasureInfo(@FieldMap Map<String, String> map);

    //开启宝箱
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<String> openTreasure(@FieldMap Map<String, String> map);

    //获取聊天室标签列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomTag>> getTagList(@FieldMap Map<String, String> map);

    //获取横幅礼物列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<ArrayList<BannerGiftBean>> getBannerGiftList(@FieldMap Map<String, String> map);

    //获取房间定制主题信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomThemeCustomBean> getRoomThemeCustomBean(@FieldMap Map<String, String> map);

    //获取直播记录列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LiveRecord>> getLiveRecordList(@FieldMap Map<String, String> map);

    //获取派对时刻列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<PartyMomentBean>> getPartyMomentList(@FieldMap Map<String, String> map);

    //获取转盘礼物列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<TurntableGift>> getChatRoomTurnGiftList(@FieldMap Map<String, String> map);

    //获取转盘结果
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<TurntableResultInfo> getChatRoomTurntableResult(@FieldMap Map<String, String> map);

    //获取周星信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<WeekStar> getWeekStarList(@FieldMap Map<String, String> map);

    //获取房间任务
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomTaskBean> getRoomTask(@FieldMap Map<String, String> map);

    //获取抽奖信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LotteryInfoBean> getLotteryInfo(@FieldMap Map<String, String> map);

    //创建sud游戏
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GameInfoBase> createSudGame(@FieldMap Map<String, String> map);

    //获取游戏排行榜数据
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GameRankingDataBean> getGameRankingList(@FieldMap Map<String, String> map);

    //获取H5游戏列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<H5GamesBean>> getH5GamesList(@FieldMap Map<String, String> map);

    //获取幸运盲盒信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LuckyBoxInfo> getLuckyBoxInfo(@FieldMap Map<String, String> map);

    //开启幸运盲盒
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LuckyBoxRewardInfo> getLuckyBoxRewardInfo(@FieldMap Map<String, String> map);

    //幸运盲盒 奖池
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LuckyBoxGift>> getLuckyBoxPrize(@FieldMap Map<String, String> map);

    //幸运盲盒 记录
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LuckyBoxRecord>> getLuckyBoxRecord(@FieldMap Map<String, String> map);

    //幸运水果机 排行
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<User>> getLuckyFruitRanking(@FieldMap Map<String, String> map);

    //幸运水果机 详情
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<LuckyFruitGameInfo> getLuckyFruitGameDetail(@FieldMap Map<String, String> map);

    //幸运水果机 记录
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<LuckyFruitRecordBean>> getLuckyFruitRecord(@FieldMap Map<String, String> map);

    //获取房间认证信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomCertInfo> getRoomCertInfo(@FieldMap Map<String, String> map);

    //获取房间认证升级信息
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomCertInfo.UpLevelInfo> getRoomCertUpLevelInfo(@FieldMap Map<String, String> map);

    //获取房间奖励详情
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomRewardBean> getChatRoomRewardDetails(@FieldMap Map<String, String> map);

    //获取房间黑名单
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<BlackMember>> getChatRoomBlackList(@FieldMap Map<String, String> map);

    //获取房间成员列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<ChatRoomOnlineMember>> getChatRoomMemberlist(@FieldMap Map<String, String> map);

    //获取游戏记录
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<GameRecord>> getGameRecord(@FieldMap Map<String, String> map);

    //获取房间等级
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<RoomLevelBean> getRoomLevel(@FieldMap Map<String, String> map);

    //获取投票历史详情
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<VoteHistoryBean> getVoteHistoryDetail(@FieldMap Map<String, String> map);

    //获取投票历史列表
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<List<VoteHistoryBean>> getVoteHistoryList(@FieldMap Map<String, String> map);
}

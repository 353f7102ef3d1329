/*
 * Declares the game-side HTTP calls as a Retrofit service. Each method sends one form-encoded POST
 * whose fields come entirely from the caller's string map, and hands back the converted reply as a
 * Kotlin Flow. Most methods share the /game/gameservice path, while the game-level list and the
 * level-upgrade broadcast go to /user/userservice, so every path here is shared and the path alone
 * never identifies the operation. Methods keep no state and enforce no call order; any sequencing
 * between calls is left to callers. A Flow return type works only if a matching call adapter is
 * registered on the Retrofit instance that creates this interface.
 */
package app.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGameResult;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingGift;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.FruitBetRes;
import com.lorvofen.liaoba.bean.chatRoom.games.FruitRepeatBetRes;
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxGift;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxInfo;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRecord;
import com.lorvofen.liaoba.bean.chatRoom.luckybox.LuckyBoxRewardInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.velrelin.lite.bean.BaseListRsp;
import com.velrelin.lite.bean.GameRecentlyListRsp;
import com.velrelin.lite.bean.PkInfo;
import com.velrelin.lite.bean.GaldeToInfo;
import com.velrelin.lite.bean.GaldeToSquare;
import com.velrelin.lite.bean.game.FamilyGameRsp;
import com.velrelin.lite.bean.game.GameLevelInfoRsp;
import com.velrelin.lite.bean.game.GameLevelUpgradeBroadcast;
import com.velrelin.lite.bean.game.GameRoom;
import com.velrelin.lite.bean.game.GameWheelActivityResultRsp;
import com.velrelin.lite.bean.game.GameWheelActivityRsp;
import com.velrelin.lite.bean.game.GameWheelOptionRsp;
import com.velrelin.lite.bean.game.HomeGameReward;
import com.velrelin.lite.bean.game.HomeGameUser;
import com.velrelin.lite.bean.game.MatchAIRsp;
import com.velrelin.lite.bean.game.RoomGameBean;
import com.velrelin.lite.bean.game.foodie.FoodieDrawResult;
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo;
import com.velrelin.lite.bean.game.foodie.FoodieRecordBean;
import com.velrelin.lite.bean.game.foodie.FoodieRepeatBetRes;
import com.velrelin.lite.bean.party.HomeGameRankRsp;
import com.velrelin.lite.view.room.widget.galdeto.PKSupportInfo;
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend;
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendRsp;
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlinx.coroutines.flow.Flow;

public interface GameApi {
    /**
     * The reply converts straight into GaldeToInfo; what comes back is chosen only by the map
     * fields, since the path is the same as for most other methods here.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToInfo> getGaldeToInfo(@FieldMap Map<String, String> map);

    /**
     * The reply is raw JsonElement rather than a bean, so the caller reads the fields itself;
     * claimGameReward further down has exactly the same request and reply shape.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> claimGameBonus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<LuckyFruitGameInfo> getLuckyFruitGameInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> resetGameState(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<PKSupportInfo> getPkSupportInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<MatchAIRsp> matchAi(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<HomeGameRankRsp> getHomeGameRank(@FieldMap Map<String, String> map);

    /**
     * Typed as JsonObject, not JsonElement: with a Gson converter, a reply that is a JSON array or
     * primitive fails to convert instead of being emitted.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonObject> getGameInfoJson(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> joinGameRoom(@FieldMap Map<String, String> map);

    /**
     * Wrapped in BaseListRsp, unlike the bare List and ArrayList replies elsewhere here, so list
     * calls expect different body shapes and each generic type must match what that reply carries.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<BaseListRsp<GameRoom>> getHomeGameRoom(@FieldMap Map<String, String> map);

    /**
     * Posts to /user/userservice, not the game path, although it sits in the game interface;
     * putting it on the game path would send it to a different endpoint.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<GameLevelInfoRsp> getGameLvList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<BaseListRsp<HomeGameUser>> getPartying(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> confirmGameAction(@FieldMap Map<String, String> map);

    /**
     * Like startGameRound and cancelGameRound, this returns raw JSON, and nothing in the interface
     * links the three, so any order between them is for the caller to keep.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> endGameRound(@FieldMap Map<String, String> map);

    /**
     * Same path, map type and GameBase reply as getGameBase further down; the two differ only by
     * name, so the map contents alone decide what the server returns.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameBase> getGameOpenStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> cancelGameRound(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> startGameRound(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToSquare> getGaldeToSquare(@FieldMap Map<String, String> map);

    /**
     * The reply is FruitBetRes, while repeatFruitBet returns FruitRepeatBetRes, so a first bet and
     * a repeated bet are read through different beans.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FruitBetRes> placeFruitBet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> leaveGameRoom(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> submitGameResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameWheelActivityRsp> getGameWheelActivity(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FamilyGameRsp> getFamilyGame(@FieldMap Map<String, String> map);

    /**
     * Converts into the shared User bean, the same type HomeApi uses for its discover user list.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<User> getGameUser(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FruitRepeatBetRes> repeatFruitBet(@FieldMap Map<String, String> map);

    /**
     * The reply type is a bare String, so the converter must turn the whole body into one string
     * value.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<String> getGameToken(@FieldMap Map<String, String> map);

    /**
     * Declared as a plain List, so the body is expected to be the list itself rather than a
     * BaseListRsp wrapper.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<TurntableGift>> getChatRoomTurnGiftList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<TurntableResultInfo> getChatRoomTurntableResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FingerGuessingGameResult> getFingerGuessingGameResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<FingerGuessingGift>> getFingerGuessingGiftList(@FieldMap Map<String, String> map);

    /**
     * Same ArrayList<RoomGameBean> reply as getRoomGames and getRoomGameHistory; declaring the
     * concrete ArrayList gives callers a mutable list type.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<ArrayList<RoomGameBean>> getFingerGuessingHistory(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FingerGuessingVsResult> getFingerGuessingVsResult(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<LuckyBoxInfo> getLuckyBoxInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<LuckyBoxGift>> getLuckyBoxPrize(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<LuckyBoxRecord>> getLuckyBoxRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<LuckyBoxRewardInfo> getLuckyBoxRewardInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<LuckyFruitRecordBean>> getLuckyFruitRecord(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<TreasureBean> getTreasureInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<TreasureReceiveInfo> getTreasureReceiveInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> openTreasure(@FieldMap Map<String, String> map);

    /**
     * Same request and List<GaldeToRecord> reply as getGaldeToRecords; only the map fields tell
     * the two apart.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<GaldeToRecord>> getRecordOfPkBattles(@FieldMap Map<String, String> map);

    /**
     * Same request and GaldeToRecommendRsp reply as getGaldeToRecommend further down.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToRecommendRsp> getRecommendations(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameWheelActivityResultRsp> getGameWheelResult(@FieldMap Map<String, String> map);

    /**
     * Same request and GameWheelOptionRsp reply as getGameWheelOptions at the end of the
     * interface.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameWheelOptionRsp> getGameWheelOptionList(@FieldMap Map<String, String> map);

    /**
     * Same request and GaldeToRecommendFriend reply as getGaldeToRecommendFriend.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToRecommendFriend> getFriendRecommendInfo(@FieldMap Map<String, String> map);

    /**
     * There are two different PkInfo classes. This one is com.velrelin.lite.bean.PkInfo, and the
     * next two methods name the galdeto class in full. Swapping the import would silently retarget
     * one of them.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<PkInfo> getPartyPkInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<com.velrelin.lite.view.room.widget.galdeto.PkInfo> getPkBattleMoreInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<com.velrelin.lite.view.room.widget.galdeto.PkInfo>> getPkBattleInfoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> updateGameSetting(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FoodieGameInfo> getFoodieGameInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FoodieDrawResult> drawFoodie(@FieldMap Map<String, String> map);

    /**
     * Same request and List<FoodieRecordBean> reply as getFoodieRecords; the map contents alone
     * tell them apart.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<FoodieRecordBean>> getFoodieHistory(@FieldMap Map<String, String> map);

    /**
     * Shares request and FoodieRepeatBetRes reply with repeatFoodieBet, differing only in name.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FoodieRepeatBetRes> foodieRepeatBet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> claimGameReward(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<BaseListRsp<HomeGameReward>> getPartyGameRewardList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<ArrayList<RoomGameBean>> getRoomGames(@FieldMap Map<String, String> map);

    /**
     * Same request and GameRankingDataBean reply as getGameRanking.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameRankingDataBean> getGameRankingList(@FieldMap Map<String, String> map);

    /**
     * The second call here that posts to /user/userservice; its reply is wrapped in BaseListRsp.
     */
    @FormUrlEncoded
    @POST("/user/userservice")
    Flow<BaseListRsp<GameLevelUpgradeBroadcast>> getGameLevelUpgradeBroadcast(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameRecentlyListRsp> getPartyRecentlyList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameRankingDataBean> getGameRanking(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<FoodieRecordBean>> getFoodieRecords(@FieldMap Map<String, String> map);

    /**
     * Same galdeto PkInfo list type and request as getPkBattleInfoList, also named in full; both
     * must change together if that class moves.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<com.velrelin.lite.view.room.widget.galdeto.PkInfo>> getPkInfoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<ArrayList<RoomGameBean>> getRoomGameHistory(@FieldMap Map<String, String> map);

    /**
     * Uses the imported com.velrelin.lite.bean.PkInfo, the same type as getPartyPkInfo, not the
     * galdeto class.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<PkInfo> getPkInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameBase> getGameBase(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<FoodieRepeatBetRes> repeatFoodieBet(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToRecommendRsp> getGaldeToRecommend(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<List<GaldeToRecord>> getGaldeToRecords(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GaldeToRecommendFriend> getGaldeToRecommendFriend(@FieldMap Map<String, String> map);

    /**
     * Like sendInvitePk below, the reply is left as raw JSON for the caller to read.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> sendFryingPan(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<JsonElement> sendInvitePk(@FieldMap Map<String, String> map);

    /**
     * Also names the galdeto PkInfo in full, here for a single object rather than a list.
     */
    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<com.velrelin.lite.view.room.widget.galdeto.PkInfo> getGaldeToStatus(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/game/gameservice")
    Flow<GameWheelOptionRsp> getGameWheelOptions(@FieldMap Map<String, String> map);
}

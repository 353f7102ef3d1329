/*
 * Wraps the game, PK, fruit, foodie, turntable and level endpoints so that each call becomes one
 * request on a GameApi, with the result returned as a Flow. Every public method builds a
 * RequestParams chain, builds it and passes it to a GameApi method, then returns that flow,
 * sometimes through a map that adjusts or reshapes the response. The server action is chosen by
 * the "op" value plus "game_op" (or "operate" for levels), not by which GameApi method is called,
 * since one method often carries many actions. The only shared state is in UserCache. "game_cache"
 * is a JSON array of game type ids written by recordRecentGame after joinGame or createGame emits,
 * and read by getCachedGameIds. "user_credit_gold" is written by getUserBalance. The mapping and
 * caching steps run only as a returned flow is collected.
 */
package api

import app.api.GameApi
import request.RequestParams
import app.users.UserCache
import app.util.IdUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.games.FruitBetRes
import com.lorvofen.liaoba.bean.chatRoom.games.FruitRepeatBetRes
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase
import com.velrelin.libs.net.HttpUtils
import com.velrelin.libs.utils.GsonUtils
import com.velrelin.lite.bean.BaseListRsp
import com.velrelin.lite.bean.GameRecentlyListRsp
import com.velrelin.lite.bean.GaldeToInfo
import com.velrelin.lite.bean.GaldeToSquare
import com.velrelin.lite.bean.game.FamilyGameRsp
import com.velrelin.lite.bean.game.GameLevelInfoRsp
import com.velrelin.lite.bean.game.GameLevelUpgradeBroadcast
import com.velrelin.lite.bean.game.GameRoom
import com.velrelin.lite.bean.game.GameWheelActivityResultRsp
import com.velrelin.lite.bean.game.GameWheelActivityRsp
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.bean.game.HomeGameUser
import com.velrelin.lite.bean.game.MatchAIRsp
import com.velrelin.lite.bean.game.RoomGameBean
import com.velrelin.lite.bean.game.foodie.FoodieDrawResult
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo
import com.velrelin.lite.bean.game.foodie.FoodieRecordBean
import com.velrelin.lite.bean.game.foodie.FoodieRepeatBetRes
import com.velrelin.lite.bean.party.HomeGameRankRsp
import com.velrelin.lite.view.room.widget.galdeto.PKSupportInfo
import com.velrelin.lite.view.room.widget.galdeto.PkInfo
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendFriend
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecommendRsp
import com.velrelin.lite.view.room.widget.galdeto.GaldeToRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Holds no fields of its own, so calls do not depend on each other's order except through the two
 * UserCache keys. Each request gets its GameApi from getGameApi at call time.
 */
object GameApiService {

    /**
     * 获取游戏排行榜
     */
    @JvmStatic
    fun getGameRanking(
        gameType: Int,
        type: Int
    ): Flow<GameRankingDataBean> {
        // Sends op "third_game" with "game_rank", the game type and the ranking type, and passes
        // the parsed response through unchanged.
        return getGameApi().getGameRanking(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "game_rank")
                .add("game_type", gameType)
                .add("type", type)
                .build()
        )
    }

    /**
     * 将游戏类型插入到最近游戏缓存的最前面
     */
    private fun recordRecentGame(gameType: Int) {
        // Reads through getCachedGameIds, so a missing "game_cache" key starts from an empty list
        // rather than failing.
        val gameIds = getCachedGameIds()
        // The newest game goes to index 0. An id already in the list is moved to the front
        // rather than added again.
        gameIds.remove(gameType)
        // Kotlin's remove on a MutableList<Int> removes by value, because index removal is
        // removeAt. Example: cache [3, 7, 12] with gameType 7 becomes [3, 12] and then [7, 3, 12].
        // With gameType 9 it becomes [9, 3, 7, 12]. Because of this step an id is never stored
        // twice. Nothing trims the list, so it grows by one entry for each new type.
        gameIds.add(0, gameType)
        // Written back as a JSON array string under the same key and in the same format that
        // getCachedGameIds parses, so a change to either key or format must be made in both
        // places.
        val gameIdsStr = GsonUtils.gson.toJson(gameIds)
        UserCache.putString("game_cache", gameIdsStr)
    }

    private fun getGameApi(): GameApi {
        // Builds a GameApi from HttpUtils.getNewInstance() on every call instead of keeping one in
        // a field, so each request method works with its own instance.
        return HttpUtils.getNewInstance().build(GameApi::class.java)
    }

    /**
     * 获取房间内猜拳游戏的历史消息
     */
    fun getFingerGuessingHistory(roomId: String): Flow<ArrayList<ChatRoomMessage>> {
        // Uses the same op and game_op as getRoomGames but fixes game_type to 18 instead of taking
        // it as a parameter. The String room id goes through IdUtils.encode before sending.
        return getGameApi().getFingerGuessingHistory(
            RequestParams().add("op", "find")
                .add("game_op", "room_game_list")
                .add("room_id", IdUtils.encode(roomId))
                .add("game_type", 18)
                .build()
        ).map { roomGameBeans ->
            roomGameBeans.mapTo(ArrayList()) { roomGameBean ->
                val chatRoomMessage =
                    ChatRoomMessage(5, roomGameBean.chatUser, "")
                // Each RoomGameBean becomes a ChatRoomMessage built from 5, the bean's chatUser
                // and an empty string, with fingerGuessing then assigned from the bean. The order
                // is kept, and an empty response yields an empty ArrayList.
                chatRoomMessage.finger_guessing = roomGameBean.fingerGuessing
                chatRoomMessage
            }
        }
    }

    /**
     * 获取美食大作战开奖结果
     */
    fun getFoodieDrawResult(gameId: Int): Flow<FoodieDrawResult> {
        // Sends only the round's game_id under op "foodie" and "foodie_result".
        return getGameApi().drawFoodie(
            RequestParams().add("op", "foodie")
                .add("game_op", "foodie_result")
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 获取美食大作战信息
     */
    fun getFoodieGame(): Flow<FoodieGameInfo> {
        // Takes no arguments; the round information comes entirely from the server.
        return getGameApi().getFoodieGameInfo(
            RequestParams().add("op", "foodie")
                .add("game_op", "foodie_game")
                .build()
        )
    }

    /**
     * 获取美食大作战排行榜
     */
    fun getFoodieRank(type: Int = 1): Flow<HomeGameRankRsp> {
        // Shares getHomeGameRank with getFruitRank and getSlotsGameRank; only the op and game_op
        // differ. The type defaults to 1 here but has no default in the other two.
        return getGameApi().getHomeGameRank(
            RequestParams().add("op", "foodie")
                .add("game_op", "foodie_rank_v2")
                .add("type", type)
                .build()
        )
    }

    /**
     * 获取美食大作战游戏记录
     */
    fun getFoodieBetRecords(pageIndex: Int, gameId: Int): Flow<List<FoodieRecordBean>> {
        // Uses game_op "bet_record", the same as getLuckyFruitRecord, so the op value "foodie" is
        // what keeps the two apart. Only this variant also sends game_id.
        return getGameApi().getFoodieRecords(
            RequestParams().add("op", "foodie")
                .add("game_op", "bet_record")
                .add("page_index", pageIndex)
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 下注接口
     * game_id 场次id
     * gold 下注金额
     * type 下注类型
     * is_first 是否第一次下注
     */
    fun placeFruitBet(
        gameId: Int,
        gold: Int,
        type: Int,
        isFirst: Boolean
    ): Flow<FruitBetRes> {
        // isFirst is sent as an integer, so true becomes 1 and false becomes 0.
        return getGameApi().placeFruitBet(
            RequestParams().add("op", "fruit")
                .add("game_op", "fruit_bet")
                .add("game_id", gameId)
                .add("gold", gold)
                .add("type", type)
                .add("is_first", if (isFirst) 1 else 0)
                .build()
        )
    }

    /**
     * 获取水果大作战信息
     */
    fun getLuckyFruitGame(): Flow<LuckyFruitGameInfo> {
        // Sends only op "fruit" and "fruit_game".
        return getGameApi().getLuckyFruitGameInfo(
            RequestParams().add("op", "fruit")
                .add("game_op", "fruit_game")
                .build()
        )
    }

    /**
     * 获取最近游戏数据
     */
    fun getRecentGames(pageIndex: Int = 1): Flow<GameRecentlyListRsp> {
        // Sends an op with no game_op, paged by page_index, which defaults to 1. This server list
        // is separate from the local "game_cache" list.
        return getGameApi().getPartyRecentlyList(
            RequestParams().add("op", "game_recent_list")
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 获取游戏奖励榜单数据&顶部banner数据
     */
    fun getGameBanners(pageIndex: Int = 1, size: Int = 20): Flow<BaseListRsp<HomeGameReward>> {
        // Defaults to the first page with 20 entries. Both values are sent as given, with no range
        // check.
        return getGameApi().getPartyGameRewardList(
            RequestParams().add("op", "game_banner_list")
                .add("page_index", pageIndex)
                .add("size", size)
                .build()
        )
    }

    /**
     * Pages the room list through page_index, which has no default value.
     */
    fun getGameRooms(pageIndex: Int): Flow<BaseListRsp<GameRoom>> {
        return getGameApi().getHomeGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "game_room_list")
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 获取游戏用户列表
     */
    fun getGameUsers(pageIndex: Int = 1): Flow<BaseListRsp<HomeGameUser>> {
        // Uses game_op "game_user_list_new" with page_index defaulting to 1.
        return getGameApi().getPartying(
            RequestParams().add("op", "third_game")
                .add("game_op", "game_user_list_new")
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 获取水果大作战排行榜
     */
    fun getFruitRank(type: Int): Flow<HomeGameRankRsp> {
        // Same request shape as getFoodieRank under op "fruit", except that type must always be
        // passed.
        return getGameApi().getHomeGameRank(
            RequestParams().add("op", "fruit")
                .add("game_op", "fruit_rank_v2")
                .add("type", type)
                .build()
        )
    }

    /**
     * 获取水果大作战游戏记录
     */
    fun getLuckyFruitRecord(pageIndex: Int): Flow<List<LuckyFruitRecordBean>> {
        // Pages fruit bet records by page_index alone. No game id is sent, unlike
        // getFoodieBetRecords.
        return getGameApi().getLuckyFruitRecord(
            RequestParams().add("op", "fruit")
                .add("game_op", "bet_record")
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 查询pk列表
     */
    fun getPkList(roomId: Int, pageIndex: Int): Flow<List<PkInfo>> {
        // Room ids in the Int-typed methods are sent as they are. Only the String room ids in
        // getFingerGuessingHistory and getRoomGames pass through IdUtils.encode.
        return getGameApi().getPkInfoList(
            RequestParams().add("op", "room_pk")
                .add("game_op", "pk_list")
                .add("room_id", roomId)
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * pk助威列表
     */
    fun getPkSupports(roomId: Int, pkId: Int, pageIndex: Int): Flow<PKSupportInfo> {
        // Narrows the support list to one PK through pk_id and pages it with page_index.
        return getGameApi().getPkSupportInfo(
            RequestParams().add("op", "room_pk")
                .add("game_op", "support_list")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 根据游戏类型查询房间内游戏记录
     */
    fun getRoomGames(roomId: String, gameType: Int): Flow<ArrayList<RoomGameBean>> {
        // Returns the RoomGameBean list without conversion. The finger-guessing variant above
        // turns the same kind of response into chat messages.
        return getGameApi().getRoomGameHistory(
            RequestParams().add("op", "find")
                .add("game_op", "room_game_list")
                .add("room_id", IdUtils.encode(roomId))
                .add("game_type", gameType)
                .build()
        )
    }

    /**
     * 获取老虎机游戏排行榜
     */
    fun getSlotsGameRank(type: Int): Flow<HomeGameRankRsp> {
        // Uses op "slots_game" with game_op "game_rank", the same game_op that getGameRanking
        // sends under "third_game".
        return getGameApi().getHomeGameRank(
            RequestParams().add("op", "slots_game")
                .add("game_op", "game_rank")
                .add("type", type)
                .build()
        )
    }

    /**
     * 获取游戏code
     */
    fun getGameCode(): Flow<JsonObject> {
        // The response stays an untyped JsonObject, so callers must read the code fields by name
        // themselves.
        return getGameApi().getGameInfoJson(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "get_code")
                .build()
        )
    }

    /**
     * 邀请pk
     * 通过邀请的形式，发起pk
     */
    fun invitePk(roomId: Int, otherId: Int): Flow<JsonElement> {
        // joinGameRoom returns a plain JsonElement and carries many unrelated actions in this
        // object. Which one runs depends only on the op and game_op pair, here "new_pk" and
        // "invite_pk".
        return getGameApi().joinGameRoom(
            RequestParams().add("op", "new_pk")
                .add("game_op", "invite_pk")
                .add("room_id", roomId)
                .add("other_id", otherId)
                .build()
        )
    }

    /**
     * 邀请游戏
     */
    fun inviteGame(gameId: Int, roomId: Int): Flow<JsonElement> {
        // Unlike the other game actions, which use op "third_game", the invitation is sent under
        // op "find".
        return getGameApi().joinGameRoom(
            RequestParams().add("op", "find")
                .add("game_op", "invite_game")
                .add("game_id", gameId)
                .add("room_id", roomId)
                .build()
        )
    }

    /**
     * 加入PK
     */
    fun joinPk(roomId: Int, id: Int): Flow<com.velrelin.lite.bean.PkInfo> {
        // The return type is written with its package because the imported PkInfo is the galdeto
        // widget class used by cancelPk and startPk.
        return getGameApi().getPkInfo(
            RequestParams().add("op", "new_pk")
                .add("game_op", "join_pk")
                .add("room_id", roomId)
                .add("id", id)
                .build()
        )
    }

    /**
     * 接受PK
     */
    fun acceptPk(roomId: Int, id: Int): Flow<com.velrelin.lite.bean.PkInfo> {
        // Identical to joinPk except for game_op "accept_pk". This belongs to the "new_pk" family,
        // while acceptGaldeTo accepts room PKs under "room_pk".
        return getGameApi().getPkInfo(
            RequestParams().add("op", "new_pk")
                .add("game_op", "accept_pk")
                .add("room_id", roomId)
                .add("id", id)
                .build()
        )
    }

    /**
     * 加入游戏
     */
    fun joinGame(
        gameId: Int,
        roomId: Int,
        seatIndex: Int,
        gameType: Int
    ): Flow<JsonElement> {
        // gameType is not sent to the server. It is used only to update the local recent-game
        // cache once the request emits.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "join_game")
                .add("room_id", roomId)
                .add("seat_index", seatIndex)
                .add("game_id", gameId)
                .build()
        ).flowOn(Dispatchers.IO)
            .onEach {
                // flowOn moves only the upstream request onto Dispatchers.IO, so this onEach runs
                // in the collector's context after each emission. If the request throws, nothing
                // is emitted and the cache stays unchanged.
                recordRecentGame(gameType)
            }
    }

    /**
     * 接受房间PK邀请
     */
    fun acceptGaldeTo(
        roomId: Int,
        otherRoomId: Int,
        pkTime: Int,
        pkType: Int,
        type: Int
    ): Flow<JsonElement> {
        // acceptGaldeTo and sendInvitePk send the same pk fields, so values passed here should
        // match those of the invitation being accepted.
        return getGameApi().startGameRound(
            RequestParams().add("op", "room_pk")
                .add("game_op", "accept_pk")
                .add("room_id", roomId)
                .add("other_room_id", otherRoomId)
                .add("pk_time", pkTime)
                .add("pk_type", pkType)
                .add("type", type)
                .build()
        )
    }

    /**
     * 踢出游戏
     */
    fun kickGame(gameId: Int, roomId: Int, otherId: Int): Flow<JsonElement> {
        // other_id names the player to remove, alongside the room and game ids.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "kick_game")
                .add("room_id", roomId)
                .add("game_id", gameId)
                .add("other_id", otherId)
                .build()
        )
    }

    /**
     * 编辑pk，is_voice 2-是 1-否
     */
    fun editPk(roomId: Int, pkId: Int, isVoice: Boolean): Flow<String> {
        // The response is typed as a String through getGameToken, not as JSON. Note that the voice
        // flag uses 2 and 1, while placeFruitBet encodes its Boolean as 1 and 0.
        return getGameApi().getGameToken(
            RequestParams().add("op", "room_pk")
                .add("game_op", "pk_edit")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .add("is_voice", if (isVoice) 2 else 1)
                .build()
        )
    }

    /**
     * 撤销PK
     */
    fun cancelPk(roomId: Int, pkId: Int): Flow<PkInfo> {
        // The request goes through claimGameBonus, whatever that method's own response type holds.
        return getGameApi().claimGameBonus(
            RequestParams().add("op", "room_pk")
                .add("game_op", "cancel_pk")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .build()
        )
            .map {
                // The server response is discarded and each emission becomes a default PkInfo, so
                // collectors learn only that the call completed, not any PK state.
                PkInfo()
            }
    }

    /**
     * 美食大作战下注
     */
    fun placeFoodieBet(gameId: Int, type: Int, gold: Long): Flow<JsonElement> {
        // The stake is a Long here, whereas placeFruitBet sends an Int gold.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "foodie")
                .add("game_op", "foodie_bet")
                .add("game_id", gameId)
                .add("type", type)
                .add("gold", gold)
                .build()
        )
    }

    /**
     * 取消PK匹配
     */
    fun cancelMatch(roomId: Int, pkId: Int): Flow<JsonElement> {
        // Cancels a match by room and pk id under op "new_pk". cancelMatchGame is a separate
        // action under "third_game" and is keyed by game type.
        return getGameApi().joinGameRoom(
            RequestParams().add("op", "new_pk")
                .add("game_op", "cancel_match")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .build()
        )
    }

    /**
     * 获取PK广场列表
     */
    fun getGaldeToSquare(roomId: Int): Flow<GaldeToSquare> {
        // Sends the same game_op "pk_list" as getPkList, but under op "new_pk" and without paging.
        return getGameApi().getGaldeToSquare(
            RequestParams().add("op", "new_pk")
                .add("game_op", "pk_list")
                .add("room_id", roomId)
                .build()
        )
    }

    /**
     * 取消邀请房间PK
     * 主动取消房间PK邀请
     */
    fun cancelInvitePk(roomId: Int, otherRoomId: Int): Flow<JsonElement> {
        // Identifies the invitation by the pair of room ids rather than by a pk id, matching how
        // sendInvitePk and refuseInvitePk address it.
        return getGameApi().updateGameSetting(
            RequestParams().add("op", "room_pk")
                .add("game_op", "cancel_invite_pk")
                .add("room_id", roomId)
                .add("other_room_id", otherRoomId)
                .build()
        )
    }

    /**
     * 获取房间PK信息
     */
    fun getGaldeToInfo(roomId: Int): Flow<GaldeToInfo> {
        // Fetches the room's PK state by room id alone under op "new_pk".
        return getGameApi().getGaldeToInfo(
            RequestParams().add("op", "new_pk")
                .add("game_op", "room_pk_info")
                .add("room_id", roomId)
                .build()
        )
    }

    /**
     * 取消游戏
     */
    fun cancelGame(gameId: Int, roomId: Int): Flow<JsonElement> {
        // Same room and game id pair as startGame, with game_op "cancel_game".
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "cancel_game")
                .add("room_id", roomId)
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 拒绝房间PK邀请
     */
    fun refuseInvitePk(roomId: Int, otherRoomId: Int): Flow<JsonElement> {
        // Mirrors cancelInvitePk, but is sent by the side that received the invitation and uses
        // game_op "refuse_invite_pk".
        return getGameApi().endGameRound(
            RequestParams().add("op", "room_pk")
                .add("game_op", "refuse_invite_pk")
                .add("room_id", roomId)
                .add("other_room_id", otherRoomId)
                .build()
        )
    }

    /**
     * 创建游戏
     * type、number、target 小于0时不传
     */
    fun createGame(
        gameType: Int,
        roomId: Int,
        joinNumber: Int,
        gold: Int,
        type: Int = -1,
        number: Int = -1,
        target: Int = -1
    ): Flow<GameBase> {
        // The params are kept in a variable because the optional fields are appended after the
        // fixed ones, depending on their values.
        val params = RequestParams()
            .add("op", "third_game")
            .add("game_op", "create_game")
            .add("game_type", gameType)
            .add("join_number", joinNumber)
            .add("room_id", roomId)
            .add("gold", gold)
        // -1 is the default, and any value below 0 is left out of the request, while 0 is sent.
        // Example: type 0, number -1 and target 5 send type 0 and target 5 and omit number.
        if (type > -1) {
            params.add("type", type)
        }
        if (number > -1) {
            params.add("number", number)
        }
        if (target > -1) {
            params.add("target", target)
        }
        // Same threading as joinGame: the request runs on Dispatchers.IO and the recent-game
        // update runs downstream in the collector's context.
        return getGameApi().getGameBase(
            params.build()
        ).flowOn(Dispatchers.IO)
            .onEach {
                // Unlike joinGame, the gameType recorded here is also the one sent to the server,
                // so the cache matches the created game.
                recordRecentGame(gameType)
            }
    }

    /**
     * 上报游戏信息
     */
    fun reportGameInfo(gameId: Int): Flow<JsonElement> {
        // Needs only the game id; no room id is sent.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "report_game_info")
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 重复下注
     */
    fun getFoodieRepeatBet(gameId: Int): Flow<FoodieRepeatBetRes> {
        // Sends just the round id, so the server decides what the repeated bet contains.
        return getGameApi().repeatFoodieBet(
            RequestParams().add("op", "foodie")
                .add("game_op", "foodie_repeat_bet")
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 发送房间红包
     */
    fun sendRedPackage(
        roomId: Int,
        type: Int,
        gold: Long,
        number: Int,
        target: Int,
        id: Int
    ): Flow<JsonElement> {
        // All six fields are always sent. Unlike createGame, no value is treated as a marker for
        // omission.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "red_package")
                .add("game_op", "send_package")
                .add("room_id", roomId)
                .add("type", type)
                .add("gold", gold)
                .add("number", number)
                .add("target", target)
                .add("id", id)
                .build()
        )
    }

    /**
     * 重复下注
     */
    fun repeatFruitBet(gameId: Int): Flow<FruitRepeatBetRes> {
        // The fruit version of getFoodieRepeatBet, using its own GameApi method and response type.
        return getGameApi().repeatFruitBet(
            RequestParams().add("op", "fruit")
                .add("game_op", "fruit_repeat_bet")
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 获取pk推荐
     */
    fun getPkRecommend(roomId: Int): Flow<GaldeToRecommendRsp> {
        // The map marks every entry by the list it arrived in, setting fields on the response
        // objects themselves before returning the same response.
        return getGameApi().getGaldeToRecommend(
            RequestParams().add("op", "room_pk")
                .add("game_op", "pk_recommend")
                .add("room_id", roomId)
                .build()
        ).map { rsp ->
            if (rsp.room_list.isNotEmpty()) {
                // Room entries get type 2 and pk_type 2. searchRoom marks its room results type 2
                // but pk_type 3, so pk_type tells the two sources apart.
                rsp.room_list.forEach {
                    it.type = 2
                    it.pk_type = 2
                }
            }
            // Friend entries get type 1 and pk_type 1.
            if (rsp.friend_list.isNotEmpty()) {
                rsp.friend_list.forEach {
                    it.type = 1
                    it.pk_type = 1
                }
            }
            // The same response object is emitted, now carrying the type fields set above.
            rsp
        }
    }

    /**
     * 结束pk
     */
    fun endPk(roomId: Int, pkId: Int): Flow<JsonElement> {
        // Ends a running room PK by room and pk id, through cancelGameRound.
        return getGameApi().cancelGameRound(
            RequestParams().add("op", "room_pk")
                .add("game_op", "end_pk")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .build()
        )
    }

    /**
     * 获取房间pk记录
     */
    fun getPkRecords(roomId: Int, pageIndex: Int): Flow<List<GaldeToRecord>> {
        // Pages the room's PK history by page_index.
        return getGameApi().getGaldeToRecords(
            RequestParams().add("op", "room_pk")
                .add("game_op", "pk_record")
                .add("room_id", roomId)
                .add("page_index", pageIndex)
                .build()
        )
    }

    /**
     * 退出游戏
     */
    fun exitGame(gameId: Int): Flow<JsonElement> {
        // Sends only the game id. The local recent-game cache is left as it is.
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "exit_game")
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 设置pk规则
     */
    fun setPkMode(roomId: Int, type: Int, operate: Int): Flow<JsonElement> {
        // type and operate are passed through unchecked under game_op "pk_set".
        return getGameApi().submitGameResult(
            RequestParams().add("op", "room_pk")
                .add("game_op", "pk_set")
                .add("room_id", roomId)
                .add("type", type)
                .add("operate", operate)
                .build()
        )
    }

    /**
     * 获取家族骆驼游戏信息
     */
    fun getCamelInfo(familyId: Int, size: Int = 2): Flow<FamilyGameRsp> {
        // Asks for 2 entries by default through size.
        return getGameApi().getFamilyGame(
            RequestParams().add("op", "camel")
                .add("game_op", "camel_info")
                .add("family_id", familyId)
                .add("size", size)
                .build()
        )
    }

    /**
     * 搜索pk房间
     */
    fun searchRoom(content: String): Flow<GaldeToRecommendFriend> {
        // The search text is sent exactly as given, without trimming or encoding.
        return getGameApi().getGaldeToRecommendFriend(
            RequestParams().add("op", "room_pk")
                .add("game_op", "search_room")
                .add("content", content)
                .build()
        ).map {
            // A room_id of 0 counts as no room found, and the response is then emitted without the
            // type 2 and pk_type 3 marks. Any other id is marked as a room result.
            if (it.room_id != 0) {
                it.type = 2
                it.pk_type = 3
            }
            it
        }
    }

    /**
     * 向pk方发送平底锅
     */
    fun sendFryingPan(
        sendRoomId: Int,
        sendPosition: Int,
        receiveRoomId: Int,
        receivePosition: Int
    ): Flow<JsonElement> {
        return getGameApi().sendFryingPan(
            RequestParams().add("op", "room_pk")
                .add("game_op", "send_frying_pan")
                .add("send_room_id", sendRoomId)
                .add("send_position", sendPosition)
                .add("receive_room_id", receiveRoomId)
                .add("receive_position", receivePosition)
                .build()
        )
    }

    /**
     * 获取游戏等级信息
     * 每级的 end_point 取下一级的 start_point，最后一级取 start_point 的两倍
     */
    fun getGameLevelInfo(): Flow<GameLevelInfoRsp> {
        // Level endpoints select their action with "operate" instead of "game_op", as
        // getGameLevelUpgrades does too.
        return getGameApi().getGameLvList(
            RequestParams().add("op", "game_level")
                .add("operate", "user_game_level_info")
                .build()
        ).map { response ->
            val configList = response.game_level_config_list
            // A null config list is skipped and the response is returned untouched. The list is
            // used in server order, since each range end comes from the next position. Example:
            // start points [0, 100, 300] give end points [100, 300, 600].
            configList?.forEachIndexed { index, gameLevelConfig ->
                if (index < configList.lastIndex) {
                    // Reads the next entry's start_point, so an unsorted list gives ranges that do
                    // not increase. This is safe from index overflow because index is below
                    // lastIndex here.
                    gameLevelConfig.end_point = configList[index + 1].start_point
                } else {
                    // The last level has no successor, so its end is double its start. A single
                    // entry starting at 50 ends at 100, and a last start of 0 gives an end of 0.
                    gameLevelConfig.end_point = gameLevelConfig.start_point * 2
                }
            }
            response
        }
    }

    /**
     * 发送邀请PK
     */
    fun sendInvitePk(
        roomId: Int,
        otherRoomId: Int,
        pkTime: Int,
        type: Int,
        pkType: Int
    ): Flow<JsonElement> {
        // The parameter order here is type and then pkType, while acceptGaldeTo takes pkType and
        // then type, so callers should pass both by name to keep the fields matching.
        return getGameApi().sendInvitePk(
            RequestParams().add("op", "room_pk")
                .add("game_op", "send_invite_pk")
                .add("room_id", roomId)
                .add("pk_time", pkTime)
                .add("other_room_id", otherRoomId)
                .add("type", type)
                .add("pk_type", pkType)
                .build()
        )
    }

    /**
     * 获取游戏等级提升广播列表
     */
    fun getGameLevelUpgrades(): Flow<List<GameLevelUpgradeBroadcast>> {
        // Sends "operate" set to "upgrade_list" under op "game_level".
        return getGameApi().getGameLevelUpgradeBroadcast(
            RequestParams().add("op", "game_level")
                .add("operate", "upgrade_list")
                .build()
        )
            .map {
                // A null list becomes an empty ArrayList, and a non-null one is copied into a new
                // mutable list, so collectors never receive null.
                it.list?.toMutableList() ?: arrayListOf()
            }
    }

    /**
     * 开始PK
     */
    fun startPk(roomId: Int, pkId: Int, pkTime: Int): Flow<PkInfo> {
        // This is the "room_pk" start, carrying pk id and duration. startNewPk uses the same
        // game_op under "new_pk" with only a room id.
        return getGameApi().getGaldeToStatus(
            RequestParams().add("op", "room_pk")
                .add("game_op", "start_pk")
                .add("room_id", roomId)
                .add("pk_id", pkId)
                .add("pk_time", pkTime)
                .build()
        )
    }

    /**
     * 游戏对战匹配
     */
    fun matchGame(gameType: Int): Flow<JsonElement> {
        // Matching is keyed by game type alone. cancelMatchGame withdraws it with the same key
        // through resetGameState.
        return getGameApi().claimGameReward(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "match_game")
                .add("game_type", gameType)
                .build()
        )
    }

    /**
     * 开始新PK
     */
    fun startNewPk(roomId: Int): Flow<JsonElement> {
        // Needs only the room id, unlike startPk, which also sends a pk id and a duration.
        return getGameApi().joinGameRoom(
            RequestParams().add("op", "new_pk")
                .add("game_op", "start_pk")
                .add("room_id", roomId)
                .build()
        )
    }

    /**
     * 开始与AI对战
     */
    fun startMatchAi(gameType: Int, otherId: Int): Flow<MatchAIRsp> {
        // other_id is sent along with the game type to start the AI match, and the response is
        // parsed as MatchAIRsp.
        return getGameApi().matchAi(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "start_match_ai")
                .add("game_type", gameType)
                .add("other_id", otherId)
                .build()
        )
    }

    /**
     * 开始游戏
     */
    fun startGame(gameId: Int, roomId: Int): Flow<JsonElement> {
        // Same room and game id pair as cancelGame, under game_op "start_game".
        return getGameApi().joinGameRoom(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "start_game")
                .add("room_id", roomId)
                .add("game_id", gameId)
                .build()
        )
    }

    /**
     * 取消对战匹配
     */
    fun cancelMatchGame(gameType: Int): Flow<JsonElement> {
        // Sends only game_type, so it takes back the matchGame request made for the same type.
        return getGameApi().resetGameState(
            RequestParams()
                .add("op", "third_game")
                .add("game_op", "cancel_match_game")
                .add("game_type", gameType)
                .build()
        )
    }

    /**
     * 获取大转盘活动信息
     */
    fun getWheelActivity(): Flow<GameWheelActivityRsp> {
        // The turntable endpoints all sit under op "foodie", each with its own game_op.
        return getGameApi().getGameWheelActivity(
            RequestParams()
                .add("op", "foodie")
                .add("game_op", "foodie_turntable_info")
                .build()
        )
    }

    /**
     * 获取大转盘选项
     */
    fun getWheelOptions(): Flow<List<Long>> {
        // Only the golds list is kept from the response.
        return getGameApi().getGameWheelOptions(
            RequestParams()
                .add("op", "foodie")
                .add("game_op", "foodie_turntable_config")
                .build()
        ).map {
            // A null golds list becomes an empty list, so collectors can iterate without a null
            // check.
            it.golds ?: arrayListOf()
        }
    }

    /**
     * 获取大转盘抽奖结果
     */
    fun getWheelResult(): Flow<GameWheelActivityResultRsp> {
        // Takes no arguments, so the draw is made entirely by the server.
        return getGameApi().getGameWheelResult(
            RequestParams()
                .add("op", "foodie")
                .add("game_op", "foodie_turntable")
                .build()
        )
    }

    /**
     * 获取用户积分余额
     */
    fun getUserBalance(): Flow<User> {
        // Uses op "prize" with game_op "get_user_info".
        return getGameApi().getGameUser(
            RequestParams()
                .add("op", "prize")
                .add("game_op", "get_user_info")
                .build()
        ).map {
            // Each emitted user also updates "user_credit_gold" with credit1 converted to Long,
            // before the user is passed on.
            UserCache.putLong("user_credit_gold", it.credit1.toLong())
            it
        }
    }

    /**
     * 读取最近游戏缓存，没有时返回空列表
     */
    fun getCachedGameIds(): MutableList<Int> {
        // A missing key reads as "[]" and parses to an empty list. A stored value that Gson parses
        // to null, such as an empty string, falls back to a new empty list. Each call parses into
        // a new list, so changes to it reach the cache only when written back, as recordRecentGame
        // does.
        return GsonUtils.gson.fromJson<MutableList<Int>>(
            UserCache.getString("game_cache", "[]"),
            object : TypeToken<MutableList<Int>>() {}.type
        ) ?: mutableListOf()
    }
}

/*
 * Builds the data for a games home screen and publishes each part through live data for the screen
 * to observe. refresh joins five requests with combine and assembles one ordered list of sections,
 * optionally inserting a family row after one more request, while the balance is fetched on its
 * own. A repeating timer, started by startCountdown and stopped by cancelCountdown, reloads the
 * followed-rooms row and the marquee rewards, but only while enabled is true. loadMore posts paged
 * user lists separately from the main list.
 */
package home.game

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.ApiChatRoomImpl
import api.GameApiService
import api.LiaobaApi
import app.chatroom.game.GameRunningChecker
import app.livedata.NullAllowedLiveData
import app.network.collectIt
import app.network.flowRequest
import app.state.AppStore
import app.users.UserCache
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.BaseListRsp
import com.velrelin.lite.bean.FollowRoomUser
import com.velrelin.lite.bean.GameRecentlyListRsp
import com.velrelin.lite.bean.game.FamilyGameRsp
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.bean.game.HomeGameUser
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import toast.ToastUtils
import java.util.concurrent.TimeUnit

class HomeLiteGamesViewModel : BaseViewModel() {
    /**
     * Gates only the timed refreshes; refresh and loadMore run regardless of this flag.
     */
    var enabled = false

    /**
     * Holds 0.0 until the balance request in refresh posts credit1.
     */
    val creditLiveData = NullAllowedLiveData(0.0)
    val mainLiveData = NullAllowedLiveData<List<MultiItemEntity>>()
    val pageLiveData = NullAllowedLiveData<PageData<HomeGameUser>>()
    val followRoomLiveData = NullAllowedLiveData<List<FollowRoomUser>>()
    val rewardLiveData = NullAllowedLiveData<List<HomeGameReward>>()
    val familyGameLiveData = NullAllowedLiveData<FamilyGameRsp>()

    /**
     * The order of this list sets the order of the live-game row, because splitGameList walks
     * these ids rather than the server list.
     */
    private val gameIds = listOf(22, 8, 20, 26, 7, 25, 24, 23);//直播游戏在前
    private var countdownDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Counts timer ticks since the last start; it is reset to 0 on every cancel, so the
     * every-second-tick rule restarts from zero.
     */
    private var cancelCount = 0
    private val intervalSeconds = 15
    private val reloadSeconds = 30

    /**
     * Can be called when no timer is running, since the disposable is null-checked before
     * disposing.
     */
    fun cancelCountdown() {
        ToastUtils.d("BaseApp", "cancelCount = $cancelCount")
        countdownDisposable?.dispose()
        countdownDisposable = null
        cancelCount = 0
    }

    fun startCountdown() {
        // Disposes any running timer first, so repeated starts never leave two intervals ticking.
        cancelCountdown()
        // The first tick comes 15 s after start, then every 15 s after that, handled on an io
        // thread.
        countdownDisposable = io.reactivex.Observable.interval(
            intervalSeconds.toLong(),
            intervalSeconds.toLong(),
            TimeUnit.SECONDS
        )
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe {
                // Ticks 1, 2, 3 and 4 give counts 1 to 4, so rewards reload at counts 2 and 4.
                // That means every 30 s, while followed rooms reload every 15 s.
                cancelCount++
                refreshFollowRooms()
                //每2次刷新一下跑马灯
                if (cancelCount % 2 == 0) refreshRewards()
            }
    }

    /**
     * Returns the live games found in the server list, ordered by gameIds, plus the remaining
     * games. Ids absent from the server list are skipped, and empty input gives two empty lists.
     */
    private fun splitGameList(list: List<H5GamesBean>): Pair<List<H5GamesBean>, List<H5GamesBean>> {
        val direct: MutableList<H5GamesBean> = mutableListOf<H5GamesBean>()
        val normal: MutableList<H5GamesBean> = mutableListOf<H5GamesBean>()
        if (!list.isNullOrEmpty()) {
            //直播游戏
            gameIds.map { first ->
                list.firstOrNull { second ->
                    second.gameId == first
                }
            }.forEach { i ->
                if (i != null) {
                    direct.add(i)
                }
            }
            // When the config version equals this exact string, the second list stays empty, which
            // later hides the recent or hot games section in refresh.
            if (!TextUtils.equals(
                    AppStore.getInstance().commonConfig?.liteSettingVersion,
                    "103203"
                )
            ) {
                list.forEach { game ->
                    val inDirect = GameRunningChecker.isBaseGameType(game.gameId)
                    // Keeps games that GameRunningChecker does not report as a base game type and
                    // whose id is not 12.
                    if (!inDirect && game.gameId != 12) {
                        normal.add(game)
                    }
                }
            }
        }
        return Pair(direct, normal)
    }

    private fun refreshFollowRooms() {
        if (!enabled) return
        LiaobaApi.getFollowGameUsers()
            .flowRequest(onError = {})
            .onEach {
                // A null list leaves the last posted rooms in place, but an empty list is still
                // posted.
                it.list?.let { emit ->
                    followRoomLiveData.postValue(emit)
                }
            }.collectIt(viewModelScope)
    }

    private fun refreshRewards() {
        if (!enabled) return
        GameApiService.getGameBanners(size = 10)
            .flowRequest(onError = {})
            .onEach {
                // Unlike followed rooms, an empty reward list is not posted, so the marquee keeps
                // its previous entries.
                it.list?.let { emit ->
                    if (emit.isNotEmpty()) {
                        rewardLiveData.postValue(emit)
                    }
                }
            }.collectIt(viewModelScope)
    }

    fun loadMore(page: Int) {
        // On failure, an empty page with the same number is posted so observers still see that
        // page end, and then the base onError runs.
        GameApiService.getGameUsers(page).flowRequest(onError = {
            pageLiveData.postValue(PageData(page, arrayListOf()))
            onError(it)
        })
            .onEach {
                pageLiveData.postValue(PageData(page, it.list ?: arrayListOf()))
            }.collectIt(viewModelScope)
    }

    fun refresh() {
        // Shared by the combine transform and the family request; sections are appended in display
        // order.
        val items = mutableListOf<MultiItemEntity>()
        val hotGames = ApiChatRoomImpl.getHotGameList()//首页直播游戏
        val newMembers = GameApiService.getGameUsers()
        val recentGames = GameApiService.getRecentGames()

        GameApiService.getUserBalance()
        // If any of the five requests or the transform fails, the error handler below posts
        // whatever was collected so far plus an empty new-users row.
        combine(
            hotGames,
            newMembers,
            recentGames,
            LiaobaApi.getFollowGameUsers(),
            GameApiService.getGameBanners(size = 10),
        ) { games: List<H5GamesBean>, users: BaseListRsp<HomeGameUser>, recentlyGames: GameRecentlyListRsp, followRoomRsp: BaseListRsp<FollowRoomUser>, rewardRsp: BaseListRsp<HomeGameReward> ->
            //关注的人在直播
            if (!followRoomRsp.list.isNullOrEmpty()) {
                // Items is still empty at this point, so index 0 simply makes the followed-users
                // row the first section.
                items.add(0, PartyItem(followRoomRsp.list, PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST))
            }
            //直播游戏
            val pair = splitGameList(games)
            if (pair.first.isNotEmpty()) {
                items.add(PartyItem(pair.first, PartyModuleType.TYPE_SOCIAL_GAME))
            }
            // Index just after the followed and live-game rows, for example 2 when both exist, 1
            // when one does and 0 when neither does. The family row is later inserted here, above
            // the recent games.
            val renderFamily = items.size
            if (pair.second.isNotEmpty()) {
                //最近游玩或热门搜索
                val recent = recentlyGames.list ?: arrayListOf()
                val command = recentlyGames.command_list ?: arrayListOf()
                // Eight or more recent games are shown alone. With 3 recent and 5 command games
                // the two are merged, recent first, and any command game sharing a title is
                // dropped because distinctBy keeps the first occurrence.
                if (recent.size >= 8) {
                    items.add(PartyItem(recent, PartyModuleType.TYPE_LUCKY_GAME))
                } else if (recent.isEmpty()) {
                    //全部由command填充
                    items.add(PartyItem(command, PartyModuleType.TYPE_LUCKY_GAME))
                } else {
                    //最近游玩和command混合，去掉重复的
                    items.add(
                        PartyItem(
                            (recent + command).distinctBy { game -> game.title },
                            12
                        )
                    )
                }
            }
            //跑马灯
            rewardRsp.list?.let {
                if (it.isNotEmpty()) {
                    items.add(PartyItem(it, PartyModuleType.TYPE_GAME_MARQUEE))
                }
            }
            //新人入场
            items.add(PartyItem(users.list ?: arrayListOf(), PartyModuleType.TYPE_GAME_USER_LIST))
            //游戏军团
            val config = AppStore.getInstance().commonConfig
            if (config != null) {
                if (config.familyGameOnOff == 1) {
                    val familyId = UserCache.instance.familyId
                    // Without a family id, a default FamilyGameRsp placeholder is inserted and the
                    // list is posted at once.
                    if (familyId <= 0) {
                        items.add(
                            renderFamily,
                            PartyItem(FamilyGameRsp(), PartyModuleType.TYPE_FAMILY_SILK_ROAD)
                        )
                        mainLiveData.postValue(items)
                    } else {
                        // The list is published after the family row has been inserted, or
                        // without it when the family info fails.
                        GameApiService.getCamelInfo(familyId)
                            .flowRequest(onError = {
                                mainLiveData.postValue(items)
                                onError(it)
                            })
                            .onEach {
                                // The insert happens inside onEach, so posting waits for the
                                // family response.
                                items.add(
                                    renderFamily,
                                    PartyItem(it, PartyModuleType.TYPE_FAMILY_SILK_ROAD)
                                )
                                mainLiveData.postValue(items)
                            }.collectIt(viewModelScope)
                    }
                } else {
                    mainLiveData.postValue(items)
                }
            } else {
                mainLiveData.postValue(items)
            }
        }.flowOn(kotlinx.coroutines.Dispatchers.IO).flowRequest(onError = {
            //新人入场
            items.add(PartyItem(arrayListOf<HomeGameUser>(), PartyModuleType.TYPE_GAME_USER_LIST))
            mainLiveData.postValue(items)
            onError(it)
        }).collectIt(viewModelScope)

        // Balance is requested independently of combine, so a balance failure leaves the list
        // untouched and is ignored.
        GameApiService.getUserBalance()
            .flowRequest(onError = {})
            .onEach {
                creditLiveData.postValue(it.credit1)
            }.collectIt(viewModelScope)
    }
}

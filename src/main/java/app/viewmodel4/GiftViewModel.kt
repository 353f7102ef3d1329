package app.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.GameApiService
import api.ApiGiftServiceImpl
import api.LiaobaApi
import api.MessageApi
import app.config.ConfigData2
import app.util.toIntId
import app.livedata.NullAllowedLiveData
import toast.ToastUtils
import app.network.flowRequest
import app.network.launchCatching
import app.state.AppStore
import app.users.KeyValueStore
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.StringFormatter
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.PropsBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.ErrorCode
import com.velrelin.lite.bean.TreasureConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Every public method starts one flow in viewModelScope through launchCatching. Results go to the
 * nullable view callbacks, to giftListData, or to a caller-supplied lambda, and failures go to the
 * lambda given to flowRequest.
 */
class GiftViewModel : BaseViewModel() {

    /**
     * Every callback is invoked through a safe call, so a result that arrives after view has been
     * set to null is dropped without effect.
     */
    var view: ChatRoomGiftDialogContract.View? = null
    /**
     * giftGiveNew maps this to a request type, and any value other than 0, 2, 4 or 5 makes it
     * return without sending. The same value is also passed back unchanged in giftGiveResultNew
     * and sentProp.
     */
    var sceneType = 0
    var roomId: String = ""
    /**
     * The cache key is built by joining this with the gift type, for example cacheKey "r1" and
     * type 2 give memory key "r1_2" and stored key "cache_room_giftr1_2". Readers and writers must
     * use the same cacheKey, or getGiftCache finds nothing.
     */
    var cacheKey = ""

    val selectedBackpack = MutableLiveData<BackpackBean>()

    val backpackList = MutableLiveData<List<BackpackBean>>()

    val loadingState = NullAllowedLiveData<Boolean>()

    /**
     * The first element of the Pair is the type that was requested and the second is its list.
     * Four loaders post here, so observers must check the first element to know which list
     * arrived.
     */
    val giftListData = NullAllowedLiveData<Pair<Int, List<Gift>>>()

    val propData = MutableLiveData<PropsBean>()

    /**
     * The list is written to the in-memory AppStore cache and to KeyValueStore, then returned
     * unchanged so it can sit inside a map step. A failure in the persistent write only shows a
     * debug toast, and the memory cache and the emitted list are still kept.
     */
    private fun saveGiftCache(gifts: List<Gift>, cacheKey: String, type: Int): List<Gift> {
        AppStore.getInstance().cacheGifts(gifts, "${cacheKey}_$type")
        try {
            KeyValueStore.instance.putList("cache_room_gift${cacheKey}_$type", gifts)
        } catch (e: Exception) {
            ToastUtils.debug("gift_array", e.message + "--")
        }
        return gifts
    }

    fun giftGiveAllOnSeat(
         prop: PropsBean,
         userId: Int,
         text: String,
    ) {
        // Request type 2 is sent with target id 0. Before the response is handed to the view,
        // giveType 2 is set on it.
        val params = ApiGiftServiceImpl.sendGiftWithParams(ApiGiftServiceImpl.buildSendGiftParams(2,roomId.toIntId(), 0,prop.id, userId,text))
        params.flowRequest {
                onError(it)
            }
            .onEach {
                it.giveType = 2
                view?.giftGiveResultNew(it,prop,text, userId,0,sceneType)
            }
            .launchCatching(viewModelScope)
    }

    fun giftGiveAllOnline( prop: PropsBean, userId: Int, text: String) {
        val params = ApiGiftServiceImpl.sendGiftWithParams(ApiGiftServiceImpl.buildSendGiftParams(3,roomId.toIntId(), 0,prop.id, userId,text))

        params.flowRequest {
                onError(it)
            }
            .onEach {
                // Same as the seat variant, except that request type 3 is used and giveType 3 is
                // set on the response.
                it.giveType = 3
                view?.giftGiveResultNew(it,prop,text, userId,0,sceneType)
            }
            .launchCatching(viewModelScope)
    }

    fun giftGiveNew(
         targetId: String,
         prop: PropsBean,
         userId: Int,
         text: String,
        isPay: Boolean,
    ) {
        // Example: sceneType 2 or 4 both map to type 4, and sceneType 0 maps to 1.
        val type = when (sceneType) {
            0 -> 1
            2, 4 -> 4
            5 -> 5
            else -> return
        }
        // Both branches are sent through sendGiftWithParams. isPay only decides whether paid-gift
        // or backpack parameters are built.
        val params = if (isPay) {
            ApiGiftServiceImpl.buildSendGiftParams(type,roomId.toIntId(), targetId.toIntId(), prop.id, userId,text)
        } else {
            ApiGiftServiceImpl.buildSendBackpackParams(type,roomId.toIntId(), targetId.toIntId(), prop.id, userId,text)
        }

        ApiGiftServiceImpl.sendGiftWithParams(params)
            .flowRequest {

                when {
                    // For code 561 the message depends on prop.isSpecial(): 1 gives the
                    // special-only string, 2 or 3 give the friend-only string, and anything else
                    // falls back to the server message.
                    it.code == 561 -> {
                        when {
                            prop.isSpecial() == 1 -> {
                                view?.showErrorWithStatus(AppUtils.getString(R.string.gift_send_special_only))
                            }
                            prop.isSpecial() == 2 || prop.isSpecial() == 3 -> {
                                view?.showErrorWithStatus(AppUtils.getString(R.string.gift_send_special_friend_only))
                            }
                            else -> {
                                view?.showErrorWithStatus(it.msg)
                            }
                        }
                    }
                    else -> {
                        view?.showErrorWithStatus(it.msg)
                    }
                }
                // Only backpack sends report usePropFail on error. Paid sends just show the
                // message.
                if (!isPay) {
                    view?.usePropFail()
                }
            }
            .onEach {

                // Unlike the two bulk senders, this path leaves giveType as the server returned
                // it.
                view?.giftGiveResultNew(it,prop,text, userId, 0,sceneType)
            }
            .launchCatching(viewModelScope)
    }


    /**
     * The message is sent as type 1, and messageId is echoed back to usePropSuccess on success.
     */
    fun sendBroadcast( content: String, messageId: Int) {
        MessageApi.sendMessage(1,content, roomId.toIntId(), messageId)
            .flowRequest {
                // Codes 618, 1033 and 4017 only show a message and never call usePropFail. Any
                // other code calls usePropFail and shows nothing.
                when (it.code) {
                    618 -> {
                        if (!it.errorData.isNullOrEmpty()) {
                            view?.sendBroadcastError(618, it.errorData)
                        } else {
                            view?.showErrorWithStatus(it.msg)
                        }
                    }

                    1033 -> {
                        if (!it.errorData.isNullOrEmpty()) {
                            // errorData holds a time value that is formatted as "yyyy-MM-dd HH:mm"
                            // and inserted into the banned hint.
                            val time: String = DateFormatter.getFormatDate(it.errorData, "yyyy-MM-dd HH:mm")
                            view?.sendBroadcastError(
                                1033,
                                StringFormatter.format(R.string.broadcast_banned_hint, time)
                            )
                        } else {
                            // With no errorData, the raw code and the empty errorData are
                            // forwarded as they are.
                            view?.sendBroadcastError(it.code, it.errorData)
                        }
                    }

                    4017 -> {
                        view?.showErrorWithStatus(
                            StringFormatter.format(R.string.svip_emoji_hint)
                        )
                    }

                    else -> {
                        view?.usePropFail()
                    }
                }
            }
            .onEach {
                view?.usePropSuccess(messageId, 0)
            }
            .launchCatching(viewModelScope)
    }

    fun sentProp( userId: String, prop: PropsBean) {

        // Sends quantity 1 with empty text. On failure only the message is shown, with no
        // usePropFail.
        ApiGiftServiceImpl.sendBackpack(roomId.toIntId(), userId.toIntId(), prop.id, 1,"")
            .flowRequest {
                view?.showErrorWithStatus(it.msg)

            }
            .onEach {
                view?.sentProp(prop,0,sceneType)
            }
            .launchCatching(viewModelScope)
    }

    fun toStickRoom(qty: Int, messageId: Int) {
       LiaobaApi.setRoomTop(roomId.toIntId(), qty, messageId)
            .flowRequest {
                // This code shows a tip dialog whose text is formatted with "72". Every other code
                // shows the server message, and both cases then call usePropFail.
                if (it.code == ErrorCode.StickRoomTopUserBePunish) {
                    val errorInfo: String =
                        StringFormatter.format(R.string.user_been_punish, "72")
                    showTipDialog(errorInfo, true)
                } else {
                    view?.showErrorWithStatus(it.msg)
                }
                view?.usePropFail()
            }
            .onEach {
                view?.usePropSuccess(messageId, 0)
            }
            .launchCatching(viewModelScope)
    }

    fun consumeVip(vipType: Int, level: Int, qty: Double) {

        // The stored noble expiry and level change only after the server call succeeds.
        LiaobaApi.useVip(vipType)
            .flowRequest {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }
            .onEach {
                val vipTime = AppUtils.getLong("user_noble_level_time", 0L)
                // If the stored expiry is at or after the start of today, the extension counts
                // from it; otherwise it counts from the current time. Example: qty 30 adds
                // 2,592,000, and qty 0.5 adds 43,200 before the sum is truncated by toLong.
                val hasVipInfo = vipTime >= DateFormatter.startOfToday()
                val startTime = if (hasVipInfo) {
                    vipTime.toDouble()
                } else {
                    LevelHelper.getCurrentTime().toDouble()
                }
                // extend the noble expiry by qty days, in seconds
                val endTime = startTime + qty * 24 * 60 * 60
                AppUtils.putLong("user_noble_level_time", endTime.toLong())
                // The level is overwritten with the given value even when an older expiry is being
                // extended.
                AppUtils.putInt("user_noble_level", level)
                view?.usePropSuccess(vipType, 0)
            }
            .launchCatching(viewModelScope)
    }


    fun createTreasure( treasureConfig: Int, messageId: Int) {

        // The defaults of 50000 gold and 50 packets apply only when the config list is empty.
        // Otherwise the first entry whose backType matches is used, and if none matches, the first
        // entry is used. Example: a config backType 3 with no matching entry takes
        // treasureConfigs[0].
        var gold: Long = 50000; var num = 50
        val treasureConfigs: List<TreasureConfig> = ConfigData2.getThirdTreasureConfigs()
        if (treasureConfigs.isNotEmpty()) {

            val filterVal = treasureConfigs.firstOrNull { it.backType == (treasureConfig) }

            when {
                filterVal != null -> {
                    gold = filterVal.gold
                    num = filterVal.num
                }
                else -> {
                    gold = treasureConfigs[0].gold
                    num = treasureConfigs[0].num
                }
            }
        }

        // The arguments 2 and 1 are fixed for every treasure created here.
        GameApiService.sendRedPackage( roomId.toIntId(), 2, gold, num,1, messageId)
            .flowRequest {
                view?.showErrorWithStatus(it.msg)
                view?.usePropFail()
            }
            .onEach {
                view?.usePropSuccess(messageId, 0)
            }
            .launchCatching(viewModelScope)
    }

    fun editInfo(type: String, content: String, tag: Int) {
        LiaobaApi.changeUserInfo(type, content,tag)
            .flatMapLatest {
                LiaobaApi.getUserCenter()
            }
            .flowRequest {
                // Only type "3" with a non-empty errorData formats that time into the hint. Every
                // other failure shows the server message, and usePropFail follows in both cases.
                if (type == "3" && it.errorData.isNotEmpty()) {
                    val time = DateFormatter.getFormatDate(it.errorData, "yyyy-MM-dd HH:mm")
                    view?.showErrorWithStatus(StringFormatter.format(R.string.edit_info_error_hint_with_time, time)
                    )
                } else {
                    view?.showErrorWithStatus(it.msg)
                }
                view?.usePropFail()
            }
            .onEach {
                view?.usePropSuccess(tag, 0)
            }
            .launchCatching(viewModelScope)
    }

    fun gatherUser( type: Int, content: String, messageId: Int) {

        MessageApi.sendMessage(type,content, roomId.toIntId(), messageId)
            .flowRequest {
                // An empty errorData shows the plain message. Otherwise errorData is formatted as
                // a time and sent with the code as a banned hint.
                if (it.errorData.isEmpty()) {
                    view?.showErrorWithStatus(it.msg)
                } else {
                    val time = DateFormatter.getFormatDate(it.errorData, "yyyy-MM-dd HH:mm")

                    view?.sendBroadcastError(it.code,
                        StringFormatter.format(R.string.gather_banned_hint, time))
                }

                view?.usePropFail()
            }
            .onEach {
                view?.usePropSuccess(messageId, 0)
            }
            .launchCatching(viewModelScope)
    }

    fun getActivityBannerGiftList( type: Int) {

        // flowOn moves only the upstream request to IO. The map step below, including the cache
        // writes, runs in the collector's context on viewModelScope's main dispatcher.
        ApiGiftServiceImpl.getBannerGiftList(type)
            .flowOn(Dispatchers.IO)
            .map { giftList ->
                saveGiftCache(giftList.orEmpty().filterNotNull(), cacheKey, type)
            }
            .flowRequest {
                onError(it)
            }
            .onEach {
                giftListData.value = Pair(type, it.toMutableList())
            }
            .launchCatching(viewModelScope)
    }


    /*
    * 获取背包列表
    * */
    fun getBackpackList( bagType: Int, qty: Int, func: (Int, Int, List<BackpackBean>) -> Unit) {

        // qty is passed first and bagType second. The error handler is empty, so func is never
        // called when the request fails.
        ApiGiftServiceImpl.getBackpackList(qty, bagType)
            .flowOn(Dispatchers.IO)
            .map {
                // Entries with number 0 or below are dropped before func sees the list.
                it.orEmpty().filterNotNull().toMutableList().filNum()
            }
            .flowRequest {}
            .onEach {
                func(bagType, qty, it)
            }
            .launchCatching(viewModelScope)
    }

    /*
    * 获取背包道具
    * */
    fun getBagList( type: Int) {
        flow {
            // The request starts only after this 300 ms delay. The single emission exists just to
            // chain the call through flatMapLatest.
            delay(300)
            emit("")
        }
        .flowOn(Dispatchers.IO)
        .flatMapLatest {
            // The type is passed in the first position and 1 in the second.
            ApiGiftServiceImpl.getBackpackList(type, 1)
        }
        .flowRequest {}
        .onEach {
            val list = it.orEmpty().filterNotNull()
                .filter { it.numberForInt > 0 }
                .toMutableList()
            view?.getBagList(list, 1)
        }
        .launchCatching(viewModelScope)
    }


    fun getCredit(  ) {
        // Same 300 ms delayed start as getBagList. On failure nothing reaches the view.
        flow {
            delay(300)
            emit("")
        }
        .flowOn(Dispatchers.IO)
        .flatMapLatest {
            GameApiService.getUserBalance()
        }
        .flowRequest {}
        .onEach {
            view?.getCredit(it.credit1)
        }
        .launchCatching(viewModelScope)
    }

    /*
    * 获取礼物信息 - 直接取
    * */
    fun getGiftCache( type: Int ) {
        flow<List<Gift>>{
            // The memory cache is read first, and the stored copy is read only when that result is
            // null or empty. A failed read becomes an empty list, which is still emitted as
            // Pair(type, empty).
            var list: MutableList<Gift>? =
                AppStore.getInstance().getGifts("${cacheKey}_$type") as MutableList<Gift>?
            if (list.isNullOrEmpty()) {
                list = try {
                    KeyValueStore.instance.getList("cache_room_gift${cacheKey}_$type", Gift::class.java).toMutableList()
                } catch (e: Exception) {
                    mutableListOf()
                }
            }
            emit(list)
        }.flowOn(Dispatchers.IO)
        .onEach {
            giftListData.value = Pair(type, it)
        }
        .launchCatching(viewModelScope)
    }

    fun getGiftList( type: Int){
        // This loader and getGiftListByUser write under the same key for a given type, so
        // whichever finishes last leaves its list in the cache.
        ApiGiftServiceImpl.getGiftList(type, roomId.toIntId())
            .flowOn(Dispatchers.IO)
            .map { giftList -> saveGiftCache(giftList.orEmpty().filterNotNull(), cacheKey, type) }
            .flowRequest {}
            .onEach {
                giftListData.value = Pair(type, it.toMutableList())
            }
            .launchCatching(viewModelScope)
    }

    fun getGiftListByUser(  type: Int) {
        // Same as getGiftList, but the request does not pass the room id.
        ApiGiftServiceImpl.getGiftList(type)
            .flowOn(Dispatchers.IO)
            .map { giftList -> saveGiftCache(giftList.orEmpty().filterNotNull(), cacheKey, type) }
            .flowRequest {}
            .onEach {
                giftListData.value = Pair(type, it.toMutableList())
            }
            .launchCatching(viewModelScope)
    }

    private fun MutableList<BackpackBean>.filNum():MutableList<BackpackBean>{
        // Any exception during filtering returns an empty list instead of propagating.
        return try {
            filter { it.number > 0 }.toMutableList()
        }catch (e:java.lang.Exception){
            mutableListOf()
        }
    }

}

/*
 * Manages the user's backpack of props. The full list is fetched once, cached in backPackets, and
 * filtered per prop type into one of four type-keyed live data chosen by getLiveDataByType. Use,
 * cancel and delete each call the server first, then adjust the cached lists and post updates;
 * using an item also saves it through LevelHelper. getBackPacket should run first, because the
 * other actions read the per-type live data values, which stay null until a load posts them.
 */
package app.accountbind

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach
import app.util.IdUtils

class MyBackPacketViewModel : BaseViewModel() {

    /**
     * Holds every item from the server plus any added VIP bubble; while it is empty, getBackPacket
     * fetches again.
     */
    private val backPackets = mutableListOf<BackPacket>()
    private val mountsLiveData = NullAllowedLiveData<Pair<Int, List<BackPacket>>>()//坐骑状态
    private val headwearLiveData = NullAllowedLiveData<Pair<Int, List<BackPacket>>>()//头饰
    private val vipBubbleLiveData = NullAllowedLiveData<Pair<Int, List<BackPacket>>>()//VIP气泡
    private val bubbleLiveData = NullAllowedLiveData<Pair<Int, List<BackPacket>>>()//普通气泡
    /**
     * Carries type, list index and item, so the screen can refresh a single row.
     */
    val useChangedLiveData = NullAllowedLiveData<Triple<Int, Int, BackPacket>>()//使用状态数据
    val packetLiveData = NullAllowedLiveData<BackPacket>()

    /**
     * 使用道具
     *
     * @param packet BackPacket?
     */
    fun backPacketInUse(packet: BackPacket?) {
        packet ?: return
        flowRequest(LiaobaApi.useUserProp(IdUtils.toIdParam(packet.id)), onError = { onError(it) })
            .onEach {
                val propType = packet.type
                val liveData = getLiveDataByType(propType)
                // If this type was never loaded, an empty list is used and the post carries no
                // items.
                val list: List<BackPacket> = liveData.value?.second ?: ArrayList()
                //刷新状态
                list.forEach { tmp ->
                    tmp.setIs_use(tmp.id == packet.id)
                }
                // The loop marks only the chosen id as in use, e.g. ids 4 and 7 with 7 chosen give
                // 4 false and 7 true; the same list is posted again so observers see it.
                liveData.postValue(Pair(propType, list))
                //缓存
                if (packet.isHeadwear) {
                    // Only one cache is written, with headwear checked before mounts and bubbles.
                    LevelHelper.instance.saveHeadwear(packet)
                } else if (packet.isMounts) {
                    LevelHelper.instance.saveEnterProp(
                        EnterProp(
                            packet.prop_name,
                            packet.svga
                        )
                    )
                } else if (packet.isBubble) {
                    LevelHelper.instance.saveUsingBubble(packet.shop_show, packet.effective_new_time)
                }
            }
            .logErrors(viewModelScope)
    }

    /**
     * 取消使用
     *
     * @param packet BackPacket?
     */
    fun cancelUse(packet: BackPacket?, index: Int) {
        packet ?: return
        flowRequest(LiaobaApi.cancelUseProp(IdUtils.toIdParam(packet.id)), onError = { onError(it) })
            .onEach {
                packet.setIs_use(false)
                //发送状态刷新
                useChangedLiveData.postValue(Triple(packet.type, index, packet))
                //计算数据
                val list: List<BackPacket> = getLiveDataByType(packet.type).value?.second ?: ArrayList()
                // The type list may hold a different object for this item, so it is matched by id;
                // no new list is posted.
                list.firstOrNull {
                    it.id == packet.id
                }?.setIs_use(false)
            }
            .logErrors(viewModelScope)
    }

    /**
     * 删除道具
     *
     * @param packet BackPacket?
     */
    fun deleteProp(packet: BackPacket?) {
        packet ?: return
        flowRequest(LiaobaApi.deleteProp(IdUtils.toIdParam(packet.id)), onError = { onError(it) })
            .onEach {
                // Only the full cache loses the item; per-type live data are not updated until the
                // next getBackPacket filter.
                backPackets.removeAll { it.id == packet.id }
                packetLiveData.postValue(packet)
            }
            .logErrors(viewModelScope)
    }

    fun getBackPacket(type: Int) {
        val liveData = getLiveDataByType(type)

        // Once loaded, later calls filter the cache without a request, dropping other types and
        // expired items.
        if (backPackets.isNotEmpty()) {
            backPackets.filter {
                type == it.type && !it.isExpired
            }.also {
                liveData.postValue(Pair(type, it.toList()))
            }
            return
        }

        flowRequest(LiaobaApi.getBackpackList(0),
            onError = {
                onError(it)
                liveData.postValue(Pair(type, mutableListOf()))
            })
            .onEach { packets ->
                if (LevelHelper.getNobleLevel() > 0) {//添加VIP气泡
                    // With a noble level above 0, a synthetic type 10 bubble is added, in use only
                    // when no loaded type 10 item is used.
                    val nobleBubble = buildDefaultBubblePacket()
                    val firstOrNull = packets.firstOrNull {
                        it.type == 10 && it.isUsed
                    }
                    nobleBubble.setIs_use(firstOrNull == null)
                    (packets as MutableList<BackPacket>).add(nobleBubble)
                }
                this@MyBackPacketViewModel.backPackets.apply {
                    clear()
                    addAll(packets)
                }

                // If nothing came back and no bubble was added, nothing is posted and the next
                // call fetches again.
                if (backPackets.isNotEmpty()) {
                    backPackets.filter {
                        type == it.type && !it.isExpired
                    }.also {
                        liveData.postValue(Pair(type, it.toList()))
                    }
                }
            }
            .logErrors(viewModelScope)
    }

    private fun buildDefaultBubblePacket(): BackPacket {
        return BackPacket().apply {
            setType(10)
            this.vipBubbleRes = LevelHelper.getBubbleRes(LevelHelper.getNobleLevel(), LevelHelper.getNobleLevelTime())
            // Remaining noble time, e.g. end 5000 and now 3000 gives 2000, truncated to Int.
            setEffective_new_time((LevelHelper.getNobleLevelTime() - LevelHelper.getCurrentTime()).toInt())
        }
    }

    /**
     * 根据道具类型分发livedata
     *
     * @param type Int
     * @return NullAllowedLiveData<Pair<Int, List<BackPacket>>>
     */
    fun getLiveDataByType(type: Int) = when (type) {
        // Any other type gets a new, unobserved live data on each call, so posts to it reach no
        // observer.
        3 -> mountsLiveData
        1 -> headwearLiveData
        10 -> vipBubbleLiveData
        9 -> bubbleLiveData
        else -> NullAllowedLiveData<Pair<Int, List<BackPacket>>>()
    }
}

/*
 * Loads the user's backpack VIP packets and the noble mall items, activates or buys VIP, and
 * publishes results through two LiveData fields. Each request goes through flowRequest, which
 * reports loading and errors to the base class; onEach then updates state, and the flow is handed
 * to logErrors with viewModelScope. loadBackpack wraps the backpack list in BackpackFlow, whose
 * collector filters the list before the first entry is published. Successful activation and
 * purchase both write level and expiry to UserCache under the same two keys and replace the
 * backpack value.
 */
package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils as ParseUtils
import app.users.LevelHelper
import app.users.UserCache
import app.util2.StringFormatter
import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.libs.net.exception.ApiErrorException
import com.velrelin.lite.R
import com.velrelin.lite.bean.PropMallRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class NobleDetailViewModel : BaseViewModel() {

    private val backpack = MutableLiveData<BackPacket>()
    private val propItems = MutableLiveData<List<PropItemBean>>()

    fun activateVip(backPacket: BackPacket) {
        // The string id is parsed as a Long and then narrowed to Int for the request.
        LiaobaApi.useBackpackVip(ParseUtils.parseLong(backPacket.id).toInt())
            .flowRequest(
                onLoading = { visible: Boolean -> setLoading(visible) },
                onError = { err: ApiErrorException -> onError(err) }
            ).onEach { _: JsonElement ->
                showToast(R.string.action_success_tips)

                // These keys are also written by purchaseVip, so either path leaves the cache
                // holding the latest level and expiry.
                UserCache.putInt("user_noble_level", backPacket.vipLevel)
                UserCache.putLong("user_noble_level_time", backPacket.expiredTime)

                // The same packet object is marked in use and re-published so observers redraw it.
                backPacket.setIs_use(true)
                backpack.value = backPacket
            }
            .logErrors(viewModelScope)
    }

    /**
     * Each unit is tried from largest to smallest with truncating division on seconds. For
     * example, 90000 gives 1d, 7200 gives 2h, and 3599 gives 59min. A past endTime gives negative
     * counts.
     */
    fun formatRemainingTime(endTime: Long): String {
        val remainingDays = ((endTime - LevelHelper.getCurrentTime()).toInt()) / (24 * 3600)
        if (remainingDays != 0) {
            return StringFormatter.format("%sd", remainingDays.toString())
        }

        val remainingHours = ((endTime - LevelHelper.getCurrentTime()).toInt()) / 3600
        if (remainingHours != 0) {
            return StringFormatter.format("%sh", remainingHours.toString())
        }

        val remainingMinutes = ((endTime - LevelHelper.getCurrentTime()).toInt()) / 60
        return StringFormatter.format("%smin", remainingMinutes.toString())
    }

    fun loadBackpack() {
        // flowOn moves only the upstream request to IO. The filtered list is published only when
        // non-empty, so an empty result keeps the previous value.
        BackpackFlow(
            LiaobaApi.getBackpackList(0).flowRequest(
                onLoading = { visible: Boolean -> setLoading(visible) },
                onError = { err: ApiErrorException -> onError(err) }
            ).flowOn(Dispatchers.IO)
        ).onEach { result: List<BackPacket> -> if (result.isNotEmpty()) backpack.value = result[0] }
            .logErrors(viewModelScope)
    }

    fun getBackpack(): MutableLiveData<BackPacket> {
        return backpack
    }

    fun getPropItems(): MutableLiveData<List<PropItemBean>> {
        return propItems
    }

    fun loadNobleList() {
        LiaobaApi.getPropMall(5)
            .flowRequest(
                onLoading = { visible: Boolean -> setLoading(visible) },
                onError = { err: ApiErrorException -> onError(err) })
            .onEach { rsp: PropMallRsp -> propItems.postValue(rsp.list) }
            .logErrors(viewModelScope)
    }

    fun purchaseVip(bean: PropItemBean?, num: Int) {
        // A null bean returns without a request, a loading state or a toast.
        if (bean == null) return

        LiaobaApi.buyVipShopItem(5, ParseUtils.parseLong(bean.id).toInt(), num)
            .flowRequest(
                onLoading = { visible: Boolean -> setLoading(visible) },
                onError = { err: ApiErrorException -> onError(err) }
            ).onEach { rsp: VipPurchaseResult ->
                showToast(R.string.mall_purchase_success)

                UserCache.putInt("user_noble_level", rsp.vip)
                UserCache.putLong(
                    "user_noble_level_time", rsp.vipTime.toLong()
                )

                // Builds a fresh packet from the response. effective_new_time stores the remaining
                // seconds, vipTime minus now, which is the inverse of the now-plus-remaining step
                // in BackpackFlowCollector.
                val backPacket = BackPacket().apply {
                    setLevel(rsp.vip.toString())
                    expiredTime = rsp.vipTime.toLong()
                    setIs_use(true)
                    setEffective_new_time(
                        (rsp.vipTime.toLong() - LevelHelper.getCurrentTime()).toInt())
                }

                backpack.value = backPacket

            }
            .logErrors(viewModelScope)
    }

    // Keeps only active, unexpired VIP packets; the list restarts whenever a packet's
    // level is not below the first kept one. Each kept packet gets its absolute expiry time.
    internal class BackpackFlowCollector(
        private val collector: FlowCollector<List<BackPacket>>
    ) : FlowCollector<List<BackPacket>> {
        override suspend fun emit(value: List<BackPacket>) {
            val vipList: MutableList<BackPacket> = mutableListOf()
            for (backPacket in value) {
                if (backPacket.isVip() && !backPacket.isExpired) {
                    // With levels 3, 5, 2 in that order: 3 is kept, 5 is not below 3 and clears
                    // the list, then 2 is appended, giving [5, 2]. The head is what loadBackpack
                    // publishes.
                    if (!vipList.isEmpty() && vipList[0].vipLevel <= backPacket.vipLevel) {
                        vipList.clear()
                    }

                    // This mutates the incoming packet in place.
                    backPacket.expiredTime =
                        LevelHelper.getCurrentTime() + backPacket.effective_new_time.toLong()
                    vipList.add(backPacket)
                }
            }

            // Emits even when nothing qualified, passing an empty list downstream.
            collector.emit(vipList)
        }
    }

    /**
     * Each collect runs the source once through a new BackpackFlowCollector.
     */
    internal class BackpackFlow(private val source: Flow<List<BackPacket>>) :
        Flow<List<BackPacket>> {
        override suspend fun collect(collector: FlowCollector<List<BackPacket>>) {
            source.collect(BackpackFlowCollector(collector))
        }
    }
}

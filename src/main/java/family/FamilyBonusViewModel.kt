/*
 * Backs a family rebate page by loading pages of recharge rebates and claiming single entries,
 * keeping the shared GoldsCache balance in step with each successful response. Both requests run
 * in viewModelScope and pass failures to onError.
 */
package family

import androidx.lifecycle.viewModelScope
import api.FamilyService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.store.GoldsCache
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.FamilyUserRechargeRebate
import com.velrelin.lite.bean.UserRechargeRebateRsp
import kotlinx.coroutines.flow.onEach

class FamilyBonusViewModel : BaseViewModel() {
    private val rebateList = NullAllowedLiveData<PageData<FamilyUserRechargeRebate>>()

    fun getRebateList() = rebateList

    /**
     * Written only from the claim error path, as a pair of the user id and that entry's list
     * index.
     */
    private val pageState = NullAllowedLiveData<Pair<Int, Int>>()

    fun getPageState() = pageState

    fun loadRechargeRebateList(id: Int, page: Int) {
        flowRequest(
            FamilyService.getFamilyIncomeList(id, page),
            onError = { onError(it) }
        ).onEach {
            // The income from the server replaces the cached balance outright instead of adding to
            // it.
            GoldsCache.factory.obtain().value = it.income
            rebateList.value = PageData(page, it.list)

        }.logErrors(viewModelScope)
    }


    fun receiveUserRebate(ownerId: Int, userId: Int, income: Long, index: Int) {
        flowRequest(
            FamilyService.receiveIncome(ownerId, userId),
            onError = {
                onError(it)
                // Report which entry failed so the page can restore it
                pageState.value = Pair(userId, index)
            }
        ).onEach {
            // A missing balance counts as 0, so claiming 50 with no cached value leaves 50; a
            // successful claim leaves pageState untouched.
            GoldsCache.factory.obtain().value = (GoldsCache.factory.obtain().value ?: 0L) + income
        }.logErrors(viewModelScope)
    }
}

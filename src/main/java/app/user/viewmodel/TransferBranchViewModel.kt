/*
 * Loads and shows transfer-related data for two list types, transfers amounts to other accounts,
 * and tracks a local balance. Type 1 and type 2 list requests share one code path. dispatchResult
 * routes each result to that type's summary LiveData and page LiveData. List entries get their
 * levels and money text recomputed before they are published. The record list and transfer results
 * go to separate LiveData. A failed list request still publishes zero totals and an error page, so
 * observers always get a value.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util.IdUtils
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.TransferRecordInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TransferBranchViewModel : BaseViewModel() {
    /**
     * The Triple holds (sale_gold, sale_money, transfer) in that order, as built for
     * dispatchResult.
     */
    val agentSummary: NullAllowedLiveData<Triple<Long, Long, Long>> = NullAllowedLiveData()
    val branchSummary: NullAllowedLiveData<Triple<Long, Long, Long>> = NullAllowedLiveData()
    val agentPage: NullAllowedLiveData<PageData<TransferBranchInfoBean>> = NullAllowedLiveData()
    val branchPage: NullAllowedLiveData<PageData<TransferBranchInfoBean>> = NullAllowedLiveData()
    val recordPage: NullAllowedLiveData<PageData<TransferRecordInfo>> = NullAllowedLiveData()
    /**
     * The Triple holds (account, type, amount) from a successful transfer.
     */
    val transferResult: NullAllowedLiveData<Triple<String, Int, Int>> = NullAllowedLiveData()

    /**
     * Only changed here by subtracting each successful transfer amount, so the caller must set the
     * starting value.
     */
    var balance: Double = 0.0


    fun getAgentList(type: Int = 1, page: Int = 1) {
        // The type picks which summary and page pair receives the result. Only 1 and 2 are routed.
        val flow = LiaobaApi.getTransferBranch(type, page).flowRequest(
            onError = {
                dispatchResult(type, Triple(0L, 0L, 0L), PageData.error())
            }
        ).flowOn(Dispatchers.IO).map {
            it.list?.forEach { item ->
                item.wealthLevel = LevelHelper.getWealthIndex(item.contributionValue)
                item.charmLevel = LevelHelper.getCharmIndex(item.charmValue)
                item.activeLevel = LevelHelper.getActiveIndex(item.activeValue)
                item.availableMoney = IdUtils.toDouble(item.availableMoney).toInt().toString()
            }
            it
        }.onEach {
            dispatchResult(
                type,
                Triple(it.sale_gold, it.sale_money, it.transfer),
                PageData(page, it.list?.toMutableList() ?: mutableListOf())
            )
        }
        logErrors(flow, viewModelScope)

    }

    fun getRecord(page: Int) {
        val flow = LiaobaApi.getTransferRecordList(page).flowRequest(
            onError = {
                onError(it)
                recordPage.value = PageData(page, mutableListOf())
            }
        ).onEach {
            recordPage.value = PageData(page, it)
        }
        logErrors(flow, viewModelScope)
    }

    fun toTransfer(
        account: String,
        type: Int,
        amount: Int,
    ) {
        val flow = LiaobaApi.transferAccount(
            IdUtils.toInt(account),
            amount
        ).flowRequest(
            onError = {
                onError(it)
            }
        ).onEach {
            //成功
            balance -= amount
            // Success text goes through onErrorAction, the same channel used for messages
            // elsewhere.
            onErrorAction.setValue(AppUtils.getStringRes(R.string.action_success_tips))
            transferResult.setValue(Triple(account, type, amount))
        }

        logErrors(flow, viewModelScope)
    }

    private fun dispatchResult(
        type: Int,
        result: Triple<Long, Long, Long>,
        data: PageData<TransferBranchInfoBean>,
    ) {
        // Types other than 1 and 2 update nothing, so their results are dropped.
        when (type) {
            1 -> {
                agentSummary.setValue(result)
                agentPage.setValue(data)
            }

            2 -> {
                branchSummary.setValue(result)
                branchPage.setValue(data)
            }
        }
    }
}

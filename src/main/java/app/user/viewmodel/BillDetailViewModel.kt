/*
 * Loads paged billing records and publishes each page to billDetailPages as PageData tagged with
 * its page number. loadBillDetails picks an income or pay-log request by billType and marks each
 * record's goldStatus before publishing. loadRechargeRecords fetches wallet records and, on the
 * first page only, also fills totalAmount and amountText.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.util.toSafeLong
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Record
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class BillDetailViewModel : BaseViewModel() {

    val billDetailPages = NullAllowedLiveData<PageData<Record>>()
    val totalAmount = NullAllowedLiveData<String>()
    val amountText = NullAllowedLiveData<String>()

    fun loadBillDetails(pageNum: Int, billType: Int) {
        // billType 1 selects income and 2 selects the pay log; any other value returns with no
        // request and no LiveData update.
        val flow = when (billType) {
            1 -> LiaobaApi.getIncomeList(pageNum)
            2 -> LiaobaApi.getPayLogList(pageNum)
            else -> null
        } ?: return
        // goldStatus becomes 1 when isGoldAdd, else -1 when isGoldDel, else 0, with add checked
        // first; records are changed in place and the same list is passed on.
        flow.map { list ->
            list.forEach { record ->
                record.goldStatus =
                    if (record.isGoldAdd()) 1 else if (record.isGoldDel()) -1 else 0
            }
            list
        }.flowRequest().onEach {
            billDetailPages.value = PageData(pageNum, it)
        }.launchIn(viewModelScope)
    }

    fun loadRechargeRecords(pageNum: Int, billType: Int) {
        LiaobaApi.getWalletRecords(billType, pageNum).flowRequest()
            .onEach {
                if (pageNum == 1) {
                    // Example: rechargeTotal "120" and transferTotal "30" give "150"; a null total
                    // counts as 0.
                    totalAmount.value =
                        ((it.rechargeTotal?.toSafeLong() ?: 0L) + (it.transferTotal?.toSafeLong()
                            ?: 0L)).toString()
                    // Shows one side only: the recharge total for billType 1, the transfer total
                    // for any other type, or "0" when that total is null.
                    amountText.value =
                        (if (billType == 1) it.rechargeTotal else it.transferTotal) ?: "0"
                }
                // A null list is published as an empty page, so the observer still receives a page
                // for pageNum.
                billDetailPages.value = PageData(pageNum, it.list ?: mutableListOf())
            }.launchIn(viewModelScope)
    }

}

/*
 * Lets the owner hand out bonus to a member and shows the resulting distribution log. A successful
 * distribution shows a toast, lowers the shared GoldsCache balance by the amount and then reloads
 * the log. Both the list and the balance change only after the server accepts the request.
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
import com.velrelin.lite.R
import com.velrelin.lite.bean.FamilyUserBonusRecord
import kotlinx.coroutines.flow.onEach

class FamilyDistributeViewModel : BaseViewModel(){
     private val records = NullAllowedLiveData<PageData<FamilyUserBonusRecord>>()

    fun getRecords() = records

    /**
     * ownerId is not sent with the request; it only picks whose log is reloaded afterwards.
     */
    fun distributeBonus(ownerId: Int, userId: Int, bonus: Long) {
        flowRequest(
            FamilyService.distributeIncome(userId, bonus),
            onLoading = { setLoading(it) },
            onError = { onError(it) }
        ).onEach {
            showToast(R.string.action_success_tips)
            // The distributed bonus leaves the cached balance
            GoldsCache.factory.obtain().value = (GoldsCache.factory.obtain().value ?: 0L) - bonus
            loadDistributeRecord(ownerId)
        }.logErrors(viewModelScope)
    }


    fun loadDistributeRecord(userId: Int) {
        flowRequest(
            FamilyService.getIncomeLog(userId),
            onError = { onError(it) }
        ).onEach {
            // getIncomeLog takes no page argument, so every load is wrapped as page 1.
            records.value = PageData(1, it)
        }.logErrors(viewModelScope)
    }

}

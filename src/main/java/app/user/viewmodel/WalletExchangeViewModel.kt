/*
 * Converts an amount to balance through toBalance with type 1 and loads Bate data, refreshing the
 * inherited user-center info once that data arrives. Both requests show the loading state.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.lorvofen.liaoba.bean.Bate
import kotlinx.coroutines.flow.onEach

class WalletExchangeViewModel : UserCenterViewModel() {
    val bate = NullAllowedLiveData<Bate>()

    val exchangeResult = NullAllowedLiveData<Long>()

    private fun doExchange(type: Int, amount: Long) {
        LiaobaApi.toBalance(type, amount).flowRequest(onLoading = {
            setLoading(it)
        },onError = {
            onError(it)
        }).onEach {
            // Publishes the amount that was requested, not a value from the response, once the
            // request emits.
            exchangeResult.setValue(amount)
        }.logErrors(viewModelScope)
    }

    fun exchange(amount: Long) {
        doExchange(1, amount)
    }

    fun loadBate() {
        LiaobaApi.getBateList().flowRequest(onLoading = {
            setLoading(it)
        }).onEach {
            bate.setValue(it)
            // Runs only after bate has been set, so the user-center refresh always follows a
            // successful Bate load.
            loadUserCenterInfo()
        }.logErrors(viewModelScope)
    }
}

/*
 * Loads the provinces of one country as a single page and publishes it to countryStatePages, with
 * a placeholder entry placed first.
 */
package app.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.network.flowRequest
import app.network.launchIn
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class CountryStateViewModel : BaseViewModel() {
    val countryStatePages: MutableLiveData<PageData<CountryState>> = MutableLiveData()

    fun loadCountryStates(
        countryId: Int,
        pageNum: Int
    ) {
        LiaobaApi.getProvinceList(countryId).flowRequest {
            onError(it)
            // Page number -1 with an empty list marks the failed load for observers.
            countryStatePages.postValue(PageData(-1, arrayListOf()))
        }.onEach {
            // The placeholder, with id "0" and name "---", goes in at index 0 so it is always
            // first. The cast needs the emitted list to be mutable.
            val defaultState = CountryState()
            defaultState.id = "0"
            defaultState.stateName = "---"
            (it as MutableList).add(0, defaultState)

            // pageNum only tags the result and is not sent with the request.
            countryStatePages.postValue(PageData(pageNum, it))
        }.launchIn(viewModelScope)
    }
}

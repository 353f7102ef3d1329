/*
 * Loads the country list and publishes two views of it: countries, ordered by the first character
 * of the name, and sortedCountries, which keeps only entries with a positive sort value, highest
 * first. loadOfficialUser separately fetches the admin contact and passes it to a callback.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.ApiCommon
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.onEach

class CountrySelectViewModel : BaseViewModel() {

    val countries = NullAllowedLiveData<List<CountryBean>>()


    private fun filterAndSort(countries: List<CountryBean>) {

        // Example: sort values 3, 0 and 7 keep 7 then 3, and the 0 is dropped; ties keep their
        // incoming order.
        val sortedList = countries.filter { it.sort > 0 }
            .sortedByDescending { it.sort }
        sortedCountries.clearValue()
        sortedCountries.postValue(sortedList)
    }

    val sortedCountries = NullAllowedLiveData<List<CountryBean>>()

    fun loadCountries() {
        LiaobaApi.loadCountryList().flowRequest {
            onError(it)
        }.onEach {
            // Any exception while sorting or posting is caught and ignored, with no error
            // reported.
            try {
                // Sorts by the first character of the name; an empty name sorts by an empty key.
                it.sortedBy { country -> country.name.take(1) }.let { sortedCountries ->
                    countries.clearValue()
                    countries.postValue(sortedCountries)
                    // filterAndSort gets the name-ordered list, so countries with equal sort
                    // values stay in first-letter order.
                    filterAndSort(sortedCountries)
                }
            } catch (e: Exception) {
            }
        }.launchIn(viewModelScope)
    }

    fun loadOfficialUser(onSuccess: (OfficialUserBean) -> Unit) {
        ApiCommon.contactAdmin().flowRequest {
            onError(it)
        }.onEach {
            // The callback runs inside the flow collection, once for each emitted value.
            onSuccess.invoke(it)
        }.launchIn(viewModelScope)
    }
}

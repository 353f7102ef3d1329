/*
 * Base view model that exposes loading, result and error-text LiveData to observers. Both toast
 * helpers and onApiError write into the same error channel.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.AppConfig
import app.livedata.NullAllowedLiveData
import com.velrelin.libs.net.exception.ApiErrorException
import kotlinx.coroutines.plus

open class MessageViewModel: ViewModel(){
    /**
     * Adding the handler to viewModelScope means coroutines started in this scope send uncaught
     * exceptions to ApiExceptionHandler rather than the default handler.
     */
    private val scope = viewModelScope + ApiExceptionHandler()
    val isLoading = NullAllowedLiveData<Boolean>()
    val resultData = NullAllowedLiveData<Pair<Int, Any>>()
    private val retryData = NullAllowedLiveData<Pair<Int, Any>>()
    private val onErrorActionData by lazy { NullAllowedLiveData<String>() }
    val onErrorAction get() = onErrorActionData

    fun onApiError(throwable: ApiErrorException){
        onErrorAction.setValue(throwable.msg)
    }
    override fun onCleared() {
        super.onCleared()
    }
    fun showToast(tips: String){
        onErrorAction.setValue(tips)
    }
    fun setLoading(loading: Boolean){
        this.isLoading.setValue(loading)
    }

    fun showToast(resId: Int){
        // A resource id of 0 is skipped instead of being looked up.
        if(resId!=0){
            showToast(AppConfig.getApplication().getString(resId))
        }
    }
}

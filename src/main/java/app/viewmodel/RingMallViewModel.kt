/*
 * Backs a ring prop shop. It loads one page of shop props with the top avatars and buys the
 * selected prop for the current user. Both requests go through flowRequest, which passes loading
 * state to setLoading, and are collected in viewModelScope, so they stop when the ViewModel is
 * cleared. Results go to LiveData fields that the screen observes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.util.IdUtils
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.launchIn
import app.users.UserCache
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.flow.onEach

class RingMallViewModel : BaseViewModel() {

    val propMallPage = NullAllowedLiveData<PageData<PropItemBean>>()
    val topAvatars = NullAllowedLiveData<ArrayList<String>>()
    val selectedProp = NullAllowedLiveData<PropItemBean>()
    val sendSuccess = MutableLiveData(false)

    fun loadRingProps(page: Int) {
        flowRequest(LiaobaApi.getCpShop(page), onLoading = {
            setLoading(it)
        }, onError = {
            onError(it)
        }).onEach {
            // A null list becomes an empty one, so the page number is still posted even when it
            // has no items.
            propMallPage.value = PageData(page, it.list ?: arrayListOf())
            topAvatars.value = it.top_avatar ?: arrayListOf()
        }.launchIn(viewModelScope)
    }

    fun sendRingProp() {
        // Sends nothing when no prop is selected or its id is null.
        val id = selectedProp.value?.id ?: return
        flowRequest(LiaobaApi.buyShopItem(IdUtils.convertId(id), UserCache.getId()), onLoading = {
            setLoading(it)
        }, onError = {
            // 574: the prop has already been bought
            if (it.code == 574) {
                onErrorAction.value = AppUtils.getStringRes(R.string.prop_repeated_purchase_tips)
            } else {
                onError(it)
            }
        }).onEach {
            // Only ever set to true here; it is not reset by this class.
            sendSuccess.value = true
        }.launchIn(viewModelScope)
    }
}

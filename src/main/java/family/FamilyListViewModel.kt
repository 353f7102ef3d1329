/*
 * Fetches family home-page data (banners, treasure chests and family lists) through request flows,
 * and posts each result to a LiveData for the UI. On failure, the loads post an empty list so the
 * UI still gets a value. Successful banner loads, and first-page treasure and family loads, are
 * written to a key-value cache. loadCache reads that cache back on IO and hands banners and
 * families to a callback on the main thread.
 */
package family

import androidx.lifecycle.viewModelScope
import api.FamilyService
import api.HomeApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.users.KeyValueStore
import com.lorvofen.liaoba.bean.PageData
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.bean.Family
import com.velrelin.lite.bean.FamilyTreasure
import com.velrelin.lite.bean.party.BannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FamilyListViewModel : BaseViewModel() {


    val banners = NullAllowedLiveData<List<BannerData>>()

    val families = NullAllowedLiveData<PageData<Family>>()

    val treasures = NullAllowedLiveData<PageData<FamilyTreasure>>()

    val joinResult = NullAllowedLiveData<Pair<Int, Boolean>>()

    /**
     * 加载轮播图列表
     */
    fun loadBanner() {
        // Banners are cached on every success; errors post an empty list rather than keeping old
        // data.
        flowRequest(HomeApi.getBanners(1, 2)) {
            onError(it)
            banners.postValue(arrayListOf())
        }.onEach {
            banners.postValue(it)
            KeyValueStore.lazyHolder.putList("home_cache_family_banner_list", it)
        }.logErrors(viewModelScope)
    }

    /**
     * 宝箱列表
     */
    fun loadFamilyTreasureList(page: Int = 1) {
        // On failure only an empty page is posted; onError is not called here.
        flowRequest(FamilyService.getFamilyTreasureChest(page)) {
            treasures.postValue(PageData(page, arrayListOf()))
        }.onEach {
            treasures.postValue(PageData(page, it.list))
            // Only page 1 is cached, so the cache holds just the first screen.
            if (page == 1) KeyValueStore.lazyHolder.putList("home_cache_family_treasure_list", it.list)

        }.logErrors(viewModelScope)
    }


    /**
     * 加载家族
     */
    fun loadRecommendFamilies(page: Int, type: Int) {
        flowRequest(FamilyService.getFamilyList(page)) {
            onError(it)
            families.postValue(PageData(page, arrayListOf()))
        }.onEach {
            families.postValue(PageData(page, it.toMutableList()))
            // The key appends type, e.g. type 2 writes "home_cache_family_list2"; loadCache reads
            // with its page argument, so callers must pass the same value there.
            if (page == 1) KeyValueStore.lazyHolder.putList("home_cache_family_list" + type, it)
        }.logErrors(viewModelScope)
    }

    /**
     * 加入家族
     * @param position 列表下标
     */
    fun joinFamily(position: Int, familyId: Int) {
        // Failure only reports the error; nothing is posted to joinResult.
        flowRequest(FamilyService.joinFamily(familyId), onLoading = ::setLoading) {
            onError(it)
        }.onEach {
            showToast(R.string.action_success_tips)
            // position is echoed back so the observer can find the row; the flag is only ever true
            // here.
            this.joinResult.postValue(Pair(position, true))
        }.logErrors(viewModelScope)
    }

    fun loadCache(page: Int, callback: ((List<BannerData>, List<Family>) -> Unit)?) {

        viewModelScope.launch {


            withContext(Dispatchers.IO) {
                val banners =
                    KeyValueStore.lazyHolder.getList("home_cache_family_banner_list", BannerData::class.java)
                val families = KeyValueStore.lazyHolder.getList(
                    "home_cache_family_list" + page,
                    Family::class.java
                )

                // The callback is switched to Main so it can touch views; a null callback still
                // pays for both reads.
                withContext(Dispatchers.Main) {
                    callback?.invoke(banners, families)

                }
            }

        }


    }


    companion object {

    }

}

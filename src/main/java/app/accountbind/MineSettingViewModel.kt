/*
 * Two user actions report their results through live data. clearCache empties the app cache and
 * the Glide image cache inside a flow, then publishes a formatted zero size to cacheSize.
 * setGoAfterStatus sends the allow-follow setting to the server and posts a status/value pair to
 * goAfterStatus. Both flows are collected in viewModelScope through logErrors.
 */
package app.accountbind

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiCommon
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util2.GlideUtils
import cache.CacheUtils
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.velrelin.libs.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class MineSettingViewModel : BaseViewModel() {
    /**
     * First is the status, 1 on success and 0 on failure; second is the switch value that was
     * requested.
     */
    val goAfterStatus = NullAllowedLiveData<Pair<Int, Boolean>>()
    val cacheSize = NullAllowedLiveData<String>()
    private val cacheInfo = NullAllowedLiveData<Pair<Int, String>>()
    private val accountBindInfo = NullAllowedLiveData<AccountBindInfo>()

    /**
     * 清除缓存
     *
     * @param context Context
     */
    fun clearCache(context: Context) =
        flowRequest(flow {
            CacheUtils.get(context).clearCache()
            GlideUtils.clearAllCache()
            // No size is measured; zero is formatted because both caches were just emptied.
            val size = CacheUtils.formatSize(0.0)
            emit(size)
        }, onError = { it.printStackTrace() })
            .onEach { cacheSize.value = it }
            .logErrors(viewModelScope)

    /**
     * 设置允许被关注状态
     *
     * @param follow Boolean
     */
    fun setGoAfterStatus(follow: Boolean) =
        flowRequest(ApiCommon.setFollow(follow), onError = {
            onError(it)
            // A failure is reported with status 0, so the screen can put the switch back.
            goAfterStatus.value = Pair(0, follow)
        })
            .onEach {
                // The pair echoes the requested value, not one read back from the server.
                goAfterStatus.value = Pair(1, follow)
            }
            .logErrors(viewModelScope)

}

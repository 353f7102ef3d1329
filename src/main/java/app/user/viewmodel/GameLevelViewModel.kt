/*
 * Loads game level info and the list of level-upgrade broadcasts from GameApiService into two
 * nullable LiveData fields; each loader routes failures to the base onError and assigns every
 * emitted response in onEach.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.game.GameLevelInfoRsp
import com.velrelin.lite.bean.game.GameLevelUpgradeBroadcast
import kotlinx.coroutines.flow.onEach

class GameLevelViewModel : BaseViewModel() {

    val gameLevelInfo = NullAllowedLiveData<GameLevelInfoRsp>()

    fun loadGameLevelInfo() {
        flowRequest(GameApiService.getGameLevelInfo(),
            onError = {
                onError(it)
            }).onEach {
            gameLevelInfo.value = it
        }.logErrors(viewModelScope)
    }

    val upgradeList = NullAllowedLiveData<MutableList<GameLevelUpgradeBroadcast>>()
    fun loadUpgradeList() {
        flowRequest(GameApiService.getGameLevelUpgrades(),
            onError = {
                onError(it)
            }).onEach {
            // toMutableList makes a new list, so later edits by observers do not change the
            // response's own list.
            upgradeList.value = it.toMutableList()
        }.logErrors(viewModelScope)
    }
}

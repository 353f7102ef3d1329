/*
 * Holds the state of a game screen with bets, draws, records and ranks. Each request method calls
 * a GameApiService endpoint, wraps it with flowRequest, posts the result to a LiveData in onEach
 * and launches the flow in viewModelScope, so results reach observers asynchronously. Game info is
 * also cached in gameInfo, and requestFoodieResult reads its gameId, so requestFoodieGameInfo
 * should finish first. placeBet and repeatBet share tipMessage. The tip controller and wallet
 * exist only after initDialogHelper and initWallet; until then, calls on them do nothing or return
 * false or null.
 */
package app.foodie

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.GameApiService
import app.network.flowRequest
import app.network.launch
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.game.foodie.FoodieBetBean
import com.velrelin.lite.bean.game.foodie.FoodieDrawResult
import com.velrelin.lite.bean.game.foodie.FoodieGameInfo
import com.velrelin.lite.bean.game.foodie.FoodieItem
import com.velrelin.lite.bean.game.foodie.FoodieRecordBean
import com.velrelin.lite.bean.party.HomeGameRank
import kotlinx.coroutines.flow.onEach
import app.util.toAmount
import app.util.toId

class FoodieViewModel : BaseViewModel() {
    var dialogHelper: FoodieTipController? = null
        private set
    private var wallet: FoodieMusicPlayer? = null

    var gameInfo: FoodieGameInfo? = null
        private set
    /**
     * Sets the field before posting, so gameInfo can be read at once, while observers get the
     * value later on the main thread.
     */
    private fun postGameInfo(gameInfo: FoodieGameInfo?) {
        this.gameInfo = gameInfo
        gameInfoLiveData.postValue(gameInfo)
    }

    val gameInfoLiveData = MutableLiveData<FoodieGameInfo?>()
    val drawResultLiveData = MutableLiveData<FoodieDrawResult>()
    val betResultLiveData = MutableLiveData<Triple<Boolean, Int, FoodieItem>>()
    val repeatBetLiveData = MutableLiveData<Pair<Double, List<FoodieBetBean>>>()

    val balanceLiveData = MutableLiveData<Double>()
    val recordLiveData = MutableLiveData<Pair<Int, List<FoodieRecordBean>>>()
    val itemLiveData = MutableLiveData<FoodieItem?>()

    /**
     * The setter uses setValue, so state must be assigned on the main thread; observers see each
     * change synchronously.
     */
    var state: FoodieState = FoodieState.NO_DATA
        set(s) {
            field = s
            stateLiveData.setValue(s)
        }
    val stateLiveData: MutableLiveData<FoodieState> = MutableLiveData<FoodieState>()

    /**
     * Written from the draw request's onEach and readable from other threads, hence volatile.
     */
    @Volatile
    var drawResult:FoodieDrawResult? = null
    fun initDialogHelper(activity: AppCompatActivity){
        // Each call binds the helper to the given activity, closing any tip of the earlier one.
        dialogHelper?.dismissTip()
        dialogHelper = FoodieTipController(activity,this)
    }

    fun initWallet(context: Context) {
        wallet = FoodieMusicPlayer(context)
    }

    /**
     * Returns false when initWallet has not been called.
     */
    fun isWalletReady() = wallet?.isMuted ?: false

    val outsideRankLiveData = MutableLiveData<Pair<Int,List<HomeGameRank>?>>()
    val insideRankLiveData = MutableLiveData<Pair<Int,List<HomeGameRank>?>>()

    var resultShown: Boolean = false        //结果展示中
    var sessionActive: Boolean = false      //本局下注中(可结算、退款、没结算完)
    var rewardPending: Boolean = false
    // Tips show only while the dialog is up, a round is running and no other foodie dialog covers it.
    fun isTipEnabled() = resultShown && sessionActive && !rewardPending

    val countdownLiveData = MutableLiveData<Long>()
    val dismissLiveData = MutableLiveData<Boolean>()
    /**
     * Uses setValue, so this must be called on the main thread, like updateCountdown.
     */
    fun requestDismiss(){
        dismissLiveData.setValue(true)
    }
    fun updateCountdown(time:Long){
        countdownLiveData.setValue(time)
    }

    fun requestFoodieGameInfo(){
        state = FoodieState.NORMAL
        GameApiService.getFoodieGame()
            .flowRequest {
                onError(it)
            }
            .onEach { postGameInfo(it) }
            .launch(viewModelScope)

    }

    /**
     * money must be an integer string, because it is converted by toAmount for the request and by
     * toInt for the posted Triple of success flag, amount and item; for example, a failed bet of
     * "100" posts (false, 100, item).
     */
    fun placeBet(gameId: String, option: Int, money: String, item: FoodieItem){
        if (!TextUtils.isEmpty(tipMessage)) {
            showTipDialog(tipMessage,true)
            return
        }
        GameApiService.placeFoodieBet(gameId.toId(), option, money.toAmount())
            .flowRequest {
                if (it.code == 614 && !TextUtils.isEmpty(it.errorData)) {//保存提示,之后直接展示
                    tipMessage = it.errorData
                    showTipDialog(tipMessage,true)
                }else {
                    onError(it);
                }
                // Runs for every error, 614 or not, so the UI always learns the bet failed.
                betResultLiveData.postValue(Triple(false,money.toInt(),item))
            }
            .onEach {
                betResultLiveData.postValue(Triple(true,money.toInt(),item))
            }
            .launch(viewModelScope)
    }

    /**
     * Returns null when there is no wallet.
     */
    fun applyBetType(type: FoodieBetType) = wallet?.play(type)
    fun selectItem(item: FoodieItem){
        itemLiveData.setValue(item)
    }
    /**
     * Empty means bets may go to the server. Nothing in this class clears it, so once a 614 error
     * fills it, every later bet or repeat bet shows this tip instead of sending a request.
     */
    private var tipMessage:String = ""

    fun repeatBet(gameId: String){
        if (!TextUtils.isEmpty(tipMessage)) {
            showTipDialog(tipMessage,true)
            return
        }
        GameApiService.getFoodieRepeatBet(gameId = gameId.toId())
            .flowRequest {
                if (it.code == 614 && !TextUtils.isEmpty(it.errorData)) {//保存提示,之后直接展示
                    tipMessage = it.errorData
                    showTipDialog(tipMessage,true)
                }else {
                    onError(it);
                }
            }
            .onEach {
                // A null repeat list becomes an empty list, so observers always get a non-null
                // list beside the gold value.
                repeatBetLiveData.postValue(it.gold to (it.repeat_gold_list?: arrayListOf()))
            }
            .launch(viewModelScope)

    }

    fun requestFoodieResult() {

        // Falls back to game id 0 when no game info has been cached.
        GameApiService.getFoodieDrawResult(gameId = gameInfo?.gameId?.toId()?:0)
            .flowRequest {
                onError(it)
            }
            .onEach {
                drawResult = it
                drawResultLiveData.postValue(it)
            }
            .launch(viewModelScope)

    }

    fun closeWallet() = wallet?.release()

    /**
     * Each call runs toggleMute on the wallet; the result is false when there is no wallet.
     */
    fun isWalletEnabled() = wallet?.toggleMute() ?: false

    /**
     * Shares one endpoint with requestOutSideRank and differs only in the LiveData. The type is
     * echoed back so the observer can tell which request answered. Errors get an empty handler, so
     * onError is not called.
     */
    fun requestInsideSideRank(type: Int) {
        GameApiService.getFoodieRank()
            .flowRequest { }
            .onEach { insideRankLiveData.postValue(type to it.list) }
            .launch(viewModelScope)
    }

    fun requestOutSideRank(type: Int) {
        GameApiService.getFoodieRank()
            .flowRequest { }
            .onEach { outsideRankLiveData.postValue(type to it.list) }
            .launch(viewModelScope)
    }

    fun requestRecord(type: Int, game_id: String?) {
        // A null or empty game_id sends 0.
        GameApiService.getFoodieBetRecords(type, if(TextUtils.isEmpty(game_id)) 0 else game_id.toId() )
            .flowRequest {
                onError(it)
            }
            .onEach {
                recordLiveData.postValue(type to  it)
            }
            .launch(viewModelScope)
    }

    fun getBalance() {

        // Posts only credit1; errors are ignored through the empty handler.
        GameApiService.getUserBalance().flowRequest { }
            .onEach {balanceLiveData.postValue(it.credit1)}
            .launch(viewModelScope)

    }

    override fun onCleared() {
        super.onCleared()
        // Closes any tip still showing, so it does not outlive the ViewModel.
        dialogHelper?.dismissTip()
    }

}

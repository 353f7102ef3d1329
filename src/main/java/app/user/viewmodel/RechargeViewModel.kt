/*
 * Connects Google Play billing to the app server for recharges. The init block takes the shared
 * BillingRepository, starts its connection and registers this instance as its listener; onCleared
 * ends the connection and unregisters. A purchase begins in launchPurchase. starConsume marks it
 * in progress, and onPurchaseSuccess reports the purchase token to the server through
 * googlePayRecharge, which publishes the outcome in payResult or billingStatus. initRecharge
 * merges the server recharge config and pay list, waits for billing to connect, then fills in
 * store prices before publishing the items.
 */
package app.user.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import toast.ToastUtils.d
import app.network.flowRequest
import app.network.logErrors
import app.users.LevelHelper
import app.util.toIntSafe
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.bean.RechargeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RechargeViewModel : BaseViewModel(), GooglePayConsumeListener {
    val payResult = NullAllowedLiveData<Pair<String, Boolean>>()
    /**
     * Set to 1 when a consume starts, and to -1 when the server report fails with any code other
     * than 1006.
     */
    val billingStatus = NullAllowedLiveData<Int>()
    val officialProxy = NullAllowedLiveData<OfficialProxyBean>()
    val itemUnavailable = NullAllowedLiveData<Int>()
    val rechargeConfig = NullAllowedLiveData<RechargeConfig>()
    val rechargeItems = NullAllowedLiveData<List<RechargeItem>>()

    var retryCount = 0
    var extraInfo: String?= null

    /**
     * Set by launchPurchase and read in onPurchaseSuccess, so each success is reported with the
     * tag of the most recent launch.
     */
    private var sourceTag = ""
    private var purchasing = false
    private val billingRepository: BillingRepository

    init {
        val application = BaseApplication.getInstance()
        billingRepository = BillingRepository.getInstance(application)
        billingRepository.startDataSourceConnections()
        billingRepository.mConsumeListener = this
    }

    /**
     * 谷歌支付成功回调，向服务器上报订单
     * */
    override fun onPurchaseSuccess(purchase: Purchase) {
         val productSku = BillingRepository.getProductSku(purchase)
         // A null developerPayload is passed on as an empty string; the payload is only logged on
         // failure.
         googlePayRecharge(purchase.purchaseToken, productSku, sourceTag, purchase.developerPayload ?: "")
    }


    /**
     * 谷歌支付 充值请求
     * */
    private fun googlePayRecharge(
        token: String,
        productId: String,
        sourceTag: String,
        payload: String
    ) {
        flowRequest (
            LiaobaApi.payWithGoogle(token, productId, sourceTag.toIntSafe())
        ) {
            // Runs only when the server request fails, passing the error code on so that
            // googlePayResultFailure can choose between a retry and giving up.
            googlePayResultFailure(token, productId, sourceTag.toIntSafe(), it.code, payload)
        }.onEach {
            purchasing = false
            // After the server accepts the report, observers receive the token paired with false.
            payResult.setValue(token to false)
        }.logErrors(viewModelScope)
    }

    private fun googlePayResultFailure(token: String, productId: String, sourceTag: Int, code: Int, payload: String) {
        d("BillingRepository", "${code}重新请求服务器:$payload")
        // 错误码 1006 时延迟 2 秒后重新上报
        if (code == 1006) {
            viewModelScope.launch {
                delay(2000)
                // The Int tag is turned back into a String because googlePayRecharge parses it
                // again with toIntSafe.
                googlePayRecharge(token, productId, sourceTag.toString(), payload)
            }
        }else {
            purchasing = false
            billingStatus.setValue(-1)
        }
    }


    /**
     * 刷新用户信息
     * */
    fun getCredit(callback: ((User) -> Unit)?) {
        flowRequest(LiaobaApi.getUserCenter(), onLoading = { setLoading(it) })
            .onEach {
                callback?.invoke(it)
            }
            .logErrors(viewModelScope)
    }

    override fun consumeSuccess(purchase: Purchase) {}


    fun getOfficialProxyUsers() {
        flowRequest(LiaobaApi.getOfficialProxy(), onLoading = { setLoading(it) })
            .onEach {
                officialProxy.setValue(it)
            }
            .logErrors(viewModelScope)
    }

    override fun onCleared() {
        billingRepository.endDataSourceConnections()
        billingRepository.mConsumeListener = null
        super.onCleared()
    }

    override fun onPurchaseItemUnavailable() {
        itemUnavailable.setValue(1)
    }

    override fun onSubPurchaseOrderCheck(purchase: Purchase) {}

    override fun starConsume() {
        purchasing = true
        billingStatus.setValue(1)
    }

    fun initRecharge() {
        flowRequest(
            combine(
                LiaobaApi.getRechargeConfig(),
                LiaobaApi.getPayList(),
                transform = { config, response ->
                    rechargeConfig.postValue(config)
                    val list = response.list ?: return@combine arrayListOf<RechargeItem>()
                    list.forEachIndexed { index, item ->
                        config.auto?.let {
                            val autoConfig = it
                            // Bonus text is keyed by the item's 1-based position, so the first
                            // item looks up key "1" and the third looks up "3".
                            item.bonusTxt = autoConfig[(index + 1).toString()]
                        }
                    }
                    // 等待谷歌结算服务连接完成
                    while (!billingRepository.isConnected) {
                        delay(50)
                    }
                    if (billingRepository.connectedStatus == 0) {
                        val subList = billingRepository.queryRechargeDetailAsync(list)
                        for (item in list) {
                            if (subList != null) {
                                for (productDetail in subList) {
                                    if (item.googlePayId == productDetail.productId) {
                                        // If the matching product has no one-time offer, the break
                                        // exits the inner loop and leaves the item's
                                        // formattedPrice unchanged.
                                        item.formattedPrice = productDetail.oneTimePurchaseOfferDetails?.formattedPrice ?: break
                                        break
                                    }
                                }
                            }
                        }
                    }
                    list
                }
            )
            .flowOn(Dispatchers.IO)
        )
            .onEach {
                // 满足等级条件时只保留 17.99 以下的商品
                val data = if (LevelHelper.checkLevelCondition(8, 5)) {
                    // When the level check passes, an item with money 19.99 is dropped and one
                    // with 9.99 is kept.
                    it.filter { list -> list.money < 17.99f}
                }else {
                    it
                }
                // The value is cleared first, then set to a fresh copy of the list.
                rechargeItems.clearValue()
                rechargeItems.setValue(data.toList())

            }
            .logErrors(viewModelScope)
    }

    /*
    * 开始购买商品
    * */
    fun launchPurchase(
        activity: Activity,
        productId: String,
        sourceTag: String? = null
    ) {
        // A null tag is stored as an empty string; this is the value toIntSafe later parses when
        // the purchase is reported.
        this.sourceTag = sourceTag ?: ""
        billingRepository.launchBillingFollow(activity, productId)
    }
}

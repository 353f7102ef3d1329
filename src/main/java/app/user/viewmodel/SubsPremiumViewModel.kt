/*
 * Runs a subscription purchase through the billing repository, checks it with the server, then
 * reloads the user's subscription detail. Creating the view model opens the repository connections
 * and registers it as the repository's consume listener. When the repository reports a
 * subscription purchase through onSubPurchaseOrderCheck, the product sku and purchase token go to
 * the server. After that call succeeds or fails, the view model waits 3000 ms and reloads the
 * subscription detail. Call release when done, so the connections close and the listener is
 * cleared.
 */
package app.user.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import api.LiaobaApi
import app.livedata.NullAllowedLiveData
import app.network.flowRequest
import app.network.logErrors
import app.util.IdUtils
import toast.ToastUtils
import app.util2.AppUtils
import app.users.LevelHelper
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubsPremiumViewModel : BaseViewModel(),
    GooglePayConsumeListener {
    private val repository: BillingRepository =
        BillingRepository.getInstance(BaseApplication.getInstance())
    /**
     * Null until the first successful reload, so the first reload never shows the success message.
     */
    val premiumDetail: NullAllowedLiveData<SubPremiumDetail> = NullAllowedLiveData()
    init {
        repository.startDataSourceConnections()
        repository.mConsumeListener = this
    }

    private fun checkGoogleOrder(purchase: Purchase) {
        // The error branch and the success branch act the same way: each keeps loading shown and
        // reloads after the same delay.
        val flow = LiaobaApi.googleSubscription(
            BillingRepository.getProductSku(purchase),
            purchase.purchaseToken
        ).flowRequest(onError = {
                setLoading(true)
                viewModelScope.launch {
                    delay(3000L)
                    getCurrentSubPlanDetail()
                }

                ToastUtils.logDebug(
                    "BillingRepository",
                    "error code= ${it.code} msg=${it.msg}  orderId=${purchase.orderId}"
                )
            }).onEach {

                ToastUtils.logDebug("BillingRepository", "服务器校验订单支付成功：${purchase.orderId}")
                setLoading(true)
                viewModelScope.launch {
                    delay(3000L)
                    getCurrentSubPlanDetail()
                }


            }
        logErrors(flow, viewModelScope)
    }

    fun getCurrentSubPlanDetail() {
        val flow = LiaobaApi.getSubscription().flowRequest(onLoading = {
            setLoading(it)
        }, onError = {
            onError(it)
        }).onEach {
            // The new detail is compared with the previous one. For example, if the old
            // expiredTime converts to 100 and the new one to 200, the success text is posted. The
            // stored flag is also set if 200 is later than LevelHelper.getCurrentTime().
            premiumDetail.value?.let { info ->
                if (IdUtils.toLong(info.expiredTime) < IdUtils.toLong(it.expiredTime)) {
                    onErrorAction.setValue(AppUtils.getStringRes(R.string.sub_success))
                    if (IdUtils.toLong(it.expiredTime) > LevelHelper.getCurrentTime()) {

                        AppUtils.putBoolean("user_sub_premium", true)
                    }
                }
            }
            // Assigned after the comparison, so the next reload compares against this result.
            premiumDetail.value = it
        }
        logErrors(flow, viewModelScope)
    }

    fun release() {
        repository.endDataSourceConnections()
        // Clearing the listener stops further order checks from reaching this view model.
        repository.mConsumeListener = null
    }

    fun launchSubscribe(activity: Activity, productId: String, offerToken: String?) {
        // Always launched as a "subs" purchase. The offer token may be null.
        repository.launchBillingFollow(activity, productId, offerToken, "subs")

    }

    override fun starConsume() {
    }

    override fun onPurchaseItemUnavailable() {

    }

    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    override fun consumeSuccess(purchase: Purchase) {

    }

    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
        // Loading is shown before the server check starts and stays on until the delayed reload's
        // own loading callback changes it.
        setLoading(true)
        checkGoogleOrder(purchase)
    }
}

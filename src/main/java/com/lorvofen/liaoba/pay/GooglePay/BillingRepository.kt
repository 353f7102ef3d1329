/*
 * Wraps the Play Billing client for the app's recharges and subscriptions.
 * startDataSourceConnections builds the client and the recharge database, and once setup reports
 * OK the repository queries owned in-app and subscription purchases. Every purchase report goes
 * through processPurchases, whether it comes from a new checkout in onPurchasesUpdated or from
 * those queries. processPurchases keeps signature-checked PURCHASED items, splits them into
 * consumables and subscriptions, and hands each to mConsumeListener for checking. A purchase is
 * consumed or acknowledged only when the caller passes its order id to updateOrderSuccess, after
 * which consumeSuccess fires. Disconnections are retried on the main looper with a doubling delay
 * capped at fifteen minutes.
 */
package com.lorvofen.liaoba.pay.GooglePay

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import app.config.ConfigData2
import app.util2.AppUtils

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams

import com.google.gson.Gson

import com.lorvofen.liaoba.common.base.BaseApplication
import com.velrelin.lite.R
import com.velrelin.lite.bean.RechargeItem

import app.game.ui.RechargeDb

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

/**
 * 支付的封装类，必须先调用startDataSourceConnections() 才能进行支付
 */
class BillingRepository private constructor(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Created by startDataSourceConnections; any method that touches it before then throws
     * UninitializedPropertyAccessException, which is why the class comment requires that call
     * first.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * 数据库，用于保存历史记录
     */
    lateinit var rechargeDb: RechargeDb

    /**
     * 当前连接状态
     */
    var connectedStatus = 0
    /**
     * 是否已连接
     */
    var isConnected = false
    /**
     * 当前重连时间，主要用于等待
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
    /**
     * 消耗品集合
     */
    private var mConsumables = emptyList<Purchase>()
    /**
     * 非消耗品（订阅）集合
     */
    private var mNoConsumables = emptyList<Purchase>()
    /**
     * 消耗监听
     */
    var mConsumeListener : GooglePayConsumeListener? = null

    /**
     * State kept here is shared by every caller of the single instance and outlives
     * endDataSourceConnections, except productDetailsList and currentSubsProducts, which that
     * method resets.
     */
    companion object {
        private const val TAG = "BillingRepository"
        /**
         * Backoff trace with the cap on the next line: successive retry delays are 1, 2, 4, 8, 16,
         * 32, 64, 128, 256 and 512 seconds, and every later retry waits 900 seconds until a
         * successful setup resets the delay.
         */
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
        /**
         * Together with the double-checked lock in getInstance, this makes a write from one thread
         * visible to others, so at most one instance is built.
         */
        @Volatile
        private var INSTANCE: BillingRepository? = null
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Only the first caller's Application is kept; later arguments are ignored once INSTANCE
         * is set.
         */
        fun getInstance(application: Application): BillingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
            }
        /**
         * Set only by querySkuDetailAsync for non-INAPP types; getProductDetails searches it after
         * productDetailsList.
         */
        var subProductDetailsList : List<ProductDetails>? = null
        /**
         * Built once, when the companion is first initialized, from the product ids in
         * ConfigData2.getSubProductList(); later config changes are not picked up unless the list
         * is reassigned.
         */
        var subProductIdList = mutableListOf<String>().apply {
             ConfigData2.getSubProductList().forEach {
                 add(it.productId)
             }
        }
        /**
         * 商品集合
         */
        var productDetailsList : MutableList<ProductDetails> = arrayListOf()
        /**
         * 当前订阅
         */
        var currentSubsProducts = arrayListOf<Purchase>()
        /**
         * 获取购买商品sku
         */
        @JvmStatic
        fun getProductSku(purchase: Purchase): String {
            // Only the first product id is returned; a purchase with no products gives an empty
            // string, which matches no real product id.
            return if (purchase.products.size > 0) {
                purchase.products[0]
            }else{
                ""
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        logDebug("onBillingServiceDisconnected")
        // Reconnects after the delay currently held in reconnectMilliseconds, which also doubles
        // the delay for the next drop.
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Set to true on every setup callback, whatever the response code; callers that need to
        // know whether setup succeeded read connectedStatus instead.
        isConnected = true
        connectedStatus = billingResult.responseCode
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug("onBillingSetupFinished successfully")
                // Resets the backoff so that the next disconnection starts again at one second.
                reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
                // Picks up purchases finished while the app was not listening, such as pending
                // ones that completed later or ones never consumed.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logDebug(billingResult.debugMessage)
                // Uses the application context because no Activity is available in this callback.
                Toast.makeText(
                    BaseApplication.getInstance(),
                    BaseApplication.getInstance().getString(R.string.google_pay_no_support)+"(${billingResult.debugMessage})",
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
                logDebug(billingResult.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        logDebug("onPurchasesUpdated")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Signals the start before processing; processPurchases may signal it again from
                // handleOrderValid for the same batch.
                mConsumeListener?.starConsume()
                purchases?.apply {
                    // Converts the list to a set so that duplicate Purchase entries in one report
                    // are processed once.
                    processPurchases(toSet())
                }
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug(billingResult.debugMessage)
                // The item is owned but not yet consumed, so the purchase query feeds it back
                // through processPurchases and the listener can finish it.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                retryBillingServiceConnectionWithExponentialBackoff()
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                logInfo(billingResult.debugMessage)
                // Tells the listener the product cannot be bought, so it can end any waiting UI.
                mConsumeListener?.onPurchaseItemUnavailable()
            }

            else -> {
                logInfo(billingResult.debugMessage)
            }
        }
    }

    private fun instantiateAndConnectToPlayBillingService() {
        logDebug("instantiateAndConnectToPlayBillingService")
        // setListener(this) routes purchase results to onPurchasesUpdated, and
        // startConnection(this) in the next step routes setup and disconnect events back to this
        // class.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService() {
        logDebug("connectToPlayBillingService")
        // A delayed retry that runs after the client is already ready does nothing, so extra
        // retries are harmless.
        if (playStoreBillingClient.isReady.not()) {
            playStoreBillingClient.startConnection(this)
        }
    }

    /**
     * 启动支付流程
     */
    fun launchBillingFollow(activity: Activity,productId: String,planId : String? = "",type : String? = null){
        // Searches the INAPP details first and then the subscription details; details are only
        // found after a details query has filled one of these lists.
        val detail =getProductDetails(productId)
        if (detail != null ){
            launchBillingFollow(activity,detail,planId,type)
        }else{
            logError("productDetails is not setup")
            Toast.makeText(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.google_pay_no_support), Toast.LENGTH_SHORT).show()
        }
    }

    private fun launchBillingFollow(activity: Activity,productDetails: ProductDetails,planId : String? = "",type : String?){
        var offerToken = ""
        // Picks the first offer whose basePlanId equals planId; return@loop leaves the forEach
        // early. If no plan matches, or planId is empty, offerToken stays "".
        if (TextUtils.isEmpty(planId).not() && productDetails.subscriptionOfferDetails.isNullOrEmpty().not()){
            run loop@{
                productDetails.subscriptionOfferDetails?.forEach {
                    if (planId == it.basePlanId){
                        offerToken= it.offerToken
                        logDebug("launchBillingFollow productId = ${productDetails.productId}, planId = $planId")
                        return@loop
                    }
                }
            }
        }
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // The offer token is attached only when type is SUBS, so an INAPP flow, or a call with
        // type null, carries no token.
        if(type== BillingClient.ProductType.SUBS){
            builder.setOfferToken(offerToken)
        }
        val productDetailsParamsList = listOf(builder.build()
        )

        // 保存用户id
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(AppUtils.getUserIdText()).build()

        // The JSON is built only to be passed to the logger.
        val result = Gson().toJson(billingFlowParams)
        logDebug(result)
        // The outcome is not returned here; the billing client reports it later through
        // onPurchasesUpdated.
        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
    }


    /**
     * 查询充值详情
     */
    suspend fun queryRechargeDetailAsync(rechargeList: List<RechargeItem>?): List<ProductDetails>? =
        suspendCoroutine {
            // A null or empty list resumes with null at once, without calling the billing client.
            if (rechargeList.isNullOrEmpty()) {
                it.resume(null)
            } else {
                val productList = mutableListOf<QueryProductDetailsParams.Product>()
                rechargeList.forEach {
                    // Items without a googlePayId are skipped, and every skipped item is queried
                    // as INAPP.
                    if (TextUtils.isEmpty(it.googlePayId).not()) {
                        productList.add(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.googlePayId!!)
                                .setProductType(BillingClient.ProductType.INAPP).build()
                        )
                    }
                }
                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                playStoreBillingClient.queryProductDetailsAsync(
                    queryProductDetailsParams
                ) { billingResult, products ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Appends instead of replacing, so repeated calls can hold the same
                        // product id more than once; getProductDetails and isConsumable then use
                        // the first match.
                        productDetailsList.addAll(products)
                        // Each branch resumes the continuation exactly once; suspendCoroutine
                        // throws if a continuation is resumed twice.
                        it.resume(products)
                    } else {
                        it.resume(null)
                    }
                }
            }
        }


    /**
     * 查询当前SKU价格
     */
    private fun querySkuDetailAsync(productType: String, productList: List<String>){
        // 查询商品详情
        if (productList.isNotEmpty()) {
            // Every id in productList gets the same productType, so in-app and subscription ids
            // have to be queried in separate calls.
            val product = mutableListOf<QueryProductDetailsParams.Product>()
            productList.forEach {
                product.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it).setProductType(productType).build()
                )
            }
            val queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(product).build()
            logDebug("querySkuDetailAsync for $productType")
            playStoreBillingClient.queryProductDetailsAsync(queryParams){ billingResult, productDetails ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (productDetails.isNotEmpty()) {
                        if (productType == BillingClient.ProductType.INAPP) {
                            // Replaces the whole INAPP list, unlike queryRechargeDetailAsync,
                            // which appends to it.
                            productDetailsList = productDetails
                            productDetails.forEach {
                                logDebug("querySkuDetailAsync for details（$productType） , sku= ${it.productId}")
                            }
                        } else {
                            // Any type other than INAPP is stored as the subscription list.
                            subProductDetailsList = productDetails
                            productDetails.forEach {
                                logDebug("querySkuDetailAsync for details（$productType） , sku= ${it.productId}")
                                it.subscriptionOfferDetails?.forEach { offerDetails ->
                                    logDebug("subscriptionOfferDetails details , basePlanId= ${offerDetails.basePlanId}")
                                }
                            }
                        }
                    } else {
                        logWarning("querySkuDetailAsync for details ($productType）, productDetails is empty")
                    }
                } else {
                    logError(billingResult.debugMessage)
                }
            }
        }
    }


    /**
     * 获取具体商品购买价格
     */
    private fun getProductDetails(productId: String): ProductDetails?{
        // Returns the first product whose id matches and stops the search there.
        productDetailsList.forEach {
            if (productId == it.productId){
                return it
            }
        }
        subProductDetailsList?.forEach {
            if (productId == it.productId){
                return it
            }
        }
        return null
    }

    /**
     * 查询当前的订单支付请求
     */
    private fun queryPurchasesAsync() {
        // Two independent queries follow. Each callback calls processPurchases on its own, so
        // in-app and subscription purchases arrive in separate batches, and the other group is
        // empty in each batch.
        logDebug("queryPurchasesAsync called")
        //查询成功但未被消耗的记录（没有成功一直会产生消耗记录）
        playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                logDebug("queryPurchasesAsync INAPP results: ${purchases.size}")
                processPurchases(HashSet(purchases))
            } else {
                logError("Problem getting purchases: ${billingResult.debugMessage}")
            }
        }

        // Checking subscription support may itself schedule a reconnect when the service is
        // disconnected.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()
            ) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logDebug("queryPurchasesAsync SUBS results: ${purchases.size}")
                    processPurchases(HashSet(purchases))
                } else {
                    logError("Problem getting purchases: ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * 查询是否支持订阅
     */
    private fun isSubscriptionSupported(): Boolean {
        // Returns true only for an OK response; a disconnection also starts a reconnect, and any
        // other code returns false.
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        var succeeded = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> retryBillingServiceConnectionWithExponentialBackoff()
            BillingClient.BillingResponseCode.OK -> succeeded = true
            else -> logWarning("isSubscriptionSupported() error:${billingResult.debugMessage}")
        }
        return succeeded
    }


    /**
     * 查询历史当前订阅记录
     */

    private fun querySubHistory(){
        // query active SubscriptionLists
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        // The purchase history is only passed to the logger; nothing is stored or forwarded.
        playStoreBillingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams.build()
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && null != list) {
                for (purchase in list) {
                    logDebug("querySubHistory $purchase")
                }
            }
        }
    }

    /**
     * 核查购买结果并保存是否是新的
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Each call starts its own coroutine on the Default dispatcher, so listener callbacks from
        // here run off the main thread, and two batches can run at the same time.
        CoroutineScope(Job() + Dispatchers.Default).launch {
            logDebug("processPurchases called")
                val validPurchases = HashSet<Purchase>(purchasesResult.size)
                logDebug("processPurchases newBatch content $purchasesResult")
                purchasesResult.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Security.verifyPurchase checks the purchase's original JSON against its
                        // signature using the stored key; a purchase that fails is dropped without
                        // notice.
                        if (isSignatureValid(purchase)) {
                            validPurchases.add(purchase)
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        purchase.products.forEach {
                            logDebug("Received a pending purchase of SKU: $it")
                        }
                    }
                }

                // partition returns the matching items first, so consumables holds the purchases
                // isConsumable accepts and everything else is treated as a subscription.
                val (consumables, nonConsumables) = validPurchases.partition {
                    isConsumable(it)
                }

                logDebug("processPurchases consumables content $consumables")
                logDebug("processPurchases non-consumables content $nonConsumables")

                handleOrderValid(consumables)
                handleSubsOrderValid(nonConsumables)
        }
    }

    /**
     * 验证签名结果
     *@param purchase  购买结果
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )
    }

    /**
     * 判断是否允许消耗
     * 定义很模糊：consumables == inapp，当前类暂时不用管
     * @param purchase  购买结果
     */
    private fun isConsumable(purchase: Purchase): Boolean {
        // A purchase counts as consumable when one of its products is in productDetailsList. For
        // products [known, unknown] the second product hits the mixture branch and the result is
        // false. For [unknown, known] the result is true. When the list is still empty, every
        // purchase goes down the subscription path.
        var containsConsumables = false
        for (sku in purchase.products) {
            val e = productDetailsList.find { TextUtils.equals(sku, it.productId) }
            if (e != null) {
                containsConsumables = true
            } else if (containsConsumables) {
                logError("Purchase cannot contain a mixture of consumable" +
                        "and non-consumable items: ${purchase.products}")
                return false
            }
        }
        return containsConsumables
    }

    /**
     * 处理消耗品支付结果
     */
    private fun handleOrderValid(consumables: List<Purchase>) {
        // An empty batch is ignored, so the previous mConsumables stays available to
        // updateOrderSuccess. A batch equal to the stored list is not sent to the listener again.
        if (mConsumables != consumables && consumables.isNotEmpty()) {
            mConsumables = consumables
            if (mConsumables.isNotEmpty()) {
                mConsumeListener?.starConsume()
            }
            mConsumables.forEach {
                logDebug("handleOrderValid foreach it is $it")
                // The listener receives each purchase for checking; consumption waits until
                // updateOrderSuccess is called with its order id.
                mConsumeListener?.onPurchaseSuccess(it)
            }
        }
    }

    /**
     * 处理订阅
     */
    private fun handleSubsOrderValid(nonConsumables: List<Purchase>){
        // Same rule as handleOrderValid: empty or unchanged batches are ignored, so mNoConsumables
        // keeps the last non-empty set.
        if (mNoConsumables != nonConsumables && nonConsumables.isNotEmpty()) {
            mNoConsumables = nonConsumables
            mNoConsumables.forEach {
                logDebug("handleSubOrderValid foreach it is $it")
                // Acknowledged subscriptions are only recorded as current, while unacknowledged
                // ones go to the listener, which must finish them through updateOrderSuccess.
                if (it.isAcknowledged){
                    currentSubsProducts.add(it)
                }else{
                    mConsumeListener?.onSubPurchaseOrderCheck(it)
                }
            }
        }
    }
    /**
     * 更新订单处理
     */
    fun updateOrderSuccess(orderId : String){
        // Only purchases from the latest non-empty batches can be found. Consumables are searched
        // before subscriptions, and an order id in neither list does nothing.
        mConsumables.forEach {
            if (it.orderId == orderId){
                handleConsumablePurchaseAsync(it)
                return
            }
        }
        mNoConsumables.forEach {
            if (it.orderId == orderId){
                acknowledgeNonConsumablePurchasesAsync(listOf(it))
                return
            }
        }
    }
    /**
     * 消耗品处理
     */
    private fun handleConsumablePurchaseAsync(purchase: Purchase) {
        logDebug("handleConsumablePurchasesAsync it is $purchase")
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // A failed consume is only logged, and the purchase stays in mConsumables, so calling
        // updateOrderSuccess again retries it.
        playStoreBillingClient.consumeAsync(consumeParams) { billingResult, _ ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // 消耗品处理完成
                    disburseConsumableEntitlements(purchase)
                }

                else -> {
                    logWarning(billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * 批量消耗品处理
     */
    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        logDebug("handleConsumablePurchasesAsync called")
        if (consumables.isNotEmpty()) {
            // Signals the start once for the batch, then issues one consume request per purchase;
            // each purchase's result arrives in its own callback.
            mConsumeListener?.starConsume()
        }
        consumables.forEach {
            logDebug("handleConsumablePurchasesAsync foreach it is $it")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()
            playStoreBillingClient.consumeAsync(consumeParams) { billingResult, _ ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseConsumableEntitlements(it)
                    }

                    else -> {
                        logWarning(billingResult.debugMessage)
                    }
                }
            }
        }
    }

    /**
     * 订阅处理
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        nonConsumables.forEach {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(it.purchaseToken)
                .build()
            // Each purchase is acknowledged separately, and only an OK result reports success for
            // that purchase.
            playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingAckResult ->
                when (billingAckResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        // 非消耗品处理完成
                        disburseNonConsumableEntitlement(it)
                    }

                    else -> {
                        // 处理错误
                        logDebug("acknowledgeNonConsumablePurchasesAsync response is ${billingAckResult.debugMessage}")
                    }
                }
            }
        }

    }

    /**
     * 消耗品消耗处理
     */
    private fun disburseConsumableEntitlements(purchase: Purchase) {
        // 处理掉消耗品
        mConsumeListener?.consumeSuccess(purchase)
        logDebug("disburseConsumableEntitlements for $purchase.sku")
    }

    /**
     * 订阅处理
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        // Consumables and subscriptions report through the same consumeSuccess callback, so the
        // listener has to tell them apart from the Purchase itself.
        mConsumeListener?.consumeSuccess(purchase)
        logDebug("disburseNonConsumableEntitlement for $purchase.sku")
    }

    /**
     * Closes rechargeDb and ends the client; calling startDataSourceConnections again builds a new
     * client and a new database, which is needed before any further use. subProductDetailsList is
     * kept.
     */
    fun endDataSourceConnections() {
        logDebug("endDataSourceConnections")
        mConsumables = emptyList()
        mNoConsumables = emptyList()
        currentSubsProducts.clear()
        playStoreBillingClient.endConnection()
        rechargeDb.close()
        isConnected = false
        connectedStatus = 0
        productDetailsList = arrayListOf()
    }

    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        logDebug("retryBillingServiceConnectionWithExponentialBackoff")
        // The delay is read before it is doubled, so each retry waits the current value and the
        // next one waits twice as long.
        handler.postDelayed(
            { connectToPlayBillingService() },
            reconnectMilliseconds
        )
        reconnectMilliseconds = min(
            reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS
        )
    }

    /**
     * Starts the connection before creating the database; the database is used only by insert.
     */
    fun startDataSourceConnections() {
        logDebug("startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        rechargeDb = RechargeDb(application)
    }

    // Log helpers that produce no output
    private fun logDebug(message: String) {
    }

    /**
     * Like logDebug, this discards its message.
     */
    private fun logInfo(message: String) {
    }

    /**
     * Discards its message, so errors passed here leave no trace.
     */
    private fun logError(message: String) {
    }

    /**
     * Discards its message.
     */
    private fun logWarning(message: String) {
    }

    /**
     * Writes one record per product id in the purchase, with the user id text, otherId, order id
     * and purchase token.
     */
    fun insert(purchase: Purchase, otherId: String){
        try{
            purchase.products.forEach {
                val result = rechargeDb.insertRecord(AppUtils.getUserIdText(),otherId,purchase.orderId,it,purchase.purchaseToken)
                logDebug("插入记录($result):${purchase.orderId}")
            }
        }catch (e: Exception){
            // Any exception, including one raised when rechargeDb was never created, is printed
            // and not passed to the caller, so a failed insert does not stop the purchase flow.
            e.printStackTrace()
        }
    }

}

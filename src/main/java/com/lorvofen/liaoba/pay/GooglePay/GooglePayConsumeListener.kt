package com.lorvofen.liaoba.pay.GooglePay

import com.android.billingclient.api.Purchase

/**
 * What BillingRepository reports to the screen that started a purchase.
 */
interface GooglePayConsumeListener {

    /** A verified purchase is being handed to the server. */
    fun starConsume()

    /** The bought item is not offered by the store. */
    fun onPurchaseItemUnavailable()

    /** A verified consumable purchase is ready for the server's check. */
    fun onPurchaseSuccess(purchase: Purchase)

    /** The purchase was consumed or acknowledged after the server accepted it. */
    fun consumeSuccess(purchase: Purchase)

    /** A verified subscription purchase is ready for the server's check. */
    fun onSubPurchaseOrderCheck(purchase: Purchase)
}

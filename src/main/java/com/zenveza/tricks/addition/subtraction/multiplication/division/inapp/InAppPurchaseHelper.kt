/*
 * Wraps one billing client for the remove-ads product and forwards each outcome to the OnPurchased
 * listener stored by initBillingClient. initBillingClient must run first, because initProducts and
 * purchaseProduct read the client it stores. Purchases that finish later arrive through
 * onPurchasesUpdated, since this object is the client's update listener. Each initBillingClient
 * call replaces both the client and the listener, so only the latest screen gets callbacks.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * The remove-ads purchase through the store's billing client: one client for the app, whose
 * answers go to the screen that started it (OnPurchased).
 */
class InAppPurchaseHelper private constructor() : BillingClient.PurchasesUpdatedListener {

    interface OnPurchased {
        fun onPurchasedSuccess(purchase: Purchase)
        fun onProductAlreadyOwn()
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingUnavailable()
        fun onBillingKeyNotFound(productId: String)
    }

    private var billingClient: BillingClient? = null
    private var listener: OnPurchased? = null

    fun initBillingClient(context: Context, listener: OnPurchased) {
        this.listener = listener
        val client = BillingClient(context, this)
        billingClient = client
        // The connection result arrives later, and any response code other than OK is reported as
        // onBillingUnavailable.
        client.startConnection { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                listener.onBillingSetupFinished(result)
            } else {
                listener.onBillingUnavailable()
            }
        }
    }

    /** Restores an earlier purchase: a product already owned reaches onProductAlreadyOwn. */
    fun initProducts() {
        // Before initBillingClient the client is null, so the check is false and nothing is
        // reported. Any owned purchase counts as the product being owned.
        if (billingClient?.queryPurchases()?.isNotEmpty() == true) {
            listener?.onProductAlreadyOwn()
        }
    }

    fun purchaseProduct(activity: Activity, productId: String) {
        val client = billingClient
        if (client == null) {
            listener?.onBillingUnavailable()
            return
        }
        // Only the two listed codes get an immediate callback. OK and other codes report nothing
        // here, and a success arrives later through onPurchasesUpdated.
        val result = client.launchBillingFlow(activity, productId)
        when (result.responseCode) {
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> listener?.onProductAlreadyOwn()
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> listener?.onBillingKeyNotFound(productId)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Non-OK results are dropped, and each purchase in the list triggers its own
            // onPurchasedSuccess.
            purchases?.forEach { listener?.onPurchasedSuccess(it) }
        }
    }

    companion object {
        private var instance: InAppPurchaseHelper? = null

        fun getInstance(): InAppPurchaseHelper? {
            // Created on the first call and reused afterwards, so every caller shares the same
            // client and listener.
            if (instance == null) instance = InAppPurchaseHelper()
            return instance
        }
    }
}

/*
 * Keeps one BillingClient for checking and buying the VIP subscription. Every operation first
 * passes through connect, which reuses a ready client or starts a connection and hands on the
 * setup result. The helper is the client's purchase listener, so the outcome of the purchase sheet
 * arrives at onPurchasesUpdated, which acknowledges new purchases.
 */
package gg.alrevio.freesymbols.utils

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The VIP subscription through Play Billing. Wherever no billing service answers, the user is not
 * premium and a purchase reports why it can't start.
 */
open class BillingHelper(context: Context) : PurchasesUpdatedListener {
    companion object {
        /**
         * Must equal the subscription's product id in the store, or the premium check never
         * matches and the purchase finds no details.
         */
        const val VIP_PRODUCT_ID = "freesymbols_vip"
    }

    /**
     * The billing library refuses to build a client unless pending purchases are enabled.
     */
    private val billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    private fun connect(onReady: (BillingResult) -> Unit) {
        // A connected client gets a made-up OK result at once, so callers treat both paths alike.
        if (billingClient.isReady) {
            onReady(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build())
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = onReady(result)
            // Nothing is retried here; the next call finds isReady false and connects again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    open fun queryIsPremiumAsync(onResult: (Boolean) -> Unit) = connect { setup ->
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
            onResult(false)
            return@connect
        }
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        // True only if the query succeeds and some purchase is PURCHASED and lists VIP_PRODUCT_ID;
        // a pending purchase gives false.
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            onResult(result.responseCode == BillingClient.BillingResponseCode.OK && purchases.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && VIP_PRODUCT_ID in it.products
            })
        }
    }

    fun launchSubscriptionPurchase(activity: Activity, onFailure: (String) -> Unit) = connect { setup ->
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) {
            onFailure(setup.debugMessage)
            return@connect
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(VIP_PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            val productDetails = details.firstOrNull()
            // The first offer is the one sold; with several base plans or offers, their order in
            // the response decides which.
            val offer = productDetails?.subscriptionOfferDetails?.firstOrNull()
            if (productDetails == null || offer == null) {
                // Switched to the UI thread, as onFailure may show UI such as the toast in
                // VipFeatures.
                activity.runOnUiThread { onFailure(result.debugMessage) }
                return@queryProductDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).setOfferToken(offer.offerToken).build()
            )).build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * A bought subscription must be acknowledged, or Play refunds it.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A null list does nothing. Only completed purchases that are not yet acknowledged get
        // acknowledged, so a pending one waits for a later update.
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }?.forEach {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            billingClient.acknowledgePurchase(params) {}
        }
    }
}

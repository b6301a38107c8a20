/*
 * Wraps Google Play Billing so the app can sell one-time products and subscriptions and keep a
 * premium flag. `init` restores the cached flag from MMKV, pushes it to `AdsSDK`, stores the
 * product id lists and connects the billing client. Once the connection is set up, `init` checks
 * owned purchases with `verifyPurchased` and, on success, loads product details with
 * `queryProductsFromStore`. `purchase` launches a billing flow only after those details are
 * loaded. Results come back through `purchasesUpdatedListener` into `handlePurchase`, which grants
 * premium, persists it and acknowledges the purchase. All shared state lives in this object and is
 * written from billing callbacks and from coroutines on both the IO and Main dispatchers.
 */
package com.tech.libPurchase

import android.app.Activity
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.tech.libAds.AdsSDK
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import kotlin.coroutines.resume

object PurchaseSDK {
    /**
     * MMKV key for the persisted premium flag; `init` reads it, and `handlePurchase` and
     * `setAppPremium` write it.
     */
    private const val keyPremium = "key.premium"

    /**
     * Created by `requireBillingClient`. `purchaseProduct`, `subscribeProduct` and
     * `consumePurchase` read this field directly, so they depend on `init` having already built
     * the client.
     */
    private lateinit var billingClient: BillingClient
    var purchaseListener: PurchaseListener? = null

    private var isPurchased = false
    /**
     * Set only by `queryProductsFromStore` after both detail queries return; `purchaseProduct` and
     * `subscribeProduct` return silently while it is false.
     */
    internal var isQueryProductComplete = false

    /**
     * Filled by `init`; when a list is empty, its query resumes true at once and its verify step
     * resumes false.
     */
    internal val listSubsIds = arrayListOf<String>()
    internal val listInAppIds = arrayListOf<String>()

    /**
     * Replaced with the list from each product details callback; `handlePurchase` searches both
     * lists together to match a purchase to its details.
     */
    val skuListINAPFromStore: MutableList<ProductDetails> = arrayListOf()
    val skuListSubsFromStore: MutableList<ProductDetails> = arrayListOf()
    /**
     * Keyed by `productId`; entries are added or overwritten but never removed here.
     */
    internal val skuDetailsINAPMap = mutableMapOf<String, ProductDetails>()
    internal val skuDetailsSubsMap = mutableMapOf<String, ProductDetails>()
    /**
     * Holds purchases seen in the PURCHASED state; `resetIAP` consumes every entry.
     */
    internal val listPurchased = mutableSetOf<Purchase>()

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Consumes by purchase token; on an OK result `onConsumeResult` recomputes premium from the
     * store. Any thrown exception is only printed.
     */
    private fun consumePurchase(purchase: Purchase) {
        purchase.orderId

        try {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.consumeAsync(params) { billingResult, purchaseToken ->
                onConsumeResult(billingResult, purchaseToken)
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Returns an empty string for null details or for a product without a one-time offer; an
     * exception thrown here is caught by `getPrice`.
     */
    private fun getPriceInApp(productDetails: ProductDetails?): String {
        if (productDetails == null) return ""
        val price = productDetails.oneTimePurchaseOfferDetails ?: return ""
        return price.formattedPrice!!
    }

    /**
     * Returns the first pricing phase of the first offer. For an offer that starts with a trial
     * phase, this is the trial phase's price rather than the later recurring one.
     */
    private fun getPriceSub(productDetails: ProductDetails?): String {
        if (productDetails == null) return ""
        val price = productDetails.subscriptionOfferDetails ?: return ""
        return try {
            val pricingPhases = price[0].pricingPhases.pricingPhaseList
            pricingPhases[0].formattedPrice
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The listener is notified only when `orderId` is non-empty, but the premium and
     * acknowledgement handling below runs for every purchase.
     */
    private fun handlePurchase(purchase: Purchase) {
        val orderId = purchase.orderId

        if (!orderId.isNullOrEmpty()) {
            try {
                val jsonObject = JSONObject(purchase.originalJson)

                var productDetails: ProductDetails? = null
                // If `originalJson` lacks `productId`, or the id is not among the loaded details,
                // the listener receives null details.
                if (jsonObject.has("productId")) {
                    val productId = jsonObject.getString("productId")

                    productDetails =
                        (skuListINAPFromStore + skuListSubsFromStore).find { it.productId == productId }
                }
                purchaseListener?.onProductPurchased(productDetails, purchase)
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        // Only the PURCHASED state grants premium; any other state, such as pending, drops the
        // purchase from `listPurchased` and leaves the premium flag as it is.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            listPurchased.add(purchase)

            isPurchased = true
            MMKV.defaultMMKV().encode(keyPremium, true)
            AdsSDK.setPremiumApp(true)

            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // Acknowledges only purchases not yet acknowledged; the result of the call is not
            // used.
            if (!purchase.isAcknowledged) {
                billingClient.acknowledgePurchase(params) { billingResult ->
                    billingResult.toString()
                }
            }

        } else {
            listPurchased.remove(purchase)
        }
    }

    /**
     * A failed consume leaves the premium state unchanged.
     */
    private fun onConsumeResult(billingResult: BillingResult, purchaseToken: String?) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            verifyPurchased()
        }
    }

    /**
     * Returns silently until the product queries have finished and at least one in-app detail is
     * loaded. The flow's outcome arrives later through `purchasesUpdatedListener`, not through the
     * value returned here.
     */
    private fun purchaseProduct(activity: Activity, productDetails: ProductDetails) {
        if (!isQueryProductComplete) return
        if (skuListINAPFromStore.isEmpty()) return

        val productDetailsParams = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
            }.build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()

        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Response codes other than OK and USER_CANCELED are ignored.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode

        when (responseCode) {
            BillingResponseCode.OK -> {
                purchases?.forEach {
                    handlePurchase(it)
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.onUserCancelBilling()
            }
        }
    }

    /**
     * Suspends until the details callback runs and then resumes true whatever the response code.
     * On a failed query the stored list is still replaced with whatever list the callback
     * returned.
     */
    private suspend fun queryInApp(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (listInAppIds.isEmpty()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            val queryProductDetails = listInAppIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(ProductType.INAPP)
                    .build()
            }

            if (queryProductDetails.isEmpty()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(queryProductDetails)
                .build()

            requireBillingClient().queryProductDetailsAsync(queryProductDetailsParams) { responseCode, list ->
                list.size

                skuListINAPFromStore.clear()
                skuListINAPFromStore.addAll(list)
                list.forEach {
                    skuDetailsINAPMap[it.productId] = it
                }

                // `isActive` skips resuming after the caller was cancelled, and `runCatching`
                // absorbs the exception a second resume would throw. The `_1`/`_2` suffix in the
                // event name records which branch ran.
                if (continuation.isActive) {
                    runCatching {
                        continuation.resume(true)
                    }

                    Firebase.analytics.logEvent("queryInApp_1_${responseCode.debugMessage}", null)
                }
                else {
                    Firebase.analytics.logEvent("queryInApp_2_${responseCode.debugMessage}", null)
                }
            }
        }
    }

    /**
     * Runs the two queries one after the other on IO, in-app first, so the flag becomes true only
     * after both have returned true.
     */
    private fun queryProductsFromStore() {
        CoroutineScope(Dispatchers.IO).launch {
            val inAppQueried = queryInApp()
            val subsQueried = querySubs()
            isQueryProductComplete = inAppQueried && subsQueried
        }
    }

    /**
     * Same flow as `queryInApp`, but for SUBS products, filling the subscription list and map.
     */
    private suspend fun querySubs(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (listSubsIds.isEmpty()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            val queryProductDetails = listSubsIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(ProductType.SUBS)
                    .build()
            }

            if (queryProductDetails.isEmpty()) {
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(queryProductDetails)
                .build()

            requireBillingClient().queryProductDetailsAsync(queryProductDetailsParams) { responseCode, list ->
                list.size

                skuListSubsFromStore.clear()
                skuListSubsFromStore.addAll(list)
                list.forEach {
                    skuDetailsSubsMap[it.productId] = it
                }

                if (continuation.isActive) {
                    runCatching {
                        continuation.resume(true)
                    }

                    Firebase.analytics.logEvent("querySubs_1_${responseCode.debugMessage}", null)
                }
                else {
                    Firebase.analytics.logEvent("querySubs_2_${responseCode.debugMessage}", null)
                }
            }

        }
    }

    /**
     * Builds the client once, using `AdsSDK.mApp` as the context, registering the purchase
     * listener and enabling pending purchases; later calls return the same instance.
     */
    private fun requireBillingClient(): BillingClient {
        if (!::billingClient.isInitialized) {
            val billingClientBuilder =
                BillingClient.newBuilder(AdsSDK.mApp).setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()

            billingClient = billingClientBuilder.build()
        }
        return billingClient
    }

    /**
     * Unlike `handlePurchase`, this can also clear premium; it updates the in-memory flag,
     * `AdsSDK` and MMKV together.
     */
    private fun setAppPremium(isPremium: Boolean) {
        isPurchased = isPremium
        AdsSDK.setPremiumApp(isPremium)
        MMKV.defaultMMKV().encode(keyPremium, isPurchased)
    }

    /**
     * Uses the first non-null offer token of the product and passes an empty string when the
     * product has none. It has the same silent early returns as `purchaseProduct`.
     */
    private fun subscribeProduct(activity: Activity, productDetails: ProductDetails) {
        if (!isQueryProductComplete) return
        if (skuListSubsFromStore.isEmpty()) return

        val offerToken = productDetails.subscriptionOfferDetails?.mapNotNull { it.offerToken }?.firstOrNull()

        val productDetailsParams = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
                setOfferToken(offerToken ?: "")
            }.build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParams)
            .build()

        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Resumes true when any configured in-app id is among the products of the owned purchases. For
     * example, ids [a, b] with owned products [c, b] give true. `listPurchased` is updated after
     * resuming.
     */
    private suspend fun verifyInApp(): Boolean {
        return suspendCancellableCoroutine { cont ->
            if (listInAppIds.isEmpty()) {
                runCatching {
                    cont.resume(false)
                }
                return@suspendCancellableCoroutine
            }

            val params =
                QueryPurchasesParams.newBuilder()
                    .setProductType(ProductType.INAPP)
                    .build()

            requireBillingClient().queryPurchasesAsync(params) { responseCode, purchases ->
                if (responseCode.responseCode == BillingResponseCode.OK) {
                    val packs = purchases.map { it.products }.flatten()
                    val ok = listInAppIds.any { packs.contains(it) }

                    if (cont.isActive) {
                        runCatching {
                            cont.resume(ok)
                        }

                        Firebase.analytics.logEvent("verifyInApp_1_${responseCode.responseCode}", null)
                    }
                    else {
                        Firebase.analytics.logEvent("verifyInApp_2_${responseCode.responseCode}", null)
                    }

                    purchases.forEach {
                        when (it.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                listPurchased.add(it)
                            }

                            else -> {
                                listPurchased.remove(it)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The history result itself is ignored. Its callback only triggers `verifyInApp` on Main, and
     * the continuation resumes with that result.
     */
    private suspend fun verifyInAppHistory(): Boolean {
        return suspendCancellableCoroutine { cont ->
            if (listInAppIds.isEmpty()) {
                runCatching {
                    cont.resume(false)
                }
                return@suspendCancellableCoroutine
            }

            requireBillingClient().queryPurchaseHistoryAsync(ProductType.INAPP) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    if (cont.isActive) {
                        val ok = verifyInApp()
                        cont.resume(ok)
                    }
                }
            }
        }
    }

    /**
     * Checks subscriptions, then in-app purchases, and sets premium if either is owned; a false
     * result overwrites a cached true flag.
     */
    private fun verifyPurchased() {
        CoroutineScope(Dispatchers.IO).launch {
            val subsPurchased = verifySubs()
            val inAppPurchased = verifyInApp()
            setAppPremium(subsPurchased || inAppPurchased)
        }
    }

    /**
     * Same check as `verifyInApp` against `listSubsIds` with SUBS purchases.
     */
    private suspend fun verifySubs(): Boolean {
        return suspendCancellableCoroutine { cont ->

            if (listSubsIds.isEmpty()) {
                runCatching {
                    cont.resume(false)
                }
                return@suspendCancellableCoroutine
            }

            val params =
                QueryPurchasesParams.newBuilder()
                    .setProductType(ProductType.SUBS)
                    .build()

            requireBillingClient().queryPurchasesAsync(params) { responseCode, purchases ->
                // Process the result.
                if (responseCode.responseCode == BillingResponseCode.OK) {
                    val packs = purchases.map { it.products }.flatten()
                    val ok = listSubsIds.any { packs.contains(it) }

                    if (cont.isActive) {
                        runCatching {
                            cont.resume(ok)
                        }

                        Firebase.analytics.logEvent("verifySubs_1_${responseCode.responseCode}", null)
                    }
                    else {
                        Firebase.analytics.logEvent("verifySubs_2_${responseCode.responseCode}", null)
                    }

                    purchases.forEach {
                        when (it.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                listPurchased.add(it)
                            }

                            else -> {
                                listPurchased.remove(it)
                            }
                        }
                    }

                }

            }

        }
    }

    /**
     * Same pattern as `verifyInAppHistory`, ending in `verifySubs`.
     */
    private suspend fun verifySubsHistory(): Boolean {
        return suspendCancellableCoroutine { cont ->

            if (listSubsIds.isEmpty()) {
                runCatching {
                    cont.resume(false)
                }
                return@suspendCancellableCoroutine
            }

            requireBillingClient().queryPurchaseHistoryAsync(ProductType.SUBS) { _, _ ->
                CoroutineScope(Dispatchers.Main).launch {
                    if (cont.isActive) {
                        val ok = verifySubs()
                        cont.resume(ok)
                    }
                }
            }
        }
    }

    /**
     * Chooses the subscription or one-time price by product type; any exception yields an empty
     * string.
     */
    fun getPrice(productDetails: ProductDetails?): String {
        if (productDetails == null) return ""
        return try {
            if (productDetails.productType == ProductType.SUBS)
                getPriceSub(productDetails)
            else
                getPriceInApp(productDetails)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Steps run in this order: Firebase is initialised, then the cached flag is applied so
     * `AdsSDK` reflects premium before the store answers, then the id lists are replaced and the
     * connection starts. Setup runs `verifyPurchased` whatever the response code, but queries
     * product details only on OK. A disconnection does nothing.
     */
    fun init(
        listSUBSIds: List<String>,
        listINAPPIds: List<String>,
    ) {

        listSUBSIds.toString()
        listINAPPIds.toString()

        FirebaseApp.initializeApp(AdsSDK.mApp)

        isPurchased = MMKV.defaultMMKV().decodeBool(keyPremium)
        AdsSDK.setPremiumApp(isPurchased)

        listSubsIds.clear()
        listSubsIds.addAll(listSUBSIds)

        listInAppIds.clear()
        listInAppIds.addAll(listINAPPIds)

        requireBillingClient().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                verifyPurchased()
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    queryProductsFromStore()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Null details are ignored. SUBS products go to the subscription flow; every other type goes
     * to the one-time flow.
     */
    fun purchase(activity: Activity, productDetails: ProductDetails?) {
        if (productDetails == null) return

        if (productDetails.productType == ProductType.SUBS) {
            subscribeProduct(activity, productDetails)
        } else {
            purchaseProduct(activity, productDetails)
        }
    }

    /**
     * Does nothing unless `isSubsPurchased` is true; then it consumes every tracked purchase. The
     * toast asks the user to remove subscriptions in the store, since consuming is a
     * one-time-product operation.
     */
    fun resetIAP(activity: Activity, isSubsPurchased: Boolean) {
        if (isSubsPurchased) {
            Toast.makeText(activity, "If package is sub please remove it in ChPlay.", Toast.LENGTH_SHORT).show()

            listPurchased.forEach { purchase ->
                consumePurchase(purchase)
            }
        }
    }

    /**
     * Runs on Main, checking subscription history and then in-app history in turn, and sets
     * premium if either finds an owned product.
     */
    fun restorePurchase() {
        CoroutineScope(Dispatchers.Main).launch {
            val subsHistory = verifySubsHistory()
            val inAppHistory = verifyInAppHistory()
            setAppPremium(subsHistory || inAppHistory)
        }
    }
}

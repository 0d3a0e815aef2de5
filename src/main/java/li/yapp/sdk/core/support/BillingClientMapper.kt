/*
 * Turns BillingClient's callback APIs into suspend functions with suspendCancellableCoroutine. buy
 * and subscribe share purchase, which runs under purchaseMutex: it connects, loads the product
 * details, launches the flow and waits for Play's update through billingUpdatesListener, then
 * verifies and acknowledges the result. isPurchased and restore instead query the owned purchases
 * of both product types and keep only verified ones. The client is created lazily, and connect
 * reconnects it whenever it is not ready, so callers never connect it themselves.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Google Play Billing as suspend calls. A product counts as purchased only when Play reports a
 * purchase of it in the PURCHASED state whose signature verifies against the app's licensing key
 * (string resource "billing_public_key"); without that key nothing counts as purchased.
 */
class BillingClientMapper(
    private val context: Context,
    private val security: BillingClientSecurity,
) {
    companion object {
        const val TAG = "BillingClientMapper"
    }

    enum class BillingClientResultType {
        OK,
        USER_CANCELED,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED,
        ITEM_ACKNOWLEDGE,
        ERROR,
    }

    /** The outcome of a purchase: how it ended, the verified purchases and the products bought. */
    data class BillingPurchaseResult(
        val result: BillingClientResultType,
        val purchases: List<Purchase>,
        val productDetails: List<ProductDetails>,
    )

    /**
     * Every refusal inside purchase and restore is thrown or returned as this exception, with the
     * product id in the message.
     */
    class BillingClientException(message: String) : Exception(message)

    /** Receives what Play reports after a purchase flow. */
    fun interface BillingUpdatesListener {
        /**
         * purchases arrives untyped, as Play delivers it; purchase filters it down to Purchase
         * objects.
         */
        fun onPurchaseUpdated(type: BillingClientResultType, purchases: List<*>?)
    }

    /**
     * launchAndAwait sets this for one flow and clears it when that flow resumes or is cancelled.
     * The Play listener forwards each update here and drops it while this is null.
     */
    var billingUpdatesListener: BillingUpdatesListener? = null

    /**
     * Keeps purchase flows one at a time; without it a second flow would replace the listener the
     * first is waiting on.
     */
    private val purchaseMutex = Mutex()

    /**
     * Built on first use, which is the first connect. Pending one-time purchases are enabled, so
     * Play may report a purchase still in PENDING state, which isVerifiedPurchaseOf rejects.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(PurchasesUpdatedListener { result, purchases ->
                billingUpdatesListener?.onPurchaseUpdated(result.toResultType(), purchases)
            })
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Any code other than the four listed, such as SERVICE_UNAVAILABLE or DEVELOPER_ERROR, maps to
     * ERROR.
     */
    private fun BillingResult.toResultType(): BillingClientResultType = when (responseCode) {
        BillingClient.BillingResponseCode.OK -> BillingClientResultType.OK
        BillingClient.BillingResponseCode.USER_CANCELED -> BillingClientResultType.USER_CANCELED
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingClientResultType.ITEM_ALREADY_OWNED
        BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingClientResultType.ITEM_NOT_OWNED
        else -> BillingClientResultType.ERROR
    }

    /** Buys a one-time product. */
    suspend fun buy(productId: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(productId, BillingClient.ProductType.INAPP, activity)

    /** Subscribes to a subscription product. */
    suspend fun subscribe(productId: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(productId, BillingClient.ProductType.SUBS, activity)

    /** True only when a verified, completed purchase of the product exists. */
    suspend fun isPurchased(productId: String): Boolean =
        runCatching {
            // SUBS is queried only when no INAPP purchase matched. A failed connection gives
            // false, and a failed query counts as no purchases.
            verifiedPurchases(BillingClient.ProductType.INAPP, productId).isNotEmpty() ||
                verifiedPurchases(BillingClient.ProductType.SUBS, productId).isNotEmpty()
        }.getOrDefault(false)

    /** Succeeds when the product was bought before (a verified purchase is found). */
    suspend fun restore(productId: String): Result<Unit> =
        if (isPurchased(productId)) {
            Result.success(Unit)
        } else {
            Result.failure(BillingClientException("$productId is not purchased"))
        }

    /**
     * All steps run inside runCatching, so a thrown BillingClientException or any other error
     * comes back as a failed Result, and the lock is released either way.
     */
    private suspend fun purchase(productId: String, productType: String, activity: Activity): Result<BillingPurchaseResult> =
        purchaseMutex.withLock {
            runCatching {
                // queryProductDetails and the flow use the client directly, so the connection is
                // made first.
                connect()
                val productDetails = queryProductDetails(productId, productType)
                    ?: throw BillingClientException("$productId is not available")
                // Suspends until Play reports the flow's outcome through billingUpdatesListener.
                val (type, purchases) = launchAndAwait(activity, productDetails)
                // USER_CANCELED, ITEM_NOT_OWNED and ERROR fall to the else branch and fail with
                // the type in the message.
                when (type) {
                    BillingClientResultType.OK -> {
                        // Keeps only this product's purchases that are PURCHASED and correctly
                        // signed, so a pending purchase alone fails the call.
                        val verified = purchases.orEmpty().filterIsInstance<Purchase>().filter { isVerifiedPurchaseOf(it, productId) }
                        if (verified.isEmpty()) throw BillingClientException("$productId was not purchased")
                        // Play reverses purchases that stay unacknowledged, so each verified one
                        // is acknowledged; acknowledge skips those already done.
                        verified.forEach { acknowledge(it) }
                        BillingPurchaseResult(BillingClientResultType.OK, verified, listOf(productDetails))
                    }
                    BillingClientResultType.ITEM_ALREADY_OWNED -> {
                        // The flow brings no purchase in this case, so the owned purchases of the
                        // same type are queried and verified again.
                        val owned = verifiedPurchases(productType, productId)
                        if (owned.isEmpty()) throw BillingClientException("$productId is not owned")
                        BillingPurchaseResult(BillingClientResultType.ITEM_ALREADY_OWNED, owned, listOf(productDetails))
                    }
                    else -> throw BillingClientException("purchase of $productId ended with $type")
                }
            }
        }

    private suspend fun connect() {
        if (billingClient.isReady) return
        // Suspends until setup finishes; the isActive check keeps a late or repeated callback from
        // resuming the continuation twice.
        val result = suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (continuation.isActive) continuation.resume(billingResult)
                }

                override fun onBillingServiceDisconnected() {
                    // A later call connects again.
                }
            })
        }
        // A failed setup throws, which isPurchased turns into false and purchase into a failed
        // Result.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            throw BillingClientException("billing is not available: ${result.debugMessage}")
        }
    }

    private suspend fun queryProductDetails(productId: String, productType: String): ProductDetails? {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()
        // Resumes with the first details when the code is OK, and with null on any other code or
        // an empty list.
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { billingResult, list ->
                val details = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) list.firstOrNull() else null
                if (continuation.isActive) continuation.resume(details)
            }
        }
    }

    /**
     * Installs the listener before launching, so an update cannot arrive with no listener set. The
     * listener clears itself before resuming, and cancellation clears it too.
     */
    private suspend fun launchAndAwait(activity: Activity, productDetails: ProductDetails): Pair<BillingClientResultType, List<*>?> =
        suspendCancellableCoroutine { continuation ->
            billingUpdatesListener = BillingUpdatesListener { type, purchases ->
                billingUpdatesListener = null
                if (continuation.isActive) continuation.resume(type to purchases)
            }
            continuation.invokeOnCancellation { billingUpdatesListener = null }
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply {
                    // Subscriptions need an offer token, and the first offer is taken; one-time
                    // products have no subscription offers, so no token is set.
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) }
                }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            // An exception from launchBillingFlow becomes null, and then ERROR below.
            val launchResult = activity.runCatching { billingClient.launchBillingFlow(this, flowParams) }.getOrNull()
            // When the launch itself fails, the coroutine resumes at once with that result and no
            // purchases instead of waiting for an update.
            if (launchResult == null || launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                billingUpdatesListener = null
                if (continuation.isActive) {
                    continuation.resume((launchResult?.toResultType() ?: BillingClientResultType.ERROR) to null)
                }
            }
        }

    private suspend fun verifiedPurchases(productType: String, productId: String): List<Purchase> {
        // Connects first, since isPurchased may be the first call made.
        connect()
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        // A failed query counts as no purchases rather than an error.
        val purchases = suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(params) { billingResult, list ->
                val owned = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList()
                if (continuation.isActive) continuation.resume(owned)
            }
        }
        return purchases.filter { isVerifiedPurchaseOf(it, productId) }
    }

    /**
     * All three must hold: the PURCHASED state, this product among the purchase's products, and a
     * signature over originalJson that verifies.
     */
    private fun isVerifiedPurchaseOf(purchase: Purchase, productId: String): Boolean =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            purchase.products.contains(productId) &&
            security.verifyPurchase(publicKey(), purchase.originalJson, purchase.signature)

    /** The app's Play licensing key, empty when the build sets none. */
    private fun publicKey(): String {
        // Looks the key up by name at run time; getIdentifier gives 0 when the build has no such
        // string.
        val id = context.resources.getIdentifier("billing_public_key", "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }

    private suspend fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // Resumes on any response code, so a failed acknowledgement does not fail the purchase.
        suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(params) { if (continuation.isActive) continuation.resume(Unit) }
        }
    }
}

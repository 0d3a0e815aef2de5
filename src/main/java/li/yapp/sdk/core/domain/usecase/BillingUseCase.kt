/*
 * Forwards subscribe, buy, ownership checks and restore for a product ID to BillingClientMapper
 * and returns its results unchanged.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity
import li.yapp.sdk.core.support.BillingClientMapper

class BillingUseCase(private val billingClient: BillingClientMapper) {
    suspend fun subscribe(productId: String, activity: Activity): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.subscribe(productId, activity)

    suspend fun buy(productId: String, activity: Activity): Result<BillingClientMapper.BillingPurchaseResult> =
        billingClient.buy(productId, activity)

    suspend fun isPurchased(productId: String): Boolean =
        billingClient.isPurchased(productId)

    /**
     * Restore reports only success or failure, with no purchase details.
     */
    suspend fun restore(productId: String): Result<Unit> =
        billingClient.restore(productId)
}

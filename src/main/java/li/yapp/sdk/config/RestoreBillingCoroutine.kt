/*
 * Restores the given product id through the billing manager's doRestore, passing onProductLocked
 * along; a context that is not an Activity makes the call do nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.domain.entity.BillingProductId
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

suspend fun restoreBillingCoroutine(context: Context, billingManager: BillingManager, id: String, onProductLocked: YLRedirectConfig) {
    if (context is Activity) billingManager.doRestore(context, BillingProductId(id), onProductLocked)
}

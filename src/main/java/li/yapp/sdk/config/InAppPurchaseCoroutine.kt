/*
 * Starts an in-app purchase of the given product id through the billing manager; a context that is
 * not an Activity does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.domain.entity.BillingProductId
import li.yapp.sdk.core.presentation.BillingManager

suspend fun inAppPurchaseCoroutine(context: Context, billingManager: BillingManager, id: String) {
    if (context is Activity) billingManager.doInAppPurchase(context, BillingProductId(id))
}

/*
 * Runs a purchase restore for a link and sends the user to the matching dialog or redirect flow on
 * the main dispatcher. The next link comes from the app launch info list; when it is empty the
 * restore is skipped and the not-bought dialog is shown. In preview apps the restore still runs,
 * but its result is ignored and the preview flow is shown. Otherwise the result type picks the
 * success, owned or failure flow.
 */
package app.billing.presentation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun restoreRedirect(context: Activity, linkUrl: String, iapUtil: BillingManager, redRedirectConfig: YLRedirectConfig) {
    val appLaunchInfos = iapUtil.appLaunchInfoRepository.getAppLaunchInfoList()
    val nextLinkRestore = iapUtil.getNextLink(appLaunchInfos, linkUrl)
    LogInstrumentation.d(BillingManager.TAG, "nextLink = $nextLinkRestore")
    var purchaseResult: BillingClientMapper.BillingPurchaseResult? = null
    if (nextLinkRestore.length > 0) {
        LogInstrumentation.d(BillingManager.TAG, "restore")
        val restorePurchaseResult =
            iapUtil.billingUseCase.restore(linkUrl).getOrNull()
        purchaseResult = restorePurchaseResult
        if ((context.application as BaseApplication).isPreview) {
            LogInstrumentation.d(BillingManager.TAG, "restore isPreview")
            withContext(iapUtil.mainDispatcher) { app.billing.presentation.RestorePreviewRedirectFlow(context, nextLinkRestore, iapUtil, redRedirectConfig) }
            return
        }
    } else {
        withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowNotBuyContentDialog(iapUtil, context) }
        return
    }
    LogInstrumentation.v(
        BillingManager.TAG,
        "[redirectToActivity][restore][onSuccess] purchaseResult=" + purchaseResult
    )
    val result = purchaseResult?.result
    val meta = purchaseResult?.productDetails
    // A missing or any other result falls through to the failure flow
    when (result) {
        BillingClientMapper.BillingClientResultType.Success -> {
            // A purchase event is sent only when product details came back; the redirect runs
            // either way.
            if (meta != null) {
                iapUtil.sendPurchaseEvent(context, linkUrl, meta)
            }
            withContext(iapUtil.mainDispatcher) { app.billing.presentation.RestorePurchaseRedirectFlow(context, nextLinkRestore, iapUtil, redRedirectConfig) }
        }
        // ItemUnavailable and AlreadyOwned share the owned flow, which is also given the next
        // link.
        BillingClientMapper.BillingClientResultType.ItemUnavailable, BillingClientMapper.BillingClientResultType.AlreadyOwned -> withContext(iapUtil.mainDispatcher) { iapUtil.RestoreOwnedRedirectFlow(context, nextLinkRestore, iapUtil, redRedirectConfig) }
        else -> withContext(iapUtil.mainDispatcher) { app.billing.presentation.RestoreFailureRedirectFlow(iapUtil, context) }
    }
}

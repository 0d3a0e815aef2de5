/*
 * Runs a subscription purchase for a link and sends the user to the matching dialog on the main
 * dispatcher. The next link comes from the app launch info list; when it is empty no purchase
 * starts and a not-bought dialog is shown. In preview apps the purchase still runs, but its result
 * is ignored and the complete dialog is shown. Otherwise the result type picks one of two complete
 * dialogs or the not-purchased dialog.
 */
package app.billing.presentation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.support.BillingClientMapper

suspend fun subscribeRedirect(context: Activity, linkUrl: String, iapUtil: BillingManager, redRedirectConfig: YLRedirectConfig) {
    val appLaunchInfos = iapUtil.appLaunchInfoRepository.getAppLaunchInfoList()
    val nextLinkSub : String =
        iapUtil.getNextLink(appLaunchInfos, linkUrl)
    LogInstrumentation.d(BillingManager.TAG, "nextLink = $nextLinkSub")

    var purchaseResult: BillingClientMapper.BillingPurchaseResult? = null
    if (nextLinkSub.length > 0) {
        LogInstrumentation.d(BillingManager.TAG, "subscribe ")
        val purchaseResultSub =
            iapUtil.billingUseCase.subscribe(linkUrl, context).getOrNull()
        purchaseResult = purchaseResultSub
        if ((context.application as BaseApplication).isPreview) {
            LogInstrumentation.d(BillingManager.TAG, "subscribe isPreview")
            withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowSubscriptionCompleteDialog(context, nextLinkSub, iapUtil, redRedirectConfig) }
            return
        }
    } else {
        withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowNotBuyContentDialogTwo(iapUtil, context) }
        return
    }
    LogInstrumentation.v(
        BillingManager.TAG,
        "[redirectToActivity][subscription][onSuccess] purchaseResult=" + purchaseResult
    )
    val result = purchaseResult?.result
    val meta = purchaseResult?.productDetails
    // A missing or any other result falls through to the failure flow
    when (result) {
        BillingClientMapper.BillingClientResultType.Success -> {
            // A purchase event is sent only when product details came back; the complete dialog
            // shows either way.
            if (meta != null) {
                iapUtil.sendPurchaseEvent(context, linkUrl, meta)
            }
            withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowSubscriptionCompleteDialogTwo(context, nextLinkSub, iapUtil, redRedirectConfig) }
        }
        // ItemUnavailable and AlreadyOwned share a third complete dialog that is also given the
        // next link.
        BillingClientMapper.BillingClientResultType.ItemUnavailable, BillingClientMapper.BillingClientResultType.AlreadyOwned -> withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowSubscriptionCompleteDialogThree(context, nextLinkSub, iapUtil, redRedirectConfig) }
        else -> withContext(iapUtil.mainDispatcher) { app.billing.presentation.ShowNotPurchaseDialog(iapUtil, context) }
    }
}

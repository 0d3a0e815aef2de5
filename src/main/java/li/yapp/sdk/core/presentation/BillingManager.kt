/*
 * Runs the in-app purchase, restore and subscription flows through BillingUseCase, then shows the
 * result dialog. Billing calls and launch-info lookups run on the default dispatcher, and every
 * dialog is shown after switching to the main dispatcher. A successful purchase or subscription
 * sends one AppsFlyer event per returned product detail. Restore and subscribe look up the launch
 * URI tied to the product, so the completion dialog's positive button can redirect there.
 * ActivationManager also uses isPurchased to choose a code.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import li.yapp.sdk.core.domain.entity.BillingProductId
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.support.YLAppsFlyer
import com.android.billingclient.api.ProductDetails

class BillingManager(
    private val billingUseCase: BillingUseCase,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    @ApplicationCoroutineScope private val applicationScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {

    suspend fun doInAppPurchase(activity: Activity, productId: BillingProductId) {
        withContext(defaultDispatcher) {
            // A failed result and an empty product list both lead to the not-purchased dialog.
            val productDetailsList = billingUseCase.buy(productId.string, activity).getOrNull()?.productDetails.orEmpty()
            withContext(mainDispatcher) {
                if (productDetailsList.isEmpty()) {
                    showNotPurchaseDialog(activity)
                } else {
                    sendPurchaseEvent(activity, productId, productDetailsList)
                }
            }
        }
    }

    suspend fun doRestore(activity: Activity, productId: BillingProductId, config: YLRedirectConfig) {
        withContext(defaultDispatcher) {
            // Success comes from the Result alone; the next link is looked up even on failure but
            // is used only on success.
            val isRestored = billingUseCase.restore(productId.string).isSuccess
            val nextLink = getNextLink(appLaunchInfoRepository.getAppLaunchInfoList(), productId)
            withContext(mainDispatcher) {
                if (isRestored) {
                    showRestoreCompleteDialog(activity, nextLink, config)
                } else {
                    showNotBuyContentDialog(activity)
                }
            }
        }
    }

    suspend fun doSubscribe(activity: Activity, productId: BillingProductId, config: YLRedirectConfig) {
        withContext(defaultDispatcher) {
            val productDetailsList = billingUseCase.subscribe(productId.string, activity).getOrNull()?.productDetails.orEmpty()
            // An empty list, whether from failure or missing details, ends the flow after the
            // not-purchased dialog, with no event and no redirect.
            if (productDetailsList.isEmpty()) {
                withContext(mainDispatcher) {
                    showNotPurchaseDialog(activity)
                }
                // This leaves the outer withContext block, which ends the function because nothing
                // follows it.
                return@withContext
            }
            sendPurchaseEvent(activity, productId, productDetailsList)
            val nextLink = getNextLink(appLaunchInfoRepository.getAppLaunchInfoList(), productId)
            withContext(mainDispatcher) {
                showSubscriptionCompleteDialog(activity, nextLink, config)
            }
        }
    }

    /**
     * 商品ＩＤに紐づいた購入済み状態を返す
     */
    suspend fun isPurchased(productId: BillingProductId): Boolean {
        return billingUseCase.isPurchased(productId.string)
    }

    /**
     * 商品IDに対応する遷移先を返す（見つからない場合は空文字列）
     */
    private fun getNextLink(appLaunchInfoList: List<AppLaunchInfo>, productId: BillingProductId): String {
        return appLaunchInfoList.firstOrNull {
            // The requested ID is compared as it is against each entry's lowercased ID, so entry
            // "Premium" matches request "premium" but request "Premium" matches nothing. Entries
            // with empty URIs are skipped, and with no match the redirect receives "".
            it.launchUri.isNotEmpty() && productId.string == it.billingProductId.string.lowercase()
        }?.launchUri ?: ""
    }

    /**
     * 購入イベントを送信する（定期購入の価格を優先し、無ければ単品購入の価格を使う）
     */
    private fun sendPurchaseEvent(context: Context, productId: BillingProductId, productDetailsList: List<ProductDetails>) {
        for (productDetails in productDetailsList) {
            val oneTimePrice = productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            // Uses the first pricing phase of the first subscription offer; without subscription
            // offers the one-time price is used, and a product with neither is skipped.
            val price = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: oneTimePrice
            if (price != null) {
                // The currency code is passed as a fixed "JPY".
                YLAppsFlyer.sendPurchaseEvent(context, price, productId.string, "JPY", productDetails.description)
            }
        }
    }

    /**
     * Shown when restore fails.
     */
    private fun showNotBuyContentDialog(context: Context) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_not_buy_content_dialog_title,
            R.string.in_app_billing_not_buy_content_dialog_body,
        )
    }

    /**
     * Shown when buy or subscribe returns no product details.
     */
    private fun showNotPurchaseDialog(context: Context) {
        context.showConfirmMessageDialog(
            R.string.in_app_billing_not_purchase_dialog_title,
            R.string.in_app_billing_not_purchase_dialog_body,
        )
    }

    private fun showRestoreCompleteDialog(activity: Activity, nextLink: String, config: YLRedirectConfig) {
        // The redirect to nextLink happens only when the user taps the positive button.
        activity.showConfirmMessageDialog(
            R.string.in_app_billing_restore_complete_dialog_title,
            R.string.in_app_billing_restore_complete_dialog_body,
            positiveButtonListener = { config.redirect(activity, nextLink) },
        )
    }

    private fun showSubscriptionCompleteDialog(activity: Activity, nextLink: String, config: YLRedirectConfig) {
        activity.showConfirmMessageDialog(
            R.string.in_app_billing_subscribe_complete_dialog_title,
            R.string.in_app_billing_subscribe_complete_dialog_body,
            positiveButtonListener = { config.redirect(activity, nextLink) },
        )
    }

    companion object {
        private const val TAG = "BillingManager"
    }
}

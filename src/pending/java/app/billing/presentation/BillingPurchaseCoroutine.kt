/*
 * Buys a product and routes the user by the outcome: OK opens the first launch URI after recording
 * a purchase event, already owned or acknowledged items open it without one, and any other result
 * or a failed buy goes to redirectBillingFlow. Navigation switches to mainDispatcher; the
 * repository and buy calls stay on the caller's context.
 */
package app.billing.presentation

import android.app.Activity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.support.BillingClientMapper

/**
 * @param productDetailId 購読アイテムのProductID
 *
 * 1. appLaucnInfoRepositoryから遷移先URLの取得を行う
 * 2. 引数で受け取った PRODUCT_ID でGoogleの購入フローに透過する（billingUseCase.buy())
 * 3. 購入判定結果に応じて抽出したURL宛に遷移し、メインフローに達する
 */
suspend fun BillingManager.redirectToActivity(
    productDetailId: String,
    main: Activity,
) {
    val navigationRouteUrl = appLaunchInfoRepository.getAppLaunchInfoList()
    // With no launch info there is no destination, so the purchase flow is never started.
    if (navigationRouteUrl.isEmpty()) {
        return
    }

    // getOrNull turns a failed buy into null, which falls to the else branch below.
    when (val productDetailResult =
        billingUseCase.buy(productDetailId, main).getOrNull()) {
        is BillingClientMapper.BillingPurchaseResult -> {
            LogInstrumentation.v(
                BillingManager.TAG,
                "[redirectToActivity][buy][onSuccess] productDetailResult=$productDetailResult"
            )
            when (productDetailResult.result) {
                BillingClientMapper.BillingClientResultType.OK -> {
                    val productDetail = productDetailResult.productDetails
                    // Missing product details skip only the event; the redirect still happens.
                    if (productDetail != null) {
                        sendPurchaseEvent(main, productDetailId, productDetail)
                    }
                    withContext(mainDispatcher) {
                        // Only the first entry's launchUri is used, which relies on the emptiness
                        // check above.
                        YLRouter.redirectToFakeEntry(main, navigationRouteUrl[0].launchUri)
                    }
                    return
                }

                BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED,
                BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE,
                    -> {
                    // 購入済み・承認済み => メインにredirectする
                    withContext(mainDispatcher) {
                        YLRouter.redirectToFakeEntry(main, navigationRouteUrl[0].launchUri)
                    }
                    return
                }

                else -> {
                    withContext(mainDispatcher) {
                        redirectBillingFlow(main)
                    }
                }
            }
        }

        else -> {
            // 購入失敗
            withContext(mainDispatcher) {
                redirectBillingFlow(main)
            }
        }
    }
}

/*
 * Copies the base redirect config with the link set as a fake entry, then has the router redirect
 * the activity with it.
 */
package app.billing.presentation

import android.app.Activity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

suspend fun fakeEntryRedirect(context: Activity, baseConfig: YLRedirectConfig, linkUrl: String) {
    val redirectConfig = baseConfig.newBuilder()
        .fakeEntry(linkUrl)
        .build()
    YLRouter.redirectToUrl(
        context,
        redirectConfig,
    )
}

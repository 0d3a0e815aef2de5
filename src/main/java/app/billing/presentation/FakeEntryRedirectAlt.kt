/*
 * Same steps as fakeEntryRedirect: a builder copy of the base config takes the link as fake entry,
 * and the router redirects with it.
 */
package app.billing.presentation

import android.app.Activity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

suspend fun fakeEntryRedirectAlt(context: Activity, baseConfig: YLRedirectConfig, linkUrl: String) {
    val redirectConfig = baseConfig.newBuilder()
        .fakeEntry(linkUrl)
        .build()
    YLRouter.redirectToUrl(
        context,
        redirectConfig,
    )
}

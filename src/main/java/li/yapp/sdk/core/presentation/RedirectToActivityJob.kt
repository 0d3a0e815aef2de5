/*
 * Builds a redirect configuration from the activity and entry, putting the optional label into the
 * bundle as the navigation title only when it is non-null. It then passes that configuration and
 * the transition animation to the router and returns the router's result unchanged.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.os.Bundle
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.model.gson.YLCommonEntry

internal suspend fun redirectToActivity(activity: Activity, entry: YLCommonEntry, animation: FullScreenTransitionAnimation, label: String?): Any? {
    val title = label

    val redirectConfig = YLRedirectConfig
        .from(activity)
        .entry(entry)
        .bundle(Bundle().apply{
            title?.let {
                putString("NAVIGATION_TITLE", it)
            }
        })
        .build()
    return YLRouter.redirectToActivity(activity, redirectConfig, animation = animation)
}

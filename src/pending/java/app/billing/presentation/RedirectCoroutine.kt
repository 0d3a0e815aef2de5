/*
 * Wraps the router's redirect in a suspend extension, passing every argument through unchanged and
 * in the same order.
 */
package app.billing.presentation

import android.net.Uri
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Redirects to [target] through the router.
 */
suspend fun Router.performRedirect(
    activity: YLMainActivity,
    target: Uri,
    launchSource: String,
    launchUriOverride: String?,
    launchType: String,
    notifyId: String,
) {
    redirect(activity, target, launchSource, launchUriOverride, launchType, notifyId)
}

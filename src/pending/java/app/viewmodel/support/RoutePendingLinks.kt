/*
 * Replays each queued routing request through the router in queue order, then empties the queue.
 */
package app.viewmodel.support

import android.net.Uri
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

suspend fun YLMainViewModel.routePendingLinks(
    activity: YLMainActivity
) {
    initialContentPlaced = false
    pendingRoutingRequests.forEach { link ->
        router.redirect(
            activity = activity,
            url = Uri.parse(link.href),
            mimeType = link.type,
            rel = link.rel
        )
    }
    // Runs only after every redirect has returned, so if a redirect throws, the queue is left
    // uncleared.
    pendingRoutingRequests.clear()
}

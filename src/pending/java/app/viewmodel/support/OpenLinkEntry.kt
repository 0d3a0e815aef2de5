/*
 * Routes a link entry through the view model's router, parsing the link's href into a Uri, passing
 * its type, rel and the given title, and using the entry id for event tracking.
 */
package app.viewmodel.support

import android.net.Uri
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

suspend fun YLMoreViewModel.openLinkEntry(
    link: YLLink,
    entry: YLCommonEntry,
    activity: YLMainActivity,
    title: String
) {
    router.redirect(
        activity = activity,
        url = Uri.parse(link.href),
        mimeType = link.type,
        rel = link.rel,
        title = title,
        eventTrackingId = entry.id
    )
}

/*
 * Routes a navigation item through the main view model's router using the URL, MIME type and rel
 * of its destination, without passing a title or tracking id.
 */
package app.viewmodel.support

import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

suspend fun YLMainViewModel.openNavigationItem(
    activity: YLMainActivity,
    navigationItem: NavigationItem
) {
    router.redirect(
        activity = activity,
        url = navigationItem.destination.url,
        mimeType = navigationItem.destination.mimeType,
        rel = navigationItem.destination.rel
    )
}

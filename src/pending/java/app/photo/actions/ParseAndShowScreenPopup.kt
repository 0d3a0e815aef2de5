/*
 * Parses the URL string into a Uri and passes it, with the activity and destination fragment, to
 * showScreenAsPopup.
 */
package app.photo.actions

import C2.J_2
import android.net.Uri
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.routing.NativeActionDispatcher

suspend fun NativeActionDispatcher.parseAndShowScreenPopup(
    baseActivity: J_2,
    url: String,
    destination: YLBaseFragment
) {
    val uri = Uri.parse(url)
    showScreenAsPopup(baseActivity, uri, destination)
}

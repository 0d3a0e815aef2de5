/*
 * Shows a screen as a popup from an already parsed Uri, passing every argument unchanged to
 * showScreenAsPopup.
 */
package app.photo.actions

import C2.E_2
import C2.J_2
import android.net.Uri
import li.yapp.sdk.routing.NativeActionDispatcher

suspend fun NativeActionDispatcher.showScreenPopup(
    baseActivity: J_2,
    uri: Uri,
    destination: E_2
) {
    showScreenAsPopup(baseActivity, uri, destination)
}

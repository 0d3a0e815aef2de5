/*
 * Sends the uri through the dialog's router as JSON, then dismisses the dialog once redirect
 * returns.
 */
package app.shop

import android.net.Uri
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog

internal suspend fun checkinRedirect(dialog: YLCheckinDialog, uri: Uri) {
    dialog.router.redirect(dialog.requireActivity(), uri, "application/json")
    dialog.dismiss()
}

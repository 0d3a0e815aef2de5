/*
 * Runs a deep link through the view model with this activity as context. If routing returns an
 * error result, its message is resolved against the activity and shown in a snackbar on the root
 * view.
 */
package li.yapp.sdk.core.presentation.view

import android.net.Uri
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar

internal suspend fun YLMainActivity.handleDeepLink(
    deepLinkData: Uri,
    deepLinkOriginalUrl: String
) {
    val result = viewModel.executeDeepLink(
        activity = this, // This Activity IS the Context
        deepLinkData = deepLinkData,
        originalUrl = deepLinkOriginalUrl
    )
    if (result is Router.RedirectResult.Error) {
        this.makeSnackbar(binding.root, result.errorMessage.get(this), 0).show()
    }
}

/*
 * Prepares the main activity. A user who is not signed in restarts the app; otherwise the view
 * model is activated, and Play services are then checked.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.config.YLRouter

private suspend fun YLMainActivity.setupMainActivity() {
    if (authenticationManager.isSignedIn().not()) {
        YLRouter.restartApp(this)
        return
    }

    val result = viewModel.activate()
    if (result) showNotificationDialogIfNeed()

    checkPlayService()
}

/*
 * Collects the view model's tab bar failure snackbar flow with a UiUpdateCollector bound to this
 * activity and code 11.
 */
package app.introduction2

import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity

internal suspend fun YLWelcomeActivity.collectTabBarInfoFailureSnackbar(): Unit =
    viewModel.shouldShowTabBarInfoFailureSnackBar.collect(UiUpdateCollector(this, 11))

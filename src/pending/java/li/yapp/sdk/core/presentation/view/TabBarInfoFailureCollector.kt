package li.yapp.sdk.core.presentation.view

/**
 * Handles the view model's requests to show the tab bar info failure snack bar.
 */
suspend fun YLMainActivity.collectTabBarInfoFailure() {
    // Suspends for as long as the flow emits; call it from a lifecycle-bound scope.
    viewModel.shouldShowTabBarInfoFailureSnackBar.collect { message ->
        showSnackBar(message)
    }
}

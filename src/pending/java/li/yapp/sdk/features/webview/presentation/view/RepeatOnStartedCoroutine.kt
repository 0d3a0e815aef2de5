/*
 * Copies the tab view model's errorOverlayState onto the fragment's progress and error views.
 * Collection runs only while the fragment is at least STARTED and starts again each time it
 * returns to that state.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnStartedCoroutine(fragment: TabWebViewFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.tabWebViewModel.errorOverlayState.collect {
            // The progress bar is shown when either progress flag is set, while the indicator
            // follows only its own flag.
            fragment.progressBar.isVisible = it.isProgressIndicatorVisible || it.isProgressBarVisible
            fragment.progressIndicator.isVisible = it.isProgressIndicatorVisible
            // The overlay container is visible when any error style or the snackbar flag is set.
            // The views inside it below each follow a single style flag.
            fragment.errorOverlay.isVisible =
                    it.isErrorStyleVisible || it.isFullScreenErrorStyleVisible || it.isErrorPageStyleVisible || it.isSnackbarVisible
            // controlling visibility of views inside error_overlay
            fragment.errorDescription.isVisible = it.isErrorStyleVisible
            fragment.reloadButton.isVisible = it.isErrorStyleVisible
            fragment.fullScreenErrorHeading.isVisible = it.isFullScreenErrorStyleVisible
            fragment.fullScreenErrorMessage.isVisible = it.isFullScreenErrorStyleVisible
            fragment.errorHeading.isVisible = it.isErrorPageStyleVisible
            fragment.errorMessage.isVisible = it.isErrorPageStyleVisible
        }
    }
}

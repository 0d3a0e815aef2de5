/*
 * Passes the view model's reload snackbar errors to a UiUpdateCollector, collecting only while the
 * fragment is started and beginning again at each new start.
 */
package animationlayout.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

suspend fun repeatHomeReloadError(fragment: YLHomeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.reloadSnackBarError.collect(UiUpdateCollector(fragment))
    }
}

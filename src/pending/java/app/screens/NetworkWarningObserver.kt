/*
 * Forwards each network warning error type from the fragment's view model to
 * errorSnackbarCollector, together with the fragment and the view.
 */
package app.screens

import android.view.View
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

internal suspend fun networkWarningObserver(fragment: AtomFragment, view: View) {
    fragment.viewModel.networkWarning.collect { errorType ->
        errorSnackbarCollector(fragment, errorType, view)
    }
}

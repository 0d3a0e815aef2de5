/*
 * Passes each full contents height emitted by the fragment's view model to uiUpdateCollector,
 * together with the dialog.
 */
package app.screens

import app.callbacks.uiUpdateCollector
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

internal suspend fun contentsHeightObserver(fragment: AtomFragment, dialog: FragmentPopupDialog) {
    // Suspends until the flow completes or the caller's scope is cancelled.
    fragment.viewModel.contentsFullHeight.collect {
        uiUpdateCollector(dialog, it)
    }
}

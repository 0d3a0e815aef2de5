/*
 * Passes the fragment's full contents height to the popup dialog while the fragment's view is at
 * least started.
 */
package app.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

internal suspend fun contentsHeightLauncher(fragment: AtomFragment, dialog: FragmentPopupDialog) {
    // This is tied to the view lifecycle, so collection stops when the view is stopped and starts
    // again on each start.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        contentsHeightObserver(fragment, dialog)
    }
}

/*
 * Runs the network warning observer for the given view only while the fragment's view lifecycle is
 * at least started, and starts it again after each stop.
 */
package app.screens

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

internal suspend fun networkWarningLauncher(fragment: AtomFragment, view: View) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        networkWarningObserver(fragment, view)
    }
}

/*
 * Collects the view model's status bar background color into a UiUpdateCollector only while the
 * fragment is started, restarting collection each time it starts again.
 */
package app.introduction2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment

suspend fun startStatusBarColorCollector(welcomeFragment: YLWelcomeWebFragment) {
    welcomeFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        welcomeFragment.viewModel.statusBarBackgroundColor.collect(UiUpdateCollector(welcomeFragment, 12))
    }
}

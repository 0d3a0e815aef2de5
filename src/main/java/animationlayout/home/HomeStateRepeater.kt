/*
 * Collects the home view model's state into a HomeStateCollector only while the fragment is at
 * least started. Collection is cancelled on stop and begins again on the next start.
 */
package animationlayout.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.animationlayout.presentation.view.HomeStateCollector
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment

suspend fun repeatHomeState(fragment: YLHomeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.state.collect(HomeStateCollector(fragment))
    }
}

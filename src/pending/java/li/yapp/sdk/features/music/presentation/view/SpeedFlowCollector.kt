/*
 * Forwards each emitted speed to the parent music fragment, skipping values when none exists.
 */
package li.yapp.sdk.features.music.presentation.view

import kotlinx.coroutines.flow.collect

suspend fun collectSpeed(fragment: YLMusicChildFragment) {
    fragment.viewModel.speed.collect {
        fragment.getParentMusicFragment()?.changeSpeed(it)
    }
}

/*
 * Remembers a MainSpaceState through MainSpaceState.saver, creating it with MainSpaceStateFactory
 * when nothing has been saved.
 */
@file:JvmName("MainSpaceStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberMainSpaceState(): MainSpaceState {
    return rememberSaveable(
        saver = MainSpaceState.saver,
        init = MainSpaceStateFactory
    )
}

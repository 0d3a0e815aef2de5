/*
 * Holds a composable lambda calling MusicSpeedsSelectList with five speeds and 1.0 as current.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val musicSpeedsSelectListLambda: @Composable () -> Unit = {
  MusicSpeedsSelectList(listOf(0.50f, 0.75f, 1.0f, 1.25f, 1.50f), 1.0f) {}
}

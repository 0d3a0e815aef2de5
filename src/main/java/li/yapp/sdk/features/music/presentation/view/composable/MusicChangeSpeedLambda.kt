/*
 * Holds a composable lambda calling MusicChangeSpeed with five speeds, 0.50 to 1.50.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val musicChangeSpeedLambda: @Composable () -> Unit = {
  MusicChangeSpeed(listOf(0.50f, 0.75f, 1.0f, 1.25f, 1.50f)) {}
}

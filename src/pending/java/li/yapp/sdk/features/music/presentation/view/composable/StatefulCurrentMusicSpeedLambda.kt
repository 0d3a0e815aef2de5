/*
 * Holds a composable lambda calling StateFulCurrentMusicSpeed at speed 1.0.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val stateFulCurrentMusicSpeedLambda: @Composable () -> Unit = {
  StateFulCurrentMusicSpeed(speed = 1.0f) {}
}

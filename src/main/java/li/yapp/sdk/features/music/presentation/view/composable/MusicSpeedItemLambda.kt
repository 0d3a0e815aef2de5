/*
 * Holds a composable lambda calling MusicSpeedItem at speed 1.0, not selected.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal val musicSpeedItemLambda: @Composable () -> Unit = {
  MusicSpeedItem(speed = 1.0f, isSelected = false) {}
}

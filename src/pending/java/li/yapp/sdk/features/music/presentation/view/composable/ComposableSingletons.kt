/*
 * Exposes the four preview lambdas as fields named lambda-1 to lambda-4 on one object, without
 * wrapping or changing them.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.runtime.Composable

internal object ComposableSingletons {

  val `lambda-1`: @Composable () -> Unit = musicChangeSpeedLambda

  val `lambda-2`: @Composable () -> Unit = musicSpeedItemLambda

  val `lambda-3`: @Composable () -> Unit = musicSpeedsSelectListLambda

  val `lambda-4`: @Composable () -> Unit = stateFulCurrentMusicSpeedLambda
}

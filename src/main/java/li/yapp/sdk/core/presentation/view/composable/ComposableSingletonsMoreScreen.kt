/*
 * Holds four composable lambdas with empty bodies, each made once by composableLambdaInstance with
 * a fixed key and tracking off. Code in this package can read these shared instances instead of
 * building a new lambda on each composition.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsMoreScreenKt {
  internal var lambda1: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-303279566, false) { _: Composer, _: Int -> }

  internal var lambda2: Function2<Composer, Int, Any?> =
      composableLambdaInstance(294847645, false) { _: Composer, _: Int -> }

  internal var lambda3: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-50167964, false) { _: Composer, _: Int -> }

  internal var lambda4: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-886662887, false) { _: Composer, _: Int -> }
}

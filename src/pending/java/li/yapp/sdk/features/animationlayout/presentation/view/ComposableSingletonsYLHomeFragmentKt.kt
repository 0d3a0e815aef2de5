/*
 * Holds two composable lambdas, built once with fixed keys from the LOADING_SCREEN and THEME
 * bodies in YLHomeComposableLambdas; only this object can reassign them.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import animationlayout.home.YLHomeComposableLambdas

object `ComposableSingletons$YLHomeFragmentKt` {
    internal var lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(2013595607, false, YLHomeComposableLambdas.LOADING_SCREEN)
        private set
    internal var lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(-87633761, false, YLHomeComposableLambdas.THEME)
        private set
}

/*
 * Keeps two empty composable lambdas as shared instances. Each has a fixed key and tracked set to
 * false, so callers reuse one object instead of creating a new one.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsYLBookFragmentKt {
    internal var lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(214848414, false) { _: Composer, _: Int -> }

    internal var lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(-101849642, false) { _: Composer, _: Int -> }
}

/*
 * Holds two shared composable lambdas that ignore their arguments and emit nothing. Each is built
 * once with its own fixed key and tracked set to false.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsYLBookDetailFragmentKt {
    internal var lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(-1098225273, false) { _: Composer, _: Int -> }

    internal var lambda_2: (Composer, Int) -> Any? =
        composableLambdaInstance(283284927, false) { _: Composer, _: Int -> }
}

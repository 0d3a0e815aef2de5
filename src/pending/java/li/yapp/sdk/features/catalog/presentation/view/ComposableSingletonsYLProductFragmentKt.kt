/*
 * Holds two composable lambdas built once from ProductDetailComposables, a loading screen and a
 * product theme. Each has a fixed integer key and the tracked flag false, and each is reachable
 * only within the module.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import app.catalog.detail.ProductDetailComposables

/**
 * Composable lambda instances kept as singletons.
 */
public object `ComposableSingletons$YLProductFragmentKt` {
    internal var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        686946424,
        false,
        ProductDetailComposables.loadingScreenLambda,
    )

    internal var lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -717300048,
        false,
        ProductDetailComposables.productThemeLambda,
    )
}

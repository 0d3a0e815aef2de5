/*
 * Holds two composable lambda instances, one for the loading screen and one for the product detail
 * theme, each built once from ProductDetailComposables with a fixed key and the tracked flag
 * false.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import app.catalog.detail.ProductDetailComposables

/**
 * Composable lambda instances kept as singletons.
 */
internal object `ComposableSingletons$YLProductDetailVerticalFragmentKt` {
    internal var lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(1918341801, false, ProductDetailComposables.loadingScreen)

    internal var lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(1195256689, false, ProductDetailComposables.productDetailThemeLambda)
}

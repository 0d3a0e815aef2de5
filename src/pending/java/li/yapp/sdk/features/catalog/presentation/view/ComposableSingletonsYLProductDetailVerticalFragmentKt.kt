package li.yapp.sdk.features.catalog.presentation.view

import J0.c_2
import androidx.compose.runtime.Composer
import app.catalog.detail.ProductDetailComposables

/**
 * Composable lambda instances kept as singletons.
 */
internal object `ComposableSingletons$YLProductDetailVerticalFragmentKt` {
    /**
     * Loading content for the product detail vertical fragment, kept as one shared instance.
     */
    internal var lambda1: Function2<Composer, Int, Unit> = c_2(ProductDetailComposables.loadingScreen, 1918341801, false)

    internal var lambda2: Function2<Composer, Int, Unit> = c_2(ProductDetailComposables.productDetailThemeLambda, 1195256689, false)
}

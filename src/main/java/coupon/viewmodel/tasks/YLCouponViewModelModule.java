package coupon.viewmodel.tasks;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract, so never instantiated; it only carries the static factory below.
 */
public abstract class YLCouponViewModelModule {

    // Shared instance of the key module factory.
    public static final YLCouponViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLCouponViewModel_HiltModules_KeyModule_ProvideFactory();
}

package coupon.viewmodel.tasks;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract, so never instantiated; it only carries the static factory below.
 */
public abstract class YLCouponDetailViewModelModule {

    // Shared instance of the key module factory.
    public static final YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLCouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}

package app.coupon.presentation;

import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key provider.
public abstract class CouponInUseViewModelModule {
    /**
     * One instance is created at class load and shared by every reference to this field.
     */
    public static final CouponInUseViewModel_HiltModules_KeyModule_ProvideFactory Factory = new CouponInUseViewModel_HiltModules_KeyModule_ProvideFactory();
}

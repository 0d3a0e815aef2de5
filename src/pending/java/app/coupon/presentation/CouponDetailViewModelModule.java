package app.coupon.presentation;

import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key provider.
public abstract class CouponDetailViewModelModule {
    /**
     * One instance is created at class load and shared by every reference to this field.
     */
    public static final CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory Factory = new CouponDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}

package app.coupon.presentation;

import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key provider.
public abstract class CouponHistoryViewModelModule {
    /**
     * One instance is created at class load and shared by every reference to this field.
     */
    public static final CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory Factory = new CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}

package app.coupon.presentation;

import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel_HiltModules_KeyModule_ProvideFactory;

// Holds the shared instance of the generated key provider.
public abstract class CouponListViewModelModule {
    /**
     * One instance is created at class load and shared by every reference to this field.
     */
    public static final CouponListViewModel_HiltModules_KeyModule_ProvideFactory Factory = new CouponListViewModel_HiltModules_KeyModule_ProvideFactory();
}

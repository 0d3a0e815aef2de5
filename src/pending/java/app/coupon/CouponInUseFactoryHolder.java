/*
 * Keeps one CouponInUseViewMapper_Factory in a static field, created at class load.
 */
package app.coupon;

import li.yapp.sdk.features.coupon2.presentation.CouponInUseViewMapper_Factory;

public abstract class CouponInUseFactoryHolder {
    public static final CouponInUseViewMapper_Factory factory = new CouponInUseViewMapper_Factory();
}

/*
 * Keeps one CouponListViewMapper_Factory in a static field, created at class load.
 */
package app.coupon;

import li.yapp.sdk.features.coupon2.presentation.CouponListViewMapper_Factory;

public abstract class CouponListFactoryHolder {
    public static final CouponListViewMapper_Factory factory = new CouponListViewMapper_Factory();
}

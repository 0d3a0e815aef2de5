/*
 * Keeps one CouponDetailViewMapper_Factory in a static field, created when the class loads.
 */
package app.coupon;

import li.yapp.sdk.features.coupon2.presentation.CouponDetailViewMapper_Factory;

public abstract class CouponDetailFactoryHolder {
    public static final CouponDetailViewMapper_Factory factory = new CouponDetailViewMapper_Factory();
}

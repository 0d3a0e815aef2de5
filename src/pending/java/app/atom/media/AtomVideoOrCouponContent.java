/*
 * Serves two callbacks from one class, chosen by kind. Kind 0 calls AtomVideoPlaceHolder with
 * modifier, appearance, URI and loading flag; kind 1 calls CouponDetailView with modifier, coupon,
 * loading flag and click handler. $appearance and $uri are typed as Object, hold different values
 * per kind, and are cast back in invoke. In both kinds, $$changed is or-ed with 1 and passed
 * through B0.b_2.B, while $$changed1 is passed on unchanged.
 */
package app.atom.media;

import Ja.r_2;

import O0.s_2;

import android.net.Uri;

import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolderKt;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailViewKt;

public final class AtomVideoOrCouponContent implements Ya.n_2 {
    public final int kind;
    public final s_2 $this_CompositionLocalProvider;
    public final Object $appearance;
    public final Object $uri;
    /**
     * Passed as the fourth argument in both kinds.
     */
    public final boolean $isLoading;
    public final int $$changed;
    public final int $$changed1;

    public AtomVideoOrCouponContent(s_2 modifier, ImageAppearance imageAppearance, Uri uri, boolean z, int i, int i2) {
        this.kind = 0;
        this.$this_CompositionLocalProvider = modifier;
        this.$appearance = imageAppearance;
        this.$uri = uri;
        this.$isLoading = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Stores the coupon in $appearance and the click handler in $uri, so for kind 1 these field
     * names don't match their content.
     */
    public AtomVideoOrCouponContent(s_2 modifier, DetailCoupon detailCoupon, boolean z, Ya.a_2 onClick, int i, int i2) {
        this.kind = 1;
        this.$this_CompositionLocalProvider = modifier;
        this.$appearance = detailCoupon;
        this.$isLoading = z;
        this.$uri = onClick;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any kind other than 0, which here means only 1, takes the default branch.
        switch (this.kind) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) object;
                    ((Integer) object2).intValue();
                    int $composableLambda$default = B0.b_2.B(this.$$changed | 1);
                    AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(this.$this_CompositionLocalProvider, (ImageAppearance) this.$appearance, (Uri) this.$uri, this.$isLoading, composer, $composableLambda$default, this.$$changed1);
                    return r_2.a;
                }
            default:
                {
                    B0.m_2 composer = (B0.m_2) object;
                    ((Integer) object2).intValue();
                    int $composableLambda$default = B0.b_2.B(this.$$changed | 1);
                    CouponDetailViewKt.CouponDetailView(this.$this_CompositionLocalProvider, (DetailCoupon) this.$appearance, this.$isLoading, (Ya.a_2) this.$uri, composer, $composableLambda$default, this.$$changed1);
                    return r_2.a;
                }
        }
    }
}

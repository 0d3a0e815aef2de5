/*
 * Serves two three-argument callbacks, chosen by kind. Kind 0 draws AtomVideoPlaceHolder inside an
 * AnimatedVisibility scope from the captured appearance, URI and loading flag. Kind 1 fills a
 * button scope: while loading, it draws a 24-unit b1_2.b element in colour V0.q_2.g. Otherwise it
 * draws the coupon's button text, coloured by whether the coupon can be interacted with. The two
 * Object fields hold different types per kind and are cast back in invoke.
 */
package app.atom.media;

import B0.t_2;

import Ja.r_2;

import V6.Z4_2;
import V6.m0_2;

import android.net.Uri;

import i0.j0_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolderKt;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon;
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponTextKt;

import ui.animation.D2_2;
import ui.animation.b1_2;

public final class CouponButtonContent implements Ya.o_2 {
    public final int kind;
    /**
     * Kind 0 holds the ImageAppearance here; kind 1 holds the DetailCoupon.
     */
    public final Object $appearance;
    /**
     * Kind 0 holds the Uri here; kind 1 holds the DetailViewAppearance.
     */
    public final Object $coupon;
    /**
     * Kind 0 passes this on to the placeholder; kind 1 uses it to choose between the b1_2.b
     * element and the text.
     */
    public final boolean $isLoading;

    public CouponButtonContent(ImageAppearance imageAppearance, Uri uri, boolean z) {
        this.kind = 0;
        this.$appearance = imageAppearance;
        this.$coupon = uri;
        this.$isLoading = z;
    }

    public CouponButtonContent(boolean z, DetailCoupon detailCoupon, DetailViewAppearance detailViewAppearance) {
        this.kind = 1;
        this.$isLoading = z;
        this.$appearance = detailCoupon;
        this.$coupon = detailViewAppearance;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                {
                    Y.l_2 animatedVisibilityScope = (Y.l_2) object;
                    B0.m_2 composer = (B0.m_2) object2;
                    ((Number) object3).intValue();
                    Za.l_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
                    O0.p_2 companion = O0.p_2.X;
                    // Fixed flags 512 and 0 are passed and the caller's flag int is ignored, so
                    // the placeholder's inputs come only from the fields.
                    AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(androidx.compose.foundation.layout.b_2.a.b(companion),
                            (ImageAppearance) this.$appearance, (Uri) this.$coupon, this.$isLoading, composer, 512, 0);
                    return r_2.a;
                }
            default:
                {
                    j0_2 buttonScope = (j0_2) object;
                    B0.m_2 composer = (B0.m_2) object2;
                    int i = ((Number) object3).intValue();
                    Za.l_2.e(buttonScope, "$this$Button");
                    t_2 skippingComposer;
                    // Unlike the scope-checking callbacks, no scope bits are added first. For
                    // example, i = 16 with y() true skips the body, while i = 17 stays 17 after
                    // masking and draws.
                    if ((i & 0x51) == 16 && (skippingComposer = (t_2) composer).y()) {
                        skippingComposer.Q();
                    } else if (this.$isLoading) {
                        t_2 composerImpl = (t_2) composer;
                        composerImpl.W(1105883793);
                        b1_2.b(androidx.compose.foundation.layout.c_2.k(O0.p_2.X, 24), V0.q_2.g, 0.0F, 0L, 0, composerImpl, 54);
                        composerImpl.p(false);
                    } else {
                        t_2 composerImpl = (t_2) composer;
                        composerImpl.W(1106044838);
                        DetailCoupon coupon = (DetailCoupon) this.$appearance;
                        // The label is computed from the coupon by CouponTextKt.
                        String couponButtonText = CouponTextKt.getCouponButtonText(coupon, composerImpl, 8);
                        composerImpl.W(-1765433580);
                        boolean canInteract = coupon.getCanInteract();
                        DetailViewAppearance detailViewAppearance = (DetailViewAppearance) this.$coupon;
                        // An interactive coupon uses the stored button text colour as it is;
                        // otherwise the disabled colour value is resolved through m0_2.b with the
                        // composer, inside its own W/p pair.
                        long colorLink = canInteract ? detailViewAppearance.getButtonTextColor_0d7_KjU()
                                : m0_2.b(composerImpl, detailViewAppearance.getDisableButtonTextColor());
                        composerImpl.p(false);
                        B1.n_2 textStyleBody_12_bold = B1.n_2.g0;
                        // Size value 16 and style B1.n_2.g0 are fixed, so only the text and colour
                        // vary.
                        D2_2.b(couponButtonText, null, colorLink, Z4_2.d(16), null, textStyleBody_12_bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 199680, 0, 131026);
                        composerImpl.p(false);
                    }
                    return r_2.a;
                }
        }
    }
}

/*
 * Compose content lambda that lays out a coupon's in-use view: a full-width title band, then a
 * padded column holding an optional image, an optional copyable coupon-code block and an optional
 * button. Each layout node follows one sequence: build its measure policy, read the composite key
 * hash, local map and materialized modifier, start the node, then apply the four m1.i_2 setters.
 * Each node is later closed with p(true). Every section that depends on a nullable InUseData field
 * sits inside a W(key)/p(false) group, whether or not the field is present.
 */
package app.coupon.ui2;

import B0.z0_2;
import V6.Z4_2;
import V6.m0_2;
import V6.n0_2;
import V6.q0_2;
import W6.y3_2;
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.atom.carousel.BlockContentLambda;
import app.webview.composable.ActionWrapper;
import i0.c0_2;
import i0.g0_2;
import i0.i0_2;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData;
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.PreviewImagePainterKt;
import ui.animation.D2_2;
import ui.animation.W_2;

public final class InUseCouponContent implements Ya.n_2 {

    public final InUseViewAppearance appearance;

    public final InUseData data;

    public final Ya.a_2 onButtonClick;

    public final HapticFeedbackPerformer hapticFeedbackPerformer;

    public final Ya.k_2 urlOpenAction;

    public InUseCouponContent(InUseViewAppearance inUseViewAppearance, InUseData inUseData, Ya.a_2 function0, HapticFeedbackPerformer hapticFeedbackPerformer, Ya.k_2 urlOpenAction) {
        this.appearance = inUseViewAppearance;
        this.data = inUseData;
        this.onButtonClick = function0;
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
        this.urlOpenAction = urlOpenAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B0.m_2 composer = (B0.m_2) p1;
        int changed = ((Number) p2).intValue();
        // When the flags masked with 11 equal 2 and composer.y() is true, the whole body is
        // skipped and Q() is called instead. For example, changed 2 may skip, while changed 3
        // always renders.
        if ((changed & 11) != 2 || !((B0.t_2) composer).y()) {
            O0.p_2 companion = O0.p_2.X;
            i0.h_2 topArrangement = i0.n_2.c;
            O0.i_2 startAlignment = O0.d_2.m0;
            i0.A_2 columnPolicy = i0.z_2.a(topArrangement, startAlignment, composer, 0);
            int compositeKeyHash = B0.b_2.r(composer);
            B0.t_2 composerImpl = (B0.t_2) composer;
            z0_2 localMap = composerImpl.l();
            O0.s_2 columnModifier = O0.a_2.d(composer, companion);
            m1.j.R.getClass();
            m1.z_2 composeUiNodeFactory = m1.i_2.b;
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(composeUiNodeFactory);
            } else {
                composerImpl.k0();
            }
            m1.h_2 setUpdate = m1.i_2.e;
            B0.b_2.y(composer, setUpdate, columnPolicy);
            m1.h_2 setUpdate2 = m1.i_2.d;
            B0.b_2.y(composer, setUpdate2, localMap);
            m1.h_2 setUpdate3 = m1.i_2.f;
            // The hash setter runs only when R is set or the stored value differs from
            // compositeKeyHash, so an unchanged hash is not rewritten. The same check repeats for
            // each node below.
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash)) {
                X5.p_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setUpdate3);
            }
            m1.h_2 setUpdate4 = m1.i_2.c;
            B0.b_2.y(composer, setUpdate4, columnModifier);
            // The title band spans the full width (fraction 1.0) and is painted with the
            // appearance's usage background color.
            O0.s_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), this.appearance.getUsageBackgroundColor_0d7_KjU(), V0.G_2.a);
            float horizontalPadding = 16;
            float verticalPadding = 10;
            // The same 16 and 10 values are used on both sides, giving symmetric horizontal and
            // vertical insets around the title.
            O0.s_2 titleModifier = androidx.compose.foundation.layout.a_2.o(backgroundModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            long titleFontSize = Z4_2.d(16);
            B1.n_2 fontWeight = B1.n_2.Z;
            D2_2.b(this.data.getTitle(), titleModifier, this.appearance.getUsageTextColor_0d7_KjU(), titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // Everything after the title sits in a column with 24 padding on every side. Its
            // children are spaced 16 apart, because horizontalPadding is reused as the gap.
            O0.s_2 contentPadding = androidx.compose.foundation.layout.a_2.l(companion, 24);
            i0.A_2 contentPolicy = i0.z_2.a(i0.n_2.g(horizontalPadding), startAlignment, composer, 6);
            int compositeKeyHash2 = B0.b_2.r(composer);
            z0_2 localMap2 = composerImpl.l();
            O0.s_2 contentModifier = O0.a_2.d(composer, contentPadding);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(composeUiNodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setUpdate, contentPolicy);
            B0.b_2.y(composer, setUpdate2, localMap2);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash2)) {
                X5.p_2.q(compositeKeyHash2, composerImpl, compositeKeyHash2, setUpdate3);
            }
            B0.b_2.y(composer, setUpdate4, contentModifier);
            // Opens the group around the optional image; the p(false) below closes it whether or
            // not an image was drawn.
            composerImpl.W(1198369005);
            // The image is drawn full width only when getImgUrl() is non-null.
            if (this.data.getImgUrl() != null) {
                O0.s_2 imageModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                W6.K_2.a(PreviewImagePainterKt.previewImagePainter(Uri.parse(this.data.getImgUrl()), composer, 8), null, imageModifier, null, k1.i_2.b, 0.0F, null, composer, 25016, 104);
            }
            composerImpl.p(false);
            composerImpl.W(1198384553);
            // The code block is a nested column, a label above a clickable row, and is built only
            // when a coupon code exists.
            if (this.data.getCouponCode() != null) {
                i0.A_2 codePolicy = i0.z_2.a(topArrangement, startAlignment, composer, 0);
                int compositeKeyHash3 = B0.b_2.r(composer);
                z0_2 localMap3 = composerImpl.l();
                O0.s_2 codeModifier = O0.a_2.d(composer, companion);
                composerImpl.a0();
                if (composerImpl.R) {
                    composerImpl.k(composeUiNodeFactory);
                } else {
                    composerImpl.k0();
                }
                B0.b_2.y(composer, setUpdate, codePolicy);
                B0.b_2.y(composer, setUpdate2, localMap3);
                if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash3)) {
                    X5.p_2.q(compositeKeyHash3, composerImpl, compositeKeyHash3, setUpdate3);
                }
                B0.b_2.y(composer, setUpdate4, codeModifier);
                O0.s_2 labelModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                String label = q0_2.b(composer, R.string.mycoupon_in_use_code_label);
                long labelFontSize = Z4_2.d(14);
                D2_2.b(label, labelModifier, m0_2.b(composer, R.color.coupon_code_title_color), labelFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                // The whole full-width row is clickable. Its handler B0.n_2 captures the haptic
                // performer, urlOpenAction and data.
                O0.s_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), true, null, new B0.n_2(this.hapticFeedbackPerformer, this.urlOpenAction, this.data, 26), 6);
                O0.j centerVertically = O0.d_2.k0;
                i0_2 rowPolicy = g0_2.a(i0.n_2.a, centerVertically, composer, 48);
                int compositeKeyHash4 = B0.b_2.r(composer);
                z0_2 localMap4 = composerImpl.l();
                O0.s_2 rowModifier = O0.a_2.d(composer, clickableModifier);
                composerImpl.a0();
                if (composerImpl.R) {
                    composerImpl.k(composeUiNodeFactory);
                } else {
                    composerImpl.k0();
                }
                B0.b_2.y(composer, setUpdate, rowPolicy);
                B0.b_2.y(composer, setUpdate2, localMap4);
                if (composerImpl.R || !Za.l_2.a(composerImpl.K(), compositeKeyHash4)) {
                    X5.p_2.q(compositeKeyHash4, composerImpl, compositeKeyHash4, setUpdate3);
                }
                B0.b_2.y(composer, setUpdate4, rowModifier);
                // The weight here is the constant 1.0, so this check never fires.
                if (!(1.0F > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with fill true lets the code text take the width left over after the
                // copy label and icon.
                LayoutWeightElement weightElement = new LayoutWeightElement(y3_2.b(1.0F, Float.MAX_VALUE), true);
                float codeTopPadding;
                // The same 4 serves as the code text's top padding and the icon's start padding.
                float iconStartPadding = codeTopPadding = 4;
                O0.s_2 couponCodeModifier = androidx.compose.foundation.layout.a_2.p(weightElement, 0.0F, codeTopPadding, 0.0F, 0.0F, 13);
                String couponCode = this.data.getCouponCode();
                long couponCodeFontSize = Z4_2.d(20);
                int contentColorId = R.color.coupon_code_content_color;
                // The code is drawn at size 20, with 28 passed in the line-height position.
                D2_2.b(couponCode, couponCodeModifier, m0_2.b(composer, contentColorId), couponCodeFontSize, null, fontWeight, null, 0L, null, null, Z4_2.d(28), 0, false, 0, 0, null, null, composer, 199680, 6, 130000);
                // A start padding of 12 separates the copy label from the code text.
                O0.s_2 copyModifier = androidx.compose.foundation.layout.a_2.p(companion, 12, 0.0F, 0.0F, 0.0F, 14);
                String copyText = q0_2.b(composer, R.string.mycoupon_in_use_copy);
                long copyFontSize = Z4_2.d(14);
                D2_2.b(copyText, copyModifier, m0_2.b(composer, contentColorId), copyFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                O0.s_2 iconModifier = androidx.compose.foundation.layout.a_2.p(companion, iconStartPadding, 0.0F, 0.0F, 0.0F, 14);
                W6.K_2.a(n0_2.f(R.drawable.ic_copy, composer, 0), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
                // Two closes in this order: first the row, then the nested code column.
                composerImpl.p(true);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            composerImpl.W(1198461011);
            if (this.data.getButton() != null) {
                O0.s_2 buttonWidthModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                float buttonHeight = 45;
                // Height is fixed at 45, and the same value is passed to q0.e_2.a to build the
                // button shape.
                O0.s_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(buttonWidthModifier, buttonHeight, 0.0F, 2);
                c0_2 buttonContentPadding = ui.animation.I_2.a;
                W_2 buttonColors = ui.animation.I_2.a(this.appearance.getButtonBackgroundColor_0d7_KjU(), 0L, 0L, composer, 0, 14);
                q0.d_2 buttonShape = q0.e_2.a(buttonHeight);
                composerImpl.W(1198475850);
                Ya.a_2 onClick = this.onButtonClick;
                // The click wrapper is rebuilt and stored only when f(onClick) is true or the slot
                // still holds B0.l_2.a, so recompositions otherwise reuse the stored wrapper.
                boolean onClickChanged = composerImpl.f(onClick);
                Object remembered = composerImpl.K();
                if (onClickChanged || remembered == B0.l_2.a) {
                    remembered = new ActionWrapper(onClick, 21);
                    composerImpl.h0(remembered);
                }
                Ya.a_2 clickAction = (Ya.a_2) remembered;
                composerImpl.p(false);
                // The button's content is a BlockContentLambda over data and appearance, wrapped
                // by J0.d_2.e under a fixed key.
                z0.g0_2.c(clickAction, buttonModifier, false, null, null, buttonShape, null, buttonColors, null,
                        J0.d_2.e(-1011284220, new BlockContentLambda(2, this.data, this.appearance), composer), composer, 805306416, 348);
            }
            // Closes the button group, then the padded column, then the outer column. Dropping any
            // of these leaves the composer's start/end calls unbalanced.
            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            ((B0.t_2) composer).Q();
        }
        return Ja.r_2.a;
    }
}

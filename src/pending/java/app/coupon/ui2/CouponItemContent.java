/*
 * Draws one coupon card as a composable body. The card has a full-width image from the coupon's
 * image URL, then a padded column with an optional title. Below that sit a row holding a colored
 * label box and the expiration text, a dashed divider between two cutouts, and a row of two
 * buttons. Colors come from the coupon's appearance and from app color resources, and sizes come
 * from fixed values. The first button calls onClick directly, while the detail button receives
 * onDetailClick wrapped with the haptic performer.
 */
package app.coupon.ui2;

import B0.z0_2;

import V6.X6_2;
import V6.Z4_2;
import V6.m0_2;

import android.net.Uri;

import i0.c0_2;
import i0.g0_2;
import i0.i0_2;
import i0.j0_2;
import i0.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon;
import li.yapp.sdk.features.coupon2.presentation.view.composable.ComposableSingletons$CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.DisplayTextKt;
import li.yapp.sdk.features.coupon2.presentation.view.composable.PreviewImagePainterKt;

import ui.animation.D2_2;
import ui.animation.W_2;

public final class CouponItemContent implements Function2 {

    /**
     * Supplies the image URL, title, expiration and appearance colors, and is also handed to the
     * detail button.
     */
    public final ListCoupon coupon;

    /**
     * Shown inside the colored label box; it is passed in rather than read from the coupon.
     */
    public final String labelText;

    /**
     * Given as-is to the first button in the bottom row, with no haptic call attached.
     */
    public final Function0 onClick;

    /**
     * Used only to build the HapticClickAction around onDetailClick.
     */
    public final HapticFeedbackPerformer hapticFeedbackPerformer;

    public final Function0 onDetailClick;

    public CouponItemContent(ListCoupon coupon, String labelText, Function0 onClick, HapticFeedbackPerformer hapticFeedbackPerformer, Function0 onDetailClick) {
        this.coupon = coupon;
        this.labelText = labelText;
        this.onClick = onClick;
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
        this.onDetailClick = onDetailClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        B0.t_2 skippingComposer;
        // The body is skipped only when obj2 masked with 0xb equals 2 and y() on the composer
        // returns true. For example, 2 passes the mask test, while 3 gives 3 and 10 gives 10, so
        // those values always draw.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
            skippingComposer.Q();
        } else {
            // The bare modifier base that every modifier chain below starts from.
            O0.p_2 modifier = O0.p_2.X;
            // Outer column: image on top, details below
            O0.s_2 columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            i0.h_2 verticalArrangement = i0.n_2.c;
            O0.i_2 horizontalAlignment = O0.d_2.m0;
            // Built from the same arrangement and alignment that the inner content column reuses
            // at contentPolicy.
            i0.A_2 columnPolicy = i0.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = B0.b_2.r(composer);
            B0.t_2 composerImpl = (B0.t_2) composer;
            z0_2 columnLocals = composerImpl.l();
            O0.s_2 columnMaterialized = O0.a_2.d(composer, columnModifier);
            m1.z_2 nodeFactory = m1.i_2.b;
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            // These four setters are fetched once here and reused for every nested column, row and
            // box below. Each node receives its measure policy, locals, key hash and modifier in
            // that same order.
            m1.h_2 setMeasurePolicy = m1.i_2.e;
            B0.b_2.y(composer, setMeasurePolicy, columnPolicy);
            m1.h_2 setLocals = m1.i_2.d;
            B0.b_2.y(composer, setLocals, columnLocals);
            m1.h_2 setKeyHash = m1.i_2.f;
            // The key hash is written only when composerImpl.R is set or when the value from K()
            // differs from columnKeyHash, so an unchanged hash is not written again.
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), columnKeyHash)) {
                X5.p_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            m1.h_2 setModifier = m1.i_2.c;
            B0.b_2.y(composer, setModifier, columnMaterialized);
            O0.s_2 imageModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            k1.Q_2 contentScale = k1.i_2.c;
            ListCoupon coupon = this.coupon;
            // The image uses contentScale and the fill modifier, and Uri.parse runs on the raw URL
            // string at every composition.
            W6.K_2.a(PreviewImagePainterKt.previewImagePainter(Uri.parse(coupon.getImgUrl()), composer, 8), null, imageModifier, null,
                    contentScale, 0.0F, null, composer, 25016, 104);
            float paddingLarge = 16;
            float paddingSmall = 4;
            // Takes padding values 16, 16, 16 and 4. The same four-value call later gives the
            // button row 16, 6, 16 and 16.
            O0.s_2 contentModifier = androidx.compose.foundation.layout.a_2.o(modifier, paddingLarge, paddingLarge, paddingLarge, paddingSmall);
            i0.A_2 contentPolicy = i0.z_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = B0.b_2.r(composer);
            z0_2 contentLocals = composerImpl.l();
            O0.s_2 contentMaterialized = O0.a_2.d(composer, contentModifier);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, contentPolicy);
            B0.b_2.y(composer, setLocals, contentLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), contentKeyHash)) {
                X5.p_2.q(contentKeyHash, composerImpl, contentKeyHash, setKeyHash);
            }
            B0.b_2.y(composer, setModifier, contentMaterialized);
            // Title is only shown when present
            composerImpl.W(296178425);
            // getTitle() is read twice, once for this check and once for the text; a null title
            // skips the whole text call.
            if (coupon.getTitle() != null) {
                O0.s_2 titleModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        0.0F, 0.0F, 0.0F, 8, 7);
                String title = coupon.getTitle();
                B1.n_2 fontWeight = B1.n_2.Z;
                long titleFontSize = Z4_2.d(18);
                // The title takes its color from the appearance and its size from 18, larger than
                // the 12 used for the label and expiration.
                D2_2.b(title, titleModifier, coupon.getAppearance().getTitleColor_0d7_KjU(), titleFontSize, null, fontWeight, null, 0L, null, null,
                        0L, 2, false, 2, 0, null, null, composer, 199728, 3120, 120784);
            }
            composerImpl.p(false);
            // Row with the label and the expiration text
            O0.s_2 rowModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F));
            O0.j verticalAlignment = O0.d_2.k0;
            i0.f_2 horizontalArrangement = i0.n_2.a;
            i0_2 rowPolicy = g0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = B0.b_2.r(composer);
            z0_2 rowLocals = composerImpl.l();
            O0.s_2 rowMaterialized = O0.a_2.d(composer, rowModifier);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, rowPolicy);
            B0.b_2.y(composer, setLocals, rowLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), rowKeyHash)) {
                X5.p_2.q(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            B0.b_2.y(composer, setModifier, rowMaterialized);
            O0.s_2 labelModifier = X6_2.a(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(modifier,
                    0.0F, 0.0F, paddingSmall, 0.0F, 11), 22, 0.0F, 2), 70, 0.0F, 2), q0.e_2.a(paddingSmall));
            long labelBackgroundColor = coupon.getAppearance().getLabelBackgroundColor_0d7_KjU();
            ih.e_2 rectangleShape = V0.G_2.a;
            // The label background color from the appearance is applied on top of labelModifier
            // with rectangleShape, which the cutouts below reuse.
            O0.s_2 labelBackground = androidx.compose.foundation.a_2.b(labelModifier, labelBackgroundColor, rectangleShape);
            k1.L_2 boxPolicy = i0.s_2.d(O0.d_2.e0, false);
            int boxKeyHash = B0.b_2.r(composer);
            z0_2 boxLocals = composerImpl.l();
            O0.s_2 boxMaterialized = O0.a_2.d(composer, labelBackground);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, boxPolicy);
            B0.b_2.y(composer, setLocals, boxLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), boxKeyHash)) {
                X5.p_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            B0.b_2.y(composer, setModifier, boxMaterialized);
            float paddingMedium = 12;
            // The first and third padding values are 12, the same value later used for the cutout
            // width.
            O0.s_2 labelTextModifier = androidx.compose.foundation.layout.a_2.p(modifier, paddingMedium, 0.0F, paddingMedium, 0.0F, 10);
            long labelFontSize = Z4_2.d(12);
            // fontWeight is declared here but also used by the expiration text below, so changing
            // it affects both.
            B1.n_2 fontWeight = B1.n_2.Z;
            long labelTextColor = coupon.getAppearance().getLabelTextColor_0d7_KjU();
            D2_2.b(this.labelText, labelTextModifier, labelTextColor, labelFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199728, 0, 131024);
            composerImpl.p(true);
            O0.s_2 expirationModifier = androidx.compose.foundation.layout.a_2.p(modifier, paddingSmall, 0.0F, 0.0F, 0.0F, 14);
            // The result is an x1.g_2 rather than a String, so it is drawn with D2_2.c instead of
            // the D2_2.b used for the title and label.
            x1.g_2 expirationDisplayText = DisplayTextKt.getExpirationDisplayText(coupon.getExpiration(), true, composer, 48);
            long expirationFontSize = Z4_2.d(12);
            // Uses the appearance's highlight color, setting the expiration apart from the title
            // and label colors.
            D2_2.c(expirationDisplayText, expirationModifier, coupon.getAppearance().getHighlightTextColor_0d7_KjU(), expirationFontSize, null, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 262096);
            composerImpl.p(true);
            composerImpl.p(true);
            // Divider row with cutouts on both ends
            i0_2 dividerRowPolicy = g0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int dividerKeyHash = B0.b_2.r(composer);
            z0_2 dividerLocals = composerImpl.l();
            O0.s_2 dividerMaterialized = O0.a_2.d(composer, modifier);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, dividerRowPolicy);
            B0.b_2.y(composer, setLocals, dividerLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), dividerKeyHash)) {
                X5.p_2.q(dividerKeyHash, composerImpl, dividerKeyHash, setKeyHash);
            }
            B0.b_2.y(composer, setModifier, dividerMaterialized);
            k0_2 rowScope = k0_2.a;
            float cutoutHeight = 24;
            // Both cutouts are sized from 12 and 24, filled with coupon_background_color, and
            // passed 25. The one built with CutoutSide.RIGHT comes first in the row and the
            // CutoutSide.LEFT one comes last.
            O0.s_2 rightCutout = X6_2.a(androidx.compose.foundation.layout.c_2.l(modifier, paddingMedium, cutoutHeight),
                    new com.bumptech.glide.d_2(CutoutSide.RIGHT, 25));
            int backgroundColorRes = R.color.coupon_background_color;
            i0.g_2.b(composer, androidx.compose.foundation.a_2.b(rightCutout, m0_2.b(composer, backgroundColorRes), rectangleShape));
            float dividerPadding = 6;
            // The dashed divider gets the 1.0 factor through j0_2.a, a padding of 6 at each end,
            // and the same background color as the cutouts.
            CouponKt._access$DashedDivider_3MZ6nm0(j0_2.a(rowScope,
                    androidx.compose.foundation.layout.a_2.p(modifier, dividerPadding, 0.0F, dividerPadding, 0.0F, 10), 1.0F),
                    m0_2.b(composer, backgroundColorRes), 0.0F, 0.0F, 0.0F, composer, 0, 28);
            i0.g_2.b(composer,
                    androidx.compose.foundation.a_2.b(X6_2.a(androidx.compose.foundation.layout.c_2.l(modifier, paddingMedium, cutoutHeight),
                    new com.bumptech.glide.d_2(CutoutSide.LEFT, 25)), m0_2.b(composer, backgroundColorRes), rectangleShape));
            composerImpl.p(true);
            // Button row
            O0.s_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.o(modifier, paddingLarge, dividerPadding, paddingLarge, paddingLarge);
            // Unlike the other rows, this one uses O0.d_2.j0 and passes 0 instead of 48 as the
            // last argument.
            i0_2 buttonRowPolicy = g0_2.a(horizontalArrangement, O0.d_2.j0, composer, 0);
            int buttonRowKeyHash = B0.b_2.r(composer);
            z0_2 buttonRowLocals = composerImpl.l();
            O0.s_2 buttonRowMaterialized = O0.a_2.d(composer, buttonRowModifier);
            composerImpl.a0();
            if (composerImpl.R) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, setMeasurePolicy, buttonRowPolicy);
            B0.b_2.y(composer, setLocals, buttonRowLocals);
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), buttonRowKeyHash)) {
                X5.p_2.q(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash);
            }
            B0.b_2.y(composer, setModifier, buttonRowMaterialized);
            float buttonSpacing = 8;
            // Each button gets the 0.5 factor, and their facing paddings of 8 add up to a gap of
            // 16. Both buttons are then given the size value 40.
            O0.s_2 weightedModifier = j0_2.a(rowScope, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F, buttonSpacing, 0.0F, 11), 0.5F);
            float buttonHeight = 40;
            O0.s_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(weightedModifier, buttonHeight, 0.0F, 2);
            c0_2 buttonContentPadding = ui.animation.I_2.a;
            W_2 buttonColors = ui.animation.I_2.a(V0.q_2.g, 0L, 0L, composer, 6, 14);
            q0.d_2 buttonShape = q0.e_2.a(paddingSmall);
            long dividerColor = m0_2.b(composer, R.color.coupon_divider_color);
            // The border is built from 1 and a resource color rather than a color from the coupon
            // appearance.
            a0.y border = new a0.y(1, new V0.M_2(dividerColor));
            Function3 buttonContent = ComposableSingletons$CouponKt.INSTANCE.getLambda_1$YappliSDK_release();
            // onClick goes straight to the first button, whose content is the shared lambda from
            // ComposableSingletons$CouponKt.
            z0.g0_2.c(this.onClick, buttonModifier, false, null, null, buttonShape, border, buttonColors, null, buttonContent, composer, 805330944, 268);
            // The detail button receives the coupon and a HapticClickAction of type 1, built from
            // the performer and onDetailClick, instead of onDetailClick itself.
            CouponKt.DetailButton(androidx.compose.foundation.layout.c_2.f(j0_2.a(rowScope,
                    androidx.compose.foundation.layout.a_2.p(modifier, buttonSpacing, 0.0F, 0.0F, 0.0F, 14), 0.5F), buttonHeight, 0.0F, 2), coupon,
                    new HapticClickAction(this.hapticFeedbackPerformer, this.onDetailClick, 1), composer, 0, 0);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // Unit is returned on both the skipped and the drawn path.
        return Unit.INSTANCE;
    }
}

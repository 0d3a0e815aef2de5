/*
 * Draws the coupon detail's cancel button from the fragment's view model. It reads the current
 * coupon data and, only when that data has a non-empty cancel button text, shows a small text
 * button with that text. The button's color comes from the design config's confirmation text
 * color, and it is given an adapter that names the view model's onNotUseClick.
 */
package app.coupon.ui;

import B0.o1;

import V0.G_2;

import V6.m5_2;

import app.ebook.reader.ViewModelActionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CancelButtonComposable implements Function2 {
    public final YLCouponDetailFragment this$0;

    public CancelButtonComposable(YLCouponDetailFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        B0.m_2 composer = (B0.m_2) o;
        B0.t_2 composerImpl;
        // When the second argument masked with 0xb equals 2 and the composer's y() returns true,
        // only Q() runs and nothing below is drawn.
        if ((((Number) o2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
            composerImpl.Q();
        } else {
            YLCouponDetailFragment yLCouponDetailFragment = this.this$0;
            o1 collectAsStateWithLifecycle = m5_2.a(yLCouponDetailFragment.getViewModel().getCouponData(), composer);
            YLCouponDetailCell couponData = (YLCouponDetailCell) collectAsStateWithLifecycle.getValue();
            String cancelButtonText = couponData != null ? couponData.getCancelButtonText() : null;
            // A null coupon data value, a null text and an empty text all leave the button out
            // entirely.
            if (cancelButtonText != null && cancelButtonText.length() != 0) {
                YLCouponDetailCell couponData1 = (YLCouponDetailCell) collectAsStateWithLifecycle.getValue();
                YLCouponDetailCell.DesignConfig designConfig;
                V0.q_2 textColor;
                if (couponData1 != null && (designConfig = couponData1.getDesignConfig()) != null) {
                    long color = G_2.c(designConfig.getConfirmationTextColor());
                    textColor = new V0.q_2(color);
                } else {
                    // A null color is passed when there is no coupon data or no design config,
                    // rather than a fallback chosen here.
                    textColor = null;
                }
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, cancelButtonText, textColor, false, null, null, null, null, 0.0f, 0L, B1.n_2.d0, new ViewModelActionAdapter(0, yLCouponDetailFragment.getViewModel(), YLCouponDetailViewModel.class, "onNotUseClick", "onNotUseClick()V", 0, 13), composer, 0, 6, 1017);
            }
        }
        return Unit.INSTANCE;
    }
}

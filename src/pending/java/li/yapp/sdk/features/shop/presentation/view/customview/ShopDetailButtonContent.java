/*
 * Composable content for the shop detail card's route button, invoked with a composer and a change
 * mask. It reads the card view model's design settings and state. Only when the state is Success
 * does it draw a small text button with the ic_walk drawable, the captured label, the configured
 * text, image and button colors, and a route action bound to the card.
 */
package li.yapp.sdk.features.shop.presentation.view.customview;

import B0.m_2;
import B0.o1;
import B0.t_2;

import Ja.r_2;

import V0.G_2;
import V0.q_2;

import V6.P4_2;
import V6.n0_2;

import kotlin.jvm.functions.Function2;

import Z0.b_2;

import app.shop2.ShopDetailCardRouteAction;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ShopDetailButtonContent implements Function2 {
    /**
     * The label is captured at construction and passed unchanged to the button.
     */
    public final String $buttonText;
    public final YLShopDetailCard this$0;

    public ShopDetailButtonContent(YLShopDetailCard shopDetailCard, String str) {
        this.this$0 = shopDetailCard;
        this.$buttonText = str;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 $composer = (m_2) composer;
        t_2 composerImpl;
        // Skips the content when nothing changed since the last composition
        if ((((Number) changed).intValue() & 11) == 2 && (composerImpl = (t_2) $composer).y()) {
            composerImpl.Q();
        } else {
            YLShopDetailCard shopDetailCard = this.this$0;
            o1 designSettings$delegate = P4_2.a(shopDetailCard.getViewModel().getDesignSettings(), null, $composer);
            // For any state other than Success, this lambda emits nothing.
            if (P4_2.c(shopDetailCard.getViewModel().getState(), null, $composer, 8, 7).getValue() instanceof YLShopDetailCardViewModel.State.Success) {
                ShopDetailDesignSettings designSettings = (ShopDetailDesignSettings) designSettings$delegate.getValue();
                q_2 color2;
                // When no settings are present, each of the three colors falls back to null, and
                // the button call receives nulls for them.
                if (designSettings != null) {
                    color2 = new q_2(G_2.c(designSettings.getButtonTextColor()));
                } else {
                    color2 = null;
                }
                b_2 walkImage$iv = n0_2.f(R.drawable.ic_walk, $composer, 0);
                ShopDetailDesignSettings imageSettings = (ShopDetailDesignSettings) designSettings$delegate.getValue();
                q_2 imageColor;
                if (imageSettings != null) {
                    imageColor = new q_2(G_2.c(imageSettings.getButtonImageColor()));
                } else {
                    imageColor = null;
                }
                ShopDetailDesignSettings shopDetailDesignSettings = (ShopDetailDesignSettings) designSettings$delegate.getValue();
                q_2 color;
                if (shopDetailDesignSettings != null) {
                    color = new q_2(G_2.c(shopDetailDesignSettings.getButtonColor()));
                } else {
                    color = null;
                }
                ShopDetailCardRouteAction routeAction = new ShopDetailCardRouteAction(shopDetailCard, 1);
                // Besides the label and the three colors, the button receives the ic_walk image
                // and the route action built for this card.
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, this.$buttonText, color2, false, walkImage$iv, imageColor, color, null, 0.0F, 0L, null, routeAction, $composer, 32768, 0, 1929);
            }
        }
        return r_2.a;
    }
}

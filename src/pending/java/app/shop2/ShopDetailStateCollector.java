/*
 * Renders each emitted shop detail state onto the bound views of a YLShopDetailCard. The progress
 * container is shown only for Loading. A Success state fills in the name, the address with
 * distance, the description and the favorite visibility, then passes the images and the full view
 * data to the card's render helpers. A state that is neither Loading nor Success reaches the throw
 * in the else branch.
 */
package app.shop2;

import C2.B_2;

import Ja.r_2;

import xc.h_2;

import Za.l_2;

import android.view.View;
import android.widget.TextView;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ShopDetailStateCollector implements h_2 {
    public final YLShopDetailCard card;
    public ShopDetailStateCollector(YLShopDetailCard card) {
        this.card = card;
    }
    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        YLShopDetailCardViewModel.State state = (YLShopDetailCardViewModel.State) obj;
        YLShopDetailCard card = this.card;
        View progressContainer = card.binding.progressContainer;
        l_2.d(progressContainer, "progressContainer");
        // 0 and 8 are View.VISIBLE and View.GONE.
        progressContainer.setVisibility(l_2.a(state, YLShopDetailCardViewModel.State.Loading.INSTANCE) ? 0 : 8);
        // A Loading state stops after the visibility change and leaves any earlier Success content
        // on screen.
        if (!(state instanceof YLShopDetailCardViewModel.State.Loading)) {
            if (state instanceof YLShopDetailCardViewModel.State.Success) {
                TextView shopName = card.binding.shopName;
                YLShopDetailCardViewModel.State.Success success = (YLShopDetailCardViewModel.State.Success) state;
                shopName.setText(success.getViewData().getShopName());
                // Address and distance share one text view, joined by a single space: address X
                // and distance Y show as "X Y".
                card.binding.shopAddressAndDistance.setText(success.getViewData().getShopAddress() + " " + success.getViewData().getShopDistance());
                card.binding.shopDescription.setText(success.getViewData().getShopDescription());
                // The view data holds the visibility value itself, so it is passed to
                // setVisibility unchanged.
                card.binding.favoriteContainer.setVisibility(success.getViewData().getFavoriteVisibility());
                // Images and detail sections are drawn last, through the card's accessor methods,
                // after the plain text fields are set.
                YLShopDetailCard._access$renderImageList(card, success.getViewData().getImages());
                YLShopDetailCard._access$renderDetail(card, success.getViewData());
            } else {
                throw new B_2(3);
            }
        }
        return r_2.a;
    }
}

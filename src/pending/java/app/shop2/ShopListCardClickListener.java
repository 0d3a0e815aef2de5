/*
 * Handles clicks on a shop list card, with a fixed index choosing the behaviour. Index 0 reports a
 * card click to the card's callback. Every other index logs the favorite-image click and, if a
 * callback is set, passes favoriteClick the shop id, the opposite of the current favorite state,
 * and the analytics category and label. The index mapping is the reverse of the detail card
 * listener, where 0 is the favorite action.
 */
package app.shop2;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopListCardClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, including negative ones, reaches the favorite branch.
     */
    public final int caseIndex;
    public final YLShopListCard card;
    public ShopListCardClickListener(YLShopListCard card, int i) {
        this.caseIndex = i;
        this.card = card;
    }
    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // With no callback set, the click is ignored.
                YLShopListCard.CallBack callBack = card.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
            default: {
                LogInstrumentation.d(YLShopListCard.logTag, "[favoriteImage][onClick]");
                YLShopListCard card = this.card;
                YLShopListCard.CallBack callBack = card.callBack;
                if (callBack != null) {
                    YLShopListCardViewModel viewModel = card.viewModel;
                    String shopId = viewModel.getShopId();
                    // A shop that is not yet a favorite sends true.
                    boolean shouldBeToggle = !viewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                    // Category and label are each null when the view model has no analytics event.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent analyticsEvent2 = viewModel.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, shouldBeToggle, category, analyticsEvent2 != null ? analyticsEvent2.getLabel() : null);
                }
                return;
            }
        }
    }
}

/*
 * Handles clicks on a shop detail card, where one listener class serves several views and a fixed
 * index picks the behaviour. Index 0 sends a favorite change to the card's callback, along with
 * the analytics category and label. Index 1 asks the view model to handle the route button,
 * passing it a ShopDetailCardRouteAction with index 0 that shows a snack bar through the callback,
 * and then sends route analytics. Any other index reports a plain card click.
 */
package app.shop2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopDetailCardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and 2 and every other value
     * give a card click.
     */
    public final int caseIndex;
    public final YLShopDetailCard card;
    public ShopDetailCardClickListener(YLShopDetailCard card, int caseIndex) {
        this.caseIndex = caseIndex;
        this.card = card;
    }
    @Override
    public final void onClick(View view) {
        YLShopDetailCard card = this.card;
        switch (caseIndex) {
            case 0: {
                LogInstrumentation.d("YLShopDetailCard", "[favoriteImage][onClick]");
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                // With no callback set, the favorite click is only logged and nothing else
                // happens.
                if (callBack != null) {
                    String shopId = card.getViewModel().getShopId();
                    // Asks for the opposite of the current state: if isFavorite() is true, false
                    // is sent.
                    boolean shouldBeToggle = !card.getViewModel().isFavorite();
                    YLAnalyticsEvent analyticsEvent = card.getViewModel().getAnalyticsEvent();
                    // Category and label are each null when the view model has no analytics event;
                    // the event is read once for each value.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent analyticsEvent2 = card.getViewModel().getAnalyticsEvent();
                    callBack.favoriteClick(shopId, shouldBeToggle, category, analyticsEvent2 != null ? analyticsEvent2.getLabel() : null);
                }
                return;
            }
            case 1: {
                YLShopDetailCardViewModel viewModel = card.getViewModel();
                Context context = card.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Passes false as the first argument here, while ShopDetailCardRouteAction case 1
                // passes true; the action with index 0 calls the callback's showSnackBar when
                // invoked.
                viewModel.clickRouteButton(false, context, new ShopDetailCardRouteAction(card, 0));
                Context context2 = card.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Analytics needs an Activity, so if the card's context does not resolve to one,
                // no analytics are sent, but the route call above has already been made.
                Activity activity = ContextExtKt.getActivity(context2);
                if (activity != null) {
                    card.sendShopRouteAnalytics(activity);
                }
                return;
            }
            case 2: {
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
            // Same body as case 2, so an unknown index still reports a card click instead of being
            // ignored.
            default: {
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
        }
    }
}

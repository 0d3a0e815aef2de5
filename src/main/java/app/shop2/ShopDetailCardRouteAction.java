/*
 * A deferred action for a shop detail card, passed around as a no-argument function and chosen by
 * a fixed index. Index 1 repeats the route-button flow with true as the first argument, hands the
 * view model a new action with index 2, and sends route analytics when an Activity is found. Every
 * other index asks the card's callback, if one is set, to show a snack bar. Each branch returns
 * Unit.INSTANCE.
 */
package app.shop2;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ShopDetailCardRouteAction implements Function0 {
    /**
     * Only the value 1 starts the route flow; 0 and all other values reach the snack bar.
     */
    public final int caseIndex;
    public final YLShopDetailCard card;
    public ShopDetailCardRouteAction(YLShopDetailCard card, int caseIndex) {
        this.caseIndex = caseIndex;
        this.card = card;
    }
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                YLShopDetailCard card = this.card;
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.showSnackBar();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                YLShopDetailCard card = this.card;
                YLShopDetailCardViewModel viewModel = card.getViewModel();
                Context context = card.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The nested action uses index 2, which falls into the default case, so invoking
                // it only shows the snack bar and cannot start another route request.
                viewModel.clickRouteButton(true, context, new ShopDetailCardRouteAction(card, 2));
                Context context2 = card.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // If the context has no Activity, analytics are skipped, but the route call has
                // already been made.
                Activity activity = ContextExtKt.getActivity(context2);
                if (activity != null) {
                    card.sendShopRouteAnalytics(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                YLShopDetailCard card = this.card;
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.showSnackBar();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Wraps a no-argument callback as a one-argument function whose behaviour is chosen by caseIndex.
 * Case 0 accepts a navigation item, and cases 1 and 2 log a Throwable under the shop-detail tag
 * with a route or place-search message. Every case then calls onDone.
 */
package app.ui.navigation;

import app.runtime.Unit;

import app.functions.Function0;
import app.functions.OneArgFunction;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import app.checks.Intrinsics;

public final class NavigationItemClickHandler implements Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int $caseIndex;
    public final Function0 $onDone;

    public NavigationItemClickHandler(Function0 onDone, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Function0 onDone = this.$onDone;
        switch (this.$caseIndex) {
            case 0:
                // The item is null-checked but otherwise unused.
                Intrinsics.checkNotNullParameter((NavigationItem) arg, "it");
                onDone.invoke();
                return unit;
            case 1:
                Throwable exception = (Throwable) arg;
                YLShopDetailCardViewModel.Companion companion = YLShopDetailCardViewModel.Companion;
                Intrinsics.checkNotNullParameter(exception, "exception");
                LogInstrumentation.e(YLShopDetailCardViewModel.TAG, "Failed to build route URL", exception);
                onDone.invoke();
                return unit;
            case 2:
                Throwable exception2 = (Throwable) arg;
                YLShopDetailCardViewModel.Companion companion2 = YLShopDetailCardViewModel.Companion;
                Intrinsics.checkNotNullParameter(exception2, "exception");
                LogInstrumentation.e(YLShopDetailCardViewModel.TAG, "Failed to build place search URL", exception2);
                onDone.invoke();
                return unit;
            default:
                // Unlike the other cases, the default branch returns onDone's own result instead
                // of Unit.
                Intrinsics.checkNotNullParameter(arg, "it");
                return onDone.invoke();
        }
    }
}

/*
 * Forwards a single argument from the navigation bar to the YLMainActivity's view model, chosen by
 * kind. Kind 0 treats the argument as a String and updates the navigation bar title. Any other
 * kind treats it as a NavigationItem and reports a button click together with the activity.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.domain.entity.NavigationItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityNavigationLambda implements Function1 {
    public final int kind;
    public final YLMainActivity activity;

    public MainActivityNavigationLambda(YLMainActivity yLMainActivity, int i) {
        this.kind = i;
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        YLMainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                // A null title throws here, so the view model never receives null; a non-String
                // argument fails earlier at the cast.
                Intrinsics.checkNotNullParameter(str, "it");
                activity.getViewModel().updateNavigationBarTitle(str);
                return unit;
            default:
                NavigationItem navigationItem = (NavigationItem) obj;
                // Same null rule for the default branch: a null item throws before the view model
                // is called.
                Intrinsics.checkNotNullParameter(navigationItem, "it");
                activity.getViewModel().onNavigationBarButtonClick(activity, navigationItem);
                return unit;
        }
    }
}

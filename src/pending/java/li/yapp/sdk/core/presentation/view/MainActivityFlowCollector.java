/*
 * Receives flow values for YLMainActivity and applies them to its tab bar or its snackbar, with
 * type choosing which kind of value the instance expects. Each emission finishes at once with
 * Unit.
 */
package li.yapp.sdk.core.presentation.view;

import snackbar.Snackbar;

import kotlinlang.Unit;

import flow.FlowCollector;

import coroutine.Continuation;

import java.util.List;

public final class MainActivityFlowCollector implements FlowCollector {
    // 0 collects the tab bar items, any other value the tab bar info failure flag
    public final int type;
    public final YLMainActivity activity;

    public MainActivityFlowCollector(YLMainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (type) {
            case 0: {
                YLMainActivity yLMainActivity = this.activity;
                YLTabBar yLTabBar = yLMainActivity.tabBar;
                // Items that arrive while the activity has no tab bar are dropped, not queued.
                if (yLTabBar != null) {
                    yLTabBar.setItems((List) obj);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The value is unboxed, so a null emission here throws a NullPointerException.
                boolean failed = (Boolean) obj;
                YLMainActivity yLMainActivity = this.activity;
                if (failed) {
                    YLMainActivity._access$showTabBarInfoFailureSnackBar(yLMainActivity);
                } else {
                    // A false flag dismisses any snackbar the activity still holds; if it holds
                    // none, nothing happens.
                    Snackbar snackbar = yLMainActivity.snackbar;
                    if (snackbar != null) {
                        snackbar.dispatchDismiss(3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

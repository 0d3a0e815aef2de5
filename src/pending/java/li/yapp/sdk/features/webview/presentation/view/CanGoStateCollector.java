/*
 * Forwards each Boolean emitted by a flow to the TabWebViewFragment's view model, as the back or
 * forward navigation flag chosen by the action code. Each emission completes at once with Unit and
 * never suspends.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CanGoStateCollector implements FlowCollector {
    public final int action;
    public final TabWebViewFragment fragment;

    public CanGoStateCollector(TabWebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 0: can-go-back state, otherwise: can-go-forward state
        switch (action) {
            case 0:
                {
                    // A null emission fails on unboxing with NullPointerException, and a
                    // non-Boolean value fails the cast.
                    boolean canGoBack = (Boolean) obj;
                    TabWebViewFragment._access$getViewModel(fragment).updateCanGoBack(canGoBack);
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean canGoForward = (Boolean) obj;
                    // Any action value other than 0, such as 1 or 5, lands here.
                    TabWebViewFragment._access$getViewModel(fragment).updateCanGoForward(canGoForward);
                    return Unit.INSTANCE;
                }
        }
    }
}

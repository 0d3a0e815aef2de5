/*
 * Coroutine body that starts the back-state and forward-state collection for a TabWebViewFragment.
 * create binds a fresh instance to the received scope through L$0. invoke builds that instance and
 * runs its body at once. The body passes the scope to uc.x_2.z twice, first with a
 * CanGoBackCollector and then with a CanGoForwardCollector, and finishes with Unit without
 * suspending.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabWebViewStateCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create, and is read once in invokeSuspend.
     */
    public Object L$0;
    public final TabWebViewFragment this$0;

    public TabWebViewStateCollector(TabWebViewFragment tabWebViewFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = tabWebViewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabWebViewStateCollector tabWebViewStateCollector = new TabWebViewStateCollector(this.this$0, continuation);
        tabWebViewStateCollector.L$0 = obj;
        return tabWebViewStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ignores whatever invokeSuspend returns and always gives Unit back.
        TabWebViewStateCollector tabWebViewStateCollector = (TabWebViewStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tabWebViewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TabWebViewFragment fragment = this.this$0;
        // The back collector is passed before the forward collector, and both share the same
        // scope.
        uc.x_2.z(coroutineScope, null, null, new CanGoBackCollector(fragment, null), 3);
        uc.x_2.z(coroutineScope, null, null, new CanGoForwardCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}

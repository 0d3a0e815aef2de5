/*
 * Suspend lambda that merges three Boolean flow values for YLCustomDetailFragment into one
 * Boolean. The result is true when fullscreen is set, when hidden is set, or when visible is set
 * while the fragment's goBackEnabled is true. invoke copies the three values into a fresh instance
 * tied to the given continuation and runs invokeSuspend on it straight away.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class VisibilityCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isVisible;
    public boolean isHidden;
    public boolean isFullscreen;

    public final YLCustomDetailFragment fragment;

    public VisibilityCombiner(YLCustomDetailFragment fragment, Continuation c) {
        // Arity 4 counts the three values plus the continuation.
        super(4, c);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        boolean visible = (Boolean) arg1;
        boolean hidden = (Boolean) arg2;
        boolean fullscreen = (Boolean) arg3;

        Continuation continuation = (Continuation) arg4;
        // A new instance for each call keeps each combination's flags apart, so repeated calls do
        // not overwrite one another's inputs.
        VisibilityCombiner combiner = new VisibilityCombiner(fragment, continuation);

        combiner.isVisible = visible;
        combiner.isHidden = hidden;
        combiner.isFullscreen = fullscreen;

        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure.
        ResultKt.throwOnFailure(result);

        boolean isVisible = this.isVisible;
        boolean isHidden = this.isHidden;

        // goBackEnabled is read at evaluation time, not captured. Example: visible true, hidden
        // false and fullscreen false give true only when goBackEnabled is true; fullscreen true
        // gives true regardless.
        return isFullscreen ||
                (fragment.goBackEnabled && isVisible) ||
                isHidden;
    }
}

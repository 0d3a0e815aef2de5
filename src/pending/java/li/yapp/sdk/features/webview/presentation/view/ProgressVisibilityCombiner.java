/*
 * Suspend lambda that folds two Boolean values into one: true only when the first (visible) is
 * true and the second (hidden) is false.
 */
package li.yapp.sdk.features.webview.presentation.view;

import Ja.r_2;
import Na.c_2;
import Oa.a_2;
import Pa.j;
import V6.f5_2;
import Ya.o_2;

public final class ProgressVisibilityCombiner extends j implements o_2 {
    public boolean isVisible;
    public boolean isHidden;

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        boolean visible = (Boolean) arg1;
        boolean hidden = (Boolean) arg2;

        c_2 continuation = (c_2) arg3;
        // A fresh instance for each call, with arity 3 (two values plus the continuation), keeps
        // each call's flags separate. invokeSuspend runs on it at once.
        ProgressVisibilityCombiner loading = new ProgressVisibilityCombiner(3, continuation);

        loading.isVisible = visible;
        loading.isHidden = hidden;

        return loading.invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f5_2.d(result);

        boolean isVisible = this.isVisible;
        boolean isHidden = this.isHidden;

        // Example: visible true and hidden false give true; hidden true gives false whatever
        // visible is.
        return isVisible && !isHidden;
    }

    public ProgressVisibilityCombiner(int i, c_2 continuation) {
        super(i, continuation);
    }
}

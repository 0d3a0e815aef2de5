package li.yapp.sdk.features.webview.presentation.view;

import Ja.r_2;
import Na.c_2;
import Oa.a_2;
import Pa.j;
import V6.f5_2;
import Ya.p_2;

/**
 * Coroutine block that combines four inputs: visible, hidden, fullscreen and the continuation. It
 * is invoked once per emission.
 */
public final class VisibilityCombiner extends j implements p_2 {
    public boolean isVisible;
    public boolean isHidden;
    public boolean isFullscreen;

    public final YLCustomDetailFragment fragment;

    public VisibilityCombiner(YLCustomDetailFragment fragment, c_2 c) {
        super(4, c);

        this.fragment = fragment;
    }

    /**
     * Every call builds a fresh instance to hold the unboxed flags, so one invocation's state
     * never leaks into another.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        boolean visible = (Boolean) arg1;
        boolean hidden = (Boolean) arg2;
        boolean fullscreen = (Boolean) arg3;

        c_2 continuation = (c_2) arg4;
        VisibilityCombiner loading = new VisibilityCombiner(fragment, continuation);

        loading.isVisible = visible;
        loading.isHidden = hidden;
        loading.isFullscreen = fullscreen;

        return loading.invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f5_2.d(result);

        boolean isVisible = this.isVisible;
        boolean isHidden = this.isHidden;

        // True when fullscreen, or hidden, or when visible while the fragment allows going back.
        // Visible alone, without goBackEnabled, gives false.
        return isFullscreen ||
                (fragment.goBackEnabled && isVisible) ||
                isHidden;
    }
}

/*
 * Holds no state and is shared through INSTANCE. Inside an AnimatedVisibility scope, it draws
 * LoadingIndicator in colour V0.q_2.g with a custom size of 36, leaving modifier and brush null
 * and passing fixed flags 384 and 3.
 */
package app.atom.media;

import Ja.r_2;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

public final class LoadingIndicatorContent implements Ya.o_2 {
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Y.l_2 animatedVisibilityScope = (Y.l_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        ((Number) object3).intValue();
        Za.l_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, V0.q_2.g, new LoadingIndicatorSize.Custom(36, null), composer,
                384, 3);
        return r_2.a;
    }
}

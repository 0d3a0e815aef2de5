/*
 * Calls LoadingIndicatorKt.LoadingIndicator_cf5BqRc with a LoadingIndicatorSize.Custom built from
 * 32 and the given composer, then returns Unit. One shared INSTANCE serves all callers, as the
 * class holds no fields.
 */
package app.compose.lambdas;

import B0.m_2;

import V0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

public final class LoadingIndicatorContent implements Function3 {

    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object composer, Object num) {
        m_2 composer2 = (m_2) composer;

        ((Number) num).intValue();

        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, q_2.g, new LoadingIndicatorSize.Custom(32, null), composer2, 384, 3);
        return Unit.INSTANCE;
    }
}

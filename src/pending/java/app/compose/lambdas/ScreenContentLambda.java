/*
 * Forwards its two stored Function0 actions and the composer to one of two composable functions.
 * Kind 0 calls VideoPlayerScreenKt.LifecycleEffect, and any other kind calls
 * ConfirmDialogKt.ConfirmDialog. Both paths pass the stored changed value, with its lowest bit
 * set, through B0.b_2.B and return Unit.
 */
package app.compose.lambdas;

import B0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.view.composable.ConfirmDialogKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ScreenContentLambda(Function0 function0, Function0 function02, int changed, int kind) {
        this.kind = kind;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int kind = this.kind;
        m_2 composer2 = (m_2) composer;
        ((Integer) num).intValue();
        switch (kind) {
            case 0:
                Function0 function0 = this.firstAction;
                Function0 function02 = this.secondAction;
                // Setting the lowest bit turns a stored 6 into 7 and leaves a stored 7 as 7 before
                // B is applied.
                int changedFlags = B0.b_2.B(this.changed | 1);
                VideoPlayerScreenKt.LifecycleEffect(function0, function02, composer2, changedFlags);
                return Unit.INSTANCE;
            default:
                Function0 function03 = this.firstAction;
                Function0 function04 = this.secondAction;
                int changedFlags2 = B0.b_2.B(this.changed | 1);
                ConfirmDialogKt.ConfirmDialog(function03, function04, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}

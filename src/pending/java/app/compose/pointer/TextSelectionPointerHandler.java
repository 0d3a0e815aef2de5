/*
 * Handles pointer input by starting one suspending block through x_2.k over the held O_2 state and
 * the given PointerInputScope, then reporting Unit or suspension. Kind 0 builds an r_2. Kind 1
 * builds a J_2 with true, and every other kind builds a J_2 with false, each with null as its
 * first argument.
 */
package app.compose.pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.coroutines.O_2;

import app.coroutines.r_2;

import app.coroutines.J_2;

import uc.x_2;

public final class TextSelectionPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final O_2 state;

    public TextSelectionPointerHandler(O_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope change, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0: {
                O_2 selectionState = this.state;

                Object result = x_2.k(new r_2(null, change, selectionState), continuation);

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Any completed result is replaced by Unit, so the value from x_2.k is never
                // passed on. Only the COROUTINE_SUSPENDED marker is returned as is, telling the
                // caller that the work will resume later through the continuation.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            case 1: {
                O_2 selectionState = this.state;

                // Kind 1 and the default branch differ only in this final Boolean given to J_2.
                Object result = x_2.k(new J_2(null, change, selectionState, true), continuation);

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
            default: {
                O_2 selectionState = this.state;

                Object result = x_2.k(new J_2(null, change, selectionState, false), continuation);

                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                return unit;
            }
        }
    }
}

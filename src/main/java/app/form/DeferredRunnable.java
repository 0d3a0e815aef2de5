/*
 * Runnable that invokes its stored Kotlin Function0 when run, with the constructor's kind choosing
 * only whether a null check comes first.
 */
package app.form;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public DeferredRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
            default:
                this.action.invoke();
                break;

            case 2:
                // Only kind 2 checks the action here; the Kotlin intrinsic throws on a null action
                // before any invoke is attempted.
                Intrinsics.checkNotNullParameter(this.action, "$tmp0");
                this.action.invoke();
                break;

        }
    }
}

/*
 * Callback tied to one ConstraintSession: kind 0 runs the given block on the main thread, directly
 * when already on it and posted through the session's handler otherwise, and any other kind marks
 * the session dirty.
 */
package app.layout;

import android.os.Handler;
import android.os.Looper;

import core.Unit;

import functions.Function0;
import functions.OneArgFunction;

import jvm.Checks;
import jvm.Lambda;

import app.form.DeferredRunnable;

public final class MainThreadInvoker extends Lambda implements OneArgFunction {
    public final int kind;
    public final ConstraintSession owner;

    public MainThreadInvoker(ConstraintSession owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object target) {
        switch (kind) {
            case 0: {
                Function0 tracking = (Function0) target;
                // Run on the main thread, posting there when called from elsewhere
                if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    tracking.invoke();
                } else {
                    ConstraintSession stream = owner;
                    Handler targetHandler = stream.handler;
                    if (targetHandler == null) {
                        targetHandler = new Handler(Looper.getMainLooper());
                        stream.handler = targetHandler;
                    }
                    // Posting means the block runs later, after this call has returned; the
                    // handler is stored on the session so later posts reuse it.
                    targetHandler.post(new DeferredRunnable(tracking, 2));
                }
                return Unit.INSTANCE;
            }
            default: {
                owner.dirty = true;
                return Unit.INSTANCE;
            }
        }
    }
}

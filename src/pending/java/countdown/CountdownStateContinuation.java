/*
 * On resume, keeps the incoming value in result, sets the sign bit of label and calls a on the
 * stored owner with a null argument and itself.
 */
package countdown;

import androidx.lifecycle.p_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.domain.CountdownState;

public final class CountdownStateContinuation extends ContinuationImpl {
    public CountdownState countdownState;
    public p_2 stateHolder;
    public Object result;
    public int label;
    public final p_2 arg$1;

    public CountdownStateContinuation(p_2 owner, Continuation continuation) {
        super(continuation);
        this.arg$1 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever a returns is handed back as is, with no Result wrapping.
        return this.arg$1.a(null, this);
    }
}

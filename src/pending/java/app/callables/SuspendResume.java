/*
 * Continuation that stores the suspended state of FunctionDefinition.execute and re-enters that
 * method on resume.
 */
package app.callables;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendResume extends ContinuationImpl {
    public Function1 block;
    public Object result;
    public int label;
    public final FunctionDefinition owner;

    public SuspendResume(FunctionDefinition owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the suspended call resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        // execute receives this same continuation, so it can read result and label and continue
        // from the saved step.
        return this.owner.execute(null, this);
    }
}

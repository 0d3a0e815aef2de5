/*
 * Function1 that resumes the held j continuation, chosen by classId: case 0 ignores its argument
 * and resumes with Boolean.TRUE, any other classId forwards the argument unchanged. Both paths
 * return Unit.INSTANCE.
 */
package app.repository.continuation;

import Na.j;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback implements Function1 {
    public final int classId;
    public final j continuation;

    public ResumeCallback(j continuation, int classId) {
        this.classId = classId;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0: the settings check succeeded, otherwise the argument is the received location
        switch (classId) {
            case 0:
                // The argument is ignored here, so whatever the caller passes, the continuation
                // resumes with the value true.
                this.continuation.resumeWith(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.continuation.resumeWith(obj);
                return Unit.INSTANCE;
        }
    }
}

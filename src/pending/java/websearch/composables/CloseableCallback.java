/*
 * Wraps a callback so that invoking it first calls a() on the closeable, cast to i0_2, then runs
 * the callback and returns Ja.r_2.a. Both classId values follow identical steps;
 * WebSearchInputContent uses 0 for the back action and 1 for the search action.
 */
package websearch.composables;

import n1.J0_2;
import n1.i0_2;

public final class CloseableCallback implements Ya.a_2 {
    public final int classId;
    public final J0_2 $closeable;
    public final Ya.a_2 $callback;

    public CloseableCallback(J0_2 closeable, Ya.a_2 callback, int classId) {
        this.classId = classId;
        this.$closeable = closeable;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both variants close first, then run the callback.
        switch (this.classId) {
            case 0:
                {
                    J0_2 closeable = this.$closeable;
                    // A null closeable is skipped, and the callback still runs.
                    if (closeable != null) {
                        ((i0_2) closeable).a();
                    }
                    this.$callback.invoke();
                    return Ja.r_2.a;
                }
            default:
                {
                    J0_2 closeable = this.$closeable;
                    if (closeable != null) {
                        ((i0_2) closeable).a();
                    }
                    this.$callback.invoke();
                    return Ja.r_2.a;
                }
        }
    }
}

/*
 * Serves as a one-argument callback whose behaviour the constructor fixes through mode. Mode 0
 * runs on each state read during a derived-state calculation and records every M0.u_2 dependency
 * at its nesting depth. Mode 1 receives a list, builds a text from it with the accessibility id
 * and, when that text is non-empty, resets the semantics buffer under its locks before passing the
 * text to the update callback. The four generic fields hold different objects in each mode, and
 * invoke casts them back to the types that the matching constructor stored.
 */
package app.callables;

import java.util.List;

public final class DerivedStateWriter implements Ya.k_2 {

    public final int mode;

    /**
     * In mode 0 these fields hold the derived state, the reader, the dependency map and the reader
     * index. In mode 1 they hold the text builder, the semantics state, the update callback and
     * the accessibility id.
     */
    public final Object owner;
    public final int index;
    public final Object scope;
    public final Object callback;

    public DerivedStateWriter(M_2 $this_currentRecord, J0.e_2 $reader, W.C_2 $newDependencies, int $readerIndex) {
        this.mode = 0;
        this.owner = $this_currentRecord;
        this.scope = $reader;
        this.callback = $newDependencies;
        this.index = $readerIndex;
    }

    public DerivedStateWriter(Ya.n_2 text_builder, int accessibilityId, A.L_2 semanticsState, Ya.k_2 notifyUpdateFun) {
        this.mode = 1;
        this.owner = text_builder;
        this.index = accessibilityId;
        this.scope = semanticsState;
        this.callback = notifyUpdateFun;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.mode) {
            case 0:
                // Reading the state that is currently being computed would recurse without end, so
                // it is rejected.
                if (it == ((M_2)this.owner)) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (it instanceof M0.u_2) {
                    // Depth is the reader's current level minus its level when the calculation
                    // started. Example: a = 5 and index = 3 give level 2.
                    int level = ((J0.e_2)this.scope).a - this.index;
                    W.C_2 dependencies = (W.C_2)this.callback;
                    int found = dependencies.d(it);
                    // An absent key counts as Integer.MAX_VALUE, so the first read stores its
                    // level. A later read keeps the smaller level: an existing 1 against a new 2
                    // stays 1.
                    int existing = found < 0 ? Integer.MAX_VALUE : dependencies.c[found];
                    dependencies.g(Math.min(level, existing), it);
                }
                return Ja.r_2.a;
            default:
                Ya.n_2 text_builder = (Ya.n_2)this.owner;
                int accessibilityId = this.index;
                A.L_2 semanticsState = (A.L_2)this.scope;
                Ya.k_2 notifyUpdateFun = (Ya.k_2)this.callback;

                String newText = (String)text_builder.invoke(accessibilityId, (List)it);
                Object contentLock = semanticsState.p;
                // An empty text changes nothing, and the callback is not invoked.
                if (newText.length() > 0) {
                    synchronized (contentLock) {
                        A.O_2 buffer = semanticsState.o;
                        buffer.c();
                        Object queueLock = buffer.r0;
                        // The queue lock is always taken inside the content lock; keep that order
                        // when adding other paths that take both locks.
                        synchronized (queueLock) {
                            buffer.X = null;
                            buffer.g0 = null;
                        }
                        // A pending q value moves the state to c = 2 and calls o() before q is
                        // cleared; without a pending value, only the buffer is reset.
                        if (semanticsState.q != null) {
                            semanticsState.c = 2;
                            semanticsState.o();
                        }
                        semanticsState.q = null;
                    }
                    // Called after the content lock is released, so the callback never runs while
                    // holding it.
                    notifyUpdateFun.invoke(newText);
                }
                return Ja.r_2.a;
        }
    }
}

package app.atom.layout;

/**
 * Suspension state for OnceResumer.awaitResume; setting the sign bit marks a resumed call on
 * re-entry.
 */
public final class LayoutContinuation extends Pa.c_2 {
    public Object result;
    public final OnceResumer owner;
    public int label;
    public Na.j sequence;

    public LayoutContinuation(OnceResumer owner, Pa.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Signals to awaitResume that this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResume(this);
    }
}

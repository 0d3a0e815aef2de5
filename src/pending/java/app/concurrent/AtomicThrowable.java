/*
 * Accumulates errors in one atomic slot. addThrowable stores the first error, or combines the held
 * error and the new one into a CompositeException, retrying with compare-and-set until its update
 * lands. terminate swaps in the shared TERMINATED marker and returns whatever was held before,
 * after which every add returns false.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReference;

import exceptions.CompositeException;

/**
 * An atomic Throwable container that lets one set a Throwable reference
 * atomically but only if not already terminated.
 */
public final class AtomicThrowable extends AtomicReference<Throwable> {
    public final boolean addThrowable(final Throwable throwable) {
        while (true) {
            final Throwable previous = get();
            if (previous == TerminatedHolder.TERMINATED) {
                return false;
            }
            final Throwable next = previous == null
                ? throwable
                : new CompositeException(previous, throwable);
            do {
                if (compareAndSet(previous, next)) {
                    return true;
                }
            } while (get() == previous);
        }
    }

    public final Throwable terminate() {
        final Throwable current = get();
        if (current != TerminatedHolder.TERMINATED) {
            return getAndSet(TerminatedHolder.TERMINATED);
        }
        return current;
    }
}

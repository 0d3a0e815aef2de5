/*
 * Wraps a closeable result and forwards close to it, with the behavior fixed by the constructor
 * through mode. The one-argument form uses an atomic flag so the delegate is closed at most once,
 * even when several threads call close. The two-argument form weakly references a ResultHolder,
 * registers a close listener and forwards every close.
 */
package app.tasks3;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotCloser extends ForwardingResult {
    public final int mode;
    public final Object guard;

    public OneShotCloser(CloseableResult closeableResult) {
        super(closeableResult);
        this.mode = 1;
        this.guard = new AtomicBoolean(false);
    }

    /**
     * The holder is held weakly, so this closer does not by itself keep the holder reachable.
     */
    public OneShotCloser(CloseableResult closeableResult, ResultHolder resultHolder) {
        super(closeableResult);
        this.mode = 0;
        this.guard = new WeakReference(resultHolder);
        addOnCloseListener(new CloseCallback(this, 0));
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 0:
                super.close();
                return;
            default:
                // Closes the wrapped result at most once.
                if (!((AtomicBoolean) this.guard).getAndSet(true)) {
                    super.close();
                    return;
                }
                return;
        }
    }
}

/*
 * A DisposableHandle whose dispose does nothing.
 */
package app.ui.popup;

import app.callables.DisposableHandle;

public final class NoOpDisposable implements DisposableHandle {
    @Override // app.callables.DisposableHandle
    public final void dispose() {
    }
}

/*
 * Holds the constraint scope together with a snapshot observer and a dirty flag. The observer is
 * given a kind 0 MainThreadInvoker, and dirtyMarker is a kind 1 invoker that sets dirty. onAttach
 * restarts the observer, while onDetach and onDispose both dispose its handle, if there is one,
 * and clear it.
 */
package app.layout;

import handles.Disposable;

import runtime.SessionCallbacks;

import snapshots.SnapshotObserver;

import android.os.Handler;

import java.util.ArrayList;

public final class ConstraintSession implements SessionCallbacks {
    public final ConstraintScope scope;
    public final SnapshotObserver observer;
    /**
     * Starts true and is set again by dirtyMarker and by kind 0 ActionLambda.
     */
    public boolean dirty;
    public final MainThreadInvoker dirtyMarker;
    public final ArrayList children;
    /**
     * Main-thread handler created lazily by MainThreadInvoker the first time work has to be
     * posted, then reused for later posts.
     */
    public Handler handler;

    public ConstraintSession(ConstraintScope scope) {
        super();
        this.scope = scope;
        MainThreadInvoker observerInvoker = new MainThreadInvoker(this, 0);
        this.observer = new SnapshotObserver(observerInvoker);
        this.dirty = true;
        MainThreadInvoker invoker = new MainThreadInvoker(this, 1);
        this.dirtyMarker = invoker;
        ArrayList children = new ArrayList();
        this.children = children;
    }

    @Override
    public final void onAttach() {
        SnapshotObserver pin = this.observer;
        pin.restart();
    }

    @Override
    public final void onDetach() {
        SnapshotObserver pin = this.observer;
        Disposable tracker = (Disposable) pin.handle;
        if (tracker != null) {
            tracker.dispose();
        }

        pin.clear();
    }

    @Override
    public final void onDispose() {
        SnapshotObserver pin = this.observer;
        // Dispose stops the observer and clears it, as detach does.
        Disposable tracker = (Disposable) pin.handle;
        if (tracker != null) {
            tracker.dispose();
        }

        pin.clear();

    }
}

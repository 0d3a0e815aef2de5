/*
 * Holds a set of closeables for a view model, closed through closeAll. HiltViewModelFactory
 * registers closeAll on each kind-0 view model it creates. closeAll first caches the main thread
 * in ThreadUtil, then only proceeds when called on that thread.
 */
package app.hilt.viewmodel;

import app.tasks3.HashCodeUtils;

import support.ThreadUtil;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCloseables {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        // The main thread is looked up from the main Looper on the first call and reused
        // afterwards.
        if (ThreadUtil.mainThread == null) {
            ThreadUtil.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ThreadUtil.mainThread) {
            Iterator it = this.closeables.iterator();
            while (it.hasNext()) {
                throw HashCodeUtils.errorForNext(it);
            }
            // An empty set returns here without effect.
            return;
        }
        // Any call made off the main thread fails, whatever the set holds.
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}

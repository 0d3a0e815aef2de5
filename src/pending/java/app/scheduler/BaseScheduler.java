/*
 * Dispatcher base that owns one TaskScheduler, built from the constructor's pool sizes, name and
 * keep-alive, and hands every dispatched runnable to it through
 * TaskScheduler.dispatchWithDefaults.
 */
package app.scheduler;

import coroutinecore.SessionIdCallback;

public abstract class BaseScheduler extends SessionIdCallback {

    public final TaskScheduler scheduler;

    public BaseScheduler(int corePoolSize, String schedulerName, long idleWorkerKeepAlive, int maxPoolSize) {

        scheduler = new TaskScheduler(corePoolSize, schedulerName, idleWorkerKeepAlive, maxPoolSize);
    }


    @Override // coroutinecore.SessionIdCallback
    public final void dispatch(coroutine.CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, false, 6);
    }

    @Override // coroutinecore.SessionIdCallback
    public final void dispatchYield(coroutine.CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from dispatch only in its arguments: true instead of false, and 2 instead of 6.
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, true, 2);
    }


}

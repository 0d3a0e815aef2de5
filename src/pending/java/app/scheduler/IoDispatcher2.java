/*
 * Dispatcher reported as Dispatchers.IO that holds no scheduler of its own: it submits every
 * runnable to DefaultScheduler.Default's TaskScheduler, so both dispatchers share one pool.
 */
package app.scheduler;

import coroutinecore.CoroutineDispatcher;

import coroutineinternal.NamedDispatcher;
import coroutineinternal.ParallelismChecks;

public final class IoDispatcher2 extends CoroutineDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final void dispatch(coroutine.CoroutineContext coroutineContext, Runnable runnable) {
        DefaultScheduler.Default.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(coroutine.CoroutineContext coroutineContext, Runnable runnable) {
        // Both methods pass true first; dispatchYield differs only by passing true second.
        DefaultScheduler.Default.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismChecks.checkParallelism(parallelism);
        // Uses maxPoolSize rather than corePoolSize: a request at or above it returns this or a
        // named wrapper.
        if (parallelism >= SchedulerConfig.maxPoolSize) {
            return name != null ? new NamedDispatcher(this, name) : this;
        }
        return super.limitedParallelism(parallelism, name);
    }
}

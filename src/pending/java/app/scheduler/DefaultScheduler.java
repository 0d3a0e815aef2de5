/*
 * Provides the shared Default dispatcher, created once in the static initializer from
 * SchedulerConfig's core and maximum pool sizes, name and keep-alive. It refuses close, reports
 * itself as Dispatchers.Default and narrows parallelism only below the core pool size.
 */
package app.scheduler;

import coroutinecore.CoroutineDispatcher;

import coroutineinternal.NamedDispatcher;
import coroutineinternal.ParallelismChecks;

public final class DefaultScheduler extends BaseScheduler {
    public static final DefaultScheduler Default;

    static {
        int corePoolSize = SchedulerConfig.corePoolSize;
        Default = new DefaultScheduler(corePoolSize, SchedulerConfig.defaultSchedulerName, SchedulerConfig.idleWorkerKeepAlive, SchedulerConfig.maxPoolSize);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        ParallelismChecks.checkParallelism(parallelism);
        // E.g. with corePoolSize 4, a request for 4 or 8 returns this (or a NamedDispatcher over
        // it when a name is given), while 2 goes to the superclass.
        if (parallelism >= SchedulerConfig.corePoolSize) {
            return name != null ? new NamedDispatcher(this, name) : this;
        }
        return super.limitedParallelism(parallelism, name);
    }

    public DefaultScheduler(int corePoolSize, String schedulerName, long idleWorkerKeepAlive, int maxPoolSize) {
        super(corePoolSize, schedulerName, idleWorkerKeepAlive, maxPoolSize);
    }
}

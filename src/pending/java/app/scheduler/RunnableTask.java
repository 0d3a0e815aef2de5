/*
 * Adapts a plain Runnable into a SchedulerTask: run delegates directly to it, and toString
 * describes it for diagnostics.
 */
package app.scheduler;

import coroutinecore.Addresses;

public final class RunnableTask extends SchedulerTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    /**
     * Produces Task[simple class name@hex address, submissionTime, Blocking or Non-blocking], e.g.
     * a non-blocking task submitted at 42 ends with ", 42, Non-blocking]".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        builder.append(runnable.getClass().getSimpleName());
        builder.append('@');
        builder.append(Addresses.hexAddress(runnable));
        builder.append(", ");
        builder.append(this.submissionTime);
        builder.append(", ");
        builder.append(this.blocking ? "Blocking" : "Non-blocking");
        builder.append(']');
        return builder.toString();
    }
}

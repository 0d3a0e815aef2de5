/*
 * Base for runnable scheduler tasks, recording a submission time and whether each blocks.
 */
package app.scheduler;

public abstract class SchedulerTask implements Runnable{
    public long submissionTime;
    public boolean blocking;
    public SchedulerTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}

/*
 * Runs one of several unrelated jobs, chosen in run() by kind, with task and owner as that job's
 * two operands cast to whatever types the branch expects. Kind 1 drains a SequentialExecutor's
 * queue under its queue lock, and kind 2 attaches an IBinder to a ServiceConnectionHolder. Kinds
 * 0, 3, 4 and 5 report a billing failure, deliver a payload, submit a task item or remove a
 * location callback. Any other kind runs tasks pulled from a TaskQueue and hands the thread back
 * after a batch. toString describes the executor worker for kind 1.
 */
package app.executor;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.heap.TaskQueue;
import app.heap.TaskQueueScheduler;
import async.ErrorHandling;
import async.Payload;
import async.PayloadSink;
import concurrent.SequentialExecutor;
import connection.ConnectionTask;
import connection.ServiceConnectionHolder;
import coroutine.LogTags;
import dispatch.TaskDispatcher;
import ipc.Listener;

import li.yapp.sdk.core.data.LocationRepository$requestLocationUpdates$1$callback$1;

import location.LocationSink;
import ref.ObjectHolder;
import tasks.TaskRegistry;
import work.TaskItem;

public final class SerialTaskRunner implements Runnable {
    /**
     * Selects the branch in run() and toString(); set only by the constructors.
     */
    public final int kind;
    /**
     * Mutable because drainQueue and the default branch replace it with each task they run;
     * drainQueue nulls it after each run so toString can tell running from idle.
     */
    public Object task;
    public final Object owner;

    public SerialTaskRunner(int kind, Object task, Object owner) {
        this.kind = kind;
        this.task = task;
        this.owner = owner;
    }

    public SerialTaskRunner(int kind, Object owner, Object task, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    /**
     * Builds the kind 1 worker; task starts null, so toString reports the executor state until a
     * task is polled.
     */
    public SerialTaskRunner(SequentialExecutor sequentialExecutor) {
        this.kind = 1;
        this.owner = sequentialExecutor;
    }

    // Runs queued tasks one after another until the executor's queue is empty.
    public void drainQueue() {
        // started makes the switch to RUNNING happen once per drain, not once per task.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (!started) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.owner;
                        // State 4 is RUNNING; if it is already set, this call returns without
                        // polling, so a second drain never runs alongside the first.
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        sequentialExecutor.runCount += 1L;
                        sequentialExecutor.state = 4;
                        started = true;
                    }
                    SequentialExecutor sequentialExecutor2 = (SequentialExecutor) this.owner;
                    // Polling and resetting state to IDLE (1) under the same lock means the queue
                    // is never seen empty while state still reads RUNNING.
                    this.task = (Runnable) sequentialExecutor2.queue.poll();
                    if (this.task == null) {
                        sequentialExecutor2.state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next; the flag is remembered and restored when the drain ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.task).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on; an Error escapes to
                    // run().
                    Logger logger = SequentialExecutor.logger;
                    Level level = Level.SEVERE;
                    StringBuilder sb = new StringBuilder("Exception while executing runnable ");
                    sb.append(this.task);
                    logger.log(level, sb.toString(), e);
                } finally {
                    this.task = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Logs an event built from 24, 3 and the failure outcome, then passes that same
                // outcome to the listener.
                BillingConnection billingConnection = (BillingConnection) this.task;
                BillingOutcome outcome = BillingOutcomes.FAILURE;
                billingConnection.logEvent(BillingEvents.create(24, 3, outcome));
                ((BillingOutcomeListener) this.owner).onResult(outcome);
                return;
            case 1:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).state = 1;
                        throw e;
                    }
                }
            case 2:
                ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.task;
                IBinder iBinder = (IBinder) this.owner;
                synchronized (serviceConnectionHolder) {
                    // A null binder fails the holder with code 0 and no listener is created.
                    if (iBinder == null) {
                        serviceConnectionHolder.fail(0, "Null service connection");
                        return;
                    }
                    try {
                        serviceConnectionHolder.listener = new Listener(iBinder);
                        // State 2 is set only after Listener construction succeeds; a
                        // RemoteException skips it and fails with the exception message.
                        serviceConnectionHolder.state = 2;
                        ((ScheduledExecutorService) serviceConnectionHolder.client.executor).execute(new ConnectionTask(serviceConnectionHolder, 0));
                        return;
                    } catch (RemoteException e) {
                        serviceConnectionHolder.fail(0, e.getMessage());
                        return;
                    }
                }
            case 3:
                ((PayloadSink) this.owner).deliver((Payload) this.task);
                return;
            case 4:
                TaskRegistry registry = TaskRegistry.getInstance();
                int mode = TaskDispatcher.MODE;
                // submit takes an array, so the single item is wrapped in a one-element array
                // after the registry is prepared.
                TaskItem[] items = {(TaskItem) this.task};
                registry.prepare();
                ((TaskDispatcher) this.owner).store.submit(items);
                return;
            case 5:
                ObjectHolder holder = (ObjectHolder) this.task;
                LocationSink locationSink = (LocationSink) this.owner;
                Object callback = holder.value;
                // Nothing stored in the holder means there is no callback to remove.
                if (callback == null) {
                    return;
                }
                locationSink.removeCallback((LocationRepository$requestLocationUpdates$1$callback$1) callback);
                return;
            default:
                try {
                    // Counts follow-on tasks taken from the queue during this run.
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.task).run();
                        } catch (Throwable error) {
                            // Each task's Throwable goes to ErrorHandling, so one failing task
                            // does not stop the loop.
                            ErrorHandling.handle(LogTags.DEFAULT, error);
                        }
                        Runnable next = ((TaskQueue) this.owner).nextTask();
                        if (next != null) {
                            this.task = next;
                            count++;
                            // After 16 tasks in a row, hand the thread back if the dispatcher asks for it.
                            if (count >= 16) {
                                TaskQueue taskQueue = (TaskQueue) this.owner;
                                if (TaskQueueScheduler.needsDispatch(taskQueue.dispatcher, taskQueue)) {
                                    break;
                                }
                            }
                        } else {
                            // An empty queue ends the run without dispatching again.
                            return;
                        }
                    }
                    // Reached only when needsDispatch returned true from the 16th follow-on task
                    // onward; this runner, still holding the task it just took, is dispatched
                    // again so that task runs later.
                    TaskQueue taskQueue2 = (TaskQueue) this.owner;
                    TaskQueueScheduler.dispatch(taskQueue2.dispatcher, taskQueue2, this);
                    return;
                } catch (Throwable error) {
                    TaskQueue taskQueue3 = (TaskQueue) this.owner;
                    synchronized (taskQueue3.lock) {
                        // If anything escapes, including from dispatch, the queue's worker count
                        // drops by one under its lock before the error is rethrown.
                        TaskQueue.WORKERS.decrementAndGet(taskQueue3);
                    }
                    throw error;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                Runnable runnable = (Runnable) this.task;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                int state = ((SequentialExecutor) this.owner).state;
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                // States 1 to 4 map to labels; any other value prints "null".
                sb.append(state == 1 ? "IDLE" : state == 2 ? "QUEUING" : state == 3 ? "QUEUED" : state == 4 ? "RUNNING" : "null");
                sb.append("}");
                return sb.toString();
            default:
                // Other kinds use Object's default string.
                return super.toString();
        }
    }
}

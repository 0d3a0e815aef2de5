/*
 * Declares no members; it adds nothing to TaskQueue's behaviour.
 */
package app.scheduler;

import coroutineinternal.TaskQueue;

public final class DefaultSchedulerCompat extends TaskQueue {
}

/*
 * Passes results to analysis one at a time and remembers at most the newest result that arrives in
 * the meantime. Under the lock, setResult wraps a result in a OneShotCloser and starts analyze on
 * it, and the returned future runs a callback on the callback executor. A result that arrives
 * while one is active is kept only if its timestamp is newer than the active one, and it replaces
 * and closes any older pending result. Other results, and all results once accepting is false, are
 * closed at once. closeResult discards the pending result.
 */
package app.tasks3;

import app.callbacks.TaggedCallback;
import app.camera.core.ImageSource;
import app.executor.CallbackExecutor;
import app.measurement.task.ResultFuture;
import app.task.ChainedRunnable;
import app.util.ExecutorUtils;

import java.util.concurrent.Executor;

public final class ResultHolder extends BaseResultHolder {
    /**
     * Non-null while a result is being analyzed. TagExecutor kind 0 clears it under the same lock
     * and resubmits pendingResult.
     */
    public OneShotCloser activeCloser;
    public final Executor executor;
    /**
     * Guards activeCloser and pendingResult. Every read and write of them here and in TagExecutor
     * kind 0 holds this lock.
     */
    public final Object lock = new Object();
    public CloseableResult pendingResult;

    public ResultHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final CloseableResult toCloseable(ImageSource imageSource) {
        return imageSource.nextResult();
    }

    @Override
    public final void closeResult() {
        synchronized (this.lock) {
            try {
                if (this.pendingResult != null) {
                    this.pendingResult.close();
                    this.pendingResult = null;
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

    @Override
    public final void setResult(CloseableResult closeableResult) {
        synchronized (this.lock) {
            try {
                if (this.accepting) {
                    if (this.activeCloser == null) {
                        OneShotCloser oneShotCloser = new OneShotCloser(closeableResult, this);
                        this.activeCloser = oneShotCloser;
                        ResultFuture task = analyze(oneShotCloser);
                        TaggedCallback callback = new TaggedCallback(oneShotCloser, 1);
                        CallbackExecutor callbackExecutor = ExecutorUtils.callbackExecutor();
                        task.addListener(new ChainedRunnable(0, task, callback), callbackExecutor);
                    } else if (closeableResult.getImageInfo().getTimestamp() > this.activeCloser.delegate.getImageInfo().getTimestamp()) {
                        // Keep only the newest result while one is still in progress.
                        if (this.pendingResult != null) {
                            this.pendingResult.close();
                        }
                        this.pendingResult = closeableResult;
                    } else {
                        closeableResult.close();
                    }
                } else {
                    closeableResult.close();
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

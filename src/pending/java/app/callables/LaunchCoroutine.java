/*
 * Ties a coroutine to enter, leave and abandon callbacks. onEnter launches the stored block as a
 * job in a scope that the constructor builds once, and onLeave or onAbandon cancel that job and
 * drop the reference. The instance is also a context element keyed by HandlerKey. When the parent
 * context holds a SlotOwner, the instance adds itself to the scope's context and so receives
 * uncaught exceptions from the job. handleException reports them through the SlotOwner, then
 * passes them to the parent's handler or rethrows them.
 */
package app.callables;

import app.functions.Function2;
import app.heap.ContextScope;
import app.jobs.BuildersKt;
import app.jobs.ExceptionHandler;
import app.jobs.HandlerKey;
import app.jobs.Job;
import app.jobs.StandaloneJob;
import app.runtime.SlotOwner;
import app.util.ContextElements;
import app.util.ErrorReports;

import coroutine.ContextElement;
import coroutine.ContextKey;
import coroutine.CoroutineContext;
import coroutine.LogTags;

import java.util.concurrent.CancellationException;

public final class LaunchCoroutine implements EffectObserver, ExceptionHandler {

    /**
     * Keeps the context exactly as passed, because the constructor adds this instance only to a
     * local copy. Handler lookups through this field therefore find the parent's own handler, not
     * this one.
     */
    public final CoroutineContext parentContext;
    public final Function2 block;
    public StandaloneJob job;
    public final ContextScope scope;

    public LaunchCoroutine(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;

        // Without a SlotOwner there is nothing to report through, so the scope gets an empty tag
        // element instead of this handler.
        if (parentContext.get(SlotOwner.KEY) == null) {
            parentContext = parentContext.plus(LogTags.EMPTY);
        } else {
            parentContext = parentContext.plus(this);
        }
        this.scope = BuildersKt.createScope(parentContext);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final void onLeave() {
        Job current = this.job;
        if (current != null) {
            current.cancelWith(new TagExecutor(1));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final void onAbandon() {
        Job current = this.job;
        if (current != null) {
            current.cancelWith(new TagExecutor(1));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return HandlerKey.INSTANCE;
    }

    @Override
    public final void onEnter() {
        // A job is still present here when onEnter runs twice with no leave or abandon in between.
        // It is cancelled before it is replaced, so it does not keep running with no reference
        // left to it.
        Job current = this.job;
        if (current != null) {
            CancellationException e = new CancellationException("Old job was still running!");
            e.initCause(null);
            current.cancel(e);
        }

        final Function2 block = this.block;
        this.job = BuildersKt.launch(this.scope, null, null, block, 3);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            SlotOwner hostStateProvider = (SlotOwner) context.get(SlotOwner.KEY);
            if (hostStateProvider != null) {
                ErrorReports.report(exception, new CallbackDispatcher(11, hostStateProvider, this));
            }

            final HandlerKey key = HandlerKey.INSTANCE;
            final ExceptionHandler handler = (ExceptionHandler) this.parentContext.get(key);
            if (handler == null) {
                // With no parent handler the exception is rethrown after it has been reported, and
                // sneakyThrow lets a checked throwable pass without a throws clause.
                throw exception;
            }
            handler.handleException(context, exception);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plus(this, context);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

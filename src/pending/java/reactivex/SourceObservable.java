/*
 * Source that sends a subscribing sink either the single item produced by a cloned
 * SuspendingAction or every element of a List. Each subscribe call runs synchronously: the sink
 * first gets a disposable or link through onSubscribe, then its items, then at most one of
 * onComplete or onError. Every caught throwable first goes through FatalErrors.rethrowIfFatal, and
 * errors that can no longer reach the sink go to ErrorHooks.report.
 */
package reactivex;

import app.util.ErrorHooks;

import app.util.FatalErrors;

import calls.Item;
import calls.Subscription;
import calls.SuspendingAction;

import java.util.Iterator;
import java.util.List;

import rxcore.Sink;
import rxcore.Source;

import errors.PairedError;

import emptydisposables.EmptyLink;

import checks.Checks;

import iteration.IteratorLink;

public final class SourceObservable extends Source {
    /**
     * 0 means source holds a SuspendingAction and 1 a List; subscribeTo treats any non-zero kind
     * as a List.
     */
    public final int kind;
    public final Object source;

    public SourceObservable(SuspendingAction action) {
        kind = 0;
        source = action;
    }

    public SourceObservable(List list) {
        this.kind = 1;
        this.source = list;
    }

    @Override
    public final void subscribeTo(Sink sink) {
        switch (this.kind) {
            case 0:
                // Each subscriber works on its own clone, which the cast below requires to be a
                // SuspendingAction as well.
                final Subscription clone = ((SuspendingAction) this.source).clone();
                DisposableSubscription disposable = new DisposableSubscription(clone);
                sink.onSubscribe(disposable);

                // A sink that disposes inside onSubscribe stops the action from being produced at
                // all.
                if (!disposable.disposed) {
                    boolean terminated = false;
                    try {
                        Item produce = ((SuspendingAction) clone).produce();
                        // Each signal is checked against disposal again, because the sink may
                        // dispose from inside the previous call.
                        if (!disposable.disposed) {
                            sink.onNext(produce);
                        }
                        if (!disposable.disposed) {
                            // terminated is set before onComplete, so an exception thrown by
                            // onComplete itself is reported rather than sent as a second terminal
                            // signal.
                            terminated = true;
                            sink.onComplete();
                        }
                    } catch (Throwable error) {
                        FatalErrors.rethrowIfFatal(error);
                        // Example: produce throws while terminated is false and the sink is still
                        // live, so the sink gets onError; an exception thrown by onNext takes the
                        // same path.
                        if (terminated) {
                            ErrorHooks.report(error);
                        } else if (!disposable.isDisposed()) {
                            try {
                                sink.onError(error);
                            } catch (Throwable nested) {
                                FatalErrors.rethrowIfFatal(nested);
                                // If onError itself throws, the two throwables are reported
                                // together as one PairedError.
                                ErrorHooks.report(new PairedError(error, nested));
                            }
                        }
                    }
                }
                return;
            default:
                EmptyLink emptyLink = EmptyLink.INSTANCE;
                Iterator it;
                boolean hasNext;
                try {
                    // A failure while creating the iterator or on its first hasNext ends the
                    // subscription with the empty link and onError, before any item is sent.
                    it = ((List) this.source).iterator();
                    hasNext = it.hasNext();
                } catch (Throwable error) {
                    FatalErrors.rethrowIfFatal(error);
                    sink.onSubscribe(emptyLink);
                    sink.onError(error);
                    return;
                }
                // An empty list completes at once with the empty link: onSubscribe, then
                // onComplete.
                if (!hasNext) {
                    sink.onSubscribe(emptyLink);
                    sink.onComplete();
                } else {
                    IteratorLink link = new IteratorLink(sink, it);
                    sink.onSubscribe(link);
                    // link.done is checked once, after onSubscribe; if it is set, the loop never
                    // starts and no terminal signal is sent from here.
                    if (!link.done) {
                        boolean hasMore;
                        // The loop sends elements one after another without consulting any request
                        // count; only cancellation, an error or the end of the iterator stops it.
                        // Example: [a, b] gives onNext(a), onNext(b), onComplete.
                        do {
                            if (link.cancelled) {
                                return;
                            }
                            Object next;
                            try {
                                next = link.iterator.next();
                                // requireNonNull sits inside the try, so anything it throws for a
                                // null element reaches the sink as onError.
                                Checks.requireNonNull(next, "The iterator returned a null value");
                            } catch (Throwable error) {
                                FatalErrors.rethrowIfFatal(error);
                                link.sink.onError(error);
                                return;
                            }
                            // onNext is outside any try, so an exception from the sink here
                            // propagates out of subscribeTo instead of becoming onError.
                            link.sink.onNext(next);
                            if (link.cancelled) {
                                return;
                            }
                            try {
                                hasMore = link.iterator.hasNext();
                            } catch (Throwable error) {
                                FatalErrors.rethrowIfFatal(error);
                                link.sink.onError(error);
                                return;
                            }
                        } while (hasMore);
                        // A cancellation seen after the last hasNext suppresses onComplete.
                        if (!link.cancelled) {
                            link.sink.onComplete();
                        }
                    }
                }
                return;
        }
    }
}

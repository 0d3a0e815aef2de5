/*
 * Abstract lifecycle contract whose start, cancel, dispose and remove take an Owner, plus state
 * queries, tag updates and subscription. Subclasses must implement the abstract members; the hooks
 * that have bodies do nothing by default.
 */
package app.callables;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import composition.ContentLambda;

public abstract class StateHolder {
    public abstract void start(Owner owner, ContentLambda content);

    public abstract boolean isActive();

    public abstract boolean isClosed();

    public abstract boolean canRetry();

    public abstract long getDuration();

    public abstract Marker getState();

    /**
     * Subclasses without extras return the shared DispatchMode.EMPTY map.
     */
    public CompositionLocalMap getExtras() {
        return DispatchMode.EMPTY;
    }

    public abstract CoroutineContext getDispatcher();

    public abstract void cancel(Owner owner);

    public abstract Subscription subscribe(SubscriptionKey subscriptionKey);

    public abstract void updateTags(Set set);

    public void onEvent(Producer sdReference) {
    }

    public void onChange(ProgressAnimation progress) {
    }

    public abstract void dispose(Owner owner);

    public abstract void remove(Owner owner);

    public void reset() {
    }

    public void onDetach() {
    }
}

/*
 * Runs a stored action once when the observed lifecycle owner is destroyed, then unregisters
 * itself.
 */
package app.billing.presentation;

import androidx.lifecycle.P_2;

public final class OnDestroyCallbackObserver implements androidx.lifecycle.k_2 {
    public final B0.H0_2 onDestroyAction;

    public OnDestroyCallbackObserver(B0.H0_2 onDestroyAction) {
        this.onDestroyAction = onDestroyAction;
    }

    @Override
    public final void onDestroy(P_2 source) {
        // The action runs before removal, so an exception from it leaves the observer registered.
        this.onDestroyAction.invoke();
        // Runs once, then stops observing the lifecycle.
        source.getLifecycle().b(this);
    }
}

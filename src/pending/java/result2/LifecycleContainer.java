/*
 * Pairs a lifecycle with a list of observers that starts empty.
 */
package result2;

import androidx.lifecycle.D_2;

import java.util.ArrayList;

public final class LifecycleContainer {

    public final D_2 lifecycle;
    public final ArrayList observers;

    public LifecycleContainer(D_2 lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}

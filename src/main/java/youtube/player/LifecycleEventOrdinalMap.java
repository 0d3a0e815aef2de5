/*
 * Builds a lookup table from each Lifecycle.Event ordinal to a case number from 1 to 7 that switch
 * code can index by ordinal; any event not listed keeps 0.
 */
package youtube.player;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventOrdinalMap {
    public static final int[] eventCases;

    static {
        // The table is sized from the enum present at run time, so each catch only skips a
        // constant that is missing then, and that slot stays 0.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        eventCases = ordinals;
    }
}

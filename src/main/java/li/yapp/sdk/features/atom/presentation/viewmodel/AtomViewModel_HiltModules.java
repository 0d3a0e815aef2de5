/*
 * Has two nested holders: an abstract binding that takes an AtomViewModel and returns it typed as
 * ViewModel, and a provider that returns a boolean.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds AtomViewModel as a ViewModel and marks it with a key.
 */
public final class AtomViewModel_HiltModules {
    /**
     * binds is abstract and has no body in this class; its only work is the type change from
     * AtomViewModel to ViewModel.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(AtomViewModel vm);
    }

    /**
     * provide takes no arguments and returns a constant.
     */
    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

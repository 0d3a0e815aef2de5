/*
 * Holds two nested modules. BindsModule maps HomeViewModel to ViewModel, and KeyModule supplies a
 * fixed boolean that marks the view model's key.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds HomeViewModel as a ViewModel and marks it with a key.
 */
public final class HomeViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(HomeViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

/*
 * Two Hilt modules for HealthCareViewModel: one binds it into the ViewModel map, and one supplies
 * its key marker.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds HealthCareViewModel as a ViewModel and marks it with a key.
 */
public final class HealthCareViewModel_HiltModules {
    /**
     * This is abstract, so Dagger supplies the binding: a request for this ViewModel yields
     * HealthCareViewModel.
     */
    public abstract static class BindsModule {
        public abstract ViewModel binds(HealthCareViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

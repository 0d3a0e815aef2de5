/*
 * Hilt wiring for the review dialog view model: BindsModule exposes it as a ViewModel binding, and
 * KeyModule's provide contributes the class key used for view model lookup.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YappliReviewDialogViewModel as a ViewModel and marks it with a key.
 */
public final class YappliReviewDialogViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YappliReviewDialogViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

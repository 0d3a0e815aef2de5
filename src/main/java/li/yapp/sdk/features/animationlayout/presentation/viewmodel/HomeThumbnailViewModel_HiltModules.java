/*
 * Holds two nested modules. BindsModule maps HomeThumbnailViewModel to ViewModel, and KeyModule
 * supplies a fixed boolean that marks the view model's key.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds HomeThumbnailViewModel as a ViewModel and marks it with a key.
 */
public final class HomeThumbnailViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(HomeThumbnailViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

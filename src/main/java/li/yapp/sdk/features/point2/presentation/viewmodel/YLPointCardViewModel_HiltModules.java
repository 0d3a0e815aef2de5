/*
 * BindsModule binds the view model to its ViewModel supertype for Hilt's view model map.
 * KeyModule's constant only has to exist. Neither class holds state.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YLPointCardViewModel as a ViewModel and marks it with a key.
 */
public final class YLPointCardViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLPointCardViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

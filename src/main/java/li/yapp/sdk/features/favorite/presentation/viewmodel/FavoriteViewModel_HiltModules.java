package li.yapp.sdk.features.favorite.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds FavoriteViewModel as a ViewModel and marks it with a key.
 */
public final class FavoriteViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(FavoriteViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

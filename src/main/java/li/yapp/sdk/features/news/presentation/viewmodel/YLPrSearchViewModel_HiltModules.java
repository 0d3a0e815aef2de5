/*
 * Registers YLPrSearchViewModel for Hilt's view model lookup. BindsModule exposes the instance
 * under the ViewModel type, and KeyModule supplies the marker entry for its key.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YLPrSearchViewModel as a ViewModel and marks it with a key.
 */
public final class YLPrSearchViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLPrSearchViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

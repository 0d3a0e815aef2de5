package li.yapp.sdk.features.video.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YLVideoViewModel as a ViewModel and marks it with a key.
 */
public final class YLVideoViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLVideoViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

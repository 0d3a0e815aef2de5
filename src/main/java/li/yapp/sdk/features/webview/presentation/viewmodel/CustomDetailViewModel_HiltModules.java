/*
 * BindsModule's abstract binds maps a CustomDetailViewModel to the ViewModel supertype, and
 * KeyModule's static provide is the entry registered for its key, carrying no information in its
 * value.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds CustomDetailViewModel as a ViewModel and marks it with a key.
 */
public final class CustomDetailViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(CustomDetailViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

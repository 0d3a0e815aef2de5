/*
 * Holds an abstract binder that exposes BookReaderViewModel as a ViewModel, and a key holder whose
 * static provider returns a constant; neither holds state.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds BookReaderViewModel as a ViewModel and marks it with a key.
 */
public final class BookReaderViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(BookReaderViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

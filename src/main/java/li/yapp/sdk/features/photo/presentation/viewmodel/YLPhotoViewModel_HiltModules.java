/*
 * Registers YLPhotoViewModel with Hilt's ViewModel support. One module exposes the instance as a
 * ViewModel, and the other adds a constant entry whose key alone lists the class.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YLPhotoViewModel as a ViewModel and marks it with a key.
 */
public final class YLPhotoViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLPhotoViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

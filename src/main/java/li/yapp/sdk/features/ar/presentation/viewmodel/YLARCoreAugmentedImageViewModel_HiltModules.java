/*
 * Both nested classes are stateless: BindsModule only declares an abstract method that takes the
 * concrete view model and returns it as ViewModel, and KeyModule takes no input.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds YLARCoreAugmentedImageViewModel as a ViewModel and marks it with a key.
 */
public final class YLARCoreAugmentedImageViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLARCoreAugmentedImageViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

/*
 * Registers MyPageTwoViewModel with Hilt's ViewModel support. One module exposes the instance as a
 * ViewModel, and the other adds a constant entry whose key alone lists the class.
 */
package li.yapp.sdk.features.point1.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binds MyPageTwoViewModel as a ViewModel and marks it with a key.
 */
public final class MyPageTwoViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(MyPageTwoViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            // Always true; only the key's presence matters.
            return true;
        }
    }
}

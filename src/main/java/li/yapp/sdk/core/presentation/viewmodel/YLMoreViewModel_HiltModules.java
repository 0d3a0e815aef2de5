/*
 * Holds an abstract binds method that types YLMoreViewModel as ViewModel, and a KeyModule whose
 * provide always returns true.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMoreViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(YLMoreViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

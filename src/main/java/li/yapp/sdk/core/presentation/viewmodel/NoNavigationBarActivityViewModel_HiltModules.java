/*
 * Groups two holders for NoNavigationBarActivityViewModel: an abstract binds method typed as
 * ViewModel, and a KeyModule whose provide always returns true.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NoNavigationBarActivityViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(NoNavigationBarActivityViewModel vm);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

/*
 * Declares an abstract binding of WelcomeActivityViewModel as a ViewModel, and a key module whose
 * provide always returns true.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeActivityViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(WelcomeActivityViewModel viewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

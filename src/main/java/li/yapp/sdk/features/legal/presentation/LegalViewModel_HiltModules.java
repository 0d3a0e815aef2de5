/*
 * Declares an abstract binding of LegalViewModel as a ViewModel, and a key module whose provide
 * always returns true.
 */
package li.yapp.sdk.features.legal.presentation;

import androidx.lifecycle.ViewModel;

public final class LegalViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(LegalViewModel viewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

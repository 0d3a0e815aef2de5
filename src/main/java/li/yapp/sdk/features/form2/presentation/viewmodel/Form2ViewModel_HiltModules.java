/*
 * Binds Form2ViewModel as a ViewModel, and marks it with a key module whose provide method always
 * returns true.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class Form2ViewModel_HiltModules {
    public abstract static class BindsModule {
        public abstract ViewModel binds(Form2ViewModel form2ViewModel);
    }

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

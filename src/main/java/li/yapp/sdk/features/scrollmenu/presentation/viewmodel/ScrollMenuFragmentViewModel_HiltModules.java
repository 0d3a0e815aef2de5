/*
 * Pairs a binding of ScrollMenuFragmentViewModel as a ViewModel with a key module whose provide
 * always returns true.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScrollMenuFragmentViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ScrollMenuFragmentViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

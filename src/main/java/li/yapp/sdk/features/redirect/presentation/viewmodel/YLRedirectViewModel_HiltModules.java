/*
 * Holds the two modules that register YLRedirectViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies a constant true.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLRedirectViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLRedirectViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

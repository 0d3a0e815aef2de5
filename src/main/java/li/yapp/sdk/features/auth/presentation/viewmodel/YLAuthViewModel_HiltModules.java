/*
 * Hilt module pair for YLAuthViewModel: BindsModule maps the view model to the ViewModel type, and
 * KeyModule contributes a constant true flag.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLAuthViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLAuthViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers WebSearchInputViewModel with Hilt under the ViewModel type, alongside a key flag that
 * is always true.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WebSearchInputViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WebSearchInputViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

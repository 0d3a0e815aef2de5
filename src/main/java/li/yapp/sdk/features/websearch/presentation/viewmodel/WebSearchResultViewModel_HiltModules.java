/*
 * Registers WebSearchResultViewModel with Hilt under the ViewModel type, alongside a key flag that
 * is always true.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WebSearchResultViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WebSearchResultViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

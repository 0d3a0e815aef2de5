/*
 * KeyModule's provide always returns true, and BindsModule declares YLProductDetailViewModel bound
 * as a plain ViewModel.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLProductDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLProductDetailViewModel vm);
  }
}

/*
 * KeyModule.provide returns a constant true; BindsModule declares a binding of the history view
 * model to ViewModel.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBarcodeReaderHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLBarcodeReaderHistoryViewModel vm);
  }
}

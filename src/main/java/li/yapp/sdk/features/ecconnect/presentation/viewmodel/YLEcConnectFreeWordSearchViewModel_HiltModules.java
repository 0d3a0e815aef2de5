/*
 * Holds two binding declarations for YLEcConnectFreeWordSearchViewModel. KeyModule returns a
 * string key, and BindsModule maps the view model to the ViewModel type.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLEcConnectFreeWordSearchViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // The literal spells out the view model's package and class name.
      String key = "li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel";
      return key;
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLEcConnectFreeWordSearchViewModel vm);
  }
}

/*
 * Binds YLNotificationViewModel to the ViewModel type abstractly, and pairs it with a key provider
 * that returns true.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLNotificationViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLNotificationViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}

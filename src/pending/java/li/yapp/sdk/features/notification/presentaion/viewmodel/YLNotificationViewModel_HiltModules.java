/*
 * Groups the notification view model's Hilt pieces: a binding of it as a ViewModel, and a provider
 * of its fully qualified class name for use as a key.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLNotificationViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLNotificationViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel";
    }
  }
}

package app.notification.viewmodel;

import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds one shared key factory instance for the notification view model bindings.
 */
public abstract class NotificationViewModelKeyHolder {
    public static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory viewModelKeyFactory = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

}

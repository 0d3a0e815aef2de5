/*
 * Contract a component implements so Hilt_YLNotificationFragment can inject
 * YLNotificationFragment.
 */
package li.yapp.sdk.features.notification.presentation.view;

public interface YLNotificationFragment_GeneratedInjector {
    void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment);
}

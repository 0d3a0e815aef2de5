/*
 * Contract a fragment component implements so the dialog fragment's members can be injected.
 */
package li.yapp.sdk.features.notification.presentation.view;

public interface YLNotificationDialogFragment_GeneratedInjector {
    void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment);
}

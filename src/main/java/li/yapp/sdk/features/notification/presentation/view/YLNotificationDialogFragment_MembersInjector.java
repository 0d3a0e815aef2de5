/*
 * Fills the two injectable fields of YLNotificationDialogFragment. injectMembers reads the
 * SystemNotificationManager and the ReadNotificationUseCase from their providers. It writes them
 * straight into the fragment's fields through the two static helpers. Callers can also use those
 * helpers on their own to set a single field.
 */
package li.yapp.sdk.features.notification.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager;

public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector {
    public final Provider notificationManagerProvider;
    public final Provider readNotificationUseCaseProvider;

    /**
     * Provider order is notification manager, then read use case, matching the order in which
     * injectMembers writes the fields.
     */
    public YLNotificationDialogFragment_MembersInjector(Provider provider, Provider provider2) {
        this.notificationManagerProvider = provider;
        this.readNotificationUseCaseProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new YLNotificationDialogFragment_MembersInjector(provider, provider2);
    }

    public static void injectNotificationManager(YLNotificationDialogFragment yLNotificationDialogFragment, SystemNotificationManager systemNotificationManager) {
        yLNotificationDialogFragment.notificationManager = systemNotificationManager;
    }

    public static void injectReadNotificationUseCase(YLNotificationDialogFragment yLNotificationDialogFragment, ReadNotificationUseCase readNotificationUseCase) {
        yLNotificationDialogFragment.readNotificationUseCase = readNotificationUseCase;
    }

    /**
     * Untyped entry point from MembersInjector. Passing anything but a
     * YLNotificationDialogFragment throws ClassCastException.
     */
    public void injectMembers(Object o) {
        injectMembers((YLNotificationDialogFragment) o);
    }

    public void injectMembers(YLNotificationDialogFragment yLNotificationDialogFragment) {
        // Fields are written in a fixed order, so a provider that throws leaves the later field
        // unset.
        injectNotificationManager(yLNotificationDialogFragment, (SystemNotificationManager) this.notificationManagerProvider.get());
        injectReadNotificationUseCase(yLNotificationDialogFragment, (ReadNotificationUseCase) this.readNotificationUseCaseProvider.get());
    }
}

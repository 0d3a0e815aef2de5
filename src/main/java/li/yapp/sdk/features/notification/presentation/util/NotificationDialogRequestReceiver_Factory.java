/*
 * Dagger factory for NotificationDialogRequestReceiver. It keeps providers for the Activity, the
 * notification history use case and the read-notification use case. Each get() resolves all three
 * in that order and builds a new receiver through newInstance. newInstance can also be called
 * directly with ready objects, skipping the providers.
 */
package li.yapp.sdk.features.notification.presentation.util;

import javax.inject.Provider;

import android.app.Activity;

import dagger.internal.Factory;

import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;

public final class NotificationDialogRequestReceiver_Factory implements Factory {
    public final Provider activityProvider;
    public final Provider historyUseCaseProvider;
    public final Provider readUseCaseProvider;

    public NotificationDialogRequestReceiver_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.activityProvider = provider;
        this.historyUseCaseProvider = provider2;
        this.readUseCaseProvider = provider3;
    }

    @Override
    public NotificationDialogRequestReceiver get() {
        // Java evaluates the arguments left to right, so if one provider throws, the providers
        // after it are never asked.
        return newInstance((Activity) this.activityProvider.get(), (NotificationHistoryUseCase) this.historyUseCaseProvider.get(), (ReadNotificationUseCase) this.readUseCaseProvider.get());
    }

    /**
     * Expects the Activity provider first, then the history use case, then the read use case.
     */
    public static NotificationDialogRequestReceiver_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new NotificationDialogRequestReceiver_Factory(provider, provider2, provider3);
    }

    public static NotificationDialogRequestReceiver newInstance(Activity activity, NotificationHistoryUseCase historyUseCase, ReadNotificationUseCase readNotificationUseCase) {
        return new NotificationDialogRequestReceiver(activity, historyUseCase, readNotificationUseCase);
    }
}

/*
 * Creates NotificationPermissionChecker objects from two providers. On each get() it resolves the
 * geo-push settings use case and the Firebase Cloud Messaging use case and hands them to the
 * constructor in that order.
 */
package li.yapp.sdk.features.notification.presentation.util;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;

public final class NotificationPermissionChecker_Factory implements Factory {
    public final Provider fcmUseCaseProvider;
    public final Provider geoPushSettingsUseCaseProvider;

    /**
     * Argument order is geo-push first and FCM second, the reverse of the field declarations.
     * Callers of create must follow this order, or the casts in get() fail.
     */
    public NotificationPermissionChecker_Factory(Provider provider, Provider provider2) {
        this.geoPushSettingsUseCaseProvider = provider;
        this.fcmUseCaseProvider = provider2;
    }

    @Override
    public NotificationPermissionChecker get() {
        return newInstance((GeoPushSettingsUseCase) this.geoPushSettingsUseCaseProvider.get(), (FirebaseCloudMessagingUseCase) this.fcmUseCaseProvider.get());
    }

    public static NotificationPermissionChecker_Factory create(Provider provider, Provider provider2) {
        return new NotificationPermissionChecker_Factory(provider, provider2);
    }

    public static NotificationPermissionChecker newInstance(GeoPushSettingsUseCase geoPushSettingsUseCase, FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
        return new NotificationPermissionChecker(geoPushSettingsUseCase, firebaseCloudMessagingUseCase);
    }
}

/*
 * Injects YLNotificationFragment's fields. injectMembers first sets Gson through
 * YLBaseFragment_MembersInjector, then sets the layout use case and the design settings use case
 * through this class's own helpers. Each value is pulled from its provider at the moment of
 * injection, not when the injector is created.
 */
package li.yapp.sdk.features.notification.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;

public final class YLNotificationFragment_MembersInjector implements MembersInjector {
    public final Provider applicationDesignSettingsUseCaseProvider;
    public final Provider gsonProvider;
    public final Provider useCaseProvider;

    /**
     * Providers are taken in the order Gson, layout use case, design settings, which differs from
     * the field declarations. create must receive them in that same order.
     */
    public YLNotificationFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.gsonProvider = provider;
        this.useCaseProvider = provider2;
        this.applicationDesignSettingsUseCaseProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new YLNotificationFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectUseCase(YLNotificationFragment yLNotificationFragment, NotificationHistoryScreenLayoutUseCase notificationHistoryScreenLayoutUseCase) {
        yLNotificationFragment.useCase = notificationHistoryScreenLayoutUseCase;
    }

    public static void injectApplicationDesignSettingsUseCase(YLNotificationFragment yLNotificationFragment, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        yLNotificationFragment.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }

    public void injectMembers(Object o) {
        injectMembers((YLNotificationFragment) o);
    }

    public void injectMembers(YLNotificationFragment yLNotificationFragment) {
        // Gson goes through the base fragment's injector, so this one injector covers the
        // inherited field as well as the fragment's own.
        YLBaseFragment_MembersInjector.injectGson(yLNotificationFragment, (Gson) this.gsonProvider.get());
        injectUseCase(yLNotificationFragment, (NotificationHistoryScreenLayoutUseCase) this.useCaseProvider.get());
        injectApplicationDesignSettingsUseCase(yLNotificationFragment, (GetApplicationDesignSettingsUseCase) this.applicationDesignSettingsUseCaseProvider.get());
    }
}

/*
 * Builds an ActivityInsetsController from an Activity and two settings use cases. The three
 * Providers are held from construction. Each get call asks every provider for a value, in
 * constructor-parameter order, and passes the results to newInstance, which calls the
 * ActivityInsetsController constructor. create and the constructor are interchangeable.
 * newInstance lets a caller that already holds the three values skip the providers.
 */
package li.yapp.sdk.core.presentation.view.util;

import javax.inject.Provider;

import android.app.Activity;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;

public final class ActivityInsetsController_Factory implements Factory<ActivityInsetsController> {
    public final Provider<Activity> activityProvider;

    public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

    public final Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider;

    public ActivityInsetsController_Factory(Provider<Activity> activityProvider,
                                            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
                                            Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider) {
        this.activityProvider = activityProvider;
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.navigationSettingsUseCaseProvider = navigationSettingsUseCaseProvider;
    }

    /**
     * No caching: two get calls yield two controllers, each built from whatever the providers
     * return at that moment.
     */
    @Override
    public ActivityInsetsController get() {
        return newInstance(activityProvider.get(), applicationDesignSettingsUseCaseProvider.get(), navigationSettingsUseCaseProvider.get());
    }

    public static ActivityInsetsController_Factory create(
            Provider<Activity> activityProvider,
            Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
            Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider) {
        return new ActivityInsetsController_Factory(activityProvider, applicationDesignSettingsUseCaseProvider, navigationSettingsUseCaseProvider);
    }

    /**
     * A pure pass-through with no checks, so null arguments reach the constructor unchanged.
     */
    public static ActivityInsetsController newInstance(Activity activity,
                                                      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase,
                                                      GetNavigationSettingsUseCase navigationSettingsUseCase) {
        return new ActivityInsetsController(activity, applicationDesignSettingsUseCase, navigationSettingsUseCase);
    }
}

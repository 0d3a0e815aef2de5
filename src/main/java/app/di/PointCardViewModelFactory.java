/*
 * Builds a YLPointCardViewModel for a point card setting id and two flags. Its point repository
 * and its other dependencies are assembled from the singleton component.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.features.point2.di.Point2Module_RepositoryFactory;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class PointCardViewModelFactory implements YLPointCardViewModel.Factory {
    public final ViewModelSwitchingProvider holder;

    public PointCardViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final YLPointCardViewModel create(String pointCardSettingId, boolean isFirstPointBalance, boolean isEnabledErrorToast) {
        // Reads the companion object before the view model is built
        Object companion = YLPointCardViewModel.Companion;
        // The application context is read twice from the component's context holder. One copy is
        // converted to the Application by Contexts.getApplication, and the other is passed as it
        // is to the repository factory together with the component's service.
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if either provided
        // value is null. The repository and the cookie manager are obtained by calling module
        // methods directly on every create, not from provider fields.
        return new YLPointCardViewModel(Preconditions.checkNotNullFromProvides(Contexts.getApplication(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(holder.singletonComponent.contextHolder))), Point2Module_RepositoryFactory.repository(holder.singletonComponent.point2Module, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(holder.singletonComponent.contextHolder)), holder.singletonComponent.service.get()), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(holder.singletonComponent.applicationModule), holder.singletonComponent.getApplicationDesignSettingsUseCase.get(), holder.singletonComponent.nativeActionResolver.get(), pointCardSettingId, isFirstPointBalance, isEnabledErrorToast);
    }

}

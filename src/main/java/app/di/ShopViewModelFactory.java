/*
 * Creates a YLShopViewModel for a given page id, building a new remote data source, repository and
 * use case on every call, while the service and the favorite use case come from providers on the
 * application side.
 */
package app.di;

import di.ApplicationComponent;
import android.app.Application;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class ShopViewModelFactory implements YLShopViewModel.ViewModelAssistedFactory {
    public final ProviderSwitchFactory factory;

    public ShopViewModelFactory(ProviderSwitchFactory providerSwitchFactory) {
        this.factory = providerSwitchFactory;
    }

    @Override
    public final YLShopViewModel create(String pageId) {
        Application application = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.factory.component.contextHolder);
        // Two separate references lead to application objects: factory.component supplies the
        // context holder and the favorite use case, and factory.holder.component supplies the
        // custom application and the service.
        ApplicationComponent applicationComponent = this.factory.holder.component;
        BaseApplication baseApplication = applicationComponent.customApplication();
        // service.get() is called once per create, and that service backs the new
        // YLShopRemoteDataSource; the YLShopRepository and YLShopUseCase around it are new each
        // time, so view models for two page ids share no repository.
        YLService service = applicationComponent.service.get();
        // pageId is passed through unchanged as the last constructor argument, with no null check
        // here.
        return new YLShopViewModel(application, new YLShopUseCase(baseApplication, new YLShopRepository(new YLShopRemoteDataSource(service))), this.factory.component.favoriteUseCase.get(), pageId);
    }
}

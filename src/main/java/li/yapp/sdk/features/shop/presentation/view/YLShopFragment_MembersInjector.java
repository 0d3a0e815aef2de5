/*
 * Injects a YLShopFragment in two steps. The Gson instance is set through the base class
 * injector's static setter, and then the view-model assisted factory is set by this class's own
 * setter. Both providers are stored at construction and queried on every injectMembers call.
 */
package li.yapp.sdk.features.shop.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class YLShopFragment_MembersInjector implements MembersInjector<YLShopFragment> {
    public final Provider<Gson> gsonProvider;
    public final Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

    public YLShopFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
        this.gsonProvider = gsonProvider;
        this.assistedFactoryProvider = assistedFactoryProvider;
    }

    public static MembersInjector<YLShopFragment> create(Provider<Gson> gsonProvider, Provider<YLShopViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
        return new YLShopFragment_MembersInjector(gsonProvider, assistedFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(YLShopFragment fragment) {
        // The inherited Gson field is filled first, so it is in place before the shop-specific
        // factory is assigned.
        YLBaseFragment_MembersInjector.injectGson(fragment, this.gsonProvider.get());
        injectAssistedFactory(fragment, this.assistedFactoryProvider.get());
    }

    /**
     * Usable alone to hand a fragment an existing factory, without going through a provider.
     */
    public static void injectAssistedFactory(YLShopFragment instance, YLShopViewModel.ViewModelAssistedFactory viewModelAssistedFactory) {
        instance.assistedFactory = viewModelAssistedFactory;
    }
}

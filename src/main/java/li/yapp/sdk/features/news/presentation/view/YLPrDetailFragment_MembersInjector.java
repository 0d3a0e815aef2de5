/*
 * Fills the injectable fields of a YLPrDetailFragment from four providers. injectMembers calls
 * get() on every provider once per fragment and writes the results in a fixed order. Gson goes
 * first, through the base fragment's injector, then the search bar history repository, the
 * ExoPlayer instance pool and the service, through the static inject methods here.
 */
package li.yapp.sdk.features.news.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.data.api.service.YLService;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLPrDetailFragment_MembersInjector implements MembersInjector<YLPrDetailFragment> {
    public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;
    public final Provider<YLService> serviceProvider;

    /**
     * Provider order in the constructor and in create is Gson, search bar history repository,
     * ExoPlayer pool, service; this differs from the field declaration order, so arguments must be
     * passed in this order.
     */
    public YLPrDetailFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider, Provider<YLService> serviceProvider) {
        this.gsonProvider = gsonProvider;
        this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
        this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<YLPrDetailFragment> create(Provider<Gson> gsonProvider, Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider, Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider, Provider<YLService> serviceProvider) {
        return new YLPrDetailFragment_MembersInjector(gsonProvider, searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider, serviceProvider);
    }

    /**
     * The static inject methods assign the fragment's fields directly, so those fields must stay
     * visible to this package; each can also be called alone to set one field.
     */
    public static void injectExoPlayerInstancePool(YLPrDetailFragment yLPrDetailFragment, ExoPlayerInstancePool exoPlayerInstancePool) {
        yLPrDetailFragment.exoPlayerInstancePool = exoPlayerInstancePool;
    }

    public static void injectSearchBarHistoryRepository(YLPrDetailFragment yLPrDetailFragment, SearchBarHistoryRepository searchBarHistoryRepository) {
        yLPrDetailFragment.searchBarHistoryRepository = searchBarHistoryRepository;
    }

    public static void injectService(YLPrDetailFragment yLPrDetailFragment, YLService yLService) {
        yLPrDetailFragment.service = yLService;
    }

    public void injectMembers(YLPrDetailFragment yLPrDetailFragment) {
        // Gson is handed to YLBaseFragment_MembersInjector.injectGson, the only value not assigned
        // by a method in this class.
        YLBaseFragment_MembersInjector.injectGson(yLPrDetailFragment, this.gsonProvider.get());
        injectSearchBarHistoryRepository(yLPrDetailFragment, this.searchBarHistoryRepositoryProvider.get());
        injectExoPlayerInstancePool(yLPrDetailFragment, this.exoPlayerInstancePoolProvider.get());
        injectService(yLPrDetailFragment, this.serviceProvider.get());
    }
}

/*
 * Fills the injectable fields of a YLBioFragment from five providers. The constructor takes them
 * in this order: Gson, search bar history repository, ExoPlayer instance pool, activation manager
 * and remote data source. injectMembers resolves each provider and writes the value into the
 * fragment. It uses the base fragment's injector for Gson and the static inject methods here for
 * the other four. Those static methods can also set a single field on their own.
 */
package li.yapp.sdk.features.telretor;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLBioFragment_MembersInjector implements MembersInjector {
    public final Provider activationManagerProvider;
    public final Provider exoPlayerInstancePoolProvider;
    public final Provider gsonProvider;
    public final Provider remoteDataSourceProvider;
    public final Provider searchBarHistoryRepositoryProvider;

    /**
     * The parameter position decides the field, and this order differs from the order the fields
     * are declared in. Passing the providers in the wrong positions surfaces only as
     * ClassCastExceptions during injectMembers.
     */
    public YLBioFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.gsonProvider = provider;
        this.searchBarHistoryRepositoryProvider = provider2;
        this.exoPlayerInstancePoolProvider = provider3;
        this.activationManagerProvider = provider4;
        this.remoteDataSourceProvider = provider5;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new YLBioFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Each of these static setters assigns the fragment's field directly, with no null check.
     */
    public static void injectActivationManager(YLBioFragment yLBioFragment, ActivationManager activationManager) {
        yLBioFragment.activationManager = activationManager;
    }

    public static void injectExoPlayerInstancePool(YLBioFragment yLBioFragment, ExoPlayerInstancePool exoPlayerInstancePool) {
        yLBioFragment.exoPlayerInstancePool = exoPlayerInstancePool;
    }

    public static void injectRemoteDataSource(YLBioFragment yLBioFragment, YLBioRemoteDataSource yLBioRemoteDataSource) {
        yLBioFragment.remoteDataSource = yLBioRemoteDataSource;
    }

    public static void injectSearchBarHistoryRepository(YLBioFragment yLBioFragment, SearchBarHistoryRepository searchBarHistoryRepository) {
        yLBioFragment.searchBarHistoryRepository = searchBarHistoryRepository;
    }

    /**
     * The Gson field of the base class is set first, then the four YLBioFragment fields. Every
     * provider is resolved on each call, so injecting the same fragment twice may replace its
     * instances with new ones.
     */
    public void injectMembers(YLBioFragment yLBioFragment) {
        YLBaseFragment_MembersInjector.injectGson(yLBioFragment, (Gson) this.gsonProvider.get());
        injectSearchBarHistoryRepository(yLBioFragment, (SearchBarHistoryRepository) this.searchBarHistoryRepositoryProvider.get());
        injectExoPlayerInstancePool(yLBioFragment, (ExoPlayerInstancePool) this.exoPlayerInstancePoolProvider.get());
        injectActivationManager(yLBioFragment, (ActivationManager) this.activationManagerProvider.get());
        injectRemoteDataSource(yLBioFragment, (YLBioRemoteDataSource) this.remoteDataSourceProvider.get());
    }

    /**
     * Untyped entry point required by MembersInjector. Passing anything other than a YLBioFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((YLBioFragment) obj);
    }
}

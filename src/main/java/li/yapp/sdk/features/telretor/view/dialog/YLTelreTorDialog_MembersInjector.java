/*
 * Fills YLTelreTorDialog's searchBarHistoryRepository and exoPlayerInstancePool fields by direct
 * assignment. injectMembers reads each provider once per call and passes the values to the static
 * inject methods, which can also set either field alone. The fields therefore have to stay visible
 * to this class from its package. Hilt_YLTelreTorDialog's inject guard means this normally runs
 * once per dialog.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class YLTelreTorDialog_MembersInjector implements MembersInjector<YLTelreTorDialog> {
  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

  public YLTelreTorDialog_MembersInjector(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  public static MembersInjector<YLTelreTorDialog> create(
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
    return new YLTelreTorDialog_MembersInjector(searchBarHistoryRepositoryProvider, exoPlayerInstancePoolProvider);
  }

  @Override
  public void injectMembers(YLTelreTorDialog instance) {
    // The repository is assigned before the player pool; whether each provider returns a new or a
    // shared instance is decided by its binding, not here.
    injectSearchBarHistoryRepository(instance, searchBarHistoryRepositoryProvider.get());
    injectExoPlayerInstancePool(instance, exoPlayerInstancePoolProvider.get());
  }

  public static void injectSearchBarHistoryRepository(YLTelreTorDialog instance,
      SearchBarHistoryRepository searchBarHistoryRepository) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.searchBarHistoryRepository = searchBarHistoryRepository;
  }

  public static void injectExoPlayerInstancePool(YLTelreTorDialog instance,
      ExoPlayerInstancePool exoPlayerInstancePool) {
    instance.exoPlayerInstancePool = exoPlayerInstancePool;
  }
}

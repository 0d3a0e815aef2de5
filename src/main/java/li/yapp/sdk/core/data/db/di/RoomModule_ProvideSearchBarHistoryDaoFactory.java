/*
 * Turns a RoomModule and a Provider of RoomDatabaseConfiguration into the search bar history DAO.
 * get() resolves the configuration first, then delegates to the static provideSearchBarHistoryDao,
 * which runs the module method and rejects a null result before returning it.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Factory<SearchBarHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // configurationProvider.get() runs before the module method is entered. If building the
    // configuration throws, the exception surfaces here and the module is never called for that
    // request.
    return provideSearchBarHistoryDao(module, configurationProvider.get());
  }

  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, configurationProvider);
  }

  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(configuration);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

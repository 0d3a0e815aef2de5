package li.yapp.sdk.core.data.db.di;

import Ga.a_2;

import b7.b_2;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;

/**
 * Factory for the free-layout search bar history DAO, built by the module from the configuration.
 */
public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Factory<SearchBarHistoryDao> {
  public final RoomModule module;

  public final a_2<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
      a_2<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // Each call reads the configuration again and asks the module for a DAO; no result is stored
    // here.
    return provideSearchBarHistoryDao(module, configurationProvider.get());
  }

  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
      a_2<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, configurationProvider);
  }

  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(configuration);
    // The module's result goes through b_2.a before it is returned.
    b_2.a(dao);
    return dao;
  }
}

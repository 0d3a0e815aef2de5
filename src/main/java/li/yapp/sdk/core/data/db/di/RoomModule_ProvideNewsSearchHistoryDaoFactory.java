/*
 * Hands out the news search history DAO by taking a RoomDatabaseConfiguration from
 * configurationProvider and passing it to RoomModule.provideNewsSearchHistoryDao. The static
 * provide method can also be called directly with a module and a configuration, without any
 * Provider.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Factory<NewsSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NewsSearchHistoryDao get() {
    // The configuration is fetched on every call and nothing is stored, so whether repeated calls
    // share one DAO depends on the module and the configuration provider.
    return provideNewsSearchHistoryDao(module, configurationProvider.get());
  }

  public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
  }

  public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

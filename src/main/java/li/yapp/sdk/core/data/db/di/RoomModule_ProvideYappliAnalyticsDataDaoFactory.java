/*
 * Produces the analytics data DAO for injection. The constructor, or the matching static create,
 * stores the module and the configuration provider. Each get() combines them by calling
 * RoomModule.provideYappliAnalyticsDataDao with a newly fetched configuration.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Factory<YappliAnalyticsDataDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public YappliAnalyticsDataDao get() {
    return provideYappliAnalyticsDataDao(module, configurationProvider.get());
  }

  /**
   * Gives the same result as the constructor. Both keep the given module and provider as they are
   * without a null check, so a null argument only fails later, when get() runs.
   */
  public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, configurationProvider);
  }

  public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(configuration);
    // Same treatment as the other RoomModule DAO factories: Preconditions.checkNotNullFromProvides is applied before the return.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

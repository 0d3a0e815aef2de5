/*
 * Supplies the barcode reader history DAO for injection. get() asks configurationProvider for a
 * RoomDatabaseConfiguration, then hands it with the stored RoomModule to the static
 * provideBarcodeReaderHistoryDao, which returns whatever the module builds. Nothing is cached
 * here, so each get() repeats the module call.
 */
package li.yapp.sdk.core.data.db.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Factory<BarcodeReaderHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    return provideBarcodeReaderHistoryDao(module, configurationProvider.get());
  }

  public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, configurationProvider);
  }

  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(configuration);
    // Throws a NullPointerException when the module returns null, so a missing DAO fails when it
    // is injected rather than when the consumer first uses it.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}

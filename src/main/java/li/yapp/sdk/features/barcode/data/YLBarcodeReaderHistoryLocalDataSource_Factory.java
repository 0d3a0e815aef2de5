/*
 * Supplies YLBarcodeReaderHistoryLocalDataSource to Dagger from a BarcodeReaderHistoryDao
 * provider. get() resolves the DAO on every call and passes it to newInstance, so each call
 * returns a new data source while the DAO's lifetime is set by its provider.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class YLBarcodeReaderHistoryLocalDataSource_Factory implements Factory<YLBarcodeReaderHistoryLocalDataSource> {
  public final Provider<BarcodeReaderHistoryDao> daoProvider;

  public YLBarcodeReaderHistoryLocalDataSource_Factory(Provider<BarcodeReaderHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLBarcodeReaderHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static YLBarcodeReaderHistoryLocalDataSource_Factory create(Provider<BarcodeReaderHistoryDao> daoProvider) {
    return new YLBarcodeReaderHistoryLocalDataSource_Factory(daoProvider);
  }

  /**
   * Builds the data source from an already-resolved DAO.
   */
  public static YLBarcodeReaderHistoryLocalDataSource newInstance(BarcodeReaderHistoryDao dao) {
    return new YLBarcodeReaderHistoryLocalDataSource(dao);
  }
}

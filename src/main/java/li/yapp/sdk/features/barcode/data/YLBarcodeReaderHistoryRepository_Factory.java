/*
 * Supplies YLBarcodeReaderHistoryRepository by resolving the local data source provider on each
 * get() and passing it to newInstance; it sits one step above the local data source factory in the
 * chain from the DAO up to the repository.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLBarcodeReaderHistoryRepository_Factory implements Factory<YLBarcodeReaderHistoryRepository> {
  public final Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider;

  public YLBarcodeReaderHistoryRepository_Factory(
      Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLBarcodeReaderHistoryRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static YLBarcodeReaderHistoryRepository_Factory create(
      Provider<YLBarcodeReaderHistoryLocalDataSource> sourceProvider) {
    return new YLBarcodeReaderHistoryRepository_Factory(sourceProvider);
  }

  /**
   * Builds the repository from a data source already in hand, skipping the provider.
   */
  public static YLBarcodeReaderHistoryRepository newInstance(
      YLBarcodeReaderHistoryLocalDataSource source) {
    return new YLBarcodeReaderHistoryRepository(source);
  }
}

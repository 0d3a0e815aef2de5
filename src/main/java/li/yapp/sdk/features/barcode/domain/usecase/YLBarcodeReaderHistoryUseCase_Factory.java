/*
 * Supplies YLBarcodeReaderHistoryUseCase by resolving the barcode history repository on each get()
 * and handing it to newInstance. With the repository and local data source factories it completes
 * the DAO to data source to repository to use case chain, each step taking the previous one as its
 * sole dependency.
 */
package li.yapp.sdk.features.barcode.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;

public final class YLBarcodeReaderHistoryUseCase_Factory implements Factory<YLBarcodeReaderHistoryUseCase> {
  public final Provider<YLBarcodeReaderHistoryRepository> repositoryProvider;

  public YLBarcodeReaderHistoryUseCase_Factory(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBarcodeReaderHistoryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLBarcodeReaderHistoryUseCase_Factory create(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    return new YLBarcodeReaderHistoryUseCase_Factory(repositoryProvider);
  }

  public static YLBarcodeReaderHistoryUseCase newInstance(
      YLBarcodeReaderHistoryRepository repository) {
    return new YLBarcodeReaderHistoryUseCase(repository);
  }
}

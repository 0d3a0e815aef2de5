/*
 * Builds the barcode history view model from a use case. get() asks useCaseProvider for a value on
 * each call and passes it to newInstance, so every get() returns a new view model. create wraps a
 * provider in a factory, and newInstance lets a caller supply the use case directly.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;

public final class YLBarcodeReaderHistoryViewModel_Factory implements Factory<YLBarcodeReaderHistoryViewModel> {
  public final Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider;

  public YLBarcodeReaderHistoryViewModel_Factory(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBarcodeReaderHistoryViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static YLBarcodeReaderHistoryViewModel_Factory create(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    return new YLBarcodeReaderHistoryViewModel_Factory(useCaseProvider);
  }

  public static YLBarcodeReaderHistoryViewModel newInstance(YLBarcodeReaderHistoryUseCase useCase) {
    return new YLBarcodeReaderHistoryViewModel(useCase);
  }
}

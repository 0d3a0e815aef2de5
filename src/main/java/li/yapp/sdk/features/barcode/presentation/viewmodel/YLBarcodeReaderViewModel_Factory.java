/*
 * Builds the barcode reader view model from the Application. get() fetches the Application from
 * its provider on each call and creates a new view model through newInstance. create and
 * newInstance are the static entry points for building the factory or the view model.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class YLBarcodeReaderViewModel_Factory implements Factory<YLBarcodeReaderViewModel> {
  public final Provider<Application> applicationProvider;

  public YLBarcodeReaderViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLBarcodeReaderViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static YLBarcodeReaderViewModel_Factory create(Provider<Application> applicationProvider) {
    return new YLBarcodeReaderViewModel_Factory(applicationProvider);
  }

  public static YLBarcodeReaderViewModel newInstance(Application application) {
    return new YLBarcodeReaderViewModel(application);
  }
}

/*
 * Builds YLEcConnectCategoryChildViewModel instances from one injected dependency, the
 * Application, plus four values the caller gives on each call. get fetches the Application from
 * applicationProvider each time and passes everything to newInstance, which calls the constructor
 * in a fixed argument order.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;

public final class YLEcConnectCategoryChildViewModel_Factory {
  public final Provider<Application> applicationProvider;

  public YLEcConnectCategoryChildViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * The caller's attrName, parent, parentLevel and callback pass through unchanged; only the
   * Application is resolved here.
   */
  public YLEcConnectCategoryChildViewModel get(String attrName, QueryParamInfo.SingleSelectionParam parent,
      int parentLevel, YLEcConnectCategoryChildViewModel.Callback callback) {
    return newInstance(applicationProvider.get(), attrName, parent, parentLevel, callback);
  }

  public static YLEcConnectCategoryChildViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new YLEcConnectCategoryChildViewModel_Factory(applicationProvider);
  }

  /**
   * Static, so it can build a view model when the Application is already in hand; the argument
   * order must match the constructor.
   */
  public static YLEcConnectCategoryChildViewModel newInstance(Application application,
      String attrName, QueryParamInfo.SingleSelectionParam parent, int parentLevel,
      YLEcConnectCategoryChildViewModel.Callback callback) {
    return new YLEcConnectCategoryChildViewModel(application, attrName, parent, parentLevel, callback);
  }
}

package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

/**
 * The view model takes nothing from the graph: the caller supplies the callback at creation time.
 */
public final class YLEcConnectCategoryViewModel_Factory {
  public YLEcConnectCategoryViewModel_Factory() {
  }

  public YLEcConnectCategoryViewModel get(YLEcConnectCategoryViewModel.Callback callback) {
    return newInstance(callback);
  }

  public static YLEcConnectCategoryViewModel_Factory create() {
    return new YLEcConnectCategoryViewModel_Factory();
  }

  public static YLEcConnectCategoryViewModel newInstance(YLEcConnectCategoryViewModel.Callback callback) {
    return new YLEcConnectCategoryViewModel(callback);
  }
}

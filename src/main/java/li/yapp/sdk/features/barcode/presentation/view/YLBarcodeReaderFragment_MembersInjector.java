/*
 * Fills three fields of a barcode reader fragment from their providers. injectMembers takes one
 * value from each provider and writes them in order. The Gson instance goes through
 * YLBaseFragment_MembersInjector.injectGson; the permission manager and the Wovn support go
 * through this class's static setters. Those setters can also be called alone to set a single
 * field without building the injector.
 */
package li.yapp.sdk.features.barcode.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.support.WovnSupport;

public final class YLBarcodeReaderFragment_MembersInjector implements MembersInjector<YLBarcodeReaderFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<WovnSupport> wovnSupportProvider;

  public YLBarcodeReaderFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    this.gsonProvider = gsonProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  public static MembersInjector<YLBarcodeReaderFragment> create(Provider<Gson> gsonProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    return new YLBarcodeReaderFragment_MembersInjector(gsonProvider, permissionManagerProvider, wovnSupportProvider);
  }

  @Override
  public void injectMembers(YLBarcodeReaderFragment instance) {
    YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    // Each provider's get() runs once per injectMembers call, so injecting one fragment makes
    // three lookups.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectWovnSupport(instance, wovnSupportProvider.get());
  }

  public static void injectPermissionManager(YLBarcodeReaderFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectWovnSupport(YLBarcodeReaderFragment instance,
      WovnSupport wovnSupport) {
    instance.wovnSupport = wovnSupport;
  }
}

/*
 * Writes a PermissionManager and a WovnSupport, each taken from its own Provider, into the
 * matching fields of a Form2InputPageFragment. The constructor and create() only keep the
 * providers, and nothing is fetched until injectMembers() runs. That method asks each provider
 * once and hands each result to a static setter. The setters assign the fields directly, so those
 * fields must stay reachable from this package.
 */
package li.yapp.sdk.features.form2.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.support.WovnSupport;

/**
 * Fills the fragment's injected fields after construction; the fragment is not built here.
 */
public final class Form2InputPageFragment_MembersInjector implements MembersInjector<Form2InputPageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<WovnSupport> wovnSupportProvider;

  public Form2InputPageFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  public static MembersInjector<Form2InputPageFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    return new Form2InputPageFragment_MembersInjector(permissionManagerProvider, wovnSupportProvider);
  }

  @Override
  public void injectMembers(Form2InputPageFragment instance) {
    // The permission manager is set first and WovnSupport second, so if the second get() throws,
    // the first field has already been set.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectWovnSupport(instance, wovnSupportProvider.get());
  }

  public static void injectPermissionManager(Form2InputPageFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectWovnSupport(Form2InputPageFragment instance, WovnSupport wovnSupport) {
    instance.wovnSupport = wovnSupport;
  }
}

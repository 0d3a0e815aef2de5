/*
 * Holds a single provider. The constructor and create() only store it, so nothing is fetched until
 * injectMembers() runs. injectPermissionManager is static so that the subclass injector can fill
 * the same field.
 */
package li.yapp.sdk.features.ar.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Sets permissionManager on the fragment, fetching it from its provider at injection time.
 */
public final class YLARCoreBaseFragment_MembersInjector implements MembersInjector<YLARCoreBaseFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public YLARCoreBaseFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLARCoreBaseFragment> create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLARCoreBaseFragment_MembersInjector(permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreBaseFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private in the fragment.
   */
  public static void injectPermissionManager(YLARCoreBaseFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}

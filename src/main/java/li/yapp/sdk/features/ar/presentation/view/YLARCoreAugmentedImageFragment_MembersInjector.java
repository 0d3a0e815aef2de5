/*
 * Fills both injected fields of the AR image fragment from their providers. injectMembers() first
 * fills permissionManager through YLARCoreBaseFragment_MembersInjector.injectPermissionManager,
 * then sets activationManager. Each provider's get() is called on every injection, so whether the
 * instances are shared depends on how the providers are bound.
 */
package li.yapp.sdk.features.ar.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Sets permissionManager (declared on YLARCoreBaseFragment) and activationManager on the fragment.
 */
public final class YLARCoreAugmentedImageFragment_MembersInjector implements MembersInjector<YLARCoreAugmentedImageFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public YLARCoreAugmentedImageFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  public static MembersInjector<YLARCoreAugmentedImageFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ActivationManager> activationManagerProvider) {
    return new YLARCoreAugmentedImageFragment_MembersInjector(permissionManagerProvider, activationManagerProvider);
  }

  @Override
  public void injectMembers(YLARCoreAugmentedImageFragment instance) {
    // The base field goes through the same static helper the base injector uses, so both injectors
    // write it the same way.
    YLARCoreBaseFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
  }

  public static void injectActivationManager(YLARCoreAugmentedImageFragment instance,
      ActivationManager activationManager) {
    // A direct field write: activationManager has to stay a non-private lateinit property in the
    // fragment.
    instance.activationManager = activationManager;
  }
}

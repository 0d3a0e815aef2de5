/*
 * Fills the useCase and permissionManager fields of a YLPhotoFrameFragment. injectMembers pulls
 * one instance from each stored provider and assigns it through the static helpers, which write
 * the fields directly.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLPhotoFrameFragment_MembersInjector(Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(
      Provider<YLPhotoFrameUseCase> useCaseProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // Fields are set in this order. If the second provider throws, the use case is already set but
    // the permission manager is not.
    injectUseCase(instance, useCaseProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Static, so a field can be assigned from an instance already in hand, without any provider.
   */
  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectPermissionManager(YLPhotoFrameFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}

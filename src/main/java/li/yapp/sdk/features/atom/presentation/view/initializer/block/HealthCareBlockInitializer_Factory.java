/*
 * Builds HealthCareBlockInitializer objects for Dagger by holding one Provider per constructor
 * argument and resolving them only when get is called. create or the constructor stores the five
 * providers. get pulls a value from each provider and hands them to newInstance, which calls the
 * constructor directly, so callers that already hold the values can skip the providers. Nothing is
 * cached here, and each get call constructs a new initializer.
 */
package li.yapp.sdk.features.atom.presentation.view.initializer.block;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.PermissionSerialExecutor;
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class HealthCareBlockInitializer_Factory implements Factory<HealthCareBlockInitializer> {
  /**
   * Supplies the Fragment that the initializer's constructor receives as its first argument, named
   * context there; it is read on each get, not when the factory is built.
   */
  public final Provider<Fragment> contextProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<HealthCareUseCase> healthCareUseCaseProvider;

  public final Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider;

  public final Provider<PermissionSerialExecutor> permissionSerialExecutorProvider;

  public HealthCareBlockInitializer_Factory(Provider<Fragment> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<HealthCareUseCase> healthCareUseCaseProvider,
      Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider,
      Provider<PermissionSerialExecutor> permissionSerialExecutorProvider) {
    this.contextProvider = contextProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.healthCareUseCaseProvider = healthCareUseCaseProvider;
    this.healthCarePermissionCheckerProvider = healthCarePermissionCheckerProvider;
    this.permissionSerialExecutorProvider = permissionSerialExecutorProvider;
  }

  @Override
  public HealthCareBlockInitializer get() {
    // Providers are queried left to right in the order newInstance declares its parameters, and
    // each call queries all five again.
    return newInstance(contextProvider.get(), permissionManagerProvider.get(), healthCareUseCaseProvider.get(), healthCarePermissionCheckerProvider.get(), permissionSerialExecutorProvider.get());
  }

  public static HealthCareBlockInitializer_Factory create(Provider<Fragment> contextProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<HealthCareUseCase> healthCareUseCaseProvider,
      Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider,
      Provider<PermissionSerialExecutor> permissionSerialExecutorProvider) {
    // Static counterpart of the constructor that only stores the providers and calls none of them.
    return new HealthCareBlockInitializer_Factory(contextProvider, permissionManagerProvider, healthCareUseCaseProvider, healthCarePermissionCheckerProvider, permissionSerialExecutorProvider);
  }

  public static HealthCareBlockInitializer newInstance(Fragment context,
      PermissionManager permissionManager, HealthCareUseCase healthCareUseCase,
      HealthCarePermissionChecker healthCarePermissionChecker,
      PermissionSerialExecutor permissionSerialExecutor) {
    return new HealthCareBlockInitializer(context, permissionManager, healthCareUseCase, healthCarePermissionChecker, permissionSerialExecutor);
  }
}

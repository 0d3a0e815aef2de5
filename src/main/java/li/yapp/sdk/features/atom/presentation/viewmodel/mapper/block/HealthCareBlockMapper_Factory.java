/*
 * Builds HealthCareBlockMapper objects from providers of Resources, HealthCareUseCase and
 * HealthCarePermissionChecker. The constructor or create stores the providers. get queries all
 * three and passes their values to newInstance, which calls the mapper's constructor directly.
 * newInstance can be called on its own when the three values are already at hand, and each get
 * call builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;

public final class HealthCareBlockMapper_Factory implements Factory<HealthCareBlockMapper> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<HealthCareUseCase> healthCareUseCaseProvider;

  public final Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider;

  public HealthCareBlockMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<HealthCareUseCase> healthCareUseCaseProvider,
      Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.healthCareUseCaseProvider = healthCareUseCaseProvider;
    this.healthCarePermissionCheckerProvider = healthCarePermissionCheckerProvider;
  }

  @Override
  public HealthCareBlockMapper get() {
    // The three providers are queried in the order newInstance declares its parameters, and each
    // call queries them again.
    return newInstance(resourcesProvider.get(), healthCareUseCaseProvider.get(), healthCarePermissionCheckerProvider.get());
  }

  public static HealthCareBlockMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<HealthCareUseCase> healthCareUseCaseProvider,
      Provider<HealthCarePermissionChecker> healthCarePermissionCheckerProvider) {
    return new HealthCareBlockMapper_Factory(resourcesProvider, healthCareUseCaseProvider, healthCarePermissionCheckerProvider);
  }

  /**
   * Performs the construction with no provider involved, so get and external callers share one
   * path to the constructor.
   */
  public static HealthCareBlockMapper newInstance(Resources resources,
      HealthCareUseCase healthCareUseCase,
      HealthCarePermissionChecker healthCarePermissionChecker) {
    return new HealthCareBlockMapper(resources, healthCareUseCase, healthCarePermissionChecker);
  }
}

/*
 * Supplies HealthCareBlockViewBuilder objects for Dagger by taking a HealthCareDataSource and a
 * BaseApplication from two providers and passing both to the builder's constructor.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

public final class HealthCareBlockViewBuilder_Factory implements Factory {
  public final Provider sourceProvider;

  public final Provider applicationProvider;

  public HealthCareBlockViewBuilder_Factory(Provider sourceProvider, Provider applicationProvider) {
    this.sourceProvider = sourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthCareBlockViewBuilder get() {
    // Each call asks both providers, source first, so this factory caches no builder and no
    // dependency. If a provider returns another type, the cast throws ClassCastException.
    return newInstance((HealthCareDataSource) sourceProvider.get(),
        (BaseApplication) applicationProvider.get());
  }

  public static HealthCareBlockViewBuilder_Factory create(Provider sourceProvider,
      Provider applicationProvider) {
    return new HealthCareBlockViewBuilder_Factory(sourceProvider, applicationProvider);
  }

  public static HealthCareBlockViewBuilder newInstance(HealthCareDataSource source,
      BaseApplication application) {
    return new HealthCareBlockViewBuilder(source, application);
  }
}

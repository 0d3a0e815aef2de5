package li.yapp.sdk.features.atom.presentation.view.builder.block;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;

public final class HealthCareBlockViewBuilder_Factory implements c_2 {
  /**
   * Both providers are read on every get, and nothing is cached here.
   */
  public final a_2 sourceProvider;

  public final a_2 applicationProvider;

  public HealthCareBlockViewBuilder_Factory(a_2 sourceProvider, a_2 applicationProvider) {
    this.sourceProvider = sourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HealthCareBlockViewBuilder get() {
    // The casts must match what each provider yields; a provider of another type fails here with a
    // ClassCastException when get is called.
    return newInstance((HealthCareDataSource) sourceProvider.get(),
        (BaseApplication) applicationProvider.get());
  }

  public static HealthCareBlockViewBuilder_Factory create(a_2 sourceProvider,
      a_2 applicationProvider) {
    return new HealthCareBlockViewBuilder_Factory(sourceProvider, applicationProvider);
  }

  /**
   * Use this to build directly without providers; the source and application are passed through
   * unchanged.
   */
  public static HealthCareBlockViewBuilder newInstance(HealthCareDataSource source,
      BaseApplication application) {
    return new HealthCareBlockViewBuilder(source, application);
  }
}

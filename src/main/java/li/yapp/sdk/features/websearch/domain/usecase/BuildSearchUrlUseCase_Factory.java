/*
 * Supplies BuildSearchUrlUseCase, which takes no dependencies, so get() just constructs a new one
 * each time.
 */
package li.yapp.sdk.features.websearch.domain.usecase;

import dagger.internal.Factory;


public final class BuildSearchUrlUseCase_Factory implements Factory {
  @Override
  public BuildSearchUrlUseCase get() {
    return newInstance();
  }

  public static BuildSearchUrlUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildSearchUrlUseCase newInstance() {
    return new BuildSearchUrlUseCase();
  }

  /**
   * The holder defers creating the single shared factory until create() first runs; class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final BuildSearchUrlUseCase_Factory INSTANCE = new BuildSearchUrlUseCase_Factory();
  }
}

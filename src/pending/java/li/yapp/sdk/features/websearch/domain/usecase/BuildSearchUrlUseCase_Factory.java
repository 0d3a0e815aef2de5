package li.yapp.sdk.features.websearch.domain.usecase;

import factory.Factory;

import holder.SingletonHolder;

/**
 * Has no dependencies, so one shared factory instance serves every caller.
 */
public final class BuildSearchUrlUseCase_Factory implements Factory {
  @Override
  public BuildSearchUrlUseCase get() {
    return newInstance();
  }

  public static BuildSearchUrlUseCase_Factory create() {
    // Returns the held factory instance and allocates no new factory.
    return SingletonHolder.INSTANCE;
  }

  public static BuildSearchUrlUseCase newInstance() {
    return new BuildSearchUrlUseCase();
  }
}

/*
 * Supplies AnimationRemoteDataSource objects that wrap a YLService. get() reads the service from
 * the held provider on every call and builds a fresh data source through newInstance. A provider
 * that returns another type fails with ClassCastException at the cast.
 */
package li.yapp.sdk.features.animationlayout.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class AnimationRemoteDataSource_Factory implements Factory {
  public final Provider ylServiceProvider;

  public AnimationRemoteDataSource_Factory(Provider ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public AnimationRemoteDataSource get() {
    return newInstance((YLService) ylServiceProvider.get());
  }

  public static AnimationRemoteDataSource_Factory create(Provider ylServiceProvider) {
    return new AnimationRemoteDataSource_Factory(ylServiceProvider);
  }

  public static AnimationRemoteDataSource newInstance(YLService ylService) {
    return new AnimationRemoteDataSource(ylService);
  }
}

/*
 * Builds UnknownBlockMapper objects from one Resources provider. The constructor or create stores
 * the provider, and get queries it and passes the result to newInstance, which calls the
 * constructor.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class UnknownBlockMapper_Factory implements Factory<UnknownBlockMapper> {
  public final Provider<Resources> resourcesProvider;

  public UnknownBlockMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownBlockMapper get() {
    // Each call queries the provider again and builds a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static UnknownBlockMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new UnknownBlockMapper_Factory(resourcesProvider);
  }

  public static UnknownBlockMapper newInstance(Resources resources) {
    return new UnknownBlockMapper(resources);
  }
}

/*
 * Builds PointCardBlockMapper objects from a single Resources provider, which is queried on each
 * get call and passed to newInstance, where the constructor runs.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class PointCardBlockMapper_Factory implements Factory<PointCardBlockMapper> {
  public final Provider<Resources> resourcesProvider;

  public PointCardBlockMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // The provider is queried again on every call, and each call builds a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static PointCardBlockMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new PointCardBlockMapper_Factory(resourcesProvider);
  }

  public static PointCardBlockMapper newInstance(Resources resources) {
    return new PointCardBlockMapper(resources);
  }
}

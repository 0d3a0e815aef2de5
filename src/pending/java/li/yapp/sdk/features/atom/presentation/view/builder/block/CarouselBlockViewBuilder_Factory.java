/*
 * Supplies CarouselBlockViewBuilder objects for Dagger by passing the builder a map, taken from
 * one provider, that links ViewBlueprint subclasses to providers used to build item views.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselBlockViewBuilder_Factory implements Factory {
  public final Provider mapProvider;

  public CarouselBlockViewBuilder_Factory(Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public CarouselBlockViewBuilder get() {
    // The provider is asked again on every get(). The raw Map cast checks only that the value is a
    // Map, so wrong key or value types pass through here unnoticed.
    return newInstance((Map) mapProvider.get());
  }

  public static CarouselBlockViewBuilder_Factory create(Provider mapProvider) {
    return new CarouselBlockViewBuilder_Factory(mapProvider);
  }

  public static CarouselBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider> activityBuilderForItemMap) {
    return new CarouselBlockViewBuilder(activityBuilderForItemMap);
  }
}

package li.yapp.sdk.features.atom.presentation.view.builder.block;

import Ga.a_2;

import java.util.Map;

import la.c_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class CarouselBlockViewBuilder_Factory implements c_2 {
  public final a_2 mapProvider;

  public CarouselBlockViewBuilder_Factory(a_2 mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public CarouselBlockViewBuilder get() {
    // The map is fetched from its provider on every get, so each new builder receives whatever map
    // that provider hands out at that moment.
    return newInstance((Map) mapProvider.get());
  }

  public static CarouselBlockViewBuilder_Factory create(a_2 mapProvider) {
    return new CarouselBlockViewBuilder_Factory(mapProvider);
  }

  /**
   * Keys are ViewBlueprint subclasses; each builder it creates gets this map through its
   * constructor.
   */
  public static CarouselBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, a_2> activityBuilderForItemMap) {
    return new CarouselBlockViewBuilder(activityBuilderForItemMap);
  }
}

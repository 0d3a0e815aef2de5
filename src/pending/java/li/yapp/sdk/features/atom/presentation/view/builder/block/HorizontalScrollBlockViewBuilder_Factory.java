package li.yapp.sdk.features.atom.presentation.view.builder.block;

import Ga.a_2;

import java.util.Map;

import la.c_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class HorizontalScrollBlockViewBuilder_Factory implements c_2 {
  public final a_2 mapProvider;

  public HorizontalScrollBlockViewBuilder_Factory(a_2 mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public HorizontalScrollBlockViewBuilder get() {
    // The map is read from the provider at each get call, so each builder may see a different map.
    return newInstance((Map) mapProvider.get());
  }

  public static HorizontalScrollBlockViewBuilder_Factory create(a_2 mapProvider) {
    return new HorizontalScrollBlockViewBuilder_Factory(mapProvider);
  }

  /**
   * Keys are ViewBlueprint subclasses, mapped to providers used for the item views.
   */
  public static HorizontalScrollBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, a_2> activityBuilderForItemMap) {
    return new HorizontalScrollBlockViewBuilder(activityBuilderForItemMap);
  }
}

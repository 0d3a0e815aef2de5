/*
 * Supplies HorizontalScrollBlockViewBuilder objects for Dagger by handing each builder a map,
 * fetched from one provider, from ViewBlueprint subclasses to providers that build item views.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class HorizontalScrollBlockViewBuilder_Factory implements Factory {
  public final Provider mapProvider;

  public HorizontalScrollBlockViewBuilder_Factory(Provider mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public HorizontalScrollBlockViewBuilder get() {
    // A new builder is made per call, but it receives whatever map the provider returns. The raw
    // cast checks only that the value is a Map, not its key or value types.
    return newInstance((Map) mapProvider.get());
  }

  public static HorizontalScrollBlockViewBuilder_Factory create(Provider mapProvider) {
    return new HorizontalScrollBlockViewBuilder_Factory(mapProvider);
  }

  public static HorizontalScrollBlockViewBuilder newInstance(
      Map<Class<? extends ViewBlueprint>, Provider> activityBuilderForItemMap) {
    return new HorizontalScrollBlockViewBuilder(activityBuilderForItemMap);
  }
}

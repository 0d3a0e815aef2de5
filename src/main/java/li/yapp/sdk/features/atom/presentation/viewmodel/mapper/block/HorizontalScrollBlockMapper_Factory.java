/*
 * Builds HorizontalScrollBlockMapper objects from a provider of a map from Item subclasses to
 * ItemViewBlueprintMapper providers, plus providers of Resources and a CoroutineScope. get
 * resolves the three at call time and forwards them to newInstance, which calls the constructor;
 * create only stores the providers. Each get call builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import javax.inject.Provider;

import android.content.res.Resources;

import java.util.Map;

import dagger.internal.Factory;

import li.yapp.sdk.features.atom.domain.entity.item.Item;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper;

import kotlinx.coroutines.CoroutineScope;

public final class HorizontalScrollBlockMapper_Factory implements Factory<HorizontalScrollBlockMapper> {
  /**
   * Values of the map are providers, so this factory obtains the map itself but leaves every inner
   * provider uncalled.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CoroutineScope> helperProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    this.mappersProvider = mappersProvider;
    this.resourcesProvider = resourcesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // Providers are queried on each call in the order mappers, Resources, helper, matching
    // newInstance.
    return newInstance(mappersProvider.get(), resourcesProvider.get(), helperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> mappersProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineScope> helperProvider) {
    return new HorizontalScrollBlockMapper_Factory(mappersProvider, resourcesProvider, helperProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> mappers,
      Resources resources, CoroutineScope helper) {
    return new HorizontalScrollBlockMapper(mappers, resources, helper);
  }
}

package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

import mapper.WebSearchBlockMapperFactories;

import dagger.internal.Factory;

/**
 * A factory with no arguments; each get returns a new WebSearchBlockMapper.
 */
public final class WebSearchBlockMapper_Factory implements Factory<WebSearchBlockMapper> {
  @Override
  public WebSearchBlockMapper get() {
    return newInstance();
  }

  public static WebSearchBlockMapper_Factory create() {
    // Returns the shared instance held in WebSearchBlockMapperFactories instead of allocating a
    // new one.
    return WebSearchBlockMapperFactories.webSearchBlockMapperFactory;
  }

  public static WebSearchBlockMapper newInstance() {
    return new WebSearchBlockMapper();
  }
}

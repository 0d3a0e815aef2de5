package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block;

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
    // Returns the shared instance held in InstanceHolder instead of allocating a
    // new one.
    return InstanceHolder.INSTANCE;
  }

  public static WebSearchBlockMapper newInstance() {
    return new WebSearchBlockMapper();
  }

  /**
   * Holds one shared factory instance for the web search block mapper.
   */
  private static final class InstanceHolder {
    static final WebSearchBlockMapper_Factory INSTANCE = new WebSearchBlockMapper_Factory();
  }
}

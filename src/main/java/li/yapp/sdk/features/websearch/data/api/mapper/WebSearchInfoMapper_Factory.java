/*
 * Creates a new mapper on every get or newInstance call. The factory itself is a single stateless
 * instance, built in the holder class when create is first called.
 */
package li.yapp.sdk.features.websearch.data.api.mapper;

import dagger.internal.Factory;


public final class WebSearchInfoMapper_Factory implements Factory<WebSearchInfoMapper> {
  @Override
  public WebSearchInfoMapper get() {
    return newInstance();
  }

  public static WebSearchInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSearchInfoMapper newInstance() {
    return new WebSearchInfoMapper();
  }

  private static final class InstanceHolder {
    static final WebSearchInfoMapper_Factory INSTANCE = new WebSearchInfoMapper_Factory();
  }
}

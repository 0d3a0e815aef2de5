/*
 * Supplies WebSearchBlockViewBuilder objects for Dagger: get() builds a new builder each call, and
 * create() returns one shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class WebSearchBlockViewBuilder_Factory implements Factory {
  @Override
  public WebSearchBlockViewBuilder get() {
    return newInstance();
  }

  public static WebSearchBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebSearchBlockViewBuilder newInstance() {
    return new WebSearchBlockViewBuilder();
  }

  /**
   * The JVM loads this holder on the first create() call, so the single factory is built lazily
   * and just once.
   */
  private static final class InstanceHolder {
    static final WebSearchBlockViewBuilder_Factory INSTANCE = new WebSearchBlockViewBuilder_Factory();
  }
}

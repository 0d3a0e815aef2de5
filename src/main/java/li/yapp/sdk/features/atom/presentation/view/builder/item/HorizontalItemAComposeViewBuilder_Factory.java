/*
 * Supplies HorizontalItemAComposeViewBuilder objects for Dagger: every get() call builds a
 * separate builder, while create() always returns the same factory instance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class HorizontalItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemAComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalItemAComposeViewBuilder newInstance() {
    return new HorizontalItemAComposeViewBuilder();
  }

  /**
   * The JVM initialises this holder on the first create() call, so the factory is made then and
   * never rebuilt.
   */
  private static final class InstanceHolder {
    static final HorizontalItemAComposeViewBuilder_Factory INSTANCE = new HorizontalItemAComposeViewBuilder_Factory();
  }
}

/*
 * Supplies VerticalItemEComposeViewBuilder objects for Dagger: each get() gives a new builder,
 * while create() always returns one shared factory instance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class VerticalItemEComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemEComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemEComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalItemEComposeViewBuilder newInstance() {
    return new VerticalItemEComposeViewBuilder();
  }

  /**
   * The shared factory is built when create() first touches this holder class, and never again
   * after that.
   */
  private static final class InstanceHolder {
    static final VerticalItemEComposeViewBuilder_Factory INSTANCE = new VerticalItemEComposeViewBuilder_Factory();
  }
}

/*
 * Supplies VerticalItemCComposeViewBuilder objects for Dagger: each get() call creates a separate
 * builder, while create() always hands back the same factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class VerticalItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemCComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalItemCComposeViewBuilder newInstance() {
    return new VerticalItemCComposeViewBuilder();
  }

  /**
   * The factory is built when this class is first loaded by create(), so later calls reuse that
   * single object.
   */
  private static final class InstanceHolder {
    static final VerticalItemCComposeViewBuilder_Factory INSTANCE = new VerticalItemCComposeViewBuilder_Factory();
  }
}

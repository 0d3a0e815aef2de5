/*
 * Supplies HorizontalItemCComposeViewBuilder objects for Dagger: each get() returns a brand-new
 * builder, and create() hands out the same factory every time.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class HorizontalItemCComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemCComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemCComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalItemCComposeViewBuilder newInstance() {
    return new HorizontalItemCComposeViewBuilder();
  }

  /**
   * The factory is built when create() first loads this class, so every caller gets that one
   * object afterwards.
   */
  private static final class InstanceHolder {
    static final HorizontalItemCComposeViewBuilder_Factory INSTANCE = new HorizontalItemCComposeViewBuilder_Factory();
  }
}

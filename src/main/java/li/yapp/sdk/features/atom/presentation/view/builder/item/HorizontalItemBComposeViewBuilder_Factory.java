/*
 * Supplies HorizontalItemBComposeViewBuilder objects for Dagger: every get() call builds a
 * separate builder, while create() returns one shared factory instance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class HorizontalItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public HorizontalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static HorizontalItemBComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalItemBComposeViewBuilder newInstance() {
    return new HorizontalItemBComposeViewBuilder();
  }

  /**
   * Lazy holder: this class and its factory are set up on the first create() call, once and
   * thread-safely through JVM class loading.
   */
  private static final class InstanceHolder {
    static final HorizontalItemBComposeViewBuilder_Factory INSTANCE = new HorizontalItemBComposeViewBuilder_Factory();
  }
}

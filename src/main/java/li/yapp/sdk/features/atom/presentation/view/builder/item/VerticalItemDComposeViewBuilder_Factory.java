/*
 * Supplies VerticalItemDComposeViewBuilder objects for Dagger: get() builds a fresh builder every
 * call, and create() returns a single factory shared by all callers.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class VerticalItemDComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemDComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemDComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalItemDComposeViewBuilder newInstance() {
    return new VerticalItemDComposeViewBuilder();
  }

  /**
   * Lazy holder: JVM class loading builds this factory once, on the first create() call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final VerticalItemDComposeViewBuilder_Factory INSTANCE = new VerticalItemDComposeViewBuilder_Factory();
  }
}

/*
 * Supplies VerticalItemBComposeViewBuilder objects for Dagger: get() returns a new builder on each
 * call, and create() returns one factory that all callers share.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class VerticalItemBComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemBComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemBComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalItemBComposeViewBuilder newInstance() {
    return new VerticalItemBComposeViewBuilder();
  }

  /**
   * The JVM loads this holder on the first create() call, so the shared factory is built lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    static final VerticalItemBComposeViewBuilder_Factory INSTANCE = new VerticalItemBComposeViewBuilder_Factory();
  }
}

/*
 * Supplies VerticalItemAComposeViewBuilder objects for Dagger: get() returns a new builder for
 * every call, while create() returns one factory instance shared by all.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class VerticalItemAComposeViewBuilder_Factory implements Factory {
  @Override
  public VerticalItemAComposeViewBuilder get() {
    return newInstance();
  }

  public static VerticalItemAComposeViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalItemAComposeViewBuilder newInstance() {
    return new VerticalItemAComposeViewBuilder();
  }

  /**
   * Lazy holder: the factory is made when create() first reads this class, and JVM class loading
   * keeps that to one instance.
   */
  private static final class InstanceHolder {
    static final VerticalItemAComposeViewBuilder_Factory INSTANCE = new VerticalItemAComposeViewBuilder_Factory();
  }
}

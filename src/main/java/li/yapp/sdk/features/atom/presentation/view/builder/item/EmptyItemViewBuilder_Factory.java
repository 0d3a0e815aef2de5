/*
 * Supplies EmptyItemViewBuilder objects for Dagger: get() builds a new builder per call, and
 * create() returns one shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item;


import dagger.internal.Factory;

public final class EmptyItemViewBuilder_Factory implements Factory {
  @Override
  public EmptyItemViewBuilder get() {
    return newInstance();
  }

  public static EmptyItemViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyItemViewBuilder newInstance() {
    return new EmptyItemViewBuilder();
  }

  /**
   * The shared factory is made when create() first touches this holder, so it is built lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    static final EmptyItemViewBuilder_Factory INSTANCE = new EmptyItemViewBuilder_Factory();
  }
}

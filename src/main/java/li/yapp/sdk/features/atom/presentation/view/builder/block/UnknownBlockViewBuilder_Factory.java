/*
 * Supplies UnknownBlockViewBuilder objects for Dagger: get() creates a new builder on every call,
 * while create() returns one factory shared by every caller.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class UnknownBlockViewBuilder_Factory implements Factory {
  @Override
  public UnknownBlockViewBuilder get() {
    return newInstance();
  }

  public static UnknownBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnknownBlockViewBuilder newInstance() {
    return new UnknownBlockViewBuilder();
  }

  /**
   * The shared factory is built when this class loads, which first happens inside create().
   */
  private static final class InstanceHolder {
    static final UnknownBlockViewBuilder_Factory INSTANCE = new UnknownBlockViewBuilder_Factory();
  }
}

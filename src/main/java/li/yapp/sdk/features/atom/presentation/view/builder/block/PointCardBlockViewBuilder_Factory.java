/*
 * Supplies PointCardBlockViewBuilder objects for Dagger: get() makes a new builder on every call,
 * while create() always returns the same shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class PointCardBlockViewBuilder_Factory implements Factory {
  @Override
  public PointCardBlockViewBuilder get() {
    return newInstance();
  }

  public static PointCardBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointCardBlockViewBuilder newInstance() {
    return new PointCardBlockViewBuilder();
  }

  /**
   * Holder class that builds the shared factory lazily, the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final PointCardBlockViewBuilder_Factory INSTANCE = new PointCardBlockViewBuilder_Factory();
  }
}

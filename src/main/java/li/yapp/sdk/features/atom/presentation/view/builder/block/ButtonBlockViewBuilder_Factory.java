/*
 * Supplies ButtonBlockViewBuilder objects for Dagger: each get() call builds a new builder, and
 * create() returns one shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class ButtonBlockViewBuilder_Factory implements Factory {
  @Override
  public ButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static ButtonBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ButtonBlockViewBuilder newInstance() {
    return new ButtonBlockViewBuilder();
  }

  /**
   * The JVM loads this holder on the first create() call, so the single factory is made lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final ButtonBlockViewBuilder_Factory INSTANCE = new ButtonBlockViewBuilder_Factory();
  }
}

/*
 * Supplies TitleBlockViewBuilder objects for Dagger: get() builds a fresh builder each time, and
 * create() returns one shared factory.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class TitleBlockViewBuilder_Factory implements Factory {
  @Override
  public TitleBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleBlockViewBuilder newInstance() {
    return new TitleBlockViewBuilder();
  }

  /**
   * This nested class is first loaded when create() reads it, so the shared factory is made once
   * and only on demand.
   */
  private static final class InstanceHolder {
    static final TitleBlockViewBuilder_Factory INSTANCE = new TitleBlockViewBuilder_Factory();
  }
}

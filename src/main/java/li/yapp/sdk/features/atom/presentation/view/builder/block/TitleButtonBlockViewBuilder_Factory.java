/*
 * Supplies TitleButtonBlockViewBuilder objects for Dagger: each get() returns a newly built
 * builder, and create() always returns the same factory object.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;


import dagger.internal.Factory;

public final class TitleButtonBlockViewBuilder_Factory implements Factory {
  @Override
  public TitleButtonBlockViewBuilder get() {
    return newInstance();
  }

  public static TitleButtonBlockViewBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleButtonBlockViewBuilder newInstance() {
    return new TitleButtonBlockViewBuilder();
  }

  /**
   * Lazy holder: the shared factory is made when create() first touches this class, and the JVM
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final TitleButtonBlockViewBuilder_Factory INSTANCE = new TitleButtonBlockViewBuilder_Factory();
  }
}

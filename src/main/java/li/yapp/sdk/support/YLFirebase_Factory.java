/*
 * Dagger factory for YLFirebase, which needs no dependencies, so every create() call returns the
 * same shared factory instance.
 */
package li.yapp.sdk.support;


import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLFirebase_Factory implements Factory<YLFirebase> {
  @Override
  public YLFirebase get() {
    return newInstance();
  }

  public static YLFirebase_Factory create() {
    // The holder class is loaded only on the first create() call, which is when the shared factory
    // is built.
    return InstanceHolder.INSTANCE;
  }

  // Each call still constructs a new YLFirebase, even though the factory object is shared.
  public static YLFirebase newInstance() {
    return new YLFirebase();
  }

  private static final class InstanceHolder {
    static final YLFirebase_Factory INSTANCE = new YLFirebase_Factory();
  }
}

package li.yapp.sdk.support;

import Gg.ProviderModule;

import la.Factory;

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
    // Returns a shared instance instead of a new factory.
    return ProviderModule.INSTANCE;
  }

  public static YLFirebase newInstance() {
    return new YLFirebase();
  }
}

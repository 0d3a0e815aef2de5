/*
 * Dagger factory for NewRelicSupport whose one dependency is a YLDefaultManager provider. Each
 * get() call takes a manager from the provider and constructs a new NewRelicSupport through
 * newInstance.
 */
package li.yapp.sdk.support;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.config.YLDefaultManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewRelicSupport_Factory implements Factory<NewRelicSupport> {
  public final Provider<YLDefaultManager> defaultManagerProvider;

  public NewRelicSupport_Factory(Provider<YLDefaultManager> defaultManagerProvider) {
    this.defaultManagerProvider = defaultManagerProvider;
  }

  @Override
  public NewRelicSupport get() {
    // The provider decides whether each call gets the same YLDefaultManager or a fresh one.
    return newInstance(defaultManagerProvider.get());
  }

  public static NewRelicSupport_Factory create(
      Provider<YLDefaultManager> defaultManagerProvider) {
    // Stores the provider unchanged, so no manager is created until get() runs.
    return new NewRelicSupport_Factory(defaultManagerProvider);
  }

  public static NewRelicSupport newInstance(YLDefaultManager defaultManager) {
    return new NewRelicSupport(defaultManager);
  }
}

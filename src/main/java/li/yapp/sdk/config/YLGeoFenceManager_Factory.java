/*
 * Dagger factory for a YLGeoFenceManager that needs no dependencies. create hands out one shared
 * factory, and its get builds a new manager on every call.
 */
package li.yapp.sdk.config;

public final class YLGeoFenceManager_Factory implements dagger.internal.Factory<YLGeoFenceManager> {
  @Override
  public YLGeoFenceManager get() {
    return newInstance();
  }

  public static YLGeoFenceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YLGeoFenceManager newInstance() {
    return new YLGeoFenceManager();
  }

  private static final class InstanceHolder {
    static final YLGeoFenceManager_Factory INSTANCE = new YLGeoFenceManager_Factory();
  }
}

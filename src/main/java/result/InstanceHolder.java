/*
 * Holds one YLGeoFenceManager_Factory in a static field, created once during class initialization.
 */
package result;

import li.yapp.sdk.config.YLGeoFenceManager_Factory;

public abstract class InstanceHolder {
    public static final YLGeoFenceManager_Factory geoFenceManagerFactory;

    static {
        geoFenceManagerFactory = new YLGeoFenceManager_Factory();
    }
}

/*
 * Stateless Dagger factory for YLAdIDManager. create returns one shared factory from
 * InstanceHolder, and every get() builds a new YLAdIDManager through its no-argument constructor.
 */
package li.yapp.sdk.model;

import dagger.internal.Factory;

public final class YLAdIDManager_Factory implements Factory {
    public static YLAdIDManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static YLAdIDManager newInstance() {
        return new YLAdIDManager();
    }

    @Override
    public YLAdIDManager get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final YLAdIDManager_Factory INSTANCE = new YLAdIDManager_Factory();

        private InstanceHolder() {
        }
    }
}

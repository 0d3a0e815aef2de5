package li.yapp.sdk.features.ar.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Sets the permission manager on a YLARCoreBaseFragment (or a subclass) from its provider.
 */
public final class YLARCoreBaseFragment_MembersInjector implements dagger.MembersInjector {
    public final javax.inject.Provider permissionManagerProvider;

    public YLARCoreBaseFragment_MembersInjector(javax.inject.Provider permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider permissionManagerProvider) {
        return new YLARCoreBaseFragment_MembersInjector(permissionManagerProvider);
    }

    /**
     * Casts its argument, so a non-YLARCoreBaseFragment argument throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLARCoreBaseFragment) instance);
    }

    public void injectMembers(YLARCoreBaseFragment yLARCoreBaseFragment) {
        injectPermissionManager(yLARCoreBaseFragment, (PermissionManager) this.permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLARCoreBaseFragment yLARCoreBaseFragment, PermissionManager permissionManager) {
        yLARCoreBaseFragment.permissionManager = permissionManager;
    }
}

/*
 * Fills the permissionManager field of a YLShopMapFragment. injectMembers takes a value from the
 * stored provider on each call and passes it to the static setter, which also works alone with an
 * existing instance.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShopMapFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<YLShopMapFragment> create(Provider<PermissionManager> permissionManagerProvider) {
        return new YLShopMapFragment_MembersInjector(permissionManagerProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(YLShopMapFragment fragment) {
        injectPermissionManager(fragment, this.permissionManagerProvider.get());
    }

    public static void injectPermissionManager(YLShopMapFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}

/*
 * Sets the permissionManager field of a YLShareMenuDialog from a stored Provider, calling its get
 * once per injectMembers call.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLShareMenuDialog_MembersInjector implements MembersInjector<YLShareMenuDialog> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShareMenuDialog_MembersInjector(
            Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<YLShareMenuDialog> create(
            Provider<PermissionManager> permissionManagerProvider) {
        return new YLShareMenuDialog_MembersInjector(permissionManagerProvider);
    }

    @Override
    public void injectMembers(YLShareMenuDialog instance) {
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    /**
     * A plain field assignment with no null check, so a null PermissionManager is stored as given
     * and any earlier value is overwritten.
     */
    public static void injectPermissionManager(YLShareMenuDialog instance,
                                               PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}

package li.yapp.sdk.features.form2.presentation.view;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.support.WovnSupport;

/**
 * Sets the permission manager and the Wovn support on a Form2InputPageFragment from their
 * providers.
 */
public final class Form2InputPageFragment_MembersInjector implements dagger.MembersInjector {
    public final javax.inject.Provider permissionManagerProvider;
    public final javax.inject.Provider wovnSupportProvider;

    public Form2InputPageFragment_MembersInjector(javax.inject.Provider permissionManagerProvider, javax.inject.Provider wovnSupportProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.wovnSupportProvider = wovnSupportProvider;
    }

    public static dagger.MembersInjector create(javax.inject.Provider permissionManagerProvider, javax.inject.Provider wovnSupportProvider) {
        return new Form2InputPageFragment_MembersInjector(permissionManagerProvider, wovnSupportProvider);
    }

    /**
     * Casts its argument, so a non-Form2InputPageFragment argument throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((Form2InputPageFragment) instance);
    }

    public void injectMembers(Form2InputPageFragment form2InputPageFragment) {
        injectPermissionManager(form2InputPageFragment, (PermissionManager) this.permissionManagerProvider.get());
        injectWovnSupport(form2InputPageFragment, (WovnSupport) this.wovnSupportProvider.get());
    }

    public static void injectPermissionManager(Form2InputPageFragment form2InputPageFragment, PermissionManager permissionManager) {
        form2InputPageFragment.permissionManager = permissionManager;
    }

    public static void injectWovnSupport(Form2InputPageFragment form2InputPageFragment, WovnSupport wovnSupport) {
        form2InputPageFragment.wovnSupport = wovnSupport;
    }
}

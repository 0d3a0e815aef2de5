package li.yapp.sdk.di;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Factory that obtains the PermissionManager from ActivityModule, using the FragmentActivity from its provider
 * as the argument.
 */
public final class ActivityModule_PermissionManagerFactory implements Factory<PermissionManager> {
    public final ActivityModule module;

    public final Provider<FragmentActivity> activityProvider;

    public ActivityModule_PermissionManagerFactory(ActivityModule module,
            Provider<FragmentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PermissionManager get() {
        // The provider is queried on every get(), so each call builds with whatever activity it hands
        // out then.
        return permissionManager(module, activityProvider.get());
    }

    public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
            Provider<FragmentActivity> activityProvider) {
        return new ActivityModule_PermissionManagerFactory(module, activityProvider);
    }

    public static PermissionManager permissionManager(ActivityModule instance,
            FragmentActivity activity) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        PermissionManager manager = instance.permissionManager(activity);
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}

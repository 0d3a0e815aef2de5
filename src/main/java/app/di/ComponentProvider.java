/*
 * One Provider type serves five activity-level bindings, chosen by the index fixed at
 * construction. get() switches on that index and builds or returns the matching object from the
 * activity component holder and the application component. Index 0 builds a permission manager and
 * index 1 returns the activity as a FragmentActivity. Indices 2 to 4 construct a notification
 * dialog receiver, a music player manager and an insets controller.
 */
package app.di;

import di.ApplicationComponent;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.features.music.presentation.MusicPlayerManager;
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver;

public final class ComponentProvider implements Provider {
    public final ApplicationComponent component;
    public final ActivityComponentImpl holder;

    /**
     * Selects which binding get() produces; only 0 to 4 are handled.
     */
    public final int index;

    public ComponentProvider(final ApplicationComponent component,
                      final ActivityComponentImpl holder,
                      final int index) {
        this.component = component;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // The FragmentActivity comes from the holder's fragmentActivityProvider and is
                // cast because the raw Provider returns Object.
                return ActivityModule_PermissionManagerFactory
                        .permissionManager(holder.activityModule, (FragmentActivity) holder.fragmentActivityProvider.get());
            case 1:
                final Activity activity = holder.activity;
                final FragmentActivity fragmentActivity;
                // Wrapping the cast turns a non-FragmentActivity into an IllegalStateException
                // that names the activity. A null activity passes the cast and is then rejected by
                // the not-null check below.
                try {
                    fragmentActivity = (FragmentActivity) activity;
                } catch (ClassCastException ex) {
                    throw new IllegalStateException("Expected activity to be a FragmentActivity: " + activity, ex);
                }
                Preconditions.checkNotNullFromProvides(fragmentActivity);
                return fragmentActivity;
            case 2:

                // Cases 2 to 4 construct a new object on every get() call; nothing is cached in
                // this class.
                return new NotificationDialogRequestReceiver(holder.activity,
                        component.notificationHistoryUseCase.get(),
                        component.readNotificationUseCase.get());

            case 3:

                return new MusicPlayerManager(holder.activity);
            case 4:

                return new ActivityInsetsController(holder.activity,
                        component.getApplicationDesignSettingsUseCase.get(),
                        component.getNavigationSettingsUseCase.get());
            default:
                // Any index outside 0 to 4 fails, with the index as the message.
                throw new AssertionError(index);
        }
    }
}

/*
 * Builds a MusicPlayerManager for Dagger around an Activity. The factory holds an Activity
 * provider, and each get call takes the activity that provider returns at that time and passes it
 * to the manager's constructor through newInstance.
 */
package li.yapp.sdk.features.music.presentation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicPlayerManager_Factory implements Factory<MusicPlayerManager> {
    public final Provider<Activity> activityProvider;

    public MusicPlayerManager_Factory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public MusicPlayerManager get() {
        return newInstance(this.activityProvider.get());
    }

    public static MusicPlayerManager_Factory create(Provider<Activity> provider) {
        return new MusicPlayerManager_Factory(provider);
    }

    public static MusicPlayerManager newInstance(Activity activity) {
        return new MusicPlayerManager(activity);
    }
}

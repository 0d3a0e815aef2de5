/*
 * Collects the activity through activity(), then build() combines it with the application and
 * retained components given at construction into a new ActivityComponentImpl. Each build() also
 * creates a fresh ActivityModule, so two calls give two separate components that share the same
 * parents.
 */
package app.di;

import di.ApplicationComponent;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import li.yapp.sdk.di.ActivityModule;

/**
 * Builds the component of one activity under its activity-retained component.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Fails with IllegalStateException when activity() was never called; activity(null) is
        // rejected earlier, with NullPointerException.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, new ActivityModule(), activity);
    }
}

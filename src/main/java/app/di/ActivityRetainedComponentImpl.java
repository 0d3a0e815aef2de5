/*
 * Holds the objects shared by the activity components it creates: an ActivityRetainedLifecycle and
 * a YLMainUseCase, each built once by a DoubleCheck around an ActivityRetainedSwitchingProvider.
 * activityComponentBuilder hands out builders that carry this instance, which
 * ActivityComponentImpl stores and passes to its view model, fragment and view builders.
 */
package app.di;

import di.ApplicationComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ServiceEntryPointBase implements ActivityRetainedComponent {

    public final ActivityRetainedComponentImpl self = this;

    public final ApplicationComponent applicationComponent;

    public Provider retainedLifecycleProvider;

    public Provider<li.yapp.sdk.core.domain.usecase.YLMainUseCase> ylMainUseCaseProvider;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The providers are set in initialize, after applicationComponent is assigned, because
        // ActivityRetainedSwitchingProvider captures it.
        initialize();
    }

    private void initialize() {
        // Both providers receive only applicationComponent and an index, not this instance.
        this.retainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponent, 0));
        this.ylMainUseCaseProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponent, 1));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(applicationComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Returns the same lifecycle object on every call for this component, since the provider
        // is DoubleCheck-wrapped.
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}

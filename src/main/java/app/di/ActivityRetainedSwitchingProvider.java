/*
 * Creates one of two activity-retained objects on each get(), picked by the index fixed at
 * construction. Index 0 gives a new RetainedLifecycleImpl and index 1 a new YLMainUseCase. Apart
 * from the component, the instance holds only that index.
 */
package app.di;

import di.ApplicationComponent;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

/**
 * Application-level switch: one class serves several bindings, chosen by index. The instance does
 * no caching itself; callers wrap it in DoubleCheckFactory.
 */
public final class ActivityRetainedSwitchingProvider implements Provider {
    public final ApplicationComponent component;
    public final int index;

    public ActivityRetainedSwitchingProvider(ApplicationComponent component, int index) {
        this.component = component;
        // The index is not range-checked here; a bad value surfaces only when get() runs.
        this.index = index;
    }

    @Override
    public final Object get() {
        // An index with no case throws AssertionError, so the indices passed by
        // ActivityRetainedComponentImpl must match these cases.
        switch (this.index) {
            case 0:
                // A new lifecycle object on each call, with nothing shared between calls.
                return new RetainedLifecycleImpl();
            case 1:
                // The data source comes from the application provider, while the repository and
                // use case are new on each call.
                return new YLMainUseCase(new PermissionRepository(this.component.permissionDataStoreDataSource.get()));
            default:
                throw new AssertionError(this.index);
        }
    }
}

package app.di;

import di.ApplicationComponent;

/**
 * Graph that survives configuration changes of an Activity. Its providers are memoized here, so
 * they outlive any single ActivityComponentImpl.
 */
public final class ActivityRetainedComponentImpl extends ServiceEntryPointBase {

    public final ActivityRetainedComponentImpl self = this;

    public final ApplicationComponent applicationComponent;

    public providers.Factory helperProvider;

    public providers.Factory SelectCancelDstUsePromotionProvider2;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // The providers are set in initialize, after applicationComponent is assigned, because
        // SwitchingProvider captures it.
        initialize();
    }

    private void initialize() {
        // Index 0 yields RetainedLifecycle. The DoubleCheckFactory wrapper makes it one instance
        // per retained component.
        this.helperProvider = providers.DoubleCheckFactory.provider(new SwitchingProvider(applicationComponent, 0));
        // Index 1 yields YLMainUseCase. It is memoized, so every Activity sharing this retained
        // component gets the same use case.
        this.SelectCancelDstUsePromotionProvider2 = providers.DoubleCheckFactory.provider(new SwitchingProvider(applicationComponent, 1));
    }
}

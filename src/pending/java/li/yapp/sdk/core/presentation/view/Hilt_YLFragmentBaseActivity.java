package li.yapp.sdk.core.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_YLFragmentBaseActivity extends YLFragmentActivity implements GeneratedComponentManager {

    /**
     * Written only inside the lock; volatile makes the unlocked read in singletonComponentManager
     * safe to publish.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();
    /**
     * Ensures the injector runs at most once per activity instance.
     */
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return singletonComponentManager();
    }

    /**
     * Second null check under the lock prevents two managers being created by racing threads.
     */
    public final ActivityComponentManager singletonComponentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return singletonComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_YLFragmentBaseActivity() {
        // Hooks injection to context availability, which happens before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    public void inject() {
        if (!this.injected) {
            // Flag is set before injecting so re-entrant calls skip a second injection.
            this.injected = true;
            ((YLFragmentBaseActivity_GeneratedInjector) generatedComponent()).injectYLFragmentBaseActivity((YLFragmentBaseActivity) this);
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}

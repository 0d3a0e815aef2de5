/*
 * Supplies a BaseApplication by handing the Application from its provider to the module's
 * customApplication method and rejecting a null result. get reads the provider on every call and
 * delegates to the static customApplication helper. That helper can also be called directly with a
 * module and an Application.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory implements Factory<BaseApplication> {
    public final ApplicationModule module;

    public final Provider<Application> provider;

    public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
            Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BaseApplication get() {
        return customApplication(module, provider.get());
    }

    public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
            Provider<Application> provider) {
        return new ApplicationModule_CustomApplicationFactory(module, provider);
    }

    public static BaseApplication customApplication(ApplicationModule instance,
            Application application) {
        BaseApplication customApplication = instance.customApplication(application);
        // Throws NullPointerException if the module method returned null, so get never yields
        // null.
        Preconditions.checkNotNullFromProvides(customApplication);
        return customApplication;
    }
}

/*
 * Builds an InputSelectComponentValidator from an Application supplied by one Provider. The
 * Provider is stored at construction, resolved on every get, and passed to newInstance, which
 * returns a new validator each time.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class InputSelectComponentValidator_Factory implements Factory {
    public final Provider applicationProvider;

    public InputSelectComponentValidator_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static InputSelectComponentValidator_Factory create(Provider provider) {
        return new InputSelectComponentValidator_Factory(provider);
    }

    public static InputSelectComponentValidator newInstance(Application application) {
        return new InputSelectComponentValidator(application);
    }

    @Override
    public InputSelectComponentValidator get() {
        // No instance is cached, and a provider returning a non-Application value fails here with
        // a ClassCastException.
        return newInstance((Application) this.applicationProvider.get());
    }
}

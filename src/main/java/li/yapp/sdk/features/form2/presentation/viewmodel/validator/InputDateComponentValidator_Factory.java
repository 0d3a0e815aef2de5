/*
 * Builds an InputDateComponentValidator from an Application taken from a single Provider. create
 * wraps the provider in a factory, and get resolves it on each call and passes the Application to
 * newInstance, which constructs a new validator.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class InputDateComponentValidator_Factory implements Factory {
    public final Provider applicationProvider;

    public InputDateComponentValidator_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static InputDateComponentValidator_Factory create(Provider provider) {
        return new InputDateComponentValidator_Factory(provider);
    }

    public static InputDateComponentValidator newInstance(Application application) {
        return new InputDateComponentValidator(application);
    }

    @Override
    public InputDateComponentValidator get() {
        // A fresh validator is built on every call. The cast throws if the provider yields
        // anything other than an Application.
        return newInstance((Application) this.applicationProvider.get());
    }
}

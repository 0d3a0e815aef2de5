/*
 * Builds an InputTextComponentValidator around an Application obtained from a single Provider. get
 * resolves the provider each time and delegates to newInstance, which can also be called directly
 * with an Application already in hand.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import javax.inject.Provider;

import android.app.Application;

import dagger.internal.Factory;

public final class InputTextComponentValidator_Factory implements Factory {
    public final Provider applicationProvider;

    public InputTextComponentValidator_Factory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static InputTextComponentValidator_Factory create(Provider provider) {
        return new InputTextComponentValidator_Factory(provider);
    }

    public static InputTextComponentValidator newInstance(Application application) {
        return new InputTextComponentValidator(application);
    }

    @Override
    public InputTextComponentValidator get() {
        // Each call resolves the provider and constructs a new validator. The cast fails at
        // runtime if the provider's type is wrong.
        return newInstance((Application) this.applicationProvider.get());
    }
}

/*
 * Sets the single application design settings use case field on a FullScreenDialog, taking a value
 * from the Provider held since construction each time injectMembers runs.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class FullScreenDialog_MembersInjector implements MembersInjector {
    public final Provider applicationDesignSettingsUseCaseProvider;

    public FullScreenDialog_MembersInjector(Provider provider) {
        this.applicationDesignSettingsUseCaseProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new FullScreenDialog_MembersInjector(provider);
    }

    public static void injectApplicationDesignSettingsUseCase(FullScreenDialog fullScreenDialog, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        fullScreenDialog.applicationDesignSettingsUseCase = getApplicationDesignSettingsUseCase;
    }

    @Override
    public void injectMembers(Object o) {
        // Casting the untyped argument means anything other than a FullScreenDialog throws
        // ClassCastException before any field is written.
        injectMembers((FullScreenDialog) o);
    }

    public void injectMembers(FullScreenDialog fullScreenDialog) {
        // The Provider is asked again on every call, so injecting the same dialog twice overwrites
        // the field with whatever the second get() returns.
        injectApplicationDesignSettingsUseCase(fullScreenDialog, (GetApplicationDesignSettingsUseCase) this.applicationDesignSettingsUseCaseProvider.get());
    }
}

/*
 * Builds PrDesignSettingsUseCase objects for Dagger: get() asks the stored provider for a
 * GetApplicationDesignSettingsUseCase and passes it to newInstance, which calls the use case's
 * constructor.
 */
package li.yapp.sdk.features.news.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class PrDesignSettingsUseCase_Factory implements Factory<PrDesignSettingsUseCase> {
    public final Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider;

    public PrDesignSettingsUseCase_Factory(Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider) {
        this.getApplicationDesignSettingsUseCaseProvider = getApplicationDesignSettingsUseCaseProvider;
    }

    public static PrDesignSettingsUseCase_Factory create(Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCaseProvider) {
        return new PrDesignSettingsUseCase_Factory(getApplicationDesignSettingsUseCaseProvider);
    }

    /**
     * Static, so callers holding a ready dependency can construct the use case without a provider;
     * get() routes through it, and each call makes a new object.
     */
    public static PrDesignSettingsUseCase newInstance(GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase) {
        return new PrDesignSettingsUseCase(getApplicationDesignSettingsUseCase);
    }

    @Override
    public PrDesignSettingsUseCase get() {
        return newInstance(this.getApplicationDesignSettingsUseCaseProvider.get());
    }
}

/*
 * Builds a Form2ViewModel by pulling ten dependencies from Providers and passing them to its
 * constructor. The constructor and create take the providers in one fixed order: application, then
 * the text, select and date validators, the design settings use case, the form repository, the
 * autocomplete repository, the location repository, the default manager and the cookie manager.
 * get resolves every provider at call time and hands the results to newInstance. newInstance can
 * also be called directly with values that are already resolved.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import android.webkit.CookieManager;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;

/**
 * Each get call builds a new Form2ViewModel, and the factory itself keeps no instance between
 * calls.
 */
public final class Form2ViewModel_Factory implements Factory {
    public final Provider applicationProvider;
    public final Provider autoCompleteRepositoryProvider;
    public final Provider cookieManagerProvider;
    public final Provider dateValidatorProvider;
    public final Provider defaultManagerProvider;
    public final Provider designSettingsUseCaseProvider;
    public final Provider formRepositoryProvider;
    public final Provider locationRepositoryProvider;
    public final Provider selectValidatorProvider;
    public final Provider textValidatorProvider;

    /**
     * The position of each parameter decides which field it fills, and this order differs from the
     * alphabetical order of the fields. Swapping two arguments would compile, but it would only
     * fail later as a ClassCastException inside get.
     */
    public Form2ViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.applicationProvider = provider;
        this.textValidatorProvider = provider2;
        this.selectValidatorProvider = provider3;
        this.dateValidatorProvider = provider4;
        this.designSettingsUseCaseProvider = provider5;
        this.formRepositoryProvider = provider6;
        this.autoCompleteRepositoryProvider = provider7;
        this.locationRepositoryProvider = provider8;
        this.defaultManagerProvider = provider9;
        this.cookieManagerProvider = provider10;
    }

    /**
     * Takes the providers in exactly the constructor's positional order.
     */
    public static Form2ViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new Form2ViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The arguments map one for one onto Form2ViewModel's constructor, in the same order.
     */
    public static Form2ViewModel newInstance(Application application, InputTextComponentValidator inputTextComponentValidator, InputSelectComponentValidator inputSelectComponentValidator, InputDateComponentValidator inputDateComponentValidator, GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase, Form2Repository form2Repository, WebFormAutoCompleteRepository webFormAutoCompleteRepository, LocationRepository locationRepository, YLDefaultManager yLDefaultManager, CookieManager cookieManager) {
        return new Form2ViewModel(application, inputTextComponentValidator, inputSelectComponentValidator, inputDateComponentValidator, getApplicationDesignSettingsUseCase, form2Repository, webFormAutoCompleteRepository, locationRepository, yLDefaultManager, cookieManager);
    }

    @Override
    public Form2ViewModel get() {
        // Each provider is queried once per call, so whether a dependency is shared or fresh
        // depends on how that provider was bound. Each cast throws at runtime if a provider yields
        // the wrong type.
        return newInstance((Application) this.applicationProvider.get(), (InputTextComponentValidator) this.textValidatorProvider.get(), (InputSelectComponentValidator) this.selectValidatorProvider.get(), (InputDateComponentValidator) this.dateValidatorProvider.get(), (GetApplicationDesignSettingsUseCase) this.designSettingsUseCaseProvider.get(), (Form2Repository) this.formRepositoryProvider.get(), (WebFormAutoCompleteRepository) this.autoCompleteRepositoryProvider.get(), (LocationRepository) this.locationRepositoryProvider.get(), (YLDefaultManager) this.defaultManagerProvider.get(), (CookieManager) this.cookieManagerProvider.get());
    }
}

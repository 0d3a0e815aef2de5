package li.yapp.sdk.features.shop.presentation.view.dialog;

import Ga.a_2;

import ba.b_2;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;

/**
 * Fills the fields of both the FullScreenDialog base class and this dialog.
 */
public final class ShopListFragmentDialog_MembersInjector implements b_2 {
    public final a_2 applicationDesignSettingsUseCaseProvider;
    public final a_2 shopDesignSettingsUseCaseProvider;

    public ShopListFragmentDialog_MembersInjector(a_2 applicationDesignSettingsUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    public static b_2 create(a_2 applicationDesignSettingsUseCaseProvider, a_2 shopDesignSettingsUseCaseProvider) {
        return new ShopListFragmentDialog_MembersInjector(applicationDesignSettingsUseCaseProvider, shopDesignSettingsUseCaseProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((ShopListFragmentDialog) instance);
    }

    /**
     * The base class field is injected first, then this dialog's own use case; each provider is
     * read once per call.
     */
    public void injectMembers(ShopListFragmentDialog instance) {
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(instance, (GetApplicationDesignSettingsUseCase) applicationDesignSettingsUseCaseProvider.get());
        injectShopDesignSettingsUseCase(instance, (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static void injectShopDesignSettingsUseCase(ShopListFragmentDialog instance, ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        instance.shopDesignSettingsUseCase = shopDesignSettingsUseCase;
    }
}

/*
 * Injects the shop list dialog's two use cases. It first sets the application design settings
 * field inherited from FullScreenDialog, using that class's own static setter, and then sets the
 * shop design settings field declared on the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog_MembersInjector;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;

public final class ShopListFragmentDialog_MembersInjector implements MembersInjector {
    public final Provider applicationDesignSettingsUseCaseProvider;
    public final Provider shopDesignSettingsUseCaseProvider;

    /**
     * The argument order decides which provider feeds which cast in injectMembers.
     */
    public ShopListFragmentDialog_MembersInjector(Provider applicationDesignSettingsUseCaseProvider, Provider shopDesignSettingsUseCaseProvider) {
        this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
        this.shopDesignSettingsUseCaseProvider = shopDesignSettingsUseCaseProvider;
    }

    public static MembersInjector create(Provider applicationDesignSettingsUseCaseProvider, Provider shopDesignSettingsUseCaseProvider) {
        return new ShopListFragmentDialog_MembersInjector(applicationDesignSettingsUseCaseProvider, shopDesignSettingsUseCaseProvider);
    }

    /**
     * Throws ClassCastException for anything that is not a ShopListFragmentDialog.
     */
    public void injectMembers(Object instance) {
        injectMembers((ShopListFragmentDialog) instance);
    }

    public void injectMembers(ShopListFragmentDialog instance) {
        // Each injection pulls new values from both providers, and the inherited field is set
        // before the dialog's own field.
        FullScreenDialog_MembersInjector.injectApplicationDesignSettingsUseCase(instance, (GetApplicationDesignSettingsUseCase) applicationDesignSettingsUseCaseProvider.get());
        injectShopDesignSettingsUseCase(instance, (ShopDesignSettingsUseCase) shopDesignSettingsUseCaseProvider.get());
    }

    public static void injectShopDesignSettingsUseCase(ShopListFragmentDialog instance, ShopDesignSettingsUseCase shopDesignSettingsUseCase) {
        // Writes the field directly, so the field must stay visible to this package.
        instance.shopDesignSettingsUseCase = shopDesignSettingsUseCase;
    }
}

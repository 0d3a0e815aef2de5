/*
 * Copies four dependencies into the fields of a GPSCheckinFragment. The constructor, or the static
 * create(), stores one Provider per dependency. injectMembers then asks each provider for an
 * instance in a fixed order: permission manager, activation manager, check-in use case, SKU
 * utility. It hands each instance to a static setter that assigns the matching field. The static
 * setters can also be called on their own with ready instances, without any provider.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class GPSCheckinFragment_MembersInjector implements MembersInjector<GPSCheckinFragment> {
    /**
     * Each provider is asked again on every injectMembers call, so whether two fragments share an
     * instance is decided by the provider, not by this class.
     */
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<ActivationManager> activationManagerProvider;
    public final Provider<CheckinUseCase> useCaseProvider;
    public final Provider<SKUUtil> skuUtilProvider;

    public GPSCheckinFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<ActivationManager> activationManagerProvider, Provider<CheckinUseCase> useCaseProvider, Provider<SKUUtil> skuUtilProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.useCaseProvider = useCaseProvider;
        this.skuUtilProvider = skuUtilProvider;
    }

    /**
     * Builds the same injector as the constructor, but returns it as a MembersInjector so callers
     * depend only on that interface.
     */
    public static MembersInjector<GPSCheckinFragment> create(Provider<PermissionManager> permissionManagerProvider, Provider<ActivationManager> activationManagerProvider, Provider<CheckinUseCase> useCaseProvider, Provider<SKUUtil> skuUtilProvider) {
        return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, activationManagerProvider, useCaseProvider, skuUtilProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GPSCheckinFragment gpsCheckinFragment) {
        // Each get() runs just before its own setter. If a provider throws, the fields set earlier
        // stay set and the later fields are left untouched.
        injectPermissionManager(gpsCheckinFragment, this.permissionManagerProvider.get());
        injectActivationManager(gpsCheckinFragment, this.activationManagerProvider.get());
        injectUseCase(gpsCheckinFragment, this.useCaseProvider.get());
        injectSkuUtil(gpsCheckinFragment, this.skuUtilProvider.get());
    }

    public static void injectPermissionManager(GPSCheckinFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectActivationManager(GPSCheckinFragment instance, ActivationManager activationManager) {
        instance.activationManager = activationManager;
    }

    public static void injectUseCase(GPSCheckinFragment instance, CheckinUseCase checkinUseCase) {
        instance.useCase = checkinUseCase;
    }

    public static void injectSkuUtil(GPSCheckinFragment instance, SKUUtil skuUtil) {
        instance.skuUtil = skuUtil;
    }
}

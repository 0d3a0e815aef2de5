/*
 * Supplies a YLMainActivity with thirteen collaborators, ranging from notification and permission
 * helpers to billing, authentication, music playback, Gson and screen routing. Each collaborator
 * has its own provider, held in a final field that the constructor or create sets once.
 * injectMembers pulls one value from every provider, casts it to the expected type and writes it
 * through the matching static setter, one field at a time in a fixed order. The static setters
 * only assign, so they can also be used on their own to place a chosen value.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.PermissionSerialExecutor;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.music.presentation.MusicPlayerManager;
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker;
import li.yapp.sdk.routing.FeatureScreenFactory;
import li.yapp.sdk.support.YLTangerine;

public final class YLMainActivity_MembersInjector implements dagger.MembersInjector {
    /**
     * The providers are untyped, so a provider bound to the wrong type is only caught by the cast
     * in injectMembers, not here.
     */
    public final javax.inject.Provider notificationChannelBuilderProvider;
    public final javax.inject.Provider notificationPermissionCheckerProvider;
    public final javax.inject.Provider authenticationManagerProvider;
    public final javax.inject.Provider authRepositoryProvider;
    public final javax.inject.Provider billingManagerProvider;
    public final javax.inject.Provider permissionManagerProvider;
    public final javax.inject.Provider activationManagerProvider;
    public final javax.inject.Provider tangerineModuleProvider;
    public final javax.inject.Provider permissionSerialExecutorProvider;
    public final javax.inject.Provider notificationDialogRequestReceiverProvider;
    public final javax.inject.Provider gsonProvider;
    public final javax.inject.Provider musicPlayerManagerProvider;
    public final javax.inject.Provider featureScreenFactoryProvider;

    /**
     * The thirteen parameters are matched by position, not by type. Since all are plain Provider,
     * reordering two arguments compiles but hands each field the other's value. That fails at the
     * cast on the first injection.
     */
    public YLMainActivity_MembersInjector(javax.inject.Provider notificationChannelBuilderProvider, javax.inject.Provider notificationPermissionCheckerProvider, javax.inject.Provider authenticationManagerProvider, javax.inject.Provider authRepositoryProvider, javax.inject.Provider billingManagerProvider, javax.inject.Provider permissionManagerProvider, javax.inject.Provider activationManagerProvider, javax.inject.Provider tangerineModuleProvider, javax.inject.Provider permissionSerialExecutorProvider, javax.inject.Provider notificationDialogRequestReceiverProvider, javax.inject.Provider gsonProvider, javax.inject.Provider musicPlayerManagerProvider, javax.inject.Provider featureScreenFactoryProvider) {
        this.notificationChannelBuilderProvider = notificationChannelBuilderProvider;
        this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.billingManagerProvider = billingManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.tangerineModuleProvider = tangerineModuleProvider;
        this.permissionSerialExecutorProvider = permissionSerialExecutorProvider;
        this.notificationDialogRequestReceiverProvider = notificationDialogRequestReceiverProvider;
        this.gsonProvider = gsonProvider;
        this.musicPlayerManagerProvider = musicPlayerManagerProvider;
        this.featureScreenFactoryProvider = featureScreenFactoryProvider;
    }

    /**
     * Forwards to the constructor with exactly the same argument order, so the same positional
     * rule applies.
     */
    public static dagger.MembersInjector create(javax.inject.Provider notificationChannelBuilderProvider, javax.inject.Provider notificationPermissionCheckerProvider, javax.inject.Provider authenticationManagerProvider, javax.inject.Provider authRepositoryProvider, javax.inject.Provider billingManagerProvider, javax.inject.Provider permissionManagerProvider, javax.inject.Provider activationManagerProvider, javax.inject.Provider tangerineModuleProvider, javax.inject.Provider permissionSerialExecutorProvider, javax.inject.Provider notificationDialogRequestReceiverProvider, javax.inject.Provider gsonProvider, javax.inject.Provider musicPlayerManagerProvider, javax.inject.Provider featureScreenFactoryProvider) {
        return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationManagerProvider, tangerineModuleProvider, permissionSerialExecutorProvider, notificationDialogRequestReceiverProvider, gsonProvider, musicPlayerManagerProvider, featureScreenFactoryProvider);
    }

    /**
     * Untyped overload reached through the MembersInjector interface. Anything other than a
     * YLMainActivity throws ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((YLMainActivity) instance);
    }

    /**
     * get is called on every provider once per injection, so whether a field shares an instance
     * with other objects depends on how each provider was bound. If a get or a cast throws
     * partway, the fields earlier in this sequence are already set and the later ones keep their
     * old values.
     */
    public void injectMembers(YLMainActivity yLMainActivity) {
        injectNotificationChannelBuilder(yLMainActivity, (NotificationChannelBuilder) this.notificationChannelBuilderProvider.get());
        injectNotificationPermissionChecker(yLMainActivity, (NotificationPermissionChecker) this.notificationPermissionCheckerProvider.get());
        injectAuthenticationManager(yLMainActivity, (AuthenticationManager) this.authenticationManagerProvider.get());
        injectAuthRepository(yLMainActivity, (YLAuthRepository) this.authRepositoryProvider.get());
        injectBillingManager(yLMainActivity, (BillingManager) this.billingManagerProvider.get());
        injectPermissionManager(yLMainActivity, (PermissionManager) this.permissionManagerProvider.get());
        injectActivationCodeManager(yLMainActivity, (ActivationManager) this.activationManagerProvider.get());
        injectTangerineModule(yLMainActivity, (YLTangerine) this.tangerineModuleProvider.get());
        injectPermissionSerialExecutor(yLMainActivity, (PermissionSerialExecutor) this.permissionSerialExecutorProvider.get());
        injectNotificationDialogRequestReceiver(yLMainActivity, (NotificationDialogRequestReceiver) this.notificationDialogRequestReceiverProvider.get());
        injectGson(yLMainActivity, (com.google.gson.Gson) this.gsonProvider.get());
        injectMusicPlayerManager(yLMainActivity, (MusicPlayerManager) this.musicPlayerManagerProvider.get());
        injectFeatureScreenFactory(yLMainActivity, (FeatureScreenFactory) this.featureScreenFactoryProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null builder is stored as is.
     */
    public static void injectNotificationChannelBuilder(YLMainActivity yLMainActivity, NotificationChannelBuilder notificationChannelBuilder) {
        yLMainActivity.notificationChannelBuilder = notificationChannelBuilder;
    }

    /**
     * Same plain write; the checker replaces whatever the activity held before.
     */
    public static void injectNotificationPermissionChecker(YLMainActivity yLMainActivity, NotificationPermissionChecker notificationPermissionChecker) {
        yLMainActivity.notificationPermissionChecker = notificationPermissionChecker;
    }

    /**
     * Stores the authentication manager without validating it.
     */
    public static void injectAuthenticationManager(YLMainActivity yLMainActivity, AuthenticationManager authenticationManager) {
        yLMainActivity.authenticationManager = authenticationManager;
    }

    /**
     * Takes a YLAuthRepository and writes it to the field named authRepository.
     */
    public static void injectAuthRepository(YLMainActivity yLMainActivity, YLAuthRepository yLAuthRepository) {
        yLMainActivity.authRepository = yLAuthRepository;
    }

    /**
     * Assigns the billing manager; calling this again overwrites the field.
     */
    public static void injectBillingManager(YLMainActivity yLMainActivity, BillingManager billingManager) {
        yLMainActivity.billingManager = billingManager;
    }

    /**
     * Assigns the permission manager, which is kept apart from the serial executor set further
     * down.
     */
    public static void injectPermissionManager(YLMainActivity yLMainActivity, PermissionManager permissionManager) {
        yLMainActivity.permissionManager = permissionManager;
    }

    /**
     * The setter and the target field are named for an activation code manager, while the value's
     * type is ActivationManager.
     */
    public static void injectActivationCodeManager(YLMainActivity yLMainActivity, ActivationManager activationManager) {
        yLMainActivity.activationCodeManager = activationManager;
    }

    /**
     * The YLTangerine value goes into the tangerineModule field.
     */
    public static void injectTangerineModule(YLMainActivity yLMainActivity, YLTangerine yLTangerine) {
        yLMainActivity.tangerineModule = yLTangerine;
    }

    /**
     * Stores the PermissionSerialExecutor in its own field, next to the PermissionManager set
     * earlier.
     */
    public static void injectPermissionSerialExecutor(YLMainActivity yLMainActivity, PermissionSerialExecutor permissionSerialExecutor) {
        yLMainActivity.permissionSerialExecutor = permissionSerialExecutor;
    }

    /**
     * Only assigns the receiver; this method does not register it anywhere.
     */
    public static void injectNotificationDialogRequestReceiver(YLMainActivity yLMainActivity, NotificationDialogRequestReceiver notificationDialogRequestReceiver) {
        yLMainActivity.notificationDialogRequestReceiver = notificationDialogRequestReceiver;
    }

    /**
     * Writes the Gson instance. The NoNavigationBarActivity and YLBaseFragment injectors set their
     * own gson field the same way.
     */
    public static void injectGson(YLMainActivity yLMainActivity, com.google.gson.Gson gson) {
        yLMainActivity.gson = gson;
    }

    /**
     * Assigns the music player manager.
     */
    public static void injectMusicPlayerManager(YLMainActivity yLMainActivity, MusicPlayerManager musicPlayerManager) {
        yLMainActivity.musicPlayerManager = musicPlayerManager;
    }

    /**
     * This is the last write in injectMembers, so the screen factory is set only after every
     * earlier provider and cast has succeeded.
     */
    public static void injectFeatureScreenFactory(YLMainActivity yLMainActivity, FeatureScreenFactory featureScreenFactory) {
        yLMainActivity.featureScreenFactory = featureScreenFactory;
    }
}

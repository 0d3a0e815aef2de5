/*
 * Fills fifteen fields of an already created BaseApplication, taking each value from its own
 * provider at the moment of injection rather than when the injector is built. create() and the
 * constructor only store the providers. injectMembers() then calls each provider's get() once, in
 * a fixed order, and hands the result to a static setter that assigns one field. No value is
 * checked for null, so whatever a provider returns is written as is.
 */
package li.yapp.sdk;

import androidx.hilt.work.HiltWorkerFactory;

import coil3.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.WovnSupport;
import li.yapp.sdk.support.YLFirebase;

/**
 * Sets the injected fields of BaseApplication, in their declaration order.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Each field holds a provider rather than a value, so building the injector creates no
   * dependency. Values are fetched only inside injectMembers.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<HiltWorkerFactory> workerFactoryProvider;

  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public final Provider<NewRelicSupport> newRelicSupportProvider;

  public final Provider<Router> routerProvider;

  public final Provider<DebugSettings> debugSettingsProvider;

  public final Provider<YLFirebase> firebaseProvider;

  public final Provider<WovnSupport> wovnSupportProvider;

  /**
   * Stores the fifteen providers as given, with no null checks. A null provider fails with
   * NullPointerException only when injectMembers reaches its step.
   */
  public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider, Provider<Router> routerProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<YLFirebase> firebaseProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
    this.routerProvider = routerProvider;
    this.debugSettingsProvider = debugSettingsProvider;
    this.firebaseProvider = firebaseProvider;
    this.wovnSupportProvider = wovnSupportProvider;
  }

  /**
   * This is the static counterpart of the constructor, with the same parameters in the same order.
   * It returns the injector typed as MembersInjector<BaseApplication>, so callers see only
   * injectMembers.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider, Provider<Router> routerProvider,
      Provider<DebugSettings> debugSettingsProvider, Provider<YLFirebase> firebaseProvider,
      Provider<WovnSupport> wovnSupportProvider) {
    // Passes all fifteen arguments straight through in order. Injectors are not cached or shared
    // between calls.
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider, routerProvider, debugSettingsProvider, firebaseProvider, wovnSupportProvider);
  }

  /**
   * Every provider is asked exactly once per call. Calling this twice on the same instance asks
   * them all again and overwrites every field. If a provider throws partway, the fields before it
   * already hold new values and the ones after it keep their previous ones.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // The coroutine scope is fetched and assigned before the other fourteen values, so a provider
    // that throws here leaves every field untouched.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDebugSettings(instance, debugSettingsProvider.get());
    injectFirebase(instance, firebaseProvider.get());
    injectWovnSupport(instance, wovnSupportProvider.get());
  }

  /**
   * The static setters take a ready value instead of a provider and only assign it, so one field
   * can be set without building the whole injector.
   */
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  /**
   * Overwrites any worker factory set before, whether by an earlier injectMembers call or a direct
   * call to this setter.
   */
  public static void injectWorkerFactory(BaseApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  /**
   * This repository and the use case set by the next setter come from separate providers, so
   * nothing here ties one to the other.
   */
  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  /**
   * This is step six of injectMembers, so the fields set by steps one to five are already in place
   * when it runs.
   */
  public static void injectActivationManager(BaseApplication instance,
      ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  /**
   * Assigns the image loader unconditionally, with no check against a loader already set.
   */
  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }

  public static void injectNewRelicSupport(BaseApplication instance,
      NewRelicSupport newRelicSupport) {
    instance.newRelicSupport = newRelicSupport;
  }

  /**
   * The router arrives at step twelve of injectMembers, after step eleven and before
   * debugSettings.
   */
  public static void injectRouter(BaseApplication instance, Router router) {
    instance.router = router;
  }

  public static void injectDebugSettings(BaseApplication instance, DebugSettings debugSettings) {
    instance.debugSettings = debugSettings;
  }

  /**
   * Assigns the firebase field at step fourteen of injectMembers.
   */
  public static void injectFirebase(BaseApplication instance, YLFirebase firebase) {
    instance.firebase = firebase;
  }

  /**
   * This is the final step of injectMembers. Once it returns, all fifteen fields hold values from
   * this call's providers.
   */
  public static void injectWovnSupport(BaseApplication instance, WovnSupport wovnSupport) {
    instance.wovnSupport = wovnSupport;
  }
}

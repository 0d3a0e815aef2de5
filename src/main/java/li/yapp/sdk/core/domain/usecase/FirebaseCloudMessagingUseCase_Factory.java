/*
 * Assembles FirebaseCloudMessagingUseCase from a RuntimeChecker, a signal dependency, YLFirebase
 * and ActivationManager. get() resolves the checker, the firebase object and the activation
 * manager at once, but wraps the signal provider in a Lazy. The signal object is therefore only
 * created when the use case first asks for it. newInstance takes the Lazy itself, so callers can
 * pass their own deferred value.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.support.YLFirebase;

public final class FirebaseCloudMessagingUseCase_Factory implements Factory<FirebaseCloudMessagingUseCase> {
  public final Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider;

  public final Provider signalProvider;

  public final Provider<YLFirebase> firebaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public FirebaseCloudMessagingUseCase_Factory(
      Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
      Provider signalProvider,
      Provider<YLFirebase> firebaseProvider, Provider<ActivationManager> activationManagerProvider) {
    this.checkerProvider = checkerProvider;
    this.signalProvider = signalProvider;
    this.firebaseProvider = firebaseProvider;
    this.activationManagerProvider = activationManagerProvider;
  }

  @Override
  public FirebaseCloudMessagingUseCase get() {
    // DoubleCheck.lazy keeps the first value fetched through the Lazy and returns it on later
    // calls. A new Lazy is built for each get(), though, so each use case caches its own signal
    // instance, and one that never reads it never triggers signalProvider at all.
    return newInstance(checkerProvider.get(), DoubleCheck.lazy(signalProvider::get), firebaseProvider.get(), activationManagerProvider.get());
  }

  public static FirebaseCloudMessagingUseCase_Factory create(
      Provider<FirebaseCloudMessagingUseCase.RuntimeChecker> checkerProvider,
      Provider signalProvider,
      Provider<YLFirebase> firebaseProvider, Provider<ActivationManager> activationManagerProvider) {
    return new FirebaseCloudMessagingUseCase_Factory(checkerProvider, signalProvider, firebaseProvider, activationManagerProvider);
  }

  public static FirebaseCloudMessagingUseCase newInstance(
      FirebaseCloudMessagingUseCase.RuntimeChecker checker, Lazy signal,
      YLFirebase firebase, ActivationManager activationManager) {
    return new FirebaseCloudMessagingUseCase(checker, signal, firebase, activationManager);
  }
}

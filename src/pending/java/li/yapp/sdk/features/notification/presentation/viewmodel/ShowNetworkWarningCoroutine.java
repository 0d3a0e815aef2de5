/*
 * Coroutine step that asks the view model's callback to show the network warning. invoke builds a
 * fresh copy with create, runs its body, and always returns Unit. The body does nothing when no
 * callback is set.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import lang.Unit;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl2;

import app.util.ThrowableUtils;

import functions.Function2;

import coroutine.Continuation;

import coroutines.CoroutineScope;

/** Asks the view model's callback to show the network warning. */
public final class ShowNetworkWarningCoroutine extends ContinuationImpl2 implements Function2 {
   public final YLNotificationViewModel viewModel;

   public ShowNetworkWarningCoroutine(YLNotificationViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Carries only the view model into the new instance; the value argument is ignored.
      return new ShowNetworkWarningCoroutine(viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowNetworkWarningCoroutine coroutine = (ShowNetworkWarningCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body's result is dropped, and Unit is returned whatever happened.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ThrowableUtils.throwOnFailure(result);
      YLNotificationViewModel.Callback callback = viewModel.getCallback();
      // The step is a no-op without a callback, and it still returns Unit, unlike the other
      // notification steps.
      if (callback != null) {
         callback.showNetworkWarning();
      }
      return Unit.INSTANCE;
   }
}

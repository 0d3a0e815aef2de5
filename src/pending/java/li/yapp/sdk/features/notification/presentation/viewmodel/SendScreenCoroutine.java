/*
 * Coroutine step that reports a notification screen through the view model's callback, using the
 * screen id and tab name from the captured layout. invoke makes a fresh copy with create and runs
 * invokeSuspend with Unit. The body has no suspension point, so it completes in that one call.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import lang.Unit;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl2;

import app.util.ThrowableUtils;

import functions.Function2;

import coroutine.Continuation;

import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout;

import coroutines.CoroutineScope;

/** Reports the screen of the given layout through the view model's callback. */
public final class SendScreenCoroutine extends ContinuationImpl2 implements Function2 {
   public final YLNotificationViewModel viewModel;
   public final NotificationScreenLayout screenLayout;

   public SendScreenCoroutine(YLNotificationViewModel viewModel, NotificationScreenLayout screenLayout, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.screenLayout = screenLayout;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The argument value is ignored; only the captured view model and layout carry over to the
      // new instance.
      return new SendScreenCoroutine(viewModel, screenLayout, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SendScreenCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ThrowableUtils.throwOnFailure(result);
      // The callback is fetched when the step runs, so it reflects the view model's state at that
      // moment.
      YLNotificationViewModel.Callback callback = viewModel.getCallback();
      Unit unit;
      if (callback != null) {
         NotificationScreenLayout screenLayout = this.screenLayout;
         // Both the id and the tab name come from the same captured layout.
         callback.sendScreen_WWV7m9w(screenLayout.getScreenId_IQuRk_0(), screenLayout.getTabName());
         unit = Unit.INSTANCE;
      } else {
         // A missing callback skips the report, and the step returns null rather than Unit.
         unit = null;
      }
      return unit;
   }
}

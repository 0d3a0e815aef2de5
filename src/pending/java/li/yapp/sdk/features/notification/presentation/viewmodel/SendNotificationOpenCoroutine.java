/*
 * Coroutine step that passes an opened notification's body and read date to the view model's
 * callback. invoke uses create to make a fresh copy bound to the given continuation, then runs
 * invokeSuspend with Unit. The body has no suspension point and finishes in one call. The view
 * model, item and date are fixed at construction and copied into each new instance.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel;

import lang.Unit;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl2;

import app.util.ThrowableUtils;

import functions.Function2;

import coroutine.Continuation;

import java.util.Date;

import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

import coroutines.CoroutineScope;

/** Reports the opening of a notification through the view model's callback. */
public final class SendNotificationOpenCoroutine extends ContinuationImpl2 implements Function2 {
   public final YLNotificationViewModel viewModel;
   public final NotificationItem item;
   public final Date readAt;

   public SendNotificationOpenCoroutine(YLNotificationViewModel viewModel, NotificationItem item, Date readAt, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
      this.readAt = readAt;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      NotificationItem item = this.item;
      Date readAt = this.readAt;
      return new SendNotificationOpenCoroutine(viewModel, item, readAt, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is cast but not used by the body; the return value is whatever invokeSuspend
      // yields.
      return ((SendNotificationOpenCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ThrowableUtils.throwOnFailure(result);
      // The callback is read when the step runs, not at construction, so a callback set or cleared
      // in between is seen.
      YLNotificationViewModel.Callback callback = viewModel.getCallback();
      Unit unit;
      // With no callback, nothing is reported and the step returns null instead of Unit.
      if (callback != null) {
         callback.sendEventForNotificationOpen(item.getBody(), readAt);
         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }
      return unit;
   }
}

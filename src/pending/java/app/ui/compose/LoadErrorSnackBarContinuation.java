/*
 * Continuation state for LoadErrorSnackBarKt.showComposableLoadErrorSnackBar; invokeSuspend stores
 * the result and re-enters that function with this object.
 */
package app.ui.compose;

import li.yapp.sdk.core.presentation.view.composable.LoadErrorSnackBarKt;

public final class LoadErrorSnackBarContinuation extends Pa.c_2 {
   public Ya.a_2 retryAction;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      return LoadErrorSnackBarKt.showComposableLoadErrorSnackBar(null, null, null, null, null, this);
   }

   public LoadErrorSnackBarContinuation(Na.c_2 completion) {
      super(completion);
   }
}

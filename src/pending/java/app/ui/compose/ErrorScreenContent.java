/*
 * Holds the arguments of one error-content call and replays them: invoke passes the stored
 * modifier, background color, title, message, action type and action callback, together with the
 * composer, to ErrorScreenKt.ErrorContent, then returns r_2.a.
 */
package app.ui.compose;

import Ja.r_2;

import O0.s_2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;

public final class ErrorScreenContent implements Ya.n_2 {
   public final long backgroundColor;
   public final ErrorActionType actionType;
   public final String message;
   public final Ya.o_2 onAction;
   public final s_2 modifier;
   public final String title;
   public final int changedFlags;

   public ErrorScreenContent(s_2 modifier, long backgroundColor, String title, String message, ErrorActionType actionType, Ya.o_2 onAction, int changedFlags) {
      this.modifier = modifier;
      this.backgroundColor = backgroundColor;
      this.title = title;
      this.message = message;
      this.actionType = actionType;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      // The stored flags are ORed with 1 before they are handed on, so bit 0 is always set; for
      // example, 4 becomes 5. The changedArg parameter is not read here.
      int changed = B0.b_2.B(this.changedFlags | 1);
      ErrorActionType actionType = this.actionType;
      Ya.o_2 onAction = this.onAction;
      ErrorScreenKt.ErrorContent(this.modifier, this.backgroundColor, this.title, this.message, actionType, onAction, composer, changed);
      return r_2.a;
   }
}

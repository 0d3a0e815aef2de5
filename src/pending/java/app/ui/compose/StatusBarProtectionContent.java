/*
 * Replays one StatusBarProtection call: invoke hands the stored color and the stored flags, with
 * bit 0 set, to StatusBarProtection_ek8zF_U.
 */
package app.ui.compose;

import Ja.r_2;

import li.yapp.sdk.core.presentation.view.composable.StatusBarProtectionKt;

public final class StatusBarProtectionContent implements Ya.n_2 {
   public final long color;
   public final int changedFlags;

   public StatusBarProtectionContent(long color, int changedFlags) {
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      // For example, stored flags of 6 are passed on as 7; changedArg is not read.
      int changed = B0.b_2.B(this.changedFlags | 1);
      StatusBarProtectionKt.StatusBarProtection_ek8zF_U(this.color, composer, changed);
      return r_2.a;
   }
}

/*
 * Renders a sample More item title by passing a modifier from c_2.c(O0.p_2.X, 1.0F) and a fixed
 * title to MoreScreenKt.MoreItemTitle with flags 54.
 */
package app.ui.compose;

import B0.t_2;

import Ja.r_2;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;

public final class MoreItemTitlePreview implements Ya.n_2 {
   public static final MoreItemTitlePreview instance = new MoreItemTitlePreview();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      t_2 skippingComposer;
      // nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (t_2) composer).y()) {
         skippingComposer.Q();
      } else {
         // Unlike the other previews, this passes the raw composer rather than a cast
         // composerImpl.
         MoreScreenKt.MoreItemTitle(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0F),
               "タイトル", composer, 54);
      }
      return r_2.a;
   }
}

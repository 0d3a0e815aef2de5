/*
 * Renders one sample More row. invoke builds a MoreItem from the shopping-cart drawable, a fixed
 * title and a remembered IndexedAction(5). It passes that item, a second, separately remembered
 * IndexedAction(5) as the click callback, and a modifier to MoreScreenKt.MoreItemRow with flags
 * 390. The two remembered objects live in groups keyed -28135352 and -28134072 and are created in
 * that order.
 */
package app.ui.compose;

import B0.f0_2;
import B0.t_2;

import Ja.r_2;

import O0.s_2;

import callbacks.IndexedAction;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.entity.Icon;
import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;

public final class SingleMoreItemContent implements Ya.n_2 {
   public static final SingleMoreItemContent instance = new SingleMoreItemContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      t_2 skippingComposer;
      // nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (t_2) composer).y()) {
         skippingComposer.Q();
      } else {
         s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0F));
         Icon.Resource cartIcon = new Icon.Resource(R.drawable.ico_80_shopping_cart, null, 2, null);
         t_2 composerImpl = (t_2) composer;
         // each action is remembered so it is created only once
         composerImpl.W(-28135352);
         Object itemRemembered = composerImpl.K();
         f0_2 empty = B0.l_2.a;
         if (itemRemembered == empty) {
            itemRemembered = new IndexedAction(5);
            composerImpl.h0(itemRemembered);
         }
         Ya.a_2 itemAction = (Ya.a_2) itemRemembered;
         composerImpl.p(false);
         MoreItem.Action.Custom custom = new MoreItem.Action.Custom(itemAction);
         MoreItem item = new MoreItem(cartIcon, "タイトル", custom);
         // The click callback gets its own group and object even though it is built the same way
         // as the item action, so the row receives two separate instances.
         composerImpl.W(-28134072);
         Object clickRemembered = composerImpl.K();
         if (clickRemembered == empty) {
            clickRemembered = new IndexedAction(5);
            composerImpl.h0(clickRemembered);
         }
         Ya.a_2 onClick = (Ya.a_2) clickRemembered;
         composerImpl.p(false);
         MoreScreenKt.MoreItemRow(modifier, item, onClick, composerImpl, 390);
      }
      return r_2.a;
   }
}

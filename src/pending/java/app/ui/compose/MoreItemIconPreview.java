/*
 * Renders a sample More item icon: invoke builds a MoreItem from the shopping-cart drawable, a
 * fixed title and a custom action, then passes it to MoreScreenKt.MoreItemIcon with the composer
 * and flags 0. It is used through the single shared instance and holds no fields.
 */
package app.ui.compose;

import B0.t_2;

import Ja.r_2;

import callbacks.IndexedAction;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.entity.Icon;
import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;

public final class MoreItemIconPreview implements Ya.n_2 {
   public static final MoreItemIconPreview instance = new MoreItemIconPreview();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      t_2 skippingComposer;
      // nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (t_2) composer).y()) {
         skippingComposer.Q();
      } else {
         Icon.Resource cartIcon = new Icon.Resource(R.drawable.ico_80_shopping_cart, null, 2, null);
         t_2 composerImpl = (t_2) composer;
         // the action is remembered so it is created only once
         composerImpl.W(1479427049);
         // A new IndexedAction(5) is built and handed to h0 only when K returns B0.l_2.a;
         // otherwise the object K returned is reused as the action.
         Object remembered = composerImpl.K();
         if (remembered == B0.l_2.a) {
            remembered = new IndexedAction(5);
            composerImpl.h0(remembered);
         }
         Ya.a_2 action = (Ya.a_2) remembered;
         // Each W call here is closed by p(false) after the slot check; keep the two paired when
         // editing.
         composerImpl.p(false);
         MoreItem.Action.Custom custom = new MoreItem.Action.Custom(action);
         MoreScreenKt.MoreItemIcon(new MoreItem(cartIcon, "タイトル", custom), composerImpl, 0);
      }
      return r_2.a;
   }
}

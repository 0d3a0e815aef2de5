/*
 * Renders a sample More list with three entries. invoke builds a MoreItem for each of the
 * shopping-cart, compass and library drawables, all sharing one title and each wrapping its own
 * remembered IndexedAction(5). It gathers them into a List with r_2.g. It then passes that list, a
 * modifier and a remembered IndexedItemHandler(14) to MoreScreenKt.MoreList with flags 390. Each
 * remembered object sits in its own group with a distinct W key, and the groups run in a fixed
 * order: cart, compass, library, item handler.
 */
package app.ui.compose;

import B0.f0_2;
import B0.t_2;

import Ka.r_2;

import O0.s_2;

import callbacks.IndexedAction;
import handlers.IndexedItemHandler;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.core.domain.entity.Icon;
import li.yapp.sdk.core.presentation.entity.MoreItem;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;

public final class MoreScreenContent implements Ya.n_2 {
   public static final MoreScreenContent instance = new MoreScreenContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      t_2 skippingComposer;
      // nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (t_2) composer).y()) {
         skippingComposer.Q();
      } else {
         s_2 modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0F),
               1.0F);
         Icon.Resource cartIcon = new Icon.Resource(R.drawable.ico_80_shopping_cart, null, 2, null);
         t_2 composerImpl = (t_2) composer;
         // each action is remembered so it is created only once
         composerImpl.W(-1535714393);
         Object cartRemembered = composerImpl.K();
         // B0.l_2.a is read once and compared by identity in all four slot checks.
         f0_2 empty = B0.l_2.a;
         if (cartRemembered == empty) {
            cartRemembered = new IndexedAction(5);
            composerImpl.h0(cartRemembered);
         }
         Ya.a_2 cartAction = (Ya.a_2) cartRemembered;
         composerImpl.p(false);
         MoreItem.Action.Custom cartCustom = new MoreItem.Action.Custom(cartAction);
         MoreItem cartItem = new MoreItem(cartIcon, "タイトル", cartCustom);
         Icon.Resource compassIcon = new Icon.Resource(R.drawable.ico_71_compass, null, 2, null);
         composerImpl.W(-1535707833);
         Object compassRemembered = composerImpl.K();
         if (compassRemembered == empty) {
            compassRemembered = new IndexedAction(5);
            composerImpl.h0(compassRemembered);
         }
         Ya.a_2 compassAction = (Ya.a_2) compassRemembered;
         composerImpl.p(false);
         MoreItem.Action.Custom compassCustom = new MoreItem.Action.Custom(compassAction);
         MoreItem compassItem = new MoreItem(compassIcon, "タイトル", compassCustom);
         Icon.Resource libraryIcon = new Icon.Resource(R.drawable.icon_library, null, 2, null);
         composerImpl.W(-1535701337);
         Object libraryRemembered = composerImpl.K();
         if (libraryRemembered == empty) {
            libraryRemembered = new IndexedAction(5);
            composerImpl.h0(libraryRemembered);
         }
         // The array is filled in display order: index 0 cart, 1 compass, 2 library. The library
         // entry is stored last, after its group is closed with p(false).
         MoreItem[] items = new MoreItem[3];
         items[0] = cartItem;
         items[1] = compassItem;
         Ya.a_2 libraryAction = (Ya.a_2) libraryRemembered;
         composerImpl.p(false);
         MoreItem.Action.Custom libraryCustom = new MoreItem.Action.Custom(libraryAction);
         items[2] = new MoreItem(libraryIcon, "タイトル", libraryCustom);
         // r_2 here is Ka.r_2, not the Ja.r_2 returned at the end.
         List list = r_2.g(items);
         composerImpl.W(-1535699481);
         Object itemRemembered = composerImpl.K();
         if (itemRemembered == empty) {
            // The click handler is an IndexedItemHandler(14) cast to Ya.k_2, unlike the three item
            // actions, which are IndexedAction(5) cast to Ya.a_2.
            itemRemembered = new IndexedItemHandler(14);
            composerImpl.h0(itemRemembered);
         }
         Ya.k_2 onItemClick = (Ya.k_2) itemRemembered;
         composerImpl.p(false);
         MoreScreenKt.MoreList(modifier, list, onItemClick, composerImpl, 390);
      }
      // Written fully qualified because r_2 in this file is imported from Ka.
      return Ja.r_2.a;
   }
}

/*
 * Draws the popup window's close button. invoke reads ApplicationDesignSettings from the composer
 * through the LocalApplicationDesignSettings key and converts the popup close button's background
 * and icon colors with G_2.c. It passes both colors and the stored modifier to
 * CloseButton_eopBjH0. No close callback is stored or passed.
 */
package app.ui.compose;

import B0.C0_2;
import B0.t_2;

import Ja.r_2;

import O0.s_2;

import V0.G_2;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettingsKt;

public final class PopupCloseButtonContent implements Ya.n_2 {
   public final s_2 modifier;

   public PopupCloseButtonContent(s_2 modifier) {
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      B0.m_2 composer = (B0.m_2) composerArg;
      t_2 skippingComposer;
      // nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 0xb) == 2 && (skippingComposer = (t_2) composer).y()) {
         skippingComposer.Q();
      } else {
         C0_2 localApplicationDesignSettings = LocalApplicationDesignSettingsKt.getLocalApplicationDesignSettings();
         t_2 composerImpl = (t_2) composer;
         ApplicationDesignSettings settings = (ApplicationDesignSettings) composerImpl.j(localApplicationDesignSettings);
         long backgroundColor = G_2.c(settings.getPopupWindow().getCloseButton().getBackgroundColor());
         long iconColor = G_2.c(settings.getPopupWindow().getCloseButton().getIconColor());
         // The callback argument is null and the last argument is 8, where the full-screen variant
         // passes onClose and 0.
         CloseButtonKt.CloseButton_eopBjH0(this.modifier, backgroundColor, iconColor, null, composerImpl, 0, 8);
      }
      return r_2.a;
   }
}

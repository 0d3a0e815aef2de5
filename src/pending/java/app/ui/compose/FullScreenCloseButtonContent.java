/*
 * Draws the full-screen window's close button. invoke reads ApplicationDesignSettings from the
 * composer through the LocalApplicationDesignSettings key. It takes the close button's background
 * and icon colors from the full-screen window settings and converts each with G_2.c. It then
 * passes both colors, the stored modifier and the onClose callback to CloseButton_eopBjH0.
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

public final class FullScreenCloseButtonContent implements Ya.n_2 {
   public final s_2 modifier;
   public final Ya.a_2 onClose;

   public FullScreenCloseButtonContent(s_2 modifier, Ya.a_2 onClose) {
      this.modifier = modifier;
      this.onClose = onClose;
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
         long backgroundColor = G_2.c(settings.getFullScreenWindow().getCloseButton().getBackgroundColor());
         long iconColor = G_2.c(settings.getFullScreenWindow().getCloseButton().getIconColor());
         // Both trailing int arguments are 0 here, while the popup variant passes a null callback
         // and 8.
         CloseButtonKt.CloseButton_eopBjH0(this.modifier, backgroundColor, iconColor, this.onClose, composerImpl, 0, 0);
      }
      return r_2.a;
   }
}

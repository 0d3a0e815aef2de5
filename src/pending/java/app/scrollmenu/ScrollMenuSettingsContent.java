/*
 * Captures a modifier, a menu item, its menu settings, a float value and a flag. On each
 * two-argument invoke it calls ScrollMenuBarKt.ScrollMenuSettings with them and returns r_2.a.
 */
package app.scrollmenu;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.n_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuSettingsContent implements n_2 {
    public final s_2 modifier;
    public final ScrollMenuData.Item item;
    public final ScrollMenuData.Settings.MenuSettings menuSettings;
    public final float value;
    public final boolean flag;
    public final int changed;

    /**
     * The final int becomes changed; there is no kind here, so only one call is ever made.
     */
    public ScrollMenuSettingsContent(s_2 modifier, ScrollMenuData.Item item, ScrollMenuData.Settings.MenuSettings menuSettings, float f, boolean z, int i) {
        this.modifier = modifier;
        this.item = item;
        this.menuSettings = menuSettings;
        this.value = f;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // A stored changed of 2 is handed to B0.b_2.B as 3.
        int updateChangedFlags = B0.b_2.B(this.changed | 1);
        float value = this.value;
        boolean flag = this.flag;
        ScrollMenuBarKt.ScrollMenuSettings(this.modifier, this.item, this.menuSettings, value, flag, composer, updateChangedFlags);
        return r_2.a;
    }
}

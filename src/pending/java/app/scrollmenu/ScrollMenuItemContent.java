/*
 * Captures the arguments for one ScrollMenuBarKt.ScrollMenuItem call: the modifier, item, menu and
 * indicator settings, a selected flag and a zero-argument click action. It repeats that call
 * whenever the two-argument invoke runs and returns r_2.a.
 */
package app.scrollmenu;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.a_2;
import Ya.n_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuItemContent implements n_2 {
    public final s_2 modifier;
    public final ScrollMenuData.Item item;
    public final ScrollMenuData.Settings.MenuSettings menuSettings;
    public final ScrollMenuData.Settings.IndicatorSetting indicatorSetting;
    public final boolean selected;
    /**
     * Stored as given and passed straight through; this class never calls it itself.
     */
    public final a_2 onClick;
    public final int changed;

    public ScrollMenuItemContent(s_2 modifier, ScrollMenuData.Item item, ScrollMenuData.Settings.MenuSettings menuSettings, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, boolean z, a_2 function0, int i) {
        this.modifier = modifier;
        this.item = item;
        this.menuSettings = menuSettings;
        this.indicatorSetting = indicatorSetting;
        this.selected = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // changed is OR-ed with 1 before B0.b_2.B, so a stored mask of 4 is handed in as 5.
        int updateChangedFlags = B0.b_2.B(this.changed | 1);
        ScrollMenuBarKt.ScrollMenuItem(this.modifier, this.item, this.menuSettings, this.indicatorSetting, this.selected, this.onClick, composer, updateChangedFlags);
        return r_2.a;
    }
}

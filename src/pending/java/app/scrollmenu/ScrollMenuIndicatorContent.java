/*
 * Captures a modifier, an indicator setting, a long value and a changed mask. On each two-argument
 * invoke it calls ScrollMenuBarKt.ScrollMenuIndicator with them and returns r_2.a, using the
 * Integer argument only to require that it is non-null.
 */
package app.scrollmenu;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.n_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuIndicatorContent implements n_2 {
    public final s_2 modifier;
    public final ScrollMenuData.Settings.IndicatorSetting indicatorSetting;
    public final long value;
    public final int changed;

    public ScrollMenuIndicatorContent(s_2 modifier, ScrollMenuData.Settings.IndicatorSetting indicatorSetting, long j, int i) {
        this.modifier = modifier;
        this.indicatorSetting = indicatorSetting;
        this.value = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).getClass();
        // The mask passed on always has its lowest bit set before B0.b_2.B transforms it, e.g. a
        // stored 4 goes in as 5.
        int updateChangedFlags = B0.b_2.B(this.changed | 1);
        ScrollMenuBarKt.ScrollMenuIndicator(this.modifier, this.indicatorSetting, this.value, composer, updateChangedFlags);
        return r_2.a;
    }
}

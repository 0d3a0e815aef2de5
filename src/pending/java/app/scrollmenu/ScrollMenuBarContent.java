/*
 * Captures the arguments of one ScrollMenuBarKt.ScrollMenuBar call, including a boolean flag and a
 * separate defaults mask, and replays that call whenever the two-argument invoke runs. invoke
 * casts its first argument to m_2 and requires the second to be a non-null Integer but otherwise
 * ignores it. It returns r_2.a after the call.
 */
package app.scrollmenu;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.k_2;
import Ya.n_2;

import java.util.List;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuBarContent implements n_2 {
    public final int kind;
    public final s_2 modifier;
    public final List items;
    public final ScrollMenuData.Settings settings;
    public final boolean flag;
    public final Integer selectedIndex;
    public final k_2 callback;
    public final int changed;
    /**
     * Forwarded untouched as the final argument, unlike changed, which is altered before it is
     * passed.
     */
    public final int defaults;

    /**
     * The three trailing ints map as i to changed, i2 to defaults and i3 to kind.
     */
    public ScrollMenuBarContent(s_2 modifier, List list, ScrollMenuData.Settings settings, boolean z, Integer num, k_2 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.items = list;
        this.settings = settings;
        this.flag = z;
        this.selectedIndex = num;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 modifier;
        // Both branches are identical, so kind has no effect on what is called or with which
        // values.
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).intValue();
                modifier = this.modifier;
                List list = this.items;
                ScrollMenuData.Settings settings = this.settings;
                boolean z = this.flag;
                Integer num = this.selectedIndex;
                k_2 function1 = this.callback;
                int i = this.defaults;
                // The mask is OR-ed with 1 and run through B0.b_2.B, so a changed of 0 reaches B
                // as 1, while defaults keeps its stored value.
                ScrollMenuBarKt.ScrollMenuBar(modifier, list, settings, z, num, function1, composer, B0.b_2.B(this.changed | 1), i);
                return r_2.a;
            }
            default: {
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).intValue();
                modifier = this.modifier;
                List list = this.items;
                ScrollMenuData.Settings settings = this.settings;
                boolean z = this.flag;
                Integer num = this.selectedIndex;
                k_2 function1 = this.callback;
                int i = this.defaults;
                ScrollMenuBarKt.ScrollMenuBar(modifier, list, settings, z, num, function1, composer2, B0.b_2.B(this.changed | 1), i);
                return r_2.a;
            }
        }
    }
}

/*
 * Captures the arguments of one ScrollMenuBarKt.ScrollMenuBarComposable call and replays that call
 * each time the two-argument invoke runs. The constructor stores the modifier, item list,
 * settings, selected index, callback and a changed mask. invoke casts its first argument to m_2
 * and casts the second to Integer, which throws if it is null or of another type, but otherwise
 * ignores it. It then passes the stored values and a transformed mask, and returns r_2.a.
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

public final class ScrollMenuBarComposable implements n_2 {
    public final int kind;
    public final s_2 modifier;
    public final List items;
    public final ScrollMenuData.Settings settings;
    public final Integer selectedIndex;
    public final k_2 callback;
    public final int changed;

    /**
     * The last two ints are taken crosswise: i is stored as changed and i2 as kind.
     */
    public ScrollMenuBarComposable(s_2 modifier, List list, ScrollMenuData.Settings settings, Integer num, k_2 function1, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.items = list;
        this.settings = settings;
        this.selectedIndex = num;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s_2 modifier;
        // Both branches are identical, so every kind value ends in the same call with the same
        // captured values.
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 forces the lowest bit on before B0.b_2.B sees the mask; a captured
                // changed of 6 reaches B as 7, and one of 7 stays 7.
                int updateChangedFlags = B0.b_2.B(this.changed | 1);
                modifier = this.modifier;
                List list = this.items;
                ScrollMenuData.Settings settings = this.settings;
                Integer num = this.selectedIndex;
                k_2 function1 = this.callback;
                ScrollMenuBarKt.ScrollMenuBarComposable(modifier, list, settings, num, function1, composer, updateChangedFlags);
                return r_2.a;
            }
            default: {
                m_2 composer2 = (m_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = B0.b_2.B(this.changed | 1);
                modifier = this.modifier;
                List list = this.items;
                ScrollMenuData.Settings settings = this.settings;
                Integer num = this.selectedIndex;
                k_2 function1 = this.callback;
                ScrollMenuBarKt.ScrollMenuBarComposable(modifier, list, settings, num, function1, composer2, updateChangedFlags2);
                return r_2.a;
            }
        }
    }
}

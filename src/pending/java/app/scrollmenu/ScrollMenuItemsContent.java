/*
 * Draws one scroll-menu entry for a given index, wrapping the index around the item list so that
 * the row can repeat items. invoke reads the index and a changed mask and may skip the body.
 * Otherwise it builds the entry's modifier from the menu height, a measured width and selection
 * semantics, keeps a click action in a remembered slot, and calls ScrollMenuBarKt.ScrollMenuItem.
 */
package app.scrollmenu;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import O0.s_2;

import app.ebook.reader.IntActionLambda;

import Ya.a_2;
import Ya.k_2;
import Ya.p_2;

import Za.l_2;

import java.util.List;
import java.util.Map;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

public final class ScrollMenuItemsContent implements p_2 {
    public final List items;
    public final Integer selectedIndex;
    public final ScrollMenuData.Settings settings;
    public final Map itemWidths;
    public final k_2 callback;

    public ScrollMenuItemsContent(List list, Integer selectedIndex, ScrollMenuData.Settings settings, Map map, k_2 function1) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.callback = function1;
        this.itemWidths = map;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k0.b_2 itemScope = (k0.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        m_2 composer = (m_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        l_2.e(itemScope, "$this$items");
        // When the mask bits covered by 112 are empty, they are filled with 32 or 16 depending on
        // what d(intValue) returns.
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((t_2) composer).d(intValue) ? 32 : 16;
        }
        t_2 composerImpl;
        // The body is skipped only when the bits selected by 721 equal 144 and y() returns true; a
        // mask of 16 gives 16 & 721 = 16, so the entry is drawn.
        if ((intValue2 & 721) == 144 && (composerImpl = (t_2) composer).y()) {
            composerImpl.Q();
        } else {
            List list = this.items;
            // Index 7 over 3 items picks item 1; an empty list makes the modulo throw
            // ArithmeticException.
            ScrollMenuData.Item item = (ScrollMenuData.Item) list.get(intValue % list.size());
            int size = intValue % list.size();
            boolean z = true;
            // A null selectedIndex throws here; a selectedIndex of 4 with 3 items marks the entry
            // at position 1 as selected.
            boolean selected = this.selectedIndex.intValue() % list.size() == size;
            ScrollMenuData.Settings settings = this.settings;
            s_2 heightModifier = androidx.compose.foundation.layout.c_2.d(O0.p_2.X, settings.getMenu().getHeight_D9Ej5fM());
            // A position missing from itemWidths gives a width of 0.
            Float width = (Float) this.itemWidths.get(Integer.valueOf(intValue % list.size()));
            s_2 n = u1.m_2.a(androidx.compose.foundation.layout.c_2.n(heightModifier, width != null ? width.floatValue() : 0), false,
                    new ScrollMenuSelectedSemantics(intValue, list, selected));
            ScrollMenuData.Settings.MenuSettings menu = settings.getMenu();
            ScrollMenuData.Settings.IndicatorSetting indicator = settings.getIndicator();
            t_2 composer2 = (t_2) composer;
            composer2.W(1667845751);
            k_2 function1 = this.callback;
            // The non-short-circuit | keeps the call to f on every pass. A new IntActionLambda is
            // stored when f reports true, when the mask bits equal 32, or when K() returns
            // B0.l_2.a. It captures the raw index, not the wrapped position.
            boolean equal = composer2.f(function1) | ((intValue2 & 112) != 32 ? false : z);
            Object rememberedValue = composer2.K();
            if (equal || rememberedValue == B0.l_2.a) {
                rememberedValue = new IntActionLambda(function1, intValue, 1);
                composer2.h0(rememberedValue);
            }
            a_2 onClick = (a_2) rememberedValue;
            composer2.p(false);
            ScrollMenuBarKt.ScrollMenuItem(n, item, menu, indicator, selected, onClick, composer2, 4608);
        }
        return r_2.a;
    }
}

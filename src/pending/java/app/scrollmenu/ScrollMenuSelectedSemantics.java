/*
 * Fills a semantics receiver for one scroll-menu entry. It marks the entry as selected when the
 * flag is set, and it always records the entry's wrapped position in the list.
 */
package app.scrollmenu;

import Za.l_2;

import fb.x_2;

import java.util.List;

import Ya.k_2;

import u1.r_2;
import u1.t_2;
import u1.u_2;
import u1.v_2;

public final class ScrollMenuSelectedSemantics implements k_2 {
    public final boolean selected;
    public final int index;
    public final List items;

    public ScrollMenuSelectedSemantics(int i, List list, boolean z) {
        this.selected = z;
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        v_2 semantics = (v_2) obj;
        l_2.e(semantics, "$this$semantics");
        // Nothing is written when the entry is not selected, so the key stays unset rather than
        // being set to false.
        if (this.selected) {
            x_2[] properties = t_2.a;
            u_2 selectedKey = r_2.k;
            x_2 property = t_2.a[4];
            selectedKey.a(semantics, Boolean.TRUE);
        }
        int size = this.items.size();
        // Index 7 over 3 items records position 1; an empty list throws ArithmeticException here.
        int position = this.index % size;
        u1.c_2 positionInfo = new u1.c_2(position);
        x_2[] properties = t_2.a;
        u_2 positionKey = r_2.g;
        x_2 property = t_2.a[22];
        positionKey.a(semantics, positionInfo);
        return Ja.r_2.a;
    }
}

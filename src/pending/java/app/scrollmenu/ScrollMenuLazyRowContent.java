/*
 * Fills a lazy row. invoke builds one ScrollMenuItemsContent from the captured list, selected
 * index, settings, widths map and callback. It passes that object, inside a J0.c_2, together with
 * itemCount to k0.f_2.p, and returns r_2.a.
 */
package app.scrollmenu;

import Ja.r_2;

import Za.l_2;

import java.util.List;
import java.util.Map;

import Ya.k_2;

import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData;

public final class ScrollMenuLazyRowContent implements k_2 {
    /**
     * Can differ from items.size(); indices past the end of the list wrap, so with 3 items index 7
     * shows item 1.
     */
    public final int itemCount;
    public final List items;
    public final Integer selectedIndex;
    public final ScrollMenuData.Settings settings;
    public final Map itemWidths;
    public final k_2 callback;

    public ScrollMenuLazyRowContent(int i, List list, Integer num, ScrollMenuData.Settings settings, Map map, k_2 function1) {
        this.itemCount = i;
        this.items = list;
        this.selectedIndex = num;
        this.settings = settings;
        this.itemWidths = map;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        k0.f_2 lazyRow = (k0.f_2) obj;
        l_2.e(lazyRow, "$this$LazyRow");
        ScrollMenuItemsContent itemsContent = new ScrollMenuItemsContent(this.items, this.selectedIndex, this.settings, this.itemWidths, this.callback);
        k0.f_2.p(lazyRow, this.itemCount, null, new J0.c_2(itemsContent, 1741965815, true), 6);
        return r_2.a;
    }
}

/*
 * Acts as a one-argument function whose behavior is chosen by kind over a captured blueprint list.
 * Kind 0 maps a MeasureItem to the run of ItemViewBlueprints that directly follows it, each paired
 * with its list index. Any other kind attaches collection info sized from the whole list to a
 * semantics receiver.
 */
package app.atom.layout;

import Ka.q_2;
import Ka.y;

import fb.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import eb.b_2;
import eb.c_2;
import eb.d_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import u1.r_2;
import u1.t_2;
import u1.v_2;

import Ya.k_2;

import Za.l_2;

public final class ItemRangeSelector implements k_2 {
    public final int kind;
    public final List items;

    public ItemRangeSelector(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        switch (this.kind) {

            case 0:
                MeasureItem measureItem = (MeasureItem) obj;
                l_2.e(measureItem, "block");
                int index = measureItem.index + 1;
                // If the element just after the block is not an ItemViewBlueprint, y.X is returned
                // and no list is built.
                if (q_2.F(index, list) instanceof ItemViewBlueprint) {
                    // Count consecutive ItemViewBlueprints
                    List subList = list.subList(index, list.size());
                    // count stays -1 while no non-item element ends the run. Otherwise it takes
                    // the number of items seen before the first non-item.
                    int count = -1;
                    int i = 0;
                    Iterator it = subList.iterator();
                    while (true) {
                        if (!it.hasNext()) break;
                        Object next = it.next();
                        if (((ViewBlueprint) next) instanceof ItemViewBlueprint) {
                            i++;
                        } else {
                            count = i;
                            break;
                        }
                    }
                    // A run that reaches the list end falls back to the whole tail. For example,
                    // in a 4-element list with the block at 1 and items at 2 and 3, no break
                    // occurs and count becomes 2.
                    if (count <= 0) {
                        count = subList.size();
                    }
                    // Build MeasureItem list
                    b_2 range = new d_2(index, (count - 1) + index, 1);
                    ArrayList arrayList = new ArrayList();
                    c_2 it2 = (c_2) range.iterator();
                    while (it2.hasNext()) {
                        int nextInt = it2.a();
                        ViewBlueprint viewBlueprint = (ViewBlueprint) list.get(nextInt);
                        MeasureItem element = null;
                        // Every index in the range was counted as an item above, so this filter
                        // keeps each one.
                        if (viewBlueprint instanceof ItemViewBlueprint) {
                            element = new MeasureItem(nextInt, viewBlueprint);
                        }
                        if (element != null) {
                            arrayList.add(element);
                        }
                    }
                    return arrayList;
                }
                return y.X;

            default:
                v_2 receiver = (v_2) obj;
                l_2.e(receiver, "$this$semantics");
                // Sized by list.size(), so it counts every blueprint in the list and not just the
                // items.
                u1.b_2 collectionInfo = new u1.b_2(1, list.size());
                x_2 property = t_2.a[21];
                r_2.f.a(receiver, collectionInfo);
                return Ja.r_2.a;
        }
    }
}

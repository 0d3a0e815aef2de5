/*
 * Collects the measured width of each menu item and, once every item has reported, decides whether
 * the row fits. Each invoke stores one density-scaled width under its index in the shared map.
 * When the map holds as many entries as the list, the widest value times the item count is
 * compared with the available width, and both state holders are updated.
 */
package app.scrollmenu;

import B0.l0_2;

import Ja.r_2;

import Ya.k_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ScrollMenuWidthTracker implements k_2 {
    public final Map itemWidths;
    public final int index;
    public final float density;
    public final List items;
    public final float availableWidth;
    public final l0_2 fitsState;
    public final l0_2 measuredState;

    public ScrollMenuWidthTracker(Map map, int i, float f, List list, float f2, l0_2 mutableState, l0_2 mutableState2) {
        this.itemWidths = map;
        this.index = i;
        this.density = f;
        this.items = list;
        this.availableWidth = f2;
        this.fitsState = mutableState;
        this.measuredState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        long value = ((J1.l_2) obj).a;
        Integer num = this.index;
        // The measured width sits in the upper 32 bits of the packed size.
        float measuredWidth = (int) (value >> 32);
        float density = this.density;
        // Dividing by density turns a measured 300 at density 2.5 into 120. A repeat report for
        // the same index overwrites its entry, so the size check counts distinct indices only.
        this.itemWidths.put(num, Float.valueOf(measuredWidth / density));
        if (this.itemWidths.size() == this.items.size()) {
            Map map = this.itemWidths;
            Iterator<Map.Entry> it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry next = it.next();
                float maxWidth = ((Number) next.getValue()).floatValue();
                while (it.hasNext()) {
                    maxWidth = Math.max(maxWidth, ((Number) ((Map.Entry) it.next()).getValue()).floatValue());
                }
                // Widths of 40, 60 and 50 against 200 available give 60 × 3 = 180, so fitsState
                // becomes true; a total equal to the available width counts as not fitting.
                float totalWidth = maxWidth * ((float) this.items.size());
                this.fitsState.setValue(Boolean.valueOf(totalWidth < this.availableWidth));
                // Set only after fitsState, so fitsState already holds its result by the time
                // measuredState turns true.
                this.measuredState.setValue(Boolean.TRUE);
            } else {
                throw new NoSuchElementException();
            }
        }
        return r_2.a;
    }
}

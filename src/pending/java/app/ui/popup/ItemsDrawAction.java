/*
 * Placement block given to a layout: for a PlacementScope, it places each stored item in list
 * order. Branches 0, 1 and the default place every Placeable at 0,0. Branch 2 does the same
 * through placeWithLayer and branch 3 through placeWithTranslation. Branch 4 treats the list as
 * LineLayout entries and places each child at its stored offset plus the line's origin, mirroring
 * along the main axis when the line is reversed. The list is read when invoke runs, so the field's
 * current contents decide what gets placed.
 */
package app.ui.popup;

import app.checks.Checks;
import app.function.OneArgFunction;
import app.geometry.IntOffset;
import app.lang.Lambda;
import app.measure.Placeable;
import app.measure.PlacementScope;
import app.text.LineLayout;
import app.types.Unit;
import app.util.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemsDrawAction extends Lambda implements OneArgFunction {
    public final int $arity;
    /**
     * The element type depends on the selector: Placeable in every branch except 4, which expects
     * LineLayout objects. The raw type lets one field serve both.
     */
    public final ArrayList $items;

    public ItemsDrawAction(int i, ArrayList arrayList) {
        super(1);
        this.$arity = i;
        this.$items = arrayList;
    }

    @Override // app.function.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                PlacementScope layout = (PlacementScope) obj;
                List<Placeable> list = this.$items;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    PlacementScope.place(layout, list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                PlacementScope layout2 = (PlacementScope) obj;
                List<Placeable> list2 = this.$items;
                // When lastIndex is negative nothing is placed. Otherwise indices 0 through
                // lastIndex are placed, which is the same set a size-based loop would visit.
                int lastIndex = CollectionsKt.getLastIndex(list2);
                if (lastIndex >= 0) {
                    int i2 = 0;
                    while (true) {
                        PlacementScope.place(layout2, list2.get(i2), 0, 0);
                        if (i2 == lastIndex) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PlacementScope layout3 = (PlacementScope) obj;
                List<Placeable> list3 = this.$items;
                int size3 = list3.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PlacementScope.placeWithLayer(layout3, list3.get(i3), 0, 0);
                }
                return Unit.INSTANCE;
            case 3:
                PlacementScope layout4 = (PlacementScope) obj;
                List<Placeable> list4 = this.$items;
                int size4 = list4.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    PlacementScope.placeWithTranslation(layout4, list4.get(i4), 0, 0);
                }
                return Unit.INSTANCE;
            case 4:
                PlacementScope layout5 = (PlacementScope) obj;
                List<LineLayout> list5 = this.$items;
                int size5 = list5.size();
                for (int i5 = 0; i5 < size5; i5++) {
                    LineLayout lineLayout = list5.get(i5);
                    // A position of Integer.MIN_VALUE marks a line whose position has not been
                    // set. Checks.check is then called with the message before the line's children
                    // are read.
                    if (lineLayout.position == Integer.MIN_VALUE) {
                        Checks.check("position() should be called first");
                    }
                    List<Placeable> list6 = lineLayout.children;
                    int size6 = list6.size();
                    for (int i6 = 0; i6 < size6; i6++) {
                        Placeable placeable = list6.get(i6);
                        // offsets holds two ints per child, so child i6 uses entries 2*i6 and
                        // 2*i6+1. For child 2, these are offsets[4] and offsets[5].
                        int offsetIndex = i6 * 2;
                        int[] offsets = lineLayout.offsets;
                        // Packs the first int into the high 32 bits and the second into the low
                        // 32. The mask stops a negative second value from filling the high word
                        // with ones. For offsets 10 and -1, the high word is 10 and the low word
                        // is 0xFFFFFFFF.
                        long offset = ((long) offsets[offsetIndex] << 32) | (4294967295L & offsets[offsetIndex + 1]);
                        boolean reversed = lineLayout.reversed;
                        boolean vertical = lineLayout.vertical;
                        // On a reversed line, the main-axis coordinate becomes position minus
                        // offset minus the child's extent. That is the high word for horizontal
                        // lines and the low word for vertical ones. Example: a horizontal line
                        // with position 100, x 10 and width 30 gives x 60.
                        if (reversed) {
                            // mirror the offset along the main axis
                            int x = vertical ? (int) (offset >> 32) : (lineLayout.position - ((int) (offset >> 32))) - (vertical ? placeable.height : placeable.width);
                            long packedY = 4294967295L & (vertical ? (lineLayout.position - ((int) (4294967295L & offset))) - (vertical ? placeable.height : placeable.width) : (int) (offset & 4294967295L));
                            offset = packedY | ((long) x << 32);
                        }
                        // The line origin is added after mirroring, so the mirror is taken within
                        // the line rather than within the parent.
                        long position = IntOffset.plus(offset, lineLayout.origin);
                        // Children of vertical lines go through placeRotated; children of
                        // horizontal lines go through placeUntransformed.
                        if (vertical) {
                            PlacementScope.placeRotated(layout5, placeable, position);
                        } else {
                            PlacementScope.placeUntransformed(layout5, placeable, position);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PlacementScope layout6 = (PlacementScope) obj;
                List<Placeable> list7 = this.$items;
                int size7 = list7.size();
                for (int i9 = 0; i9 < size7; i9++) {
                    PlacementScope.place(layout6, list7.get(i9), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}

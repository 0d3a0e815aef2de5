/*
 * A measure policy that sizes a layout to its largest child. Branch 0 measures every child with
 * the incoming constraints and takes the maximum width and height, falling back to the
 * constraints' maximum size when there are no children. The other branch gives a zero size for no
 * children, the child's own size for exactly one, and the maximum over all children otherwise. The
 * results for any number of children in branch 0, and for two or more in the other branch, use
 * ItemsDrawAction, which places each child at 0,0.
 */
package app.ui.popup;

import app.geometry.ConstraintsKt;
import app.measure.MeasurePolicy;
import app.measure.MeasureResult;
import app.measure.MeasureScope;
import app.measure.Measurable;
import app.measure.Placeable;
import app.util.EmptyMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SizeMaxMeasurePolicy implements MeasurePolicy {
    /**
     * Shared instances for selector 0 and selector 1.
     */
    public static final SizeMaxMeasurePolicy SIZE_MAX_POLICY = new SizeMaxMeasurePolicy(0);
    public static final SizeMaxMeasurePolicy SIZE_MAX_POLICY_ALT = new SizeMaxMeasurePolicy(1);
    public final int $arity;

    public SizeMaxMeasurePolicy(int i) {
        this.$arity = i;
    }

    @Override // app.measure.MeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        switch (this.$arity) {
            case 0:
                List list2 = list;
                ArrayList items = new ArrayList(list2.size());
                int width = 0;
                int height = 0;
                int size = ((Collection) list2).size();
                for (int i = 0; i < size; i++) {
                    Measurable measurable = (Measurable) list2.get(i);
                    // Every child gets the same constraints, so no child's size limits another's.
                    // Children of 30x10 and 20x40 give a layout of 30x40.
                    Placeable placeable = measurable.measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    items.add(placeable);
                }
                // With no children the loop leaves 0 by 0, so the maximum allowed width and height
                // are used instead.
                if (list2.isEmpty()) {
                    width = ConstraintsKt.maxWidth(constraints);
                    height = ConstraintsKt.maxHeight(constraints);
                }
                ItemsDrawAction layout = new ItemsDrawAction(0, items);
                return measureScope.layout(width, height, EmptyMap.INSTANCE, layout);
            default:
                List list3 = list;
                switch (list3.size()) {
                    case 0:
                        return measureScope.layout(0, 0, EmptyMap.INSTANCE, DelegatingFactory.EMPTY_BLOCK);
                    case 1:
                        Measurable measurable2 = (Measurable) list3.get(0);
                        Placeable placeable2 = measurable2.measure(constraints);
                        Placeable placeable3 = placeable2;
                        // The single child's size becomes the layout size directly, and Writer2
                        // receives that Placeable with selector 0.
                        return measureScope.layout(placeable2.width, placeable2.height, EmptyMap.INSTANCE, new Writer2(placeable3, 0));
                    default:
                        ArrayList items2 = new ArrayList(list3.size());
                        int width2 = 0;
                        int height2 = 0;
                        int size2 = ((Collection) list3).size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            Measurable measurable3 = (Measurable) list3.get(i2);
                            Placeable p = measurable3.measure(constraints);
                            width2 = Math.max(width2, p.width);
                            height2 = Math.max(height2, p.height);
                            items2.add(p);
                        }
                        // ItemsDrawAction branch 1 places the children at 0,0, just as branch 0
                        // does.
                        ItemsDrawAction layout2 = new ItemsDrawAction(1, items2);
                        return measureScope.layout(width2, height2, EmptyMap.INSTANCE, layout2);
                }
        }
    }
}

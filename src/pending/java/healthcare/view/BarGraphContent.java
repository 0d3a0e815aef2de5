/*
 * Composable wrapper that repeats a BarGraphKt.BarGraph call with the parameters, values, colours,
 * labels, popup settings and click callbacks captured at construction. The Composer comes from the
 * first argument, and the integer second argument is unboxed and dropped. Arguments go out in
 * constructor order, with the two trailing integers each passed through b_2.B.
 */
package healthcare.view;

import java.util.List;

import androidx.compose.runtime.Composer;

import B0.b_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

public final class BarGraphContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onBarClick;
    public final Function1 $onBarLongClick;
    public final GraphParams $params;
    public final PopupAlign $popupAlign;
    public final Function2 $popupContent;
    /**
     * Nullable Integer that is forwarded as it is, so a null reaches BarGraph unchanged.
     */
    public final Integer $popupPosition;
    public final String $title;
    public final List $values;
    public final String $yAxisLabel;
    public final List colors;
    public final List labels;

    public BarGraphContent(GraphParams graphParams, PopupAlign popupAlign, String str, String str2, List list, List list2, List list3, Integer num, Function2 function2, Function1 function1, Function1 function12, int i, int i2) {
        this.$params = graphParams;
        this.$popupAlign = popupAlign;
        this.$title = str;
        this.$yAxisLabel = str2;
        this.$values = list;
        this.colors = list2;
        this.labels = list3;
        this.$popupPosition = num;
        this.$popupContent = function2;
        this.$onBarClick = function1;
        this.$onBarLongClick = function12;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only $$changed has its low bit set before b_2.B; $$default goes to b_2.B unmodified, so
        // a changed of 0 and a default of 4 go in as 1 and 4.
        BarGraphKt.BarGraph(this.$params, this.$popupAlign, this.$title, this.$yAxisLabel, this.$values, this.colors, this.labels, this.$popupPosition, this.$popupContent, this.$onBarClick, this.$onBarLongClick, composer, b_2.B(this.$$changed | 1), b_2.B(this.$$default));
        return Unit.INSTANCE;
    }
}

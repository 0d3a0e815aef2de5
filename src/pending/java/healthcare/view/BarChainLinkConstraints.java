/*
 * Constraint block that links an element to its neighbours in a row of bars, picking targets by
 * the element's position in the item list. Position 0 links to $bar, later positions link to the
 * previous entry of $bars, and the last position links to the scope's own c reference.
 */
package healthcare.view;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import V6.z6_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BarChainLinkConstraints implements Function1 {
    public final int $this_graphItems;
    public final ConstrainedLayoutReference $bar;
    public final ConstrainedLayoutReference[] $bars;
    public final List $items;

    public BarChainLinkConstraints(int i, ConstrainedLayoutReference constrainedLayoutReference, ConstrainedLayoutReference[] constrainedLayoutReferenceArr, List list) {
        this.$this_graphItems = i;
        this.$bar = constrainedLayoutReference;
        this.$bars = constrainedLayoutReferenceArr;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.e(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference[] constrainedLayoutReferenceArr = this.$bars;
        int i = this.$this_graphItems;
        // The first element has no previous bar, so it links to $bar and passes the arguments 2
        // and 4 instead of 0.0f and 6.
        if (i == 0) {
            z6_2.a(constrainAs.f, this.$bar.g, 2, 4);
        } else {
            z6_2.a(constrainAs.f, constrainedLayoutReferenceArr[i - 1].g, 0.0f, 6);
        }
        if (i == this.$items.size() - 1) {
            z6_2.a(constrainAs.i, constrainAs.c.g, 0.0f, 6);
        } else if (i != 0) {
            z6_2.a(constrainAs.i, constrainedLayoutReferenceArr[i + 1].d, 0.0f, 6);
        }
        return Unit.INSTANCE;
    }
}

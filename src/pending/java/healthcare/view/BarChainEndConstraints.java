/*
 * Constraint block, run through constrainAs, that ties the receiving element to the bar at a
 * captured index and to a separate anchor reference. The array, index and anchor are all captured
 * at construction, and invoke only reads them.
 */
package healthcare.view;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import V6.A6_2;
import V6.z6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BarChainEndConstraints implements Function1 {
    public final ConstrainedLayoutReference $anchor;
    public final ConstrainedLayoutReference[] $bars;
    /**
     * Must be a valid index into $bars; invoke reads $bars[$index] twice without a bounds check,
     * so a value out of range throws ArrayIndexOutOfBoundsException.
     */
    public final int $index;

    public BarChainEndConstraints(ConstrainedLayoutReference[] constrainedLayoutReferenceArr, int i, ConstrainedLayoutReference constrainedLayoutReference) {
        this.$bars = constrainedLayoutReferenceArr;
        this.$index = i;
        this.$anchor = constrainedLayoutReference;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.e(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference[] constrainedLayoutReferenceArr = this.$bars;
        int i = this.$index;
        A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[i].b, 0.0f, 6);
        A6_2.a(constrainAs.g, constrainedLayoutReferenceArr[i].e, 0.0f, 6);
        z6_2.a(constrainAs.f, this.$anchor.g, 0.0f, 6);
        return Unit.INSTANCE;
    }
}

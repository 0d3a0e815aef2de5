/*
 * Constraint block for an element that spans from $firstBar to the last entry of $allBars,
 * optionally lined up with one bar of $bars chosen by $index. It then sets two sizing values on
 * the scope through its b and a methods. Each invoke reads all captured references again.
 */
package healthcare.view;

import A.I_2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import P1.r_2;
import P1.s_2;

import V6.A6_2;
import V6.z6_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BarChainStartConstraints implements Function1 {
    public final ConstrainedLayoutReference[] $allBars;
    public final ConstrainedLayoutReference[] $bars;
    public final ConstrainedLayoutReference $firstBar;
    /**
     * Nullable; when it is null, the two calls that tie the element to a single bar are skipped,
     * and only the span and sizing calls run.
     */
    public final Integer $index;

    public BarChainStartConstraints(ConstrainedLayoutReference constrainedLayoutReference, Integer num, ConstrainedLayoutReference[] constrainedLayoutReferenceArr, ConstrainedLayoutReference[] constrainedLayoutReferenceArr2) {
        this.$firstBar = constrainedLayoutReference;
        this.$index = num;
        this.$bars = constrainedLayoutReferenceArr;
        this.$allBars = constrainedLayoutReferenceArr2;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.e(constrainAs, "$this$constrainAs");
        z6_2.a(constrainAs.f, this.$firstBar.g, 0.0f, 6);
        Integer num = this.$index;
        if (num != null) {
            int intValue = num.intValue();
            ConstrainedLayoutReference[] constrainedLayoutReferenceArr = this.$bars;
            A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[intValue].b, 0.0f, 6);
            A6_2.a(constrainAs.g, constrainedLayoutReferenceArr[num.intValue()].e, 0.0f, 6);
        }
        ConstrainedLayoutReference[] allBars = this.$allBars;
        // Reads the last element, so $allBars must not be empty; an empty array throws
        // ArrayIndexOutOfBoundsException.
        z6_2.a(constrainAs.i, allBars[allBars.length - 1].d, 0.0f, 6);
        constrainAs.b(new I_2(new s_2(1)));
        constrainAs.a(new I_2(r_2.Z));
        return Unit.INSTANCE;
    }
}

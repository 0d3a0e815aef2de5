/*
 * Constraint block that first calls b with r_2.d0 and then pins the element to the bars according
 * to a PopupAlign. Left ties it to the first bar, Right to the bar at the last item index, and Bar
 * to the bar at its own index on both sides. Any other PopupAlign subtype gets no anchoring, only
 * the b call.
 */
package healthcare.view;

import A.I_2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import P1.r_2;

import V6.A6_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign;

public final class PopupAlignConstraints implements Function1 {
    public final PopupAlign $align;
    public final ConstrainedLayoutReference[] $bars;
    public final List $items;

    public PopupAlignConstraints(PopupAlign popupAlign, ConstrainedLayoutReference[] constrainedLayoutReferenceArr, List list) {
        this.$align = popupAlign;
        this.$bars = constrainedLayoutReferenceArr;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.e(constrainAs, "$this$constrainAs");
        constrainAs.b(new I_2(r_2.d0));
        PopupAlign popupAlign = this.$align;
        boolean z = popupAlign instanceof PopupAlign.Left;
        ConstrainedLayoutReference[] constrainedLayoutReferenceArr = this.$bars;
        if (z) {
            A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[0].b, 0.0f, 6);
        } else if (popupAlign instanceof PopupAlign.Right) {
            // Uses $items.size() - 1 as the index, so $bars needs at least as many entries as
            // $items; an empty list gives index -1 and throws.
            A6_2.a(constrainAs.g, constrainedLayoutReferenceArr[this.$items.size() - 1].e, 0.0f, 6);
        } else if (popupAlign instanceof PopupAlign.Bar) {
            PopupAlign.Bar bar = (PopupAlign.Bar) popupAlign;
            // getIndex is used without a range check, so an index outside $bars throws
            // ArrayIndexOutOfBoundsException.
            A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[bar.getIndex()].b, 0.0f, 6);
            A6_2.a(constrainAs.g, constrainedLayoutReferenceArr[bar.getIndex()].e, 0.0f, 6);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Constraint block that places one bar slot inside $bar according to its position in $items. It
 * uses edge padding at the two outer ends and half the bar padding next to each neighbour. Fields
 * f and i of the scope always follow $bar, and both sizing calls receive the same r_2.Z value.
 */
package healthcare.view;

import A.I_2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import P1.r_2;

import V6.A6_2;
import V6.z6_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;

public final class BarPaddingConstraints implements Function1 {
    public final ConstrainedLayoutReference $bar;
    public final ConstrainedLayoutReference[] $bars;
    public final List $items;
    public final GraphParams $params;
    public final int $this_graphItems;

    public BarPaddingConstraints(int i, ConstrainedLayoutReference constrainedLayoutReference, GraphParams graphParams, ConstrainedLayoutReference[] constrainedLayoutReferenceArr, List list) {
        this.$this_graphItems = i;
        this.$bar = constrainedLayoutReference;
        this.$params = graphParams;
        this.$bars = constrainedLayoutReferenceArr;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.e(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference[] constrainedLayoutReferenceArr = this.$bars;
        int i = this.$this_graphItems;
        // The first slot measures from $bar with the full edge padding. Every other slot measures
        // from the previous bar with half of getBarPadding, so the bar padding is split between
        // the two neighbours.
        if (i == 0) {
            A6_2.a(constrainAs.d, this.$bar.b, this.$params.getEdgePadding_D9Ej5fM(), 4);
        } else {
            A6_2.a(constrainAs.d, constrainedLayoutReferenceArr[i - 1].e, this.$params.getBarPadding_D9Ej5fM() / 2, 4);
        }
        // A one-item list meets both edge conditions, so its only slot gets edge padding from $bar
        // on both sides.
        if (i == this.$items.size() - 1) {
            A6_2.a(constrainAs.g, this.$bar.e, this.$params.getEdgePadding_D9Ej5fM(), 4);
        } else {
            A6_2.a(constrainAs.g, constrainedLayoutReferenceArr[i + 1].b, this.$params.getBarPadding_D9Ej5fM() / 2, 4);
        }
        z6_2.a(constrainAs.f, this.$bar.d, 0.0f, 6);
        z6_2.a(constrainAs.i, this.$bar.g, 0.0f, 6);
        r_2 dimension = r_2.Z;
        constrainAs.b(new I_2(dimension));
        constrainAs.a(new I_2(dimension));
        return Unit.INSTANCE;
    }
}

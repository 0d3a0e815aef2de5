/*
 * Captures every argument of one HorizontalItemContentLayout call and replays that call when
 * invoked as a two-argument lambda. The composer comes from the first argument. The second
 * argument is unboxed only for its type and then discarded, so a null or non-Integer value throws
 * before any layout call is made. Each invocation passes the same captured values, apart from the
 * flag adjustment made at call time.
 */
package app.atom.composables;

import B0.m_2;

import O0.s_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

public final class HorizontalItemContentLambda implements Function2 {
    public final s_2 modifier;
    public final float layoutWeight;
    public final HorizontalItemImagePosition imagePosition;
    public final DisclosureIndicatorAppearance disclosureIndicator;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    /**
     * These are the flags captured at construction; the field is never modified afterwards.
     */
    public final int changedFlags;

    public HorizontalItemContentLambda(
            s_2 modifier, float layoutWeight, HorizontalItemImagePosition imagePosition,
            DisclosureIndicatorAppearance disclosureIndicator,
            Function2 leadingContent, Function2 trailingContent,
            List firstList, List secondList, List thirdList, int changedFlags) {
        this.modifier = modifier;
        this.layoutWeight = layoutWeight;
        this.imagePosition = imagePosition;
        this.disclosureIndicator = disclosureIndicator;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before B runs: a stored 6 is passed to B as 7, and a stored 7 stays
        // 7.
        int updatedFlags = B0.b_2.B(changedFlags | 1);
        // The arguments follow the field order, with the composer and the adjusted flags last.
        HorizontalItemContentLayoutKt.HorizontalItemContentLayout(
                modifier,
                layoutWeight, imagePosition,
                disclosureIndicator, leadingContent,
                trailingContent, firstList,
                secondList, thirdList, composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one ImageAndTextRow call and replays them each time it is invoked with
 * a composer. The second invocation argument is unboxed and then ignored, so a null value there
 * throws.
 */
package app.atom.composables;

import B0.m_2;

import i0.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

public final class HorizontalItemLayoutLambda implements Function2 {
    public final j0_2 contentState;
    public final float weight;
    public final HorizontalItemImagePosition imagePosition;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final int changedFlags;

    public HorizontalItemLayoutLambda(
            j0_2 contentState, float weight,
            HorizontalItemImagePosition imagePosition,
            Function2 leadingContent, Function2 trailingContent, int changedFlags) {
        this.contentState = contentState;
        this.weight = weight;
        this.imagePosition = imagePosition;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before B is applied, so stored flags 0 become 1. The field itself is
        // untouched, so every invocation passes the same value.
        int updatedFlags = B0.b_2.B(changedFlags | 1);
        HorizontalItemContentLayoutKt.ImageAndTextRow(
                contentState,
                weight, imagePosition,
                leadingContent, trailingContent,
                composer,
                updatedFlags);
        return Unit.INSTANCE;
    }
}

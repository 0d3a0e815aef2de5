/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Each constructor fixes kind and stores its arguments in shared fields whose meaning
 * depends on kind. invoke casts them back to the types that constructor took before calling
 * VerticalItemContentLayout or MainSpaceContents.
 */
package app.atom.composables;

import O0.s_2;

import java.util.List;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class ContentLayoutBridge implements Ya.n_2 {
    // 0: vertical item content layout, 1: main space
    public final int kind;
    /**
     * The two forms share these fields: position holds a VerticalItemImagePosition or a
     * MainSpaceState, appearance holds a DisclosureIndicatorAppearance or a RectDp, extraOne holds
     * a List or the third content, and extraTwo holds a List or the handler.
     */
    public final Object appearance;
    public final Ja.c_2 leadingContent;
    public final Object extraOne;
    public final Object extraTwo;
    public final s_2 modifier;
    public final List items;
    public final Ja.c_2 trailingContent;
    public final Object position;
    public final int changedFlags;

    public ContentLayoutBridge(s_2 modifier, VerticalItemImagePosition position, DisclosureIndicatorAppearance appearance, Ya.n_2 leadingContent, Ya.n_2 trailingContent, List items, List extraOne, List extraTwo, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.position = position;
        this.appearance = appearance;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.items = items;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the three contents are Ya.p_2 values and the handler is a Ya.k_2; they land in the
     * fields the first form uses for its contents and lists.
     */
    public ContentLayoutBridge(s_2 modifier, MainSpaceState mainSpaceState, List list, RectDp rectDp, Ya.p_2 firstContent, Ya.p_2 secondContent, Ya.p_2 thirdContent, Ya.k_2 handler, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.position = mainSpaceState;
        this.items = list;
        this.appearance = rectDp;
        this.leadingContent = firstContent;
        this.trailingContent = secondContent;
        this.extraOne = thirdContent;
        this.extraTwo = handler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // kind is final and set only by the constructors, so the casts below match what was
        // stored; any kind other than 0 takes the main space branch.
        switch (this.kind) {
            case 0: {
                B0.m_2 composer = (B0.m_2) composerArg;
                ((Integer) changed).intValue();
                // The stored flags get their low bit set before B0.b_2.B is applied; for example,
                // changedFlags 6 becomes 7.
                int updatedFlags = B0.b_2.B(this.changedFlags | 1);
                VerticalItemContentLayoutKt.VerticalItemContentLayout(this.modifier, (VerticalItemImagePosition) this.position, (DisclosureIndicatorAppearance) this.appearance, (Ya.n_2) this.leadingContent, (Ya.n_2) this.trailingContent, this.items, (List) this.extraOne, (List) this.extraTwo, composer, updatedFlags);
                return Ja.r_2.a;
            }
            default: {
                B0.m_2 composer = (B0.m_2) composerArg;
                ((Integer) changed).intValue();
                int updatedFlags = B0.b_2.B(this.changedFlags | 1);
                MainSpaceKt.MainSpaceContents(this.modifier, (MainSpaceState) this.position, this.items, (RectDp) this.appearance, (Ya.p_2) this.leadingContent, (Ya.p_2) this.trailingContent, (Ya.p_2) this.extraOne, (Ya.k_2) this.extraTwo, composer, updatedFlags);
                return Ja.r_2.a;
            }
        }
    }
}

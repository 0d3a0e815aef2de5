/*
 * Holds every argument of one CardItemTextContainer call and replays that call when invoked with a
 * composer. The fields go back in the same order the constructor takes them, so the composable
 * runs again with identical inputs; only the composer and the change flags differ between runs.
 */
package app.atom.composables;

import java.util.List;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.domain.entity.element.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemTextContainerContent implements Ya.n_2 {
    public final VerticalAlignment verticalAlignment;
    /**
     * Flags from the original call; the field never changes, because invoke adds bit 1 to a local
     * value each time.
     */
    public final int changedFlags;
    public final List innerAccessoryList;
    public final RectDp rectDp;
    public final ImageAppearance imageAppearance;
    public final List accessoryList;
    /**
     * Box scope of the original call, passed back as the first argument.
     */
    public final i0.w_2 scope;
    public final Ya.o_2 content;
    public final O0.s_2 modifier;
    public final Image image;
    public final OverlayColor overlayColor;

    public CardItemTextContainerContent(i0.w_2 boxScope, O0.s_2 modifier, Image image, ImageAppearance imageAppearance, VerticalAlignment verticalAlignment, OverlayColor overlayColor, RectDp rectDp, List accessoryList, List innerAccessoryList, Ya.o_2 content, int changedFlags) {
        this.scope = boxScope;
        this.modifier = modifier;
        this.image = image;
        this.imageAppearance = imageAppearance;
        this.verticalAlignment = verticalAlignment;
        this.overlayColor = overlayColor;
        this.rectDp = rectDp;
        this.accessoryList = accessoryList;
        this.innerAccessoryList = innerAccessoryList;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set before B0.b_2.B: stored flags 4 become 5, and flags that already have it,
        // such as 5, stay 5.
        int updatedFlags = B0.b_2.B(this.changedFlags | 1);
        CardItemTextContainerKt.CardItemTextContainer(this.scope, this.modifier, this.image, this.imageAppearance, this.verticalAlignment, this.overlayColor, this.rectDp, this.accessoryList, this.innerAccessoryList, this.content, composer, updatedFlags);
        return Ja.r_2.a;
    }
}

/*
 * Lays out an item body built from an image position, a disclosure indicator appearance and
 * leading and trailing content, and surrounds it with outer accessories when there are any. The
 * body is created through J0.d_2.e on each composing call, before the list is checked. The stored
 * modifier goes to whichever composable ends up outermost.
 */
package app.atom.composables;

import B0.t_2;

import O0.s_2;

import app.screens.BlueprintContentLambda;

import java.util.List;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryWithItemContent implements Ya.n_2 {
    public final J0.c_2 leadingContent;
    public final DisclosureIndicatorAppearance appearance;
    public final VerticalItemImagePosition position;
    public final J0.c_2 trailingContent;
    public final s_2 modifier;
    public final List items;

    /**
     * The constructor order differs from the field order: list, modifier, position, appearance,
     * then the leading and trailing lambdas.
     */
    public OuterAccessoryWithItemContent(List list, s_2 modifier, VerticalItemImagePosition verticalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, J0.c_2 leadingLambda, J0.c_2 trailingLambda) {
        this.items = list;
        this.modifier = modifier;
        this.position = verticalItemImagePosition;
        this.appearance = disclosureIndicatorAppearance;
        this.leadingContent = leadingLambda;
        this.trailingContent = trailingLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.m_2 composer = (B0.m_2) composerArg;
        t_2 producer = (t_2) composer;
        if ((((Number) changed).intValue() & 0xb) == 2 && producer.y()) {
            producer.Q();
        } else {
            final J0.c_2 leadingLambda = this.leadingContent;
            final J0.c_2 trailingLambda = this.trailingContent;
            final VerticalItemImagePosition verticalItemImagePosition = this.position;
            final DisclosureIndicatorAppearance disclosureIndicatorAppearance = this.appearance;
            // itemContent is built before the empty check, so both branches below use the same
            // body holding the current four values.
            J0.c_2 itemContent = J0.d_2.e(1580172305, new ItemBodyContent(verticalItemImagePosition, disclosureIndicatorAppearance, leadingLambda, trailingLambda), composer);
            List accessories = this.items;
            s_2 modifier = this.modifier;
            if (accessories.isEmpty()) {
                producer.W(-1390529645);
                // With no accessories, the modifier is applied to the item body itself and passed
                // with 48.
                itemContent.invoke(modifier, producer, Integer.valueOf(48));
                producer.p(false);
            } else {
                producer.W(-1390847302);
                // Otherwise the modifier goes to OuterAccessoryContainer, and the body is wrapped
                // in BlueprintContentLambda with tag 13.
                OuterAccessoryContainerKt.OuterAccessoryContainer(modifier, accessories, J0.d_2.e(576787687, new BlueprintContentLambda(itemContent, 13), producer), producer, 448);
                producer.p(false);
            }
        }
        return Ja.r_2.a;
    }
}

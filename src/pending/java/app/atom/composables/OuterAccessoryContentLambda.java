/*
 * Emits its content bare when the accessory list is empty. Otherwise it uses
 * OuterAccessoryContainer with a modifier built from O0.p_2.X, and wraps the content in
 * AccessoryContainerWrapper tag 1.
 */
package app.atom.composables;

import B0.t_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryContentLambda implements Ya.n_2 {
    public final List items;
    public final Ya.n_2 content;

    public OuterAccessoryContentLambda(Ya.n_2 content, List list) {
        this.items = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.m_2 composer = (B0.m_2) composerArg;
        // composerArg must be a t_2 for this cast, and changed must be a Number for the check
        // below.
        t_2 producer = (t_2) composer;
        if ((((Number) changed).intValue() & 0xb) == 2 && producer.y()) {
            producer.Q();
        } else {
            final List accessories = this.items;
            final Ya.n_2 content = this.content;
            if (accessories.isEmpty()) {
                producer.W(1694054182);
                content.invoke(composer, 0);
                producer.p(false);
            } else {
                producer.W(1693789535);
                // This branch rebuilds the modifier on every call: c_2.c is applied to O0.p_2.X
                // with 1.0f, then c_2.q to the result.
                OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), accessories, J0.d_2.e(-1604399133, new AccessoryContainerWrapper(1, content), producer), producer, 454);
                producer.p(false);
            }
        }
        return Ja.r_2.a;
    }
}

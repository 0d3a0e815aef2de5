/*
 * Matches OuterAccessoryContentLambda in flow and differs only in its group keys, its J0.d_2.e key
 * and AccessoryContainerWrapper tag 3. An empty list invokes the content with 0; otherwise
 * OuterAccessoryContainer gets the built modifier and the wrapped content.
 */
package app.atom.composables;

import B0.t_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

public final class OuterAccessoryFillWidthContent implements Ya.n_2 {
    public final List items;
    public final Ya.n_2 content;

    public OuterAccessoryFillWidthContent(Ya.n_2 content, List list) {
        this.items = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.m_2 composer = (B0.m_2) composerArg;
        t_2 producer = (t_2) composer;
        if ((((Number) changed).intValue() & 0xb) == 2 && producer.y()) {
            producer.Q();
        } else {
            final List accessories = this.items;
            final Ya.n_2 content = this.content;
            // Empty and non-empty lists take separate keyed groups, each opened with producer.W
            // and closed with producer.p(false), so moving between them changes the key.
            if (accessories.isEmpty()) {
                producer.W(-1391412680);
                content.invoke(composer, 0);
                producer.p(false);
            } else {
                producer.W(-1391677327);
                OuterAccessoryContainerKt.OuterAccessoryContainer(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f)), accessories, J0.d_2.e(956585029, new AccessoryContainerWrapper(3, content), producer), producer, 454);
                producer.p(false);
            }
        }
        return Ja.r_2.a;
    }
}

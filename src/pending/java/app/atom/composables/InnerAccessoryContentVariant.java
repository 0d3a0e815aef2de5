/*
 * Follows the same flow as InnerAccessoryContentLambda, with its own group keys and
 * AccessoryContainerWrapper tag 2. An empty accessory list invokes the content directly; otherwise
 * InnerAccessoryContainer receives the accessories and the wrapped content.
 */
package app.atom.composables;

import B0.t_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryContentVariant implements Ya.n_2 {
    public final List items;
    public final Ya.n_2 content;

    /**
     * The content comes first and the list second, the reverse of the field order.
     */
    public InnerAccessoryContentVariant(Ya.n_2 content, List list) {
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
            // Each branch is bracketed by producer.W, with a key of its own, and by
            // producer.p(false).
            if (accessories.isEmpty()) {
                producer.W(-1391820361);
                content.invoke(composer, 0);
                producer.p(false);
            } else {
                producer.W(-1391948577);
                InnerAccessoryContainerKt.InnerAccessoryContainer(accessories, J0.d_2.e(660302943, new AccessoryContainerWrapper(2, content), producer), producer, 56);
                producer.p(false);
            }
        }
        return Ja.r_2.a;
    }
}

/*
 * Emits its content bare when the accessory list is empty, and otherwise inside
 * InnerAccessoryContainer, with the content wrapped in AccessoryContainerWrapper tag 0.
 */
package app.atom.composables;

import B0.t_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

public final class InnerAccessoryContentLambda implements Ya.n_2 {
    public final List items;
    public final Ya.n_2 content;

    public InnerAccessoryContentLambda(Ya.n_2 content, List list) {
        this.items = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.m_2 composer = (B0.m_2) composerArg;
        t_2 producer = (t_2) composer;
        // Nothing is emitted only when changed masked with 0xb equals 2 and producer.y() holds.
        // For example, changed 2 gives 2 and may skip, while changed 3 gives 3 and always
        // composes.
        if ((((Number) changed).intValue() & 0xb) == 2 && producer.y()) {
            producer.Q();
        } else {
            final List accessories = this.items;
            final Ya.n_2 content = this.content;
            if (accessories.isEmpty()) {
                producer.W(1693646501);
                content.invoke(composer, 0);
                producer.p(false);
            } else {
                producer.W(1693518285);
                InnerAccessoryContainerKt.InnerAccessoryContainer(accessories, J0.d_2.e(1176539389, new AccessoryContainerWrapper(0, content), producer), producer, 56);
                producer.p(false);
            }
        }
        return Ja.r_2.a;
    }
}
